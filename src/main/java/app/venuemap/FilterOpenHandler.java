/*
 * Invoked with the set of chosen category ids, opens the map filters screen for a result. The ids
 * are copied into a String array under categories_ids. That array goes into the arguments bundle
 * of a generic FragmentActivity that hosts MapFiltersFragment, which is started through the
 * fragment's filter launcher.
 */
package app.venuemap;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;


import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import java.util.Collection;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import intents.IntentExtensions;

public final class FilterOpenHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        Collection object = (Set) o1;
        ActivityResultLauncher<Intent> launcher = this.fragment.filterLauncher;
        // The launcher may be null, and then the call does nothing.
        if (launcher != null) {
            launcher.launch(IntentExtensions.prepare(new Intent(this.fragment.requireContext(), FragmentActivity.class), false).putExtra("fragment_name", MapFiltersFragment.class.getName()).putExtra("fragment_arguments", BundleKt.bundleOf(new Pair<>("categories_ids", object.toArray(new String[0])))).putExtra("deeplink", (Parcelable) null));
        }
        return Unit.INSTANCE;
    }

    public FilterOpenHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
