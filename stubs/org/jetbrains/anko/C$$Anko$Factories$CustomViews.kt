// Stand-in for Anko commons's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.widget.EditText
import android.widget.ProgressBar

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `C$$Anko$Factories$CustomViews` {
    @JvmField
    val VERTICAL_LAYOUT_FACTORY: (Context) -> _LinearLayout = { ctx -> _LinearLayout(ctx).apply { orientation = android.widget.LinearLayout.VERTICAL } }

    @JvmStatic
    fun getVERTICAL_LAYOUT_FACTORY(): (Context) -> _LinearLayout = VERTICAL_LAYOUT_FACTORY

    @JvmField
    val HORIZONTAL_PROGRESS_BAR_FACTORY: (Context) -> ProgressBar = { ctx -> ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal) }

    @JvmStatic
    fun getHORIZONTAL_PROGRESS_BAR_FACTORY(): (Context) -> ProgressBar = HORIZONTAL_PROGRESS_BAR_FACTORY

    @JvmField
    val EDIT_TEXT: (Context) -> EditText = { ctx -> EditText(ctx) }

    @JvmStatic
    fun getEDIT_TEXT(): (Context) -> EditText = EDIT_TEXT
}
