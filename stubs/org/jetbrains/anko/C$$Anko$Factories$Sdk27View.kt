// Stand-in for Anko sdk27's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.Spinner
import android.widget.TextView

/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `C$$Anko$Factories$Sdk27View` {
    @JvmField
    val TEXT_VIEW: (Context) -> TextView = { ctx -> TextView(ctx) }

    @JvmStatic
    fun getTEXT_VIEW(): (Context) -> TextView = TEXT_VIEW

    @JvmField
    val IMAGE_VIEW: (Context) -> ImageView = { ctx -> ImageView(ctx) }

    @JvmStatic
    fun getIMAGE_VIEW(): (Context) -> ImageView = IMAGE_VIEW

    @JvmField
    val IMAGE_BUTTON: (Context) -> ImageButton = { ctx -> ImageButton(ctx) }

    @JvmStatic
    fun getIMAGE_BUTTON(): (Context) -> ImageButton = IMAGE_BUTTON

    @JvmField
    val BUTTON: (Context) -> Button = { ctx -> Button(ctx) }

    @JvmStatic
    fun getBUTTON(): (Context) -> Button = BUTTON

    @JvmField
    val EDIT_TEXT: (Context) -> EditText = { ctx -> EditText(ctx) }

    @JvmStatic
    fun getEDIT_TEXT(): (Context) -> EditText = EDIT_TEXT

    @JvmField
    val PROGRESS_BAR: (Context) -> ProgressBar = { ctx -> ProgressBar(ctx) }

    @JvmStatic
    fun getPROGRESS_BAR(): (Context) -> ProgressBar = PROGRESS_BAR

    @JvmField
    val SPINNER: (Context) -> Spinner = { ctx -> Spinner(ctx) }

    @JvmStatic
    fun getSPINNER(): (Context) -> Spinner = SPINNER

    @JvmField
    val SPACE: (Context) -> Space = { ctx -> Space(ctx) }

    @JvmStatic
    fun getSPACE(): (Context) -> Space = SPACE

    @JvmField
    val VIEW: (Context) -> View = { ctx -> View(ctx) }

    @JvmStatic
    fun getVIEW(): (Context) -> View = VIEW

    @JvmField
    val WEB_VIEW: (Context) -> WebView = { ctx -> WebView(ctx) }

    @JvmStatic
    fun getWEB_VIEW(): (Context) -> WebView = WEB_VIEW

    @JvmField
    val CHECK_BOX: (Context) -> CheckBox = { ctx -> CheckBox(ctx) }

    @JvmStatic
    fun getCHECK_BOX(): (Context) -> CheckBox = CHECK_BOX
}
