// Stand-in for Anko's listener helpers of the sdk15 flavour (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Sdk15ListenersKt {
    private Sdk15ListenersKt() {
    }

    /** Sets a click listener that calls the function with the clicked view. */
    public static void onClick(View view, final Function1<? super View, Unit> l) {
        view.setOnClickListener(l::invoke);
    }
}
