// Stand-in for Anko design's _AppBarLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import com.google.android.material.appbar.AppBarLayout

/** A AppBarLayout that the DSL builds its children into. */
open class _AppBarLayout(ctx: Context) : AppBarLayout(ctx)
