/*
 * Navigation entry that opens a toolbar fragment, with a title, an optional icon and conditional
 * visibility.
 */
package cz.alrenex.a4e.model.config

import app.screen.BaseToolbarFragment

data class NavigationFragmentItem(
    val fragment: BaseToolbarFragment,
    override val title: Int,
    override val icon: Int? = null,
    override val conditionalVisibility: ConditionalVisibilityType? = null
) : NavigationItem
