/*
 * Outcomes of an account-deletion flow; only the settings navigation case carries data.
 */
package cz.alrenex.a4e.model

sealed interface DeleteAccountType {
    object DeleteAccount : DeleteAccountType
    object LoggedOut : DeleteAccountType
    data class NavigateToAccountSettings(val textResource: Int, val url: String) : DeleteAccountType
}
