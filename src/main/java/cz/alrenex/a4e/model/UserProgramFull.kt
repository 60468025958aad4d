/*
 * Read-only program view holding liked sessions as data rather than ids.
 */
package cz.alrenex.a4e.model

data class UserProgramFull(
    val id: String,
    val likedSessions: List<SessionData>,
    val isPublic: Boolean,
    val name: String?,
    val image: String?
)
