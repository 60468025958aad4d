package app.myprogram;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.ui.OptionalValue;

public final class DayTabListener implements TabLayout.OnTabSelectedListener {
    public final MyProgramFragment fragment;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        MyProgramFragment myProgramFragment = this.fragment;

        // tab.getPosition() is used as an index into the current days list. The list must be set
        // and the index in range, or this fails.
        int dayId = tab.getPosition();
        DaySchedulerViewModel viewModel = myProgramFragment.getViewModel();
        BehaviorRelay relay = viewModel.currentDayRelay;
        Object d = viewModel.days.getValue();
        Intrinsics.checkNotNull(d);
        // Publishes the chosen day through currentDayRelay.
        relay.accept(new OptionalValue(((List) d).get(dayId)));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    public DayTabListener(MyProgramFragment fragment) {
        this.fragment = fragment;
    }
}
