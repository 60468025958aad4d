// Stand-in for Anko support-v4's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.support.v4

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$SupportV4View` {
    val VIEW_PAGER: (Context) -> _ViewPager = { ctx -> _ViewPager(ctx) }

    val SWIPE_REFRESH_LAYOUT: (Context) -> SwipeRefreshLayout = { ctx -> SwipeRefreshLayout(ctx) }
}
