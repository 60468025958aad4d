package app.plan

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import org.jetbrains.anko.AnkoContext

import app.ui.layouts.UiComponent

/**
 * One plan image across the full width, its height following the image's aspect ratio.
 */
class PlanLayoutModel(context: Context) : UiComponent(context) {

    /** Set when the view is built (on the first getView call). */
    lateinit var imgPlan: ImageView

    override fun createView(ui: AnkoContext<Context>): View {
        val image = ImageView(ui.ctx)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        imgPlan = image
        ui.addView(image, image.layoutParams)
        return image
    }
}
