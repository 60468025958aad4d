/*
 * Holds a scheme string and a scope string as one value.
 */
package cz.alrenex.a4e.model.repository

data class Auth0Config(
    val scheme: String,
    val scope: String
)
