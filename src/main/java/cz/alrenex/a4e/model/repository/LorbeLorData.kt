/*
 * Holds one performer together with a list of session data, as a value-compared data class.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Performer
import cz.alrenex.a4e.model.SessionData

data class LorbeLorData(
    val performer: Performer,
    val sessions: List<SessionData>
)
