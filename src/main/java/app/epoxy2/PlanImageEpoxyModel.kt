/*
 * Epoxy model that shows a plan image in a PlanLayoutModel view. On bind it treats itself as a
 * PlanImageModel, loads planImage into imgPlan and sends taps to onPlanClick.
 */
package app.epoxy2

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyModelWithView
import com.greencopper.coloursofostrava.R

import app.ui.layouts.UiComponent

import app.plan.PlanLayoutModel
import app.plan.PlanImageModel

import app.ui.ViewExtensionsKt

abstract class PlanImageEpoxyModel<T : UiComponent> : EpoxyModelWithView<View>() {
    final override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        return PlanLayoutModel(context).apply {
            view.setTag(R.id.epoxy_view_layout, this)
        }.view
    }

    final override fun bind(view: View) {
        val layout = view.getTag(R.id.epoxy_view_layout) as T
        // Binding needs the concrete subclass to also be a PlanImageModel, or this cast throws
        // ClassCastException.
        val model = this as PlanImageModel
        val planLayout = layout as PlanLayoutModel
        ViewExtensionsKt.loadImageInto(planLayout.imgPlan, model.planImage, false, true, null, false, null, 62)
        planLayout.imgPlan.setOnClickListener {
            // With onPlanClick null, a tap does nothing.
            model.onPlanClick?.invoke()
        }
    }
}
