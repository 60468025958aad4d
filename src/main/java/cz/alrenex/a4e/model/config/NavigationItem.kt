/*
 * Describes one navigation entry: a title, plus an optional icon and visibility condition.
 */
package cz.alrenex.a4e.model.config

interface NavigationItem {
    val title: Int

    val icon: Int?

    val conditionalVisibility: ConditionalVisibilityType?
}
