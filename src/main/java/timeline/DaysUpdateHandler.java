package timeline;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;

import formatting.DateFormatter;

import checks.NullChecks;

import core.UnitValue;

import functions.SingleArgFunction;

import runtime.LambdaBase;

import tabs.TabBar;

/**
 * Rebuilds the day tabs from each DaysData, then posts the follow-up work to a later turn of the
 * main loop.
 */
public final class DaysUpdateHandler extends LambdaBase implements SingleArgFunction {
    public final TimelineFragment fragment;
    public final TimelineLayout layout;

    public DaysUpdateHandler(TimelineLayout timelineLayout, TimelineFragment timelineFragment) {
        super(1);
        this.layout = timelineLayout;
        this.fragment = timelineFragment;
    }

    @Override
    public final Object invoke(Object o1) {
        DaysData daysData = (DaysData) o1;
        // Tabs are cleared first, so repeated emissions replace the tabs and never append
        // duplicates.
        this.layout.getDaysTabLayout().clearTabs();
        TimelineLayout timelineLayout = this.layout;
        Fragment owner = this.fragment;
        for (Day day : daysData.days) {
            TabBar tabs = timelineLayout.getDaysTabLayout();
            TabBar.Tab tab = timelineLayout.getDaysTabLayout().newTab();
            Timestamp timeFrom = day.getTimeFrom();
            // Every day must have a start time; a null one throws here and stops the rebuild.
            NullChecks.checkNotNull(timeFrom);
            tab.setText(DateFormatter.formatDay(timeFrom, owner.o0(), true, 1, 4));
            // false: the tab is added without being selected.
            tabs.addTab(tab, false);
        }
        // A no-argument Handler binds to the calling thread's looper. That is the main looper,
        // since the stream is observed on main.
        Handler handler = new Handler();
        TimelineFragment timelineFragment = this.fragment;
        TimelineLayout timelineLayout1 = this.layout;
        handler.post(new androidx.emoji2.text.f_2(timelineFragment, timelineLayout1, daysData, 1));
        return UnitValue.INSTANCE;
    }
}
