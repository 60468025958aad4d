// Stand-in for Anko design's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `C$$Anko$Factories$DesignViewGroup` {
    @JvmField
    val APP_BAR_LAYOUT: (Context) -> _AppBarLayout = { ctx -> _AppBarLayout(ctx) }

    @JvmStatic
    fun getAPP_BAR_LAYOUT(): (Context) -> _AppBarLayout = APP_BAR_LAYOUT

    @JvmField
    val COLLAPSING_TOOLBAR_LAYOUT: (Context) -> _CollapsingToolbarLayout = { ctx -> _CollapsingToolbarLayout(ctx) }

    @JvmStatic
    fun getCOLLAPSING_TOOLBAR_LAYOUT(): (Context) -> _CollapsingToolbarLayout = COLLAPSING_TOOLBAR_LAYOUT

    @JvmField
    val COORDINATOR_LAYOUT: (Context) -> _CoordinatorLayout = { ctx -> _CoordinatorLayout(ctx) }

    @JvmStatic
    fun getCOORDINATOR_LAYOUT(): (Context) -> _CoordinatorLayout = COORDINATOR_LAYOUT

    @JvmField
    val TAB_LAYOUT: (Context) -> _TabLayout = { ctx -> _TabLayout(ctx) }

    @JvmStatic
    fun getTAB_LAYOUT(): (Context) -> _TabLayout = TAB_LAYOUT
}
