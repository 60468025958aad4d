// Stand-in for Anko cardview-v7's _CardView (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import org.jetbrains.anko.wrapContent

/** A CardView that can give its children layout parameters through lparams. */
open class _CardView(ctx: Context) : CardView(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
        this@lparams.layoutParams = FrameLayout.LayoutParams(width, height)
        return this
    }
}
