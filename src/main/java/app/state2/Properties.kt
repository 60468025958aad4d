/*
 * Wraps a string-keyed map of nullable values, which defaults to an empty ConcurrentHashMap.
 */
package app.state2

import java.util.concurrent.ConcurrentHashMap

data class Properties(
    val data: Map<String, Any?> = ConcurrentHashMap()
)
