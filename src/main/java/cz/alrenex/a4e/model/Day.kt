/*
 * Festival day with a Firestore document id and optional start and end timestamps.
 */
package cz.alrenex.a4e.model

import com.google.firebase.Timestamp

data class Day(
    override var id: String = "",
    var name: String? = null,
    var timeFrom: Timestamp? = null,
    var timeTo: Timestamp? = null
) : FirestoreEntity {
    companion object {
        /**
         * Field name matching the timeFrom property.
         */
        const val TIME_FROM = "timeFrom"
    }
}
