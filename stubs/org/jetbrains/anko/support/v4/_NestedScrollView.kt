// Stand-in for Anko support-v4's _NestedScrollView (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.support.v4

import android.content.Context
import androidx.core.widget.NestedScrollView

/** A NestedScrollView that the DSL builds its children into. */
open class _NestedScrollView(ctx: Context) : NestedScrollView(ctx)
