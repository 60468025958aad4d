/*
 * Click handler for the search field's clear button. It empties the text of layout.editSearch and
 * then asks the fragment to hide the keyboard.
 */
package search;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnClearClick extends Lambda implements Function1 {

    public final SearchLayout layout;
    public final SearchFragment fragment;

    public OnClearClick(SearchLayout searchLayout, SearchFragment searchFragment) {
        super(1);
        layout = searchLayout;
        fragment = searchFragment;
    }

    @Override
    public Object invoke(Object o1) {
        // The clicked view is only checked against null. editSearch must already be set by
        // SearchLayout.createContentView, or an exception is thrown.
        Intrinsics.checkNotNullParameter((View) o1, "it");
        EditText editSearch = layout.editSearch;
        if (editSearch != null) {
            editSearch.getText().clear();
            fragment.hideKeyboard();
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editSearch");
            throw null;
        }
    }
}
