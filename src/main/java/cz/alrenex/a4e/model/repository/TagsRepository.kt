/*
 * Exposes the tag set found across performers, optionally narrowed to a screen mode, and keeps a
 * separate mutable filter-tag selection for each screen mode, also searchable as Tag items.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Tag
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import io.reactivex.Observable

interface TagsRepository : SearchableRepository<Tag> {
    fun observeAllTags(mode: PerformersScreenMode? = null): Observable<Set<String>>
    fun observeFilterTags(mode: PerformersScreenMode): Observable<Set<String>>
    fun getFilterTags(mode: PerformersScreenMode): Set<String>
    fun removeFilterTag(mode: PerformersScreenMode, filterTag: String)
    fun setFilterTags(mode: PerformersScreenMode, filterTags: Set<String>)
}
