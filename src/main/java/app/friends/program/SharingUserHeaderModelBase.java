/*
 * Epoxy model base that creates a SharingUserHeaderView for each holder and binds imageUrl and
 * name into it. The image loads from imageUrl, the name is shown as given, and the description is
 * a formatted string with the name inserted.
 */
package app.friends.program;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.Image;

import app.ui.layouts.UiComponent;
import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.ViewExtensionsKt;

public class SharingUserHeaderModelBase extends ViewLayoutEpoxyModel {
    public String imageUrl;
    public String name;

    @Override
    public final void bindLayout(UiComponent view) {
        // The cast relies on createLayout below producing a SharingUserHeaderView.
        SharingUserHeaderView sharingUserHeaderView = (SharingUserHeaderView) view;
        ImageView imageView = sharingUserHeaderView.imageView;
        // The view fields are set only in createView, so binding before it has run throws here and
        // names the missing view.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgUser");
            throw null;
        }
        // Only the url is given to Image; its other three fields are null.
        ViewExtensionsKt.loadImageInto(imageView, new Image(this.imageUrl, null, null, null), true, false, null, false, null, 60);
        TextView textView2 = sharingUserHeaderView.nameView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtName");
            throw null;
        }
        textView2.setText(this.name);
        TextView textView3 = sharingUserHeaderView.descriptionView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtDescription");
            throw null;
        }
        // The name is the single format argument of program_share_description.
        textView3.setText(sharingUserHeaderView.getView().getContext().getString(R.string.program_share_description, this.name));
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new SharingUserHeaderView(context);
    }
}
