// Stand-in for Anko sdk15's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$Sdk15View` {
    val TEXT_VIEW: (Context) -> TextView = { ctx -> TextView(ctx) }

    val IMAGE_VIEW: (Context) -> ImageView = { ctx -> ImageView(ctx) }
}
