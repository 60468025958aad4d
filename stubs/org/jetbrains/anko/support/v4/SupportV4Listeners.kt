// Stand-in for Anko support-v4's listener helpers (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.support.v4

import androidx.viewpager.widget.ViewPager

/** Adds a page-change listener built by init. */
fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) {
    val listener = __ViewPager_OnPageChangeListener()
    listener.init()
    addOnPageChangeListener(listener)
}
