/*
 * Data record for an info category, whose info list starts empty; ORDER holds the ordering field
 * name.
 */
package cz.alrenex.a4e.model



data class InfoCategory(
    override var id: String = "",
    var name: String? = null,
    var order: Long? = null,
    var infos: List<Info> = emptyList()
) : FirestoreEntity {
    companion object {
        const val ORDER = "order"
    }
}
