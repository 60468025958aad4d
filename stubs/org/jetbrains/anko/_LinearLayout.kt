// Stand-in for Anko's _LinearLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/** A LinearLayout that can give its children layout parameters through lparams. */
open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: LinearLayout.LayoutParams.() -> Unit): T {
        val layoutParams = LinearLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, weight: Float): T {
        this@lparams.layoutParams = LinearLayout.LayoutParams(width, height, weight)
        return this
    }
}
