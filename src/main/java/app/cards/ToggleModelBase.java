/*
 * Session item binder that uses a CardContainerHolder as its layout and shows avatars exactly when
 * the collapsed flag is set. The flag defaults to false, so avatars stay hidden until it is set.
 */
package app.cards;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.layouts.UiComponent;

public class ToggleModelBase extends SessionItemBinder {
    public boolean collapsed;

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new CardContainerHolder(context);
    }

    @Override
    public final boolean isAvatarsVisible() {
        return this.collapsed;
    }
}
