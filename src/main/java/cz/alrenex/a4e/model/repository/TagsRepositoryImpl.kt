/*
 * Derives tags from the performer collection and holds per-mode filter selections in lazily
 * created behavior subjects. Tag streams recompute on each performer emission. Filter reads,
 * removals and replacements go through the same subject for a mode, so its observers see each
 * change and getFilterTags returns the latest set.
 */
package cz.alrenex.a4e.model.repository

import cz.alrenex.a4e.model.Tag
import cz.alrenex.a4e.screens.performers.PerformersScreenMode
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TagsRepositoryImpl(
    private val performersRepository: PerformersRepository
) : TagsRepository {

    /**
     * One subject per screen mode, created on first access and not removed here.
     */
    private val filterTagsSubjects = mutableMapOf<PerformersScreenMode, BehaviorSubject<Set<String>>>()

    private fun getFilterTagsSubject(mode: PerformersScreenMode): BehaviorSubject<Set<String>> {
        if (!filterTagsSubjects.containsKey(mode)) {
            filterTagsSubjects[mode] = BehaviorSubject.createDefault(emptySet())
        }
        return filterTagsSubjects.getValue(mode)
    }

    override fun observeAllTags(screenMode: PerformersScreenMode?): Observable<Set<String>> {
        var performers = performersRepository.observeCollection()
        if (screenMode != null) {
            performers = performers.map { items ->
                items.filter { screenMode.matchesPerformer(it) }
            }
        }
        // Performers with null tags add nothing, and duplicates collapse, so tags [a, b] and [b]
        // give {a, b}.
        return performers.map { items ->
            items.map {
                it.tags ?: emptyList()
            }.flatten().toSet()
        }
    }

    /**
     * Returns the subject itself, so a new subscriber first receives the current selection.
     */
    override fun observeFilterTags(screenMode: PerformersScreenMode): BehaviorSubject<Set<String>> {
        return getFilterTagsSubject(screenMode)
    }

    override fun getFilterTags(screenMode: PerformersScreenMode): Set<String> {
        // The subject starts with an empty set, so value is non-null unless the subject has been
        // terminated.
        return getFilterTagsSubject(screenMode).value!!
    }

    override fun removeFilterTag(screenMode: PerformersScreenMode, filterTag: String) {
        // Emits the current set minus the tag; removing an absent tag emits an equal set again.
        getFilterTagsSubject(screenMode).onNext(getFilterTags(screenMode) - filterTag)
    }

    override fun setFilterTags(screenMode: PerformersScreenMode, filterTags: Set<String>) {
        getFilterTagsSubject(screenMode).onNext(filterTags)
    }

    override fun searchableSourceCollection(): Observable<List<Tag>> {
        // Searches over all tags with no screen mode filter.
        return observeAllTags().map { tags -> tags.map { Tag(it) } }
    }

    companion object {
        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun invokeSourceToList(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun invokeTagsListMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Runs the given lambda on the value; the merged Rx adapters of this package call it.
         */
        @JvmStatic
        fun invokeToSet(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
