/*
 * Watches the highlight collection from the repository and publishes the highlight that should be
 * on screen each time the collection changes. The first non-empty list selects the highlight whose
 * id matches selectedHighlightId, and later lists keep the current position. Each result goes out
 * through highlightSubject.
 */
package app.highlights;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import cz.alrenex.a4e.model.Highlights;
import cz.alrenex.a4e.model.repository.HighlightsRepository;

import viewmodel.BaseViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HighlightsViewModel extends BaseViewModel {
    public final String selectedHighlightId;
    /**
     * A PublishSubject, so a subscriber receives only the highlights emitted after it subscribes.
     */
    public final PublishSubject<Highlights> highlightSubject;
    public List<Highlights> highlights;
    /**
     * Stays true through empty emissions, which store the list but emit nothing. The id lookup
     * therefore happens on the first list that has items.
     */
    public boolean awaitingInitialSelection;
    public int selectedIndex;

    public HighlightsViewModel(String selectedHighlightId, HighlightsRepository highlightsRepository) {
        super();
        this.selectedHighlightId = selectedHighlightId;
        this.awaitingInitialSelection = true;
        this.highlightSubject = PublishSubject.create();
        CompositeDisposable disposableGroup = this.subscriptions;
        // The repository is read on the io scheduler and results arrive on the main thread, so
        // highlights and selectedIndex are only written there.
        Observable highlightsStream = highlightsRepository.observeCollection().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = highlightsStream.subscribe(newHighlights -> {
            List<Highlights> list = (List<Highlights>) newHighlights;
            this.highlights = list;
            if (list.isEmpty()) {
                return;
            }
            // For example, selectedIndex 4 and a new list of 3 gives index 2.
            int index = Math.min(this.selectedIndex, list.size() - 1);
            // only the first emission selects the requested highlight
            if (this.awaitingInitialSelection) {
                Iterator iterator = list.iterator();
                int foundIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        foundIndex = -1;
                        break;
                    }
                    if (Objects.equals(((Highlights) iterator.next()).getId(), this.selectedHighlightId)) {
                        break;
                    }
                    foundIndex++;
                }
                // For ids a, b, c and selectedHighlightId b, the loop stops at 1. With no match it
                // ends at -1, and the first highlight, index 0, is chosen.
                index = Math.max(foundIndex, 0);
                this.awaitingInitialSelection = false;
            }
            // After the first emission, index keeps the current selection, limited to the last
            // highlight.
            this.selectedIndex = index;
            // The list is not empty here, so get has an element.
            this.highlightSubject.onNext(list.get(this.selectedIndex));
        });
        // The subscription joins the subscriptions group, so disposing that CompositeDisposable
        // also ends it.
        DisposableKt.plusAssign(disposableGroup, disposable);
    }
}
