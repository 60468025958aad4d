/*
 * Renders a session row with the session card view, minus its title and avatar.
 */
package app.cards;

import android.view.View;
import android.view.ViewGroup;

import app.ui.layouts.UiComponent;

public class SessionModelBase extends SessionItemBinder {
    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        return new SessionCardView(parent.getContext());
    }

    @Override
    public final void bindLayout(SessionCardView view) {
        bindSession(view);
        // These calls run after bindSession, so both views end up GONE whatever that call set.
        view.txtTitle.setVisibility(View.GONE);
        view.imgAvatar.setVisibility(View.GONE);
    }
}
