// Stand-in for Anko support-v4's _ViewPager (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.support.v4

import android.content.Context
import androidx.viewpager.widget.ViewPager

/** A ViewPager that the DSL builds its children into. */
open class _ViewPager(ctx: Context) : ViewPager(ctx)
