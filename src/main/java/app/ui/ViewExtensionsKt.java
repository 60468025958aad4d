package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.LayoutCallbacks;

import checks.KotlinChecks;

import collections.ArrayUtils;

import colors.ColorLuminance;

import com.greencopper.coloursofostrava.R;

import compat.ContextColors;

import cz.alrenex.a4e.model.Image;

import density.ContextDensityHelper;

import errors.UnreachableBranchException;

import functions.LayoutManagerMapper;

import imageloader.ImageLoadListener;
import imageloader.ImagePipeline;
import imageloader.ImageRequest;
import imageloader.RequestData;

import images.ImageScale;
import images.ImageUrlBuilder;

import locator.ServiceLocator;

import app.util.GeneralUtils;

import ranges.LatLngMapper;

import runtime.ClassRefs;
import runtime.ViewClicks;

import scopes.ScopeRegistry;

import sequences.SequenceUtils;

import spans.IntSpan;

import views.ViewSequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ViewExtensionsKt {

    /**
     * Picks the small or large URI according to useSmallImage, then the generic URI, then a URL
     * built from the id. Returns null when all of them are missing.
     */
    public static final String resolveImageUrl(Image $receiver, int width, int height, ImageScale scale, boolean useSmallImage) {
        ImageUrlBuilder imager;
        String uri;
        String uri2;
        KotlinChecks.checkParameter($receiver, "<this>");
        String it;
        if (useSmallImage) {
            uri2 = $receiver.getUriSmall();
        } else {
            if (useSmallImage) {
                throw new UnreachableBranchException();
            }
            uri2 = $receiver.getUriLarge();
        }
        // In the built URL, a width or height of zero or less is left out, and so is a null scale.
        if (uri2 == null && (uri2 = $receiver.getUri()) == null && (it = $receiver.getId()) != null) {
            imager = (ImageUrlBuilder) ((ScopeRegistry) ServiceLocator.koinProvider.koin().registry).rootScope().get(ClassRefs.kotlinClass(ImageUrlBuilder.class), null, null);
            ImageUrlBuilder.Request request = new ImageUrlBuilder.Request(imager.base);
            if (width > 0) {
                request.hasWidth = true;
                request.width = width;
            }
            if (height > 0) {
                request.hasHeight = true;
                request.height = height;
            }
            if (scale != null) {
                request.hasScale = true;
                request.scale = scale;
            }
            uri = request.build(it);
        } else {
            uri = uri2;
        }
        return uri;
    }

    public static final int pickContrastColor(Context $receiver) {
        KotlinChecks.checkParameter($receiver, "<this>");
        // Returns black (-16777216 is 0xFF000000) on a light secondary color and white (-1) on a
        // dark one. The split is at a luminance of 0.5.
        return ColorLuminance.luminance(ContextColors.getColor($receiver, R.color.secondary)) > 0.5d ? -16777216 : -1;
    }

    /**
     * Resizing and cropping apply only when both sizes are positive. In that case the scale with
     * ordinal 1 centers inside, and every other scale, including null, center-crops.
     */
    public static final ImageRequest buildImageRequest(String url, int width, int height, ImageScale imageScale, boolean circular) {
        ImagePipeline imager = (ImagePipeline) ((ScopeRegistry) ServiceLocator.koinProvider.koin().registry).rootScope().get(ClassRefs.kotlinClass(ImagePipeline.class), null, null);
        ImageRequest requestw = imager.load(url);
        if (width > 0 && height > 0) {
            requestw.resize(width, height);
            if ((imageScale == null ? -1 : WhenMappings.$EnumSwitchMapping$0[imageScale.ordinal()]) == 1) {
                RequestData.Builder data = requestw.data;
                // centerCrop and centerInside exclude each other on one request, so a builder
                // already set the other way throws.
                if (data.centerCrop) {
                    throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                }
                data.centerInside = true;
            } else {
                RequestData.Builder data = requestw.data;
                if (data.centerInside) {
                    throw new IllegalStateException("Center crop can not be used after calling centerInside");
                }
                data.centerCrop = true;
                // Gravity.CENTER
                data.centerCropGravity = 17;
            }
        }
        if (circular) {
            CircleCropTransformation circle = new CircleCropTransformation();
            RequestData.Builder data = requestw.data;
            if (data.transformations == null) {
                data.transformations = new ArrayList<>(2);
            }
            data.transformations.add(circle);
        }
        return requestw;
    }

    /**
     * Adds listeners to the RecyclerView to lift or lower the specified {@code views} according to the
     * top and bottom positions of the RecyclerView.
     *
     * @param views the views to lift or lower
     * @param firstVisibleItemMapper a mapper for retrieving the first visible item's position.
     * @param lastVisibleItemMapper a mapper for retrieving the last visible item's position.
     * @param mask the bits of the arguments that take their default values
     * @see VerticalPosition
     */
    public static void liftViewsOnScroll(RecyclerView $receiver, Map views, LayoutManagerMapper firstVisibleItemMapper, LayoutManagerMapper lastVisibleItemMapper, int mask) {
        // Each set mask bit replaces its argument with a default. Bit 2 gives maxElevation 4dp
        // (otherwise 0), and bit 4 gives defaultElevation 8dp (otherwise 0). Bits 8 and 16 select
        // the shared first and last visible position getters.
        int defaultElevation = 0;
        int maxElevation;
        if ((mask & 2) != 0) {
            Context context = $receiver.getContext();
            KotlinChecks.checkValue(context, "context");
            maxElevation = ContextDensityHelper.dpToPx(context, 4);
        } else {
            maxElevation = 0;
        }
        if ((mask & 4) != 0) {
            Context context2 = $receiver.getContext();
            KotlinChecks.checkValue(context2, "context");
            defaultElevation = ContextDensityHelper.dpToPx(context2, 8);
        }
        if ((mask & 8) != 0) {
            firstVisibleItemMapper = FirstVisibleItemPositionGetter.instance;
        }
        if ((mask & 16) != 0) {
            lastVisibleItemMapper = LastVisibleItemPositionGetter.instance;
        }
        KotlinChecks.checkParameter(firstVisibleItemMapper, "firstVisibleItemMapper");
        KotlinChecks.checkParameter(lastVisibleItemMapper, "lastVisibleItemMapper");
        $receiver.j(new VisibilityScrollListener($receiver, views, lastVisibleItemMapper, defaultElevation, firstVisibleItemMapper, maxElevation));
        // Also recomputes after each layout, so elevations are right before the first scroll.
        $receiver.getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerElevationLayoutListener($receiver, views, lastVisibleItemMapper, defaultElevation, firstVisibleItemMapper, maxElevation));
    }

    /**
     * Views at ordinal 0 lift with the scroll offset, capped at topLimit. Views at ordinal 1 lift
     * with the distance still scrollable down, capped at bottomLimit. For example, child 1500,
     * viewport 1000 and scrollY 480 leave 20, which a bottomLimit of 12 cuts to 12. Any other
     * ordinal throws.
     */
    public static final void applyNestedScrollElevation(Map<View, ? extends VerticalPosition> $receiver, NestedScrollView scrollView, int topLimit, int bottomLimit) {
        for (Map.Entry<View, ? extends VerticalPosition> entry : $receiver.entrySet()) {
            int value = ((VerticalPosition) entry.getValue()).ordinal();
            View view = (View) entry.getKey();
            if (value != 0) {
                if (value != 1) {
                    throw new UnreachableBranchException();
                } else {
                    // This needs the scroll view to have a first child; the result of
                    // getChildAt(0) is dereferenced without a check.
                    int childHeight = scrollView.getChildAt(0).getMeasuredHeight();
                    int viewportHeight = scrollView.getMeasuredHeight();
                    value = scrollView.getScrollY();
                    view.setElevation((float) LatLngMapper.coerceIn(childHeight - viewportHeight - value, new IntSpan(0, (bottomLimit))));
                }
            } else {
                view.setElevation((float) LatLngMapper.coerceIn(scrollView.getScrollY(), new IntSpan(0, (topLimit))));
            }
        }
    }

    /**
     * Does nothing without a layout manager. Top views use the first-position mapper
     * (layoutManagerMapper2) and are clamped to [0, maxElevation]. Bottom views use the
     * last-position mapper and are clamped to [0, defaultElevation]. A position of -1 gives
     * elevation 0.
     */
    public static final void applyRecyclerElevation(RecyclerView $receiver, Map<View, ? extends VerticalPosition> map, LayoutManagerMapper<? super RecyclerView.LayoutManager, Integer> layoutManagerMapper, int defaultElevation, LayoutManagerMapper<? super RecyclerView.LayoutManager, Integer> layoutManagerMapper2, int maxElevation) {
        RecyclerView.LayoutManager lm = $receiver.getLayoutManager();
        if (lm == null) {
        } else {
            for (Map.Entry<View, ? extends VerticalPosition> entry : map.entrySet()) {
                int topView = ((VerticalPosition) entry.getValue()).ordinal();
                int l = 0;
                View topView2 = (View) entry.getKey();
                if (topView != 0) {
                    if (topView != 1) {
                        throw new UnreachableBranchException();
                    } else {
                        topView = ((Number) layoutManagerMapper.invoke(lm)).intValue();
                        // The lift is partial only when the last visible position equals lm.P() -
                        // 1. Any other position gives the full defaultElevation.
                        if (topView != -1) {
                            int lastPosition = ((Number) layoutManagerMapper.invoke(lm)).intValue();
                            int lastIndex = lm.P() - 1;
                            if (lastPosition == lastIndex) {
                                // Measures how far the last child extends past the padded bottom.
                                // For example, child bottom 1210, list bottom 1200 and padding 0
                                // give 10.
                                topView2.setElevation((float) LatLngMapper.coerceIn(SequenceUtils.last(new ViewSequence($receiver)).getBottom() - ($receiver.getBottom() - $receiver.getPaddingBottom()), new IntSpan(0, defaultElevation)));
                            } else {
                                topView2.setElevation((float) LatLngMapper.coerceIn(defaultElevation, new IntSpan(0, defaultElevation)));
                            }
                        } else {
                            topView2.setElevation((float) LatLngMapper.coerceIn(0, new IntSpan(0, defaultElevation)));
                        }
                    }
                } else {
                    // The lift is partial only when position 0 is the first visible item.
                    // Otherwise the full maxElevation applies.
                    topView = ((Number) layoutManagerMapper2.invoke(lm)).intValue();
                    if (topView != -1) {
                        if (((Number) layoutManagerMapper2.invoke(lm)).intValue() == 0) {
                            Iterator<View> iterator = new ViewSequence($receiver).iterator();
                            if (!iterator.hasNext()) {
                                // Throws if the mapper reports a visible position while no child
                                // view is attached.
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            // Measures how far the first child has scrolled above the padded top.
                            // For example, top 0, padding 16 and child top -4 give 20, which is
                            // then clamped.
                            l = ($receiver.getTop() + $receiver.getPaddingTop()) - iterator.next().getTop();
                        } else {
                            l = maxElevation;
                        }
                        topView2.setElevation((float) LatLngMapper.coerceIn(l, new IntSpan(0, maxElevation)));
                    } else {
                        topView2.setElevation((float) LatLngMapper.coerceIn(0, new IntSpan(0, maxElevation)));
                    }
                }
            }
        }
    }

    /**
     * Set mask bits choose the defaults: not circular, placeholder on, no scale, exactType false
     * and no listener. The call defers until layout when the view has no size yet, so the URL and
     * the request get real dimensions.
     */
    public static void loadImageInto(ImageView imageView, Image image, boolean circular, boolean usePlaceholder, ImageScale imageScale, boolean exactType, ImageLoadListener imageLoadListener, int mask) {
        ImageLoadListener listener;
        if ((mask & 2) != 0) {
            circular = false;
        }
        if ((mask & 4) != 0) {
            usePlaceholder = true;
        }
        if ((mask & 8) != 0) {
            imageScale = null;
        }
        if ((mask & 16) != 0) {
            exactType = false;
        }
        if ((mask & 32) != 0) {
            listener = null;
        } else {
            listener = imageLoadListener;
        }
        KotlinChecks.checkParameter(imageView, "<this>");
        // Only a view with both sizes zero waits. With one size zero it loads now, the URL omits
        // that size and the request is not resized.
        if (imageView.getWidth() == 0 && imageView.getHeight() == 0) {
            LayoutCallbacks.doOnLayout(imageView, new ImageLoadRunnable(imageView, imageView, image, circular, usePlaceholder, imageScale, exactType, listener));
        } else {
            bindImage(imageView, image, circular, usePlaceholder, imageScale, exactType, listener);
        }
    }

    /**
     * A null or empty URL shows the placeholder, or clears the image when placeholders are off.
     */
    public static final void bindImage(ImageView $receiver, Image image, boolean circular, boolean usePlaceholder, ImageScale imageScale, boolean exactType, ImageLoadListener imageLoadListener) {
        Integer placeholder;
        String uri;
        if (image != null) {
            uri = resolveImageUrl(image, $receiver.getWidth(), $receiver.getHeight(), imageScale, exactType);
        } else {
            uri = null;
        }
        if (usePlaceholder) {
            int placeholderRes = circular ? R.drawable.ic_placeholder_circular : R.drawable.ic_placeholder;
            placeholder = Integer.valueOf(placeholderRes);
        } else {
            if (usePlaceholder) {
                throw new UnreachableBranchException();
            }
            placeholder = null;
        }
        // An empty string counts as no URL, the same as null.
        int hasUrl = ((uri == null || uri.length() == 0) ? 0 : 1);
        if (hasUrl != 0) {
            ImageRequest imageRequest = ViewExtensionsKt.buildImageRequest(uri, $receiver.getWidth(), $receiver.getHeight(), imageScale, circular);
            if (placeholder != null) {
                int placeholderRes = placeholder.intValue();
                if (placeholderRes == 0) {
                    throw new IllegalArgumentException("Placeholder image resource invalid.");
                }
                imageRequest.placeholderResId = placeholderRes;
            }
            imageRequest.into($receiver, imageLoadListener);
        } else {
            if (placeholder != null) {
                int placeholderRes = placeholder.intValue();
                KotlinChecks.checkReceiver($receiver, "receiver$0");
                $receiver.setImageResource(placeholderRes);
            } else {
                $receiver.setImageDrawable(null);
            }
        }
    }

    /**
     * A null html string clears the text. Images in the markup are resolved by HtmlImageGetter
     * against this view.
     */
    public static final void setHtmlText(TextView $receiver, String html) {
        Context context = $receiver.getContext();
        KotlinChecks.checkValue(context, "context");
        HtmlImageGetter imageGetter = new HtmlImageGetter(context, $receiver);
        CharSequence text = null;
        if (html != null) {
            Spanned fromHtml;
            // The overload that takes flags exists only from API 24.
            if (Build.VERSION.SDK_INT >= 24) {
                fromHtml = Html.fromHtml(html, 62, imageGetter, null);
            } else {
                fromHtml = Html.fromHtml(html, imageGetter, null);
            }
            text = fromHtml;
        }
        $receiver.setText(text);
    }

    /**
     * Maps a percentage to an alpha from 0 to 255. For example, 40 gives 255 * 40 / 100 = 102.
     */
    public static final void tintCompoundDrawables(TextView $receiver, int percentage) {
        int percentage2 = GeneralUtils.roundToInt(255 * percentage / 100.0f);
        Drawable[] compoundDrawables = $receiver.getCompoundDrawables();
        KotlinChecks.checkValue(compoundDrawables, "compoundDrawables");
        Iterator iterator = ArrayUtils.toArrayList(compoundDrawables).iterator();
        while (iterator.hasNext()) {
            Drawable obj = (Drawable) iterator.next();
            obj.setColorFilter(new PorterDuffColorFilter(ViewClicks.colorFor($receiver, R.color.textPrimary), PorterDuff.Mode.SRC_ATOP));
            obj.setAlpha((percentage2));
        }
    }

    /**
     * Slots are indexed by enum ordinal and hold the number of the when branch; 0 means no branch.
     * For ImageScale, only ordinal 1 maps to a branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] scaleMapping = new int[ImageScale.values().length];
            try {
                scaleMapping[1] = 1;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = scaleMapping;
            int[] positionMapping = new int[VerticalPosition.values().length];
            try {
                positionMapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                positionMapping[1] = 2;
            } catch (NoSuchFieldError e) {}
        }
    }
}
