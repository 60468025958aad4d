/*
 * Takes a list of performers and returns a new ArrayList holding only those the view model's
 * screen mode accepts. Input order is kept and the input is left unchanged. An empty list gives an
 * empty result.
 */
package app.performers;

import cz.alrenex.a4e.model.Performer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PerformersFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PerformersViewModel viewModel;

    @Override
    public final Object invoke(Object p1) {
        Iterable performers = (List) p1;
        Intrinsics.checkNotNullParameter(performers, "performers");
        PerformersViewModel viewModel = this.viewModel;
        ArrayList list = new ArrayList<>();
        for (Object item : performers) {
            Performer performer = (Performer) item;
            // The mode is read on each call, so the filter follows whatever mode the view model
            // holds at that time.
            if (viewModel.mode.matchesPerformer(performer)) {
                list.add(item);
            }
        }
        return list;
    }

    public PerformersFilter(PerformersViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
