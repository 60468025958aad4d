/*
 * Drives the search results list, which is in one of three states. When not searching it shows a
 * prompt, when searching with no matches it shows a no-result message, and when searching with
 * matches it shows one row per result. The searchActive flag and the searchables list are both set
 * from outside, and both feed buildModels.
 */
package cz.alrenex.a4e.screens.search;

import com.airbnb.epoxy.EpoxyController;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.Searchable;

import app.epoxy2.EpoxyAdapterKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import search.SearchEmptyModel;
import search.SearchResultModel;

import kotlin.properties.ReadWriteProperty;

public final class SearchController extends EpoxyController {

    private final Function1<Searchable, Unit> onSearchableClick;

    private boolean searchActive;

    /**
     * Only switching the flag off requests a rebuild here, so the prompt replaces old results at
     * once. Switching it on changes nothing on screen until some later build runs.
     */
    public final void setSearchActive(boolean value) {
        searchActive = value;

        if (!value) {
            requestModelBuild();
        }
    }

    public final boolean getSearchActive() {
        return searchActive;
    }

    /**
     * Defaults to Kotlin's empty list, so an active search that is built before any results arrive
     * shows the no-result message.
     */
    private final ReadWriteProperty searchables = EpoxyAdapterKt.adapterProperty(this, EmptyList.INSTANCE);

    public final List<Searchable> getSearchables() {
        return (List<Searchable>) searchables.getValue(this, $$delegatedProperties[0]);
    }

    public final void setSearchables(List<? extends Searchable> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        searchables.setValue(this, $$delegatedProperties[0], list);
    }

    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SearchController.class, "searchables", "getSearchables()Ljava/util/List;", 0))};

    public SearchController(Function1<? super Searchable, Unit> onSearchableClick) {
        Intrinsics.checkNotNullParameter(onSearchableClick, "onSearchableClick");

        this.onSearchableClick = (Function1<Searchable, Unit>) onSearchableClick;
    }

    @Override
    public void buildModels() {
        // An inactive search wins over any stored searchables: old results stay hidden until
        // searchActive is true again.
        if (!searchActive) {
            SearchEmptyModel searchEmptyModel = new SearchEmptyModel(R.string.search_empty);
            // The two placeholders get different query values, "empty" here and "no_result" below.
            searchEmptyModel.query("empty");
            this.add(searchEmptyModel);
        } else if (getSearchables().isEmpty()) {
            SearchEmptyModel searchEmptyModel = new SearchEmptyModel(R.string.search_no_result);
            searchEmptyModel.query("no_result");
            this.add(searchEmptyModel);
        } else {
            // Each result row is keyed by the searchable's id and forwards clicks to the
            // constructor's callback.
            for (Searchable searchable : getSearchables()) {
                SearchResultModel searchResultModel = new SearchResultModel();
                searchResultModel.key(searchable.getId());
                searchResultModel.searchable(searchable);
                searchResultModel.onClick(this.onSearchableClick);
                this.add(searchResultModel);
            }
        }
    }
}
