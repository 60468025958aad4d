package app.myprogram;

import d7.s8_2;

import java.util.List;

import app.ui.OptionalValue;

public final class DayTabListener implements y8.e_2.d_2 {
    public final MyProgramFragment fragment;

    @Override
    public final void c(y8.e_2.g_2 tab) {
        s8_2.h(tab, "tab");
        MyProgramFragment myProgramFragment = this.fragment;
        int i = MyProgramFragment.DEFAULT_TAB;

        // tab.d is used as an index into the current days list. The list must be set and the index
        // in range, or this fails.
        int dayId = tab.d;
        DaySchedulerViewModel viewModel = myProgramFragment.getViewModel();
        bc.b_2 relay = viewModel.currentDayRelay;
        Object d = viewModel.days.d();
        s8_2.e(d);
        // Publishes the chosen day through currentDayRelay.
        relay.a(new OptionalValue(((List) d).get(dayId)));
    }

    @Override
    public final void a(y8.e_2.g_2 tab) {
    }

    @Override
    public final void b(y8.e_2.g_2 tab) {
        s8_2.h(tab, "tab");
    }

    public DayTabListener(MyProgramFragment fragment) {
        this.fragment = fragment;
    }
}
