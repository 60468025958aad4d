package performers.tags;

import androidx.lifecycle.ViewModel;

import java.util.Set;

import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the tag filter screen for one screen mode. The selection starts from the filter tags
 * the repository holds for that mode and is written back only when the user applies it.
 */
public final class TagSelectionViewModel extends ViewModel {
    public final PerformersScreenMode screenMode;
    public final TagsRepository repository;
    public final BehaviorSubject<Set<String>> selectedTags;

    public TagSelectionViewModel(PerformersScreenMode screenMode, TagsRepository repository) {
        Intrinsics.checkNotNullParameter(screenMode, "screenMode");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.screenMode = screenMode;
        this.repository = repository;
        this.selectedTags = BehaviorSubject.createDefault(repository.getFilterTags(screenMode));
    }
}
