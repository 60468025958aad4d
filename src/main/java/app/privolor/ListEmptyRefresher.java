/*
 * Callback on a list emission that turns the view model's followed-only flag off when the filtered
 * list comes back empty.
 */
package app.privolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// Leaves the followed-only filter when it yields an empty list.
public final class ListEmptyRefresher extends Lambda implements Function1 {
    public final PrivoLorViewModel viewModel;

    public ListEmptyRefresher(PrivoLorViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both conditions must hold. An empty list while the flag is false is left alone, so the
        // toggle here only ever moves the flag from true to false.
        if (((List) obj).isEmpty() && Intrinsics.areEqual(this.viewModel.followedOnly.getValue(), Boolean.TRUE)) {
            this.viewModel.toggleFollowedOnly();
        }
        return Unit.INSTANCE;
    }
}
