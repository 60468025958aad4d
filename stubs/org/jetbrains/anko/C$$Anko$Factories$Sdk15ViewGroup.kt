// Stand-in for Anko sdk15's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `C$$Anko$Factories$Sdk15ViewGroup` {
    @JvmField
    val FRAME_LAYOUT: (Context) -> _FrameLayout = { ctx -> _FrameLayout(ctx) }

    @JvmStatic
    fun getFRAME_LAYOUT(): (Context) -> _FrameLayout = FRAME_LAYOUT

    @JvmField
    val LINEAR_LAYOUT: (Context) -> _LinearLayout = { ctx -> _LinearLayout(ctx) }

    @JvmStatic
    fun getLINEAR_LAYOUT(): (Context) -> _LinearLayout = LINEAR_LAYOUT

    @JvmField
    val RELATIVE_LAYOUT: (Context) -> _RelativeLayout = { ctx -> _RelativeLayout(ctx) }

    @JvmStatic
    fun getRELATIVE_LAYOUT(): (Context) -> _RelativeLayout = RELATIVE_LAYOUT

    @JvmField
    val SCROLL_VIEW: (Context) -> _ScrollView = { ctx -> _ScrollView(ctx) }

    @JvmStatic
    fun getSCROLL_VIEW(): (Context) -> _ScrollView = SCROLL_VIEW
}
