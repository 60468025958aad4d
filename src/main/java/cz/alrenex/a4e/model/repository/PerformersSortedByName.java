/*
 * Returns a sorted copy of a performers list and leaves the input unchanged. The sort is stable,
 * so performers whose names compare equal keep the order they arrived in.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import kotlin.jvm.internal.Intrinsics;

import java.text.Collator;
import java.util.List;
import java.util.Locale;

final class PerformersSortedByName extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PerformersSortedByName INSTANCE = new PerformersSortedByName();

    public PerformersSortedByName() {
        super(1);
    }

    @Override
    public Object invoke(Object list) {
        return invoke((List<Performer>) list);
    }

    // Sorts by name using the collation of the default locale
    public final List<Performer> invoke(List<Performer> list) {
        Intrinsics.checkNotNullParameter(list, "performers");
        // A new Collator is made on every call, so a change to the default locale applies from the
        // next emitted list.
        return kotlin.collections.CollectionsKt.sortedWith(list, new NameComparator<>(Collator.getInstance(Locale.getDefault())));
    }
}
