/*
 * PagerAdapter that shows one centre-cropped ImageView per Image, or a single placeholder page
 * when the list is empty, and reports taps through onImageClick with the page index and the whole
 * list. Each page object is the ImageView itself: instantiateItem adds and returns it,
 * isViewFromObject compares by equality, and destroyItem removes it from the container.
 */
package app.ui.gallery;

import org.jetbrains.anko.Sdk25ListenersKt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import cz.alrenex.a4e.model.Image;

import app.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;


import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.$$Anko$Factories$Sdk25View;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ImagePagerAdapter extends BasePagerAdapter {
    public final List<Image> images;
    /**
     * The constructor always sets this to true, so an empty list yields one placeholder page.
     */
    public final boolean placeholderWhenEmpty;
    public final Function2<Integer, List<Image>, Unit> onImageClick;

    public ImagePagerAdapter(
            List<Image> images,
            Function2<Integer, List<Image>, Unit> onImageClick
    ) {
        this.images = images;
        this.placeholderWhenEmpty = true;
        this.onImageClick = onImageClick;
    }

    /**
     * An empty list gives 1 (the placeholder page); three images give 3.
     */
    @Override
    public final int getCount() {
        return (images.isEmpty() && placeholderWhenEmpty) ? 1 : images.size();
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE: every existing page is treated as gone, so
     * notifyDataSetChanged rebuilds all pages.
     */
    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        ImageView image = (ImageView) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(container), 0));
        image.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder page loads a new empty Image and clears any click listener, so it never
        // indexes into the empty list.
        if (images.isEmpty() && placeholderWhenEmpty) {
            ViewExtensionsKt.loadImageInto(image, new Image(), false, false, null, false, null, 62);
            image.setOnClickListener(null);
        } else {
            ViewExtensionsKt.loadImageInto(image, images.get(position), false, false, null, false, null, 62);

            // Captures position and images, so a tap on page 2 calls onImageClick(2, images).
            final class ImageClick extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object param) {
                    Intrinsics.checkNotNullParameter((View) param, "");
                    onImageClick.invoke(position, images);
                    return Unit.INSTANCE;
                }

                public ImageClick() {
                    super(1);
                }
            }

            Sdk25ListenersKt.onClick(image, new ImageClick());
        }
        AnkoInternals.INSTANCE.addView(container, image);
        return image;
    }

    /**
     * Equality is correct here because instantiateItem returns the page view itself as the key.
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return Intrinsics.areEqual(view, object);
    }

    /**
     * Removes the view that instantiateItem added, keeping the container in step with the pages.
     */
    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }
}
