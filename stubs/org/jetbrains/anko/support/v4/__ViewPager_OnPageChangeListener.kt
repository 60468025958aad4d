// Stand-in for Anko support-v4's ViewPager listener builder (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.support.v4

import androidx.viewpager.widget.ViewPager

/** A page-change listener whose callbacks are set one by one. */
class __ViewPager_OnPageChangeListener : ViewPager.OnPageChangeListener {
    private var _onPageSelected: ((Int) -> Unit)? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        _onPageSelected?.invoke(position)
    }

    fun onPageSelected(listener: (Int) -> Unit) {
        _onPageSelected = listener
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
