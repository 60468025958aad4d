/*
 * Rebuilds the day tabs whenever new DaysData arrives. All existing tabs are removed, then one tab
 * per day is added in list order, titled from the day's start time. Selecting the current day is
 * deferred to CurrentDayTabSelector.
 */
package timeline;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.tabs.TabLayout;

public final class DaysUpdateHandler extends Lambda implements Function1 {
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
        this.layout.getDaysTabLayout().removeAllTabs();
        TimelineLayout timelineLayout = this.layout;
        Fragment owner = this.fragment;
        for (Day day : daysData.days) {
            TabLayout tabs = timelineLayout.getDaysTabLayout();
            TabLayout.Tab tab = timelineLayout.getDaysTabLayout().newTab();
            Timestamp timeFrom = day.getTimeFrom();
            // Every day needs a start time; a null one throws here and leaves the tabs added so
            // far in place.
            Intrinsics.checkNotNull(timeFrom);
            tab.setText(DayTitles.formatDay(timeFrom, owner.requireContext(), true, 1));
            // The false flag adds the tab without selecting it.
            tabs.addTab(tab, false);
        }
        Handler handler = new Handler();
        TimelineFragment timelineFragment = this.fragment;
        TimelineLayout timelineLayout1 = this.layout;
        // Posted to the calling thread's looper, so selection runs after this callback returns and
        // all tabs exist.
        handler.post(new CurrentDayTabSelector(timelineFragment, timelineLayout1, daysData));
        return Unit.INSTANCE;
    }
}
