/*
 * Pairs a session with its liked state and friends' avatars.
 */
package cz.alrenex.a4e.model

data class SessionItemData(
    override val session: Session,
    override val isLiked: Boolean,
    override val friendAvatars: List<Image>
) : SessionData
