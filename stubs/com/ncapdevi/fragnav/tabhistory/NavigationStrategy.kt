// Stand-in for FragNav's navigation strategies (the FragNav library is not served), written from the app's callers.
package com.ncapdevi.fragnav.tabhistory

/** What popping the root of a tab does: nothing (current tab) or go back to earlier tabs. */
sealed class NavigationStrategy

/** Pops stay within the current tab. */
class CurrentTabStrategy : NavigationStrategy()

/** Popping a tab's root goes back to the previous tab; each tab is remembered once, at its last use. */
class UniqueTabHistoryStrategy(val fragNavSwitchController: FragNavSwitchController) : NavigationStrategy()
