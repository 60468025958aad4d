package timeline;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted after the day tabs are rebuilt: selects the tab of the current day, then lets tab
 * selections reach the repository again. Tab positions follow the order of DaysData.days.
 */
public final class CurrentDayTabSelector implements Runnable {
    public final TimelineFragment fragment;
    public final TimelineLayout layout;
    public final DaysData daysData;

    public CurrentDayTabSelector(TimelineFragment fragment, TimelineLayout layout, DaysData daysData) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(daysData, "daysData");
        this.fragment = fragment;
        this.layout = layout;
        this.daysData = daysData;
    }

    @Override
    public final void run() {
        // Off while the tab is selected here, so that this selection does not go back to the
        // repository as a user's choice (which would emit the day again and rebuild the tabs).
        this.fragment.daySelectionEnabled = false;
        int index = this.daysData.days.indexOf(this.daysData.currentDay);
        TabLayout.Tab tab = index >= 0 ? this.layout.getDaysTabLayout().getTabAt(index) : null;
        if (tab != null) {
            tab.select();
        }
        this.fragment.daySelectionEnabled = true;
    }
}
