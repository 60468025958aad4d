// Stand-in for Anko's dimension helpers (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.view.View

/** dp to px with the display density, truncated as Anko does. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

/** sp to px with the scaled density. */
@Suppress("DEPRECATION")
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun View.dip(value: Int): Int = context.dip(value)
