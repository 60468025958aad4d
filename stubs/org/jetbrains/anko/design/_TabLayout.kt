// Stand-in for Anko design's _TabLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import com.google.android.material.tabs.TabLayout

/** A TabLayout that the DSL builds its children into. */
open class _TabLayout(ctx: Context) : TabLayout(ctx)
