package cz.alrenex.a4e.model

/**
 * Model holding information about a [Group].
 *
 * @param name Group's name.
 * @param type Group's type. See [Group.Type].
 * @param description Group's description.
 * @param images Group's promotional images.
 * @param order Group's order.
 * @param performerIds An immutable list containing identifiers of all performers that are part of this group.
 */
data class Group(
    override var id: String = "",
    var name: String? = null,
    var type: Group.Type? = null,
    var description: String? = null,
    var images: List<Image>? = null,
    var order: Long? = null,
    var performerIds: List<String>? = null
) : FirestoreEntity {

    enum class Type {
        PERFORMER, SESSION;
    }

    companion object {
        /**
         * Same string as the [order] property's name; if either is renamed, the other has to
         * follow.
         */
        const val ORDER = "order"
    }
}
