// Stand-in for Anko's _RelativeLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.widget.RelativeLayout

/** A RelativeLayout that the DSL builds its children into. */
open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx)
