/*
 * Navigation entry whose URI is held as an Int instead of a String.
 */
package cz.alrenex.a4e.model.config

data class NavigationUriResourceItem(
    val uri: Int,
    override val title: Int,
    override val icon: Int? = null,
    override val conditionalVisibility: ConditionalVisibilityType? = null
) : NavigationItem
