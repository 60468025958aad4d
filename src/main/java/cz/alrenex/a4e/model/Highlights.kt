/*
 * Data record for one highlight: title, optional thumbnail, image list and sort order.
 */
package cz.alrenex.a4e.model

data class Highlights(
    override var id: String = "",
    var title: String = "",
    var thumbnail: Image? = null,
    var images: List<Image>? = null,
    var order: Int = 0
) : FirestoreEntity
