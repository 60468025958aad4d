// Stand-in for Anko cardview-v7's view factories (the Anko library is not served), written from the app's callers.
package org.jetbrains.anko.cardview.v7


/** Factories that create each view in the given context; the DSL adds them to their parent. */
object `$$Anko$Factories$CardviewV7ViewGroup` {
}
