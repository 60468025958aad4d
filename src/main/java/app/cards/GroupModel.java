package app.cards;

import android.view.ViewGroup;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.ViewExtensionsKt;
import app.ui.layouts.UiComponent;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Image;

import java.util.List;

public class GroupModel extends ViewLayoutEpoxyModel<GroupCardView> {
    public Group group;
    public rh.l_2<? super Group, eh.o_2> onClick;

    @Override
    public final void bindView(GroupCardView view) {
        // image is null when the group has no image list.
        List<Image> images = getGroup().getImages();
        Image image = images != null ? fh.m_2.t0(images, 0) : null;
        view.txtTitle.setText(getGroup().getName());
        // A new click handler holding this model is attached on every bind.
        sh.w_2.f(view.getView(), new GroupClickHandler(this));
        if (image != null) {
            // The group's image list is read again here instead of reusing image.
            List<Image> currentImages = getGroup().getImages();
            if (currentImages != null) {
                Image firstImage = fh.m_2.t0(currentImages, 0);
                if (firstImage != null) {
                    ViewExtensionsKt.loadImageInto(view.imgGroup, firstImage, false, false, null, false, null, 62);
                }
            }
        } else {
            // Placeholder when the group has no image
            ViewExtensionsKt.loadImageInto(view.imgGroup, new Image(null, null, null, null, 15, null), false, false, null, false, null, 62);
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        return new GroupCardView(parent.getContext());
    }

    public final Group getGroup() {
        return this.group;
    }
}
