// Stand-in for Anko's view DSL (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.view(init: View.() -> Unit = {}): View =
    ankoView(`C$$Anko$Factories$Sdk25View`.VIEW, 0, init)

inline fun ViewManager.space(init: Space.() -> Unit = {}): Space =
    ankoView(`C$$Anko$Factories$Sdk25View`.SPACE, 0, init)

inline fun ViewManager.textView(init: TextView.() -> Unit = {}): TextView =
    ankoView(`C$$Anko$Factories$Sdk25View`.TEXT_VIEW, 0, init)

inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit = {}): TextView =
    ankoView(`C$$Anko$Factories$Sdk25View`.TEXT_VIEW, 0) {
        setText(text)
        init()
    }

inline fun ViewManager.textView(text: Int, init: TextView.() -> Unit = {}): TextView =
    ankoView(`C$$Anko$Factories$Sdk25View`.TEXT_VIEW, 0) {
        setText(text)
        init()
    }

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView =
    ankoView(`C$$Anko$Factories$Sdk25View`.IMAGE_VIEW, 0, init)

inline fun ViewManager.imageView(imageResource: Int, init: ImageView.() -> Unit = {}): ImageView =
    ankoView(`C$$Anko$Factories$Sdk25View`.IMAGE_VIEW, 0) {
        setImageResource(imageResource)
        init()
    }

inline fun ViewManager.imageView(imageDrawable: Drawable?, init: ImageView.() -> Unit = {}): ImageView =
    ankoView(`C$$Anko$Factories$Sdk25View`.IMAGE_VIEW, 0) {
        setImageDrawable(imageDrawable)
        init()
    }

inline fun ViewManager.button(init: Button.() -> Unit = {}): Button =
    ankoView(`C$$Anko$Factories$Sdk25View`.BUTTON, 0, init)

inline fun ViewManager.editText(init: EditText.() -> Unit = {}): EditText =
    ankoView(`C$$Anko$Factories$Sdk25View`.EDIT_TEXT, 0, init)

inline fun ViewManager.progressBar(init: ProgressBar.() -> Unit = {}): ProgressBar =
    ankoView(`C$$Anko$Factories$Sdk25View`.PROGRESS_BAR, 0, init)

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView(`C$$Anko$Factories$Sdk25ViewGroup`.LINEAR_LAYOUT, 0, init)

inline fun Context.linearLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView(`C$$Anko$Factories$Sdk25ViewGroup`.LINEAR_LAYOUT, 0, init)

inline fun Activity.linearLayout(init: _LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView(`C$$Anko$Factories$Sdk25ViewGroup`.LINEAR_LAYOUT, 0, init)

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView(`C$$Anko$Factories$Sdk25ViewGroup`.FRAME_LAYOUT, 0, init)

inline fun Context.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView(`C$$Anko$Factories$Sdk25ViewGroup`.FRAME_LAYOUT, 0, init)

inline fun Activity.frameLayout(init: _FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView(`C$$Anko$Factories$Sdk25ViewGroup`.FRAME_LAYOUT, 0, init)
