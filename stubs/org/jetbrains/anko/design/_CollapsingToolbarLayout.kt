// Stand-in for Anko design's _CollapsingToolbarLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import com.google.android.material.appbar.CollapsingToolbarLayout

/** A CollapsingToolbarLayout that the DSL builds its children into. */
open class _CollapsingToolbarLayout(ctx: Context) : CollapsingToolbarLayout(ctx)
