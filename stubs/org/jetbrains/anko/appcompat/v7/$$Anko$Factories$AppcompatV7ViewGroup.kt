// Stand-in for Anko appcompat-v7's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.appcompat.v7

import android.content.Context

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$AppcompatV7ViewGroup` {
    val TOOLBAR: (Context) -> _Toolbar = { ctx -> _Toolbar(ctx) }
}
