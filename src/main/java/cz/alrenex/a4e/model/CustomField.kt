/*
 * Name/value pair whose fields both default to null, so it can be built empty.
 */
package cz.alrenex.a4e.model

data class CustomField(
    var name: String? = null,
    var value: String? = null
) {
}
