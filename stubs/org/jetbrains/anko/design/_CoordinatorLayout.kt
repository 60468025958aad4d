// Stand-in for Anko design's _CoordinatorLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** A CoordinatorLayout that the DSL builds its children into. */
open class _CoordinatorLayout(ctx: Context) : CoordinatorLayout(ctx)
