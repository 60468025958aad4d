// Stand-in for Anko appcompat-v7's _Toolbar (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.appcompat.v7

import android.content.Context
import androidx.appcompat.widget.Toolbar

/** A Toolbar that the DSL builds its children into. */
open class _Toolbar(ctx: Context) : Toolbar(ctx)
