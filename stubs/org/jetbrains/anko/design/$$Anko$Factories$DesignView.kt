// Stand-in for Anko design's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.design

import android.content.Context
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$DesignView` {
    val FLOATING_ACTION_BUTTON: (Context) -> FloatingActionButton = { ctx -> FloatingActionButton(ctx) }
}
