// Stand-in for Anko sdk25's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$Sdk25View` {
    val TEXT_VIEW: (Context) -> TextView = { ctx -> TextView(ctx) }

    val IMAGE_VIEW: (Context) -> ImageView = { ctx -> ImageView(ctx) }

    val IMAGE_BUTTON: (Context) -> ImageButton = { ctx -> ImageButton(ctx) }

    val BUTTON: (Context) -> Button = { ctx -> Button(ctx) }

    val EDIT_TEXT: (Context) -> EditText = { ctx -> EditText(ctx) }

    val PROGRESS_BAR: (Context) -> ProgressBar = { ctx -> ProgressBar(ctx) }

    val SPINNER: (Context) -> Spinner = { ctx -> Spinner(ctx) }

    val SPACE: (Context) -> Space = { ctx -> Space(ctx) }

    val VIEW: (Context) -> View = { ctx -> View(ctx) }

    val WEB_VIEW: (Context) -> WebView = { ctx -> WebView(ctx) }
}
