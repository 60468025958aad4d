/*
 * Pairs a program name with its sessions grouped by Day.
 */
package cz.alrenex.a4e.model

data class ProgramData(val name: String, val daysWithSessions: Map<Day, List<SessionData>>)
