// Stand-in for Anko design's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `C$$Anko$Factories$DesignView` {
    @JvmField
    val FLOATING_ACTION_BUTTON: (Context) -> FloatingActionButton = { ctx -> FloatingActionButton(ctx) }

    @JvmStatic
    fun getFLOATING_ACTION_BUTTON(): (Context) -> FloatingActionButton = FLOATING_ACTION_BUTTON

    @JvmField
    val NAVIGATION_VIEW: (Context) -> NavigationView = { ctx -> NavigationView(ctx) }

    @JvmStatic
    fun getNAVIGATION_VIEW(): (Context) -> NavigationView = NAVIGATION_VIEW
}
