/*
 * Bundles a session, its liked flag and friend avatars, as the shared session data contract
 * requires, with its performers and nested sub-sessions.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Image
import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData

data class SessionDetailData(
    override val session: Session,
    override val isLiked: Boolean,
    override val friendAvatars: List<Image>,
    val performers: List<Performer>,
    val subSessions: List<SessionData>
) : SessionData
