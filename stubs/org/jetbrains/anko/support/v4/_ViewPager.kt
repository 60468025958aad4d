// Stand-in for Anko support-v4's _ViewPager (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.support.v4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import org.jetbrains.anko.wrapContent

/** A ViewPager that can give its children layout parameters through lparams. */
open class _ViewPager(ctx: Context) : ViewPager(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: ViewPager.LayoutParams.() -> Unit): T {
        val layoutParams = ViewPager.LayoutParams().also { it.width = width; it.height = height }
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
        this@lparams.layoutParams = ViewPager.LayoutParams().also { it.width = width; it.height = height }
        return this
    }
}
