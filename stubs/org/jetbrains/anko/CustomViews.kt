// Stand-in for Anko's custom views DSL (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView(`C$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY, theme, init)

inline fun Context.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView(`C$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY, theme, init)

inline fun Activity.verticalLayout(theme: Int = 0, init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView(`C$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY, theme, init)

inline fun ViewManager.horizontalProgressBar(theme: Int = 0, init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView(`C$$Anko$Factories$CustomViews`.HORIZONTAL_PROGRESS_BAR_FACTORY, theme, init)
