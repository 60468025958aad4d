/*
 * Epoxy base model that keeps a typed layout object on its view as a tag, so each bind pulls that
 * object back out and passes it to the subclass.
 */
package app.epoxy

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyModelWithView
import com.greencopper.coloursofostrava.R

import app.ui.layouts.UiComponent

abstract class ViewLayoutEpoxyModel<T : UiComponent> : EpoxyModelWithView<View>() {

    final override fun buildView(parent: ViewGroup): View {
        val layout = createLayout(parent)
        // The layout is kept on the view so it can be reused when binding
        return layout.view.apply {
            setTag(R.id.epoxy_view_layout, layout)
        }
    }

    final override fun bind(view: View) {
        // Unchecked cast: the tag must have come from buildView of a model with the same type
        // argument.
        val layout = view.getTag(R.id.epoxy_view_layout) as T
        bindLayout(layout)
    }

    abstract fun createLayout(parent: ViewGroup): T

    abstract fun bindLayout(layout: T)

}
