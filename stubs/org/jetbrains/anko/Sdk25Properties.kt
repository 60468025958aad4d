// Stand-in for Anko's generated view properties (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

var View.backgroundColor: Int
    get() = 0
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    get() = 0
    set(v) = setBackgroundResource(v)

var ImageView.imageResource: Int
    get() = 0
    set(v) = setImageResource(v)

var ImageView.imageBitmap: Bitmap?
    get() = null
    set(v) = setImageBitmap(v)

var ImageView.image: Drawable?
    get() = drawable
    set(v) = setImageDrawable(v)

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

var TextView.textResource: Int
    get() = 0
    set(v) = setText(v)

var TextView.hintResource: Int
    get() = 0
    set(v) = setHint(v)

var TextView.singleLine: Boolean
    get() = maxLines == 1
    set(v) = setSingleLine(v)

/** Background from a color resource (Java form of backgroundColorResource). */
fun setBackgroundColorResource(view: View, colorId: Int) {
    view.setBackgroundColor(ContextCompat.getColor(view.context, colorId))
}

/** Text color from a color resource (Java form of textColorResource). */
fun setTextColorResource(view: TextView, colorId: Int) {
    view.setTextColor(ContextCompat.getColor(view.context, colorId))
}
