package search;

import android.view.View;
import android.widget.EditText;

import d7.s8_2;

import eh.o_2;

import rh.l_2;

import sh.k_2;

/**
 * Click handler for the clear button. It empties the search field and hides the keyboard.
 */
public final class OnClearClick extends k_2 implements l_2 {

    public final SearchLayout layout;
    public final SearchFragment fragment;

    public OnClearClick(SearchLayout searchLayout, SearchFragment searchFragment) {
        super(1);
        layout = searchLayout;
        fragment = searchFragment;
    }

    @Override
    public Object invoke(Object o1) {
        s8_2.h((View) o1, "it");
        EditText editSearch = layout.editSearch;
        if (editSearch != null) {
            // Clearing the text sends an empty value down the fragment's text stream, which hides
            // this button and skips the search.
            editSearch.getText().clear();
            fragment.hideKeyboard();
            return o_2.a;
        } else {
            s8_2.s("editSearch");
            throw null;
        }
    }
}
