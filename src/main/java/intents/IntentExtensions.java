package intents;

import android.content.Intent;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The first extra of every intent that opens a FragmentActivity; the callers then put the fragment
 * name, its arguments and the deep link.
 */
public final class IntentExtensions {

    private IntentExtensions() {
    }

    /**
     * Says whether the started FragmentActivity builds its own toolbar above the fragment (the
     * "provide_toolbar" extra that FragmentActivity.shouldProvideToolbar reads). Returns the same
     * intent.
     */
    public static Intent prepare(Intent intent, boolean provideToolbar) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        return intent.putExtra(FragmentActivity.KEY_EXTRA_PROVIDE_TOOLBAR, provideToolbar);
    }
}
