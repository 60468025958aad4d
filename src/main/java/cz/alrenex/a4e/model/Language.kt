/*
 * Data record for a language: optional name and optional default flag.
 */
package cz.alrenex.a4e.model

data class Language(
    override var id: String = "",
    var name: String? = null,
    var default: Boolean? = null
) : FirestoreEntity
