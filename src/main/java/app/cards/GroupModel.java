/*
 * Binds a Group onto a GroupCardView: the name becomes the title, the first image or a blank Image
 * goes into the picture slot, and a click on the card calls onClick with the group. createLayout
 * supplies the view type that this bind expects.
 */
package app.cards;

import org.jetbrains.anko.Sdk25ListenersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.ViewExtensionsKt;
import app.ui.layouts.UiComponent;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Image;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class GroupModel extends ViewLayoutEpoxyModel<GroupCardView> {
    public Group group;
    public Function1<? super Group, Unit> onClick;

    @Override
    public final void bindLayout(GroupCardView view) {
        List<Image> images = getGroup().getImages();
        // getOrNull returns null for an empty list, so an empty list and a null list both take the
        // placeholder branch.
        Image image = images != null ? CollectionsKt.getOrNull(images, 0) : null;
        view.txtTitle.setText(getGroup().getName());
        // A new handler is set on each bind, replacing any earlier one on a reused view.
        Sdk25ListenersKt.onClick(view.getView(), new GroupClickHandler(this));
        if (image != null) {
            List<Image> currentImages = getGroup().getImages();
            if (currentImages != null) {
                Image firstImage = CollectionsKt.getOrNull(currentImages, 0);
                if (firstImage != null) {
                    // The image list is read again here, and the nested null checks guard each
                    // step before loading the first image.
                    ViewExtensionsKt.loadImageInto(view.imgGroup, firstImage, false, false, null, false, null, 62);
                }
            }
        } else {
            // Placeholder when the group has no image
            ViewExtensionsKt.loadImageInto(view.imgGroup, new Image(), false, false, null, false, null, 62);
        }
    }

    @Override
    public final GroupCardView createLayout(ViewGroup parent) {
        return new GroupCardView(parent.getContext());
    }

    public final Group getGroup() {
        return this.group;
    }
}
