/*
 * Pairs one searchable item with its numeric score, compared by value.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Searchable

data class SearchResult(
        val searchable: Searchable,
        val score: Double
)
