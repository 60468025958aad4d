/*
 * Epoxy model for one session card. It creates a SessionViewHolder and, on bind, fills its image,
 * title, details view and friend avatars from sessionData. It then sets a click on the whole card
 * that reports the session. sessionData must be set before bind and the holder's views must have
 * been created, or bind throws an uninitialized-property exception.
 */
package ui.myprogram;

import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.Sdk25ListenersKt;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;


import kotlin.jvm.functions.Function1;

import java.util.List;

import app.ui.layouts.UiComponent;

import app.epoxy.ViewLayoutEpoxyModel;

import app.sessions.view.AvatarStackView;
import app.sessions.view.SessionCardView;

import app.ui.ViewExtensionsKt;

public class SessionCardModel extends ViewLayoutEpoxyModel {
    public SessionData sessionData;
    public Function1<? super Session, Unit> onSessionClick;

    @Override
    public final void bindLayout(UiComponent component) {
        SessionViewHolder holder = (SessionViewHolder) component;
        SessionData sessionDataObj = this.sessionData;
        if (sessionDataObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionData");
            throw null;
        }
        Session session = sessionDataObj.getSession();
        // Each holder view is checked before use, since its field stays null until the holder's
        // view has been created.
        ImageView imageView = holder.sessionImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgSession");
            throw null;
        }
        List<Image> images = session.getImages();
        // Only the first image of the session is shown. A null or empty image list passes null to
        // the loader.
        ViewExtensionsKt.loadImageInto(imageView, images != null ? CollectionsKt.firstOrNull(images) : null, false, false, null, false, null, 62);
        TextView title = holder.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        String string = session.getName();
        title.setText(string);

        SessionCardView sessionDetails = holder.sessionDetails;
        if (sessionDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionDetailView");
            throw null;
        }
        sessionDetails.bind(session, true, true, null);
        AvatarStackView avatarsView = holder.friendAvatars;
        if (avatarsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatarsView");
            throw null;
        }
        // sessionData is read again instead of reusing the first local, so it must still be
        // non-null at this point.
        SessionData sessionDataObj2 = this.sessionData;
        if (sessionDataObj2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionData");
            throw null;
        }
        AvatarStackView.bindImages(avatarsView, sessionDataObj2.getFriendAvatars());
        // The listener keeps this model and the session and reads onSessionClick only when the
        // card is clicked. A click with no handler set therefore does nothing rather than
        // throwing.
        Sdk25ListenersKt.onClick(holder.getView(), new SessionClickListener(this, session));
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new SessionViewHolder(context);
    }
}
