/*
 * Creates a full-width FlexboxLayout with 12dp side margins and an 8dp bottom margin. It attaches
 * the layout to the Anko parent and keeps it in flexbox so a binding model can fill it with child
 * views.
 */
package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.layouts.UiComponent;
import com.google.android.flexbox.FlexboxLayout;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

public final class FlexboxHolder extends UiComponent {

    public FlexboxLayout flexbox;

    @Override
    public final View createView(AnkoContext<? extends Context> parent) {
        Context ctx = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(parent), 0);
        FlexboxLayout layout = new FlexboxLayout(ctx);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        Context context1 = layout.getContext();
        params.leftMargin = DimensionsKt.dip(context1, 12);
        params.rightMargin = params.leftMargin;
        Context context2 = layout.getContext();
        params.bottomMargin = DimensionsKt.dip(context2, 8);
        layout.setLayoutParams(params);
        // 1 is the flexbox wrap mode, so children that do not fit on one line move to the next
        // line instead of being squeezed.
        layout.setFlexWrap(1);
        AnkoInternals.INSTANCE.addView(parent, layout);
        this.flexbox = layout;
        return layout;
    }

    public FlexboxHolder(Context context) {
        super(context);
    }
}
