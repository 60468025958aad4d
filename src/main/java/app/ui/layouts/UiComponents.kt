package app.ui.layouts

import android.content.Context

/**
 * Builds a component of the given class through its (Context) constructor, as the screens do for
 * their toolbar and container layouts.
 */
fun <T : UiComponent> createComponent(context: Context, type: Class<T>): T =
    type.getConstructor(Context::class.java).newInstance(context)
