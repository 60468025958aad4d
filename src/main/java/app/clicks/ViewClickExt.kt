package app.clicks

import android.view.View

/**
 * Runs the action with the clicked view on each click; a later call replaces the earlier action.
 */
fun View.click(action: (View) -> Unit) = setOnClickListener(action)
