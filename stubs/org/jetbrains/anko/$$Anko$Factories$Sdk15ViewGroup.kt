// Stand-in for Anko sdk15's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$Sdk15ViewGroup` {
    val FRAME_LAYOUT: (Context) -> _FrameLayout = { ctx -> _FrameLayout(ctx) }

    val LINEAR_LAYOUT: (Context) -> _LinearLayout = { ctx -> _LinearLayout(ctx) }
}
