// Stand-in for Anko commons's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.widget.ProgressBar

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$CustomViews` {
    val VERTICAL_LAYOUT_FACTORY: (Context) -> _LinearLayout = { ctx -> _LinearLayout(ctx).apply { orientation = android.widget.LinearLayout.VERTICAL } }

    val HORIZONTAL_PROGRESS_BAR_FACTORY: (Context) -> ProgressBar = { ctx -> ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal) }
}
