// Stand-in for Anko appcompat-v7's _Toolbar (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.appcompat.v7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import org.jetbrains.anko.wrapContent

/** A Toolbar that can give its children layout parameters through lparams. */
open class _Toolbar(ctx: Context) : Toolbar(ctx) {

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: Toolbar.LayoutParams.() -> Unit): T {
        val layoutParams = Toolbar.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
        this@lparams.layoutParams = Toolbar.LayoutParams(width, height)
        return this
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?, init: Toolbar.LayoutParams.() -> Unit): T {
        val layoutParams = Toolbar.LayoutParams(c!!, attrs)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(c: Context?, attrs: AttributeSet?): T {
        this@lparams.layoutParams = Toolbar.LayoutParams(c!!, attrs)
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, gravity: Int, init: Toolbar.LayoutParams.() -> Unit): T {
        val layoutParams = Toolbar.LayoutParams(width, height, gravity)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, gravity: Int): T {
        this@lparams.layoutParams = Toolbar.LayoutParams(width, height, gravity)
        return this
    }
}
