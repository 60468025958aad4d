package cz.alrenex.a4e.model

import common.EmptyItems

data class InfoCategory(
    override var id: String = "",
    var name: String? = null,
    var order: Long? = null,
    var infos: List<Info> = EmptyItems.INSTANCE
) : FirestoreEntity {
    companion object {
        /**
         * Same string as the [order] property's name, so keep the two in step.
         */
        const val ORDER = "order"
    }
}
