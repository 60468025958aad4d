/*
 * A user's program stores liked session ids, visibility, name and image, and each constant equals
 * its property's name.
 */
package cz.alrenex.a4e.model

data class UserProgram(
    override var id: String = "",
    var likedSessionsIds: List<String> = emptyList(),
    var isPublic: Boolean = false,
    var name: String? = null,
    var image: String? = null
) : FirestoreEntity {

    companion object {
        const val LIKED_SESSIONS_IDS = "likedSessionsIds"
        const val IS_PUBLIC = "isPublic"
        const val NAME = "name"
        const val IMAGE = "image"
    }

    /**
     * Swaps ids for caller-supplied sessionData used as given; likedSessionsIds is not consulted.
     */
    fun toUserProgramFull(sessionData: List<SessionData>) =
        UserProgramFull(id, sessionData, isPublic, name, image)
}
