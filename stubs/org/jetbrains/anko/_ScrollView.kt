// Stand-in for Anko's _ScrollView (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.widget.ScrollView

/** A ScrollView that the DSL builds its children into. */
open class _ScrollView(ctx: Context) : ScrollView(ctx)
