package app.ui.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import checks.Preconditions;

import core.Unit;

import cz.alrenex.a4e.model.Image;

import app.ui.ViewExtensions;

import functions.Function1;
import functions.Function2;

import java.util.List;

import paging.BasePageAdapter;

import support.Lambda;
import support.ViewClicks;

import views.TextViewFactories;

import viewtree.ViewTreeHelper;

public final class ImagePagerAdapter extends BasePageAdapter {
    public final List<Image> images;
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

    @Override
    public final int getCount() {
        return (images.isEmpty() && placeholderWhenEmpty) ? 1 : images.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        Preconditions.checkParameterNotNull(object, "object");
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        Preconditions.checkParameterNotNull(container, "container");
        ImageView image = (ImageView) TextViewFactories.imageView.invoke(
                ViewTreeHelper.withTheme(ViewTreeHelper.contextOf(container), 0));
        image.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (images.isEmpty() && placeholderWhenEmpty) {
            ViewExtensions.loadImageInto(image, new Image(), false, false, null, false, null, 62);
            image.setOnClickListener(null);
        } else {
            ViewExtensions.loadImageInto(image, images.get(position), false, false, null, false, null, 62);

            final class ImageClick extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object param) {
                    Preconditions.checkParameterNotNull((View) param, "");
                    onImageClick.invoke(position, images);
                    return Unit.INSTANCE;
                }

                public ImageClick() {
                    super(1);
                }
            }

            ViewClicks.onClick(image, new ImageClick());
        }
        ViewTreeHelper.add(container, image);
        return image;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Preconditions.checkParameterNotNull(view, "view");
        Preconditions.checkParameterNotNull(object, "object");
        return Preconditions.areEqual(view, object);
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        Preconditions.checkParameterNotNull(container, "container");
        Preconditions.checkParameterNotNull(object, "object");
        container.removeView((View) object);
    }
}
