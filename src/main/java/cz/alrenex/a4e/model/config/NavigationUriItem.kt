/*
 * Navigation entry that targets a URI string, with a title, an optional icon and conditional
 * visibility.
 */
package cz.alrenex.a4e.model.config

data class NavigationUriItem(
    val uri: String,
    override val title: Int,
    override val icon: Int? = null,
    override val conditionalVisibility: ConditionalVisibilityType? = null
) : NavigationItem
