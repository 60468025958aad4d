/*
 * Firestore plan image record: optional image, order, and two GeoPoint corners bounding its
 * overlay.
 */
package cz.alrenex.a4e.model

import com.google.firebase.firestore.GeoPoint

data class PlanImage(
    override var id: String = "",
    val image: Image? = null,
    val order: Int? = null,
    val overlayBottomRight: GeoPoint? = null,
    val overlayTopLeft: GeoPoint? = null
) : FirestoreEntity
