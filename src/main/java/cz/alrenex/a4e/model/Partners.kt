/*
 * Pairs an entity id with one string value, both defaulting empty.
 */
package cz.alrenex.a4e.model

data class Partners(
    override var id: String = "",
    val value: String = "",
) : FirestoreEntity
