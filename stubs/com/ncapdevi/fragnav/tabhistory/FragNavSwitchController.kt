// Stand-in for FragNav's FragNavSwitchController (the FragNav library is not served), written from the app's callers.
package com.ncapdevi.fragnav.tabhistory

import com.ncapdevi.fragnav.FragNavTransactionOptions

/** Told to switch to a tab when popping goes back through the tab history. */
interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
