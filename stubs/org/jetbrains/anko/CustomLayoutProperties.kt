// Stand-in for Anko's layout-parameter properties (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.view.ViewGroup

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

var ViewGroup.MarginLayoutParams.margin: Int
    get() = leftMargin
    set(v) {
        leftMargin = v
        topMargin = v
        rightMargin = v
        bottomMargin = v
    }

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    get() = topMargin
    set(v) {
        topMargin = v
        bottomMargin = v
    }

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = leftMargin
    set(v) {
        leftMargin = v
        rightMargin = v
    }
