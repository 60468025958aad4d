// Stand-in for Anko design's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$DesignViewGroup` {
    val APP_BAR_LAYOUT: (Context) -> _AppBarLayout = { ctx -> _AppBarLayout(ctx) }

    val COLLAPSING_TOOLBAR_LAYOUT: (Context) -> _CollapsingToolbarLayout = { ctx -> _CollapsingToolbarLayout(ctx) }

    val COORDINATOR_LAYOUT: (Context) -> _CoordinatorLayout = { ctx -> _CoordinatorLayout(ctx) }

    val TAB_LAYOUT: (Context) -> _TabLayout = { ctx -> _TabLayout(ctx) }
}
