/*
 * Turns a list of days into DaySchedulerViewModel.DayItem rows in the same order, labelling each
 * with DayTitles.formatDay on the day's start time. A row is selected when its day equals the day
 * held in the view model's currentDayRelay at mapping time.
 */
package app.myprogram;

import android.content.Context;

import cz.alrenex.a4e.model.Day;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import timeline.DayTitles;

import kotlin.jvm.functions.Function1;

public final class DayItemMapper implements Function1 {

    public final Context context;
    public final DaySchedulerViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        final List<Day> it = (List<Day>) o;
        // A day with a null timeFrom throws NullPointerException and stops the whole mapping.
        return it.stream().map((Day d) ->
                new DaySchedulerViewModel.DayItem(
                        DayTitles.formatDay(Objects.requireNonNull(d.getTimeFrom()), context, true, 1),
                        Objects.equals(d, Objects.requireNonNull(viewModel.currentDayRelay.getValue()).value)
                )
        ).collect(Collectors.toList());
    }

    public DayItemMapper(Context context, DaySchedulerViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }
}
