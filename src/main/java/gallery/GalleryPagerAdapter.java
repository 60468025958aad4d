/*
 * Feeds the gallery pager one zoomable image page per entry of images, a list the updater replaces
 * before calling notifyDataSetChanged. Each page's view doubles as its key: instantiateItem adds
 * and returns the view, isViewFromObject compares by equality, and destroyItem removes it.
 */
package gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.ViewExtensionsKt;

import cz.alrenex.a4e.model.Image;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;


import app.ui.gallery.BasePagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;
import app.ui.ImageScale;

public final class GalleryPagerAdapter extends BasePagerAdapter {

    /**
     * Starts empty, so the pager shows no pages until the first list arrives.
     */
    public List<Image> images = EmptyList.INSTANCE;

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        PhotoView imageView = new PhotoView(viewGroup.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Loading starts as the page is created. The page fills the container, and the image is
        // fitted inside it without cropping.
        ViewExtensionsKt.loadImage(imageView, this.images.get(i), false, false, ImageScale.FIT, false, null, 50);
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }
}
