// Stand-in for Anko's _FrameLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.widget.FrameLayout

/** A FrameLayout that the DSL builds its children into. */
open class _FrameLayout(ctx: Context) : FrameLayout(ctx)
