// Stand-in for Anko's _RelativeLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/** A RelativeLayout that can give its children layout parameters through lparams. */
open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: RelativeLayout.LayoutParams.() -> Unit): T {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
        this@lparams.layoutParams = RelativeLayout.LayoutParams(width, height)
        return this
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?, init: RelativeLayout.LayoutParams.() -> Unit): T {
        val layoutParams = RelativeLayout.LayoutParams(c!!, attrs)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?): T {
        this@lparams.layoutParams = RelativeLayout.LayoutParams(c!!, attrs)
        return this
    }
}
