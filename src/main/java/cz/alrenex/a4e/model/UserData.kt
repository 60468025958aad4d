/*
 * Per-user record with optional ignored-venue and followed-program id lists; FOLLOWED_PROGRAMS
 * matches that property's name.
 */
package cz.alrenex.a4e.model

data class UserData(
    override var id: String = "",
    var ignoredVenues: List<String>? = null,
    var followedPrograms: List<String>? = null
) : FirestoreEntity {
    companion object {
        const val FOLLOWED_PROGRAMS = "followedPrograms"
    }
}
