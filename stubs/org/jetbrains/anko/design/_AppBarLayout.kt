// Stand-in for Anko design's _AppBarLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import org.jetbrains.anko.wrapContent

/** A AppBarLayout that can give its children layout parameters through lparams. */
open class _AppBarLayout(ctx: Context) : AppBarLayout(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: AppBarLayout.LayoutParams.() -> Unit): T {
        val layoutParams = AppBarLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
        this@lparams.layoutParams = AppBarLayout.LayoutParams(width, height)
        return this
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?, init: AppBarLayout.LayoutParams.() -> Unit): T {
        val layoutParams = AppBarLayout.LayoutParams(c!!, attrs)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?): T {
        this@lparams.layoutParams = AppBarLayout.LayoutParams(c!!, attrs)
        return this
    }
}
