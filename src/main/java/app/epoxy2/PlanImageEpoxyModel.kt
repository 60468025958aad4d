package app.epoxy2

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.t_2
import com.greencopper.coloursofostrava.R

import app.layout.LayoutModel

import app.plan.PlanLayoutModel
import app.plan.PlanImageModel

import app.ui.loadImageInto

abstract class PlanImageEpoxyModel<T : LayoutModel> : t_2<View>() {
    final override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        return PlanLayoutModel(context).apply {
            view.setTag(R.id.epoxy_view_layout, this)
        }.view
    }

    final override fun bind(view: View) {
        val layout = view.getTag(R.id.epoxy_view_layout) as T
        // Subclasses must also be PlanImageModel, or this cast throws.
        val model = this as PlanImageModel
        // Holds because buildView always tags a PlanLayoutModel.
        val planLayout = layout as PlanLayoutModel
        planLayout.imgPlan.loadImageInto(model.planImage)
        planLayout.imgPlan.setOnClickListener {
            // Read on each click, so a later change applies; null does nothing.
            model.onPlanClick?.invoke()
        }
    }
}
