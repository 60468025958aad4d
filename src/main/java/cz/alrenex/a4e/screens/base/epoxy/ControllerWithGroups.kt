package cz.alrenex.a4e.screens.base.epoxy

import app.cards.GroupsListModel
import app.cards.ListHeadingLightModel
import app.epoxy.GroupProvider
import app.epoxy2.EpoxyAdapterKt
import com.airbnb.epoxy.EpoxyController
import com.greencopper.coloursofostrava.R
import cz.alrenex.a4e.model.Group

abstract class ControllerWithGroups<T>(
    private val onGroupClick: (Group) -> Unit,
    private val showGroupsTitle: Boolean = true,
) : EpoxyController() where T : GroupProvider {

    var data: T? by EpoxyAdapterKt.adapterProperty(this, null)

    override fun buildModels() {
        // Null data builds no models at all.
        this.data?.let {
            // With no groups, neither the heading nor the list is shown.
            if (it.groups.isNotEmpty()) {
                if(showGroupsTitle) {
                    // Epoxy ids must be unique within one build. Only one heading is ever added,
                    // so a fixed id works.
                    ListHeadingLightModel()
                        .apply { id("groups_title") }
                        .apply { setTitleRes(R.string.performers_film_sections) }
                        .also { model -> add(model) }
                }
                // The list is added once per build too, so it also has a fixed id.
                GroupsListModel()
                    .apply { id("groups_list") }
                    .apply { setGroups(it.groups) }
                    // Inside apply, a bare onGroupClick is the model's own (empty) field.
                    .apply { setOnClick(this@ControllerWithGroups.onGroupClick) }
                    .also { model -> add(model) }
            }
        }
    }
}
