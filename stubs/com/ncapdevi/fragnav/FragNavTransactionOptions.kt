// Stand-in for FragNav's FragNavTransactionOptions (the FragNav library is not served), written from the app's callers.
package com.ncapdevi.fragnav

/** Animations and flags of one navigation step: the app only passes it on (as null), so it holds none here. */
class FragNavTransactionOptions private constructor()
