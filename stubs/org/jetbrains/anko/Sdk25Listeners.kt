// Stand-in for Anko's listener helpers (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.view.View

/** Sets a click listener that calls the function with the clicked view. */
fun View.onClick(l: (v: View?) -> Unit) {
    setOnClickListener { v -> l(v) }
}
