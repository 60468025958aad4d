/*
 * Binds a Link to a LinkHolder row. bindLayout picks the icon and label from the link's type and
 * wires the row's click to this model's onClick through LinkClickListener. createLayout supplies
 * the holder.
 */
package app.cards;

import org.jetbrains.anko.Sdk25ListenersKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import kotlin.Unit;
import cz.alrenex.a4e.model.Link;

import app.epoxy.ViewLayoutEpoxyModel;
import kotlin.jvm.functions.Function1;

public class LinkModelBase extends ViewLayoutEpoxyModel {
    public Link link;
    public Function1<? super Link, Unit> onClick;

    @Override
    public final void bindLayout(UiComponent parent) {
        LinkHolder holder = (LinkHolder) parent;
        Link.Type type = this.getLink().getType();
        // A link with no type gets no icon, which clears any icon left by an earlier binding of a
        // reused row.
        if (type == null) {
            ImageView icon = holder.linkIcon;
            icon.setImageDrawable(null);
        } else {
            ImageView icon = holder.linkIcon;
            icon.setImageResource(type.getIconRes());
        }

        // Untyped and HTTP links show the raw URI. Every other type shows its type's description
        // string resource instead of the address.
        if (type == null || type == Link.Type.HTTP) {
            TextView text = holder.linkText;
            text.setText(this.getLink().getUri());
        } else {
            TextView text = holder.linkText;
            text.setText(type.getDescriptionRes());
        }

        Sdk25ListenersKt.onClick(holder.getView(), new LinkClickListener(this));
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new LinkHolder(context);
    }

    public final Link getLink() {
        return this.link;
    }
}
