// Stand-in for Anko design's _CollapsingToolbarLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.CollapsingToolbarLayout
import org.jetbrains.anko.wrapContent

/** A CollapsingToolbarLayout that can give its children layout parameters through lparams. */
open class _CollapsingToolbarLayout(ctx: Context) : CollapsingToolbarLayout(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: CollapsingToolbarLayout.LayoutParams.() -> Unit): T {
        val layoutParams = CollapsingToolbarLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
        this@lparams.layoutParams = CollapsingToolbarLayout.LayoutParams(width, height)
        return this
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?, init: CollapsingToolbarLayout.LayoutParams.() -> Unit): T {
        val layoutParams = CollapsingToolbarLayout.LayoutParams(c!!, attrs)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?): T {
        this@lparams.layoutParams = CollapsingToolbarLayout.LayoutParams(c!!, attrs)
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, gravity: Int, init: CollapsingToolbarLayout.LayoutParams.() -> Unit): T {
        val layoutParams = CollapsingToolbarLayout.LayoutParams(width, height, gravity)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, gravity: Int): T {
        this@lparams.layoutParams = CollapsingToolbarLayout.LayoutParams(width, height, gravity)
        return this
    }
}
