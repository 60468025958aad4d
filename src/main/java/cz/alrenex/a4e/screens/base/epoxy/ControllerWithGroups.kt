package cz.alrenex.a4e.screens.base.epoxy

import app.cards.GroupsListModel
import app.cards.ListHeadingLightModel
import app.epoxy.GroupProvider
import app.epoxy2.adapterProperty
import com.airbnb.epoxy.EpoxyController
import com.greencopper.coloursofostrava.R
import cz.alrenex.a4e.model.Group

abstract class ControllerWithGroups<T>(
    private val onGroupClick: (Group) -> Unit,
    private val showGroupsTitle: Boolean = true,
) : EpoxyController() where T : GroupProvider {

    var data: T? by adapterProperty(null)

    override fun buildModels() {
        // Null data builds no models at all.
        this.data?.let {
            // With no groups, neither the heading nor the list is shown.
            if (it.groups.isNotEmpty()) {
                if(showGroupsTitle) {
                    // Epoxy ids must be unique within one build. Only one heading is ever added,
                    // so a fixed id works.
                    ListHeadingLightModel()
                        .id("groups_title")
                        .setTitleRes(R.string.performers_film_sections)
                        .also { model -> add(model) }
                }
                GroupsListModel()
                    .setup()
                    .setGroups(it.groups)
                    .setOnClick(onGroupClick)
                    .also { model -> add(model) }
            }
        }
    }
}
