package cz.alrenex.a4e.model

/**
 * A session as lists show it: the session itself, whether the user likes it, and the avatars of
 * friends who like it.
 */
interface SessionData {
    val session: Session
    val isLiked: Boolean
    val friendAvatars: List<Image>
}
