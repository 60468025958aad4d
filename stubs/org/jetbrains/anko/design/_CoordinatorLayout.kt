// Stand-in for Anko design's _CoordinatorLayout (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.jetbrains.anko.wrapContent

/** A CoordinatorLayout that can give its children layout parameters through lparams. */
open class _CoordinatorLayout(ctx: Context) : CoordinatorLayout(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: CoordinatorLayout.LayoutParams.() -> Unit): T {
        val layoutParams = CoordinatorLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
        this@lparams.layoutParams = CoordinatorLayout.LayoutParams(width, height)
        return this
    }
}
