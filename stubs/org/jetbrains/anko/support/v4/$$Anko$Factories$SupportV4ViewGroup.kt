// Stand-in for Anko support-v4's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.support.v4

import android.content.Context

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$SupportV4ViewGroup` {
    val NESTED_SCROLL_VIEW: (Context) -> _NestedScrollView = { ctx -> _NestedScrollView(ctx) }
}
