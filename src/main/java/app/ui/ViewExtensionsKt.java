/*
 * Kotlin extension helpers for views. Image loading runs through loadImageInto, which waits for
 * the ImageView to be measured if needed, and then through bindImage. bindImage resolves a URL
 * from the Image model with resolveImageUrl and gets a Picasso request with sizing, scaling and
 * circle cropping from buildImageRequest, adding placeholders itself. The elevation helpers set
 * each view's elevation from how far a NestedScrollView or RecyclerView is scrolled from its top
 * or bottom, keyed by the VerticalPosition ordinal, and liftViewsOnScroll registers listeners that
 * rerun the RecyclerView version. Picasso and ImageUrlBuilder are fetched from Koin's root scope.
 */
package app.ui;

import androidx.core.graphics.ColorUtils;
import kotlin.ranges.RangesKt;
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

import androidx.core.view.OneShotPreDrawListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;


import com.greencopper.coloursofostrava.R;

import androidx.core.content.ContextCompat;

import cz.alrenex.a4e.model.Image;

import org.jetbrains.anko.DimensionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;


import org.koin.core.context.GlobalContext;

import app.util.GeneralUtils;


import kotlin.jvm.internal.Reflection;

import kotlin.sequences.SequencesKt;

import kotlin.ranges.IntRange;

import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ViewExtensionsKt {

    /**
     * Returns the small or the large URI depending on useSmallImage, falling back to the generic
     * URI. Only when both are null and the image has an id does it build a URL with
     * ImageUrlBuilder. With no URI and no id the result is null.
     */
    public static final String resolveImageUrl(Image $receiver, int width, int height, ImageScale scale, boolean useSmallImage) {
        ImageUrlBuilder imager;
        String uri;
        String uri2;
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        String it;
        if (useSmallImage) {
            uri2 = $receiver.getUriSmall();
        } else {
            if (useSmallImage) {
                throw new NoWhenBranchMatchedException();
            }
            uri2 = $receiver.getUriLarge();
        }
        // The assignments inside the condition drive the fallback: uri2 takes getUri() only when
        // the first choice is null, and the id is read only when that is null too.
        if (uri2 == null && (uri2 = $receiver.getUri()) == null && (it = $receiver.getId()) != null) {
            imager = (ImageUrlBuilder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, null);
            ImageUrlBuilder.Request request = new ImageUrlBuilder.Request(imager.base);
            // Zero or negative sizes are left out of the request, so an unmeasured view with width
            // 0 and height 300 asks only for height 300.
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

    /**
     * Picks a color that contrasts with the secondary color. A luminance above 0.5, meaning a
     * light color, yields -16777216 (opaque black as ARGB); otherwise it yields -1 (opaque white).
     */
    public static final int pickContrastColor(Context $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return ColorUtils.calculateLuminance(ContextCompat.getColor($receiver, R.color.secondary)) > 0.5d ? -16777216 : -1;
    }

    /**
     * Builds a Picasso request for url without starting it; bindImage adds the placeholder and the
     * target.
     */
    public static final RequestCreator buildImageRequest(String url, int width, int height, ImageScale imageScale, boolean circular) {
        Picasso imager = (Picasso) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Picasso.class), null, null);
        RequestCreator requestw = imager.load(url);
        // Resizing needs both dimensions, and Picasso's centerCrop and centerInside apply only to
        // a resized request, which is why the scaling choice sits inside this check.
        if (width > 0 && height > 0) {
            requestw.resize(width, height);
            // A null scale maps to -1 and falls through to center crop. WhenMappings maps only the
            // ImageScale constant with ordinal 1 to 1, so that constant is the only one that
            // scales inside.
            if ((imageScale == null ? -1 : WhenMappings.$EnumSwitchMapping$0[imageScale.ordinal()]) == 1) {
                requestw.centerInside();
            } else {
                // Gravity.CENTER
                requestw.centerCrop(17);
            }
        }
        // The circle crop runs after the resize, so the circle's diameter is the smaller of width
        // and height.
        if (circular) {
            CircleCropTransformation circle = new CircleCropTransformation();
            requestw.transform(circle);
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
    public static void liftViewsOnScroll(RecyclerView $receiver, Map views, Function1 firstVisibleItemMapper, Function1 lastVisibleItemMapper, int mask) {
        int defaultElevation = 0;
        int maxElevation;
        // Each mask bit replaces an argument with its default: bit 2 sets the top limit
        // maxElevation to 4 dp, bit 4 sets the bottom limit defaultElevation to 8 dp, and bits 8
        // and 16 swap in the LinearLayoutManager first and last position getters. An elevation bit
        // left clear keeps that limit at 0, so those views stay flat. For example, mask 30 on a
        // density-2 screen gives limits of 8 and 16 pixels and both default getters.
        if ((mask & 2) != 0) {
            Context context = $receiver.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            maxElevation = DimensionsKt.dip(context, 4);
        } else {
            maxElevation = 0;
        }
        if ((mask & 4) != 0) {
            Context context2 = $receiver.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            defaultElevation = DimensionsKt.dip(context2, 8);
        }
        if ((mask & 8) != 0) {
            firstVisibleItemMapper = FirstVisibleItemPositionGetter.instance;
        }
        if ((mask & 16) != 0) {
            lastVisibleItemMapper = LastVisibleItemPositionGetter.instance;
        }
        // The mappers are checked only after the defaults are applied, so passing null together
        // with its mask bit set is accepted.
        Intrinsics.checkNotNullParameter(firstVisibleItemMapper, "firstVisibleItemMapper");
        Intrinsics.checkNotNullParameter(lastVisibleItemMapper, "lastVisibleItemMapper");
        // Besides the scroll listener, a global layout listener recomputes elevations after each
        // layout pass. This catches content changes that happen without scrolling.
        $receiver.addOnScrollListener(new VisibilityScrollListener($receiver, views, lastVisibleItemMapper, defaultElevation, firstVisibleItemMapper, maxElevation));
        $receiver.getViewTreeObserver().addOnGlobalLayoutListener(new RecyclerElevationLayoutListener($receiver, views, lastVisibleItemMapper, defaultElevation, firstVisibleItemMapper, maxElevation));
    }

    /**
     * Each view's elevation equals the scroll distance in pixels from the relevant edge, capped at
     * that edge's limit. Ordinal 0 views follow the distance from the top, and ordinal 1 views
     * follow the distance still left to the bottom. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final void applyNestedScrollElevation(Map<View, ? extends VerticalPosition> $receiver, NestedScrollView scrollView, int topLimit, int bottomLimit) {
        for (Map.Entry<View, ? extends VerticalPosition> entry : $receiver.entrySet()) {
            int value = ((VerticalPosition) entry.getValue()).ordinal();
            View view = (View) entry.getKey();
            if (value != 0) {
                if (value != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // This needs the scroll view's first child. The remaining scroll is child
                    // height minus viewport height minus scrollY: 1000, 600 and scrollY 395 give
                    // 5, below a limit of 8. At the end of the content it is 0, so the view lies
                    // flat.
                    int childHeight = scrollView.getChildAt(0).getMeasuredHeight();
                    int viewportHeight = scrollView.getMeasuredHeight();
                    value = scrollView.getScrollY();
                    view.setElevation((float) RangesKt.coerceIn(childHeight - viewportHeight - value, new IntRange(0, (bottomLimit))));
                }
            } else {
                // scrollY 3 with a topLimit of 8 gives elevation 3; scrollY 50 is capped at 8.
                view.setElevation((float) RangesKt.coerceIn(scrollView.getScrollY(), new IntRange(0, (topLimit))));
            }
        }
    }

    /**
     * Does nothing when there is no layout manager. As liftViewsOnScroll passes them,
     * layoutManagerMapper yields the last visible position and governs ordinal 1 views against
     * defaultElevation. layoutManagerMapper2 yields the first visible position and governs ordinal
     * 0 views against maxElevation. A mapper result of -1 sets elevation 0.
     */
    public static final void applyRecyclerElevation(RecyclerView $receiver, Map<View, ? extends VerticalPosition> map, Function1<? super RecyclerView.LayoutManager, Integer> layoutManagerMapper, int defaultElevation, Function1<? super RecyclerView.LayoutManager, Integer> layoutManagerMapper2, int maxElevation) {
        RecyclerView.LayoutManager lm = $receiver.getLayoutManager();
        if (lm == null) {
        } else {
            for (Map.Entry<View, ? extends VerticalPosition> entry : map.entrySet()) {
                int topView = ((VerticalPosition) entry.getValue()).ordinal();
                int l = 0;
                View topView2 = (View) entry.getKey();
                if (topView != 0) {
                    if (topView != 1) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        topView = ((Number) layoutManagerMapper.invoke(lm)).intValue();
                        // The lift is partial only when the last visible position equals lm.getItemCount() -
                        // 1. Any other position gives the full defaultElevation.
                        if (topView != -1) {
                            int lastPosition = ((Number) layoutManagerMapper.invoke(lm)).intValue();
                            int lastIndex = lm.getItemCount() - 1;
                            if (lastPosition == lastIndex) {
                                // The elevation is how far the last child's bottom extends past
                                // the list's bottom minus its bottom padding. A child bottom of
                                // 1210 against a bottom of 1200 with padding 0 gives 10, which is
                                // then capped at defaultElevation. SequencesKt.last throws
                                // NoSuchElementException when the list has no children.
                                topView2.setElevation((float) RangesKt.coerceIn(SequencesKt.last(ViewGroupKt.getChildren($receiver)).getBottom() - ($receiver.getBottom() - $receiver.getPaddingBottom()), new IntRange(0, defaultElevation)));
                            } else {
                                topView2.setElevation((float) RangesKt.coerceIn(defaultElevation, new IntRange(0, defaultElevation)));
                            }
                        } else {
                            topView2.setElevation((float) RangesKt.coerceIn(0, new IntRange(0, defaultElevation)));
                        }
                    }
                } else {
                    topView = ((Number) layoutManagerMapper2.invoke(lm)).intValue();
                    if (topView != -1) {
                        // The overlap is measured only when the first visible position is 0. Any
                        // later position gives the full maxElevation.
                        if (((Number) layoutManagerMapper2.invoke(lm)).intValue() == 0) {
                            Iterator<View> iterator = ViewGroupKt.getChildren($receiver).iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            // This is the distance the first child sits above the padded top edge.
                            // A top of 0, padding of 0 and child top of -6 give 6. A child at or
                            // below the edge gives 0 or less, which is clamped to 0.
                            l = ($receiver.getTop() + $receiver.getPaddingTop()) - iterator.next().getTop();
                        } else {
                            l = maxElevation;
                        }
                        topView2.setElevation((float) RangesKt.coerceIn(l, new IntRange(0, maxElevation)));
                    } else {
                        topView2.setElevation((float) RangesKt.coerceIn(0, new IntRange(0, maxElevation)));
                    }
                }
            }
        }
    }

    /**
     * Mask bits pick the defaults: bit 2 makes circular false, bit 4 turns the placeholder on, bit
     * 8 sets no scale, bit 16 makes exactType false, and bit 32 sets no callback.
     */
    public static void loadImageInto(ImageView imageView, Image image, boolean circular, boolean usePlaceholder, ImageScale imageScale, boolean exactType, Callback imageLoadListener, int mask) {
        Callback listener;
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
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // Both sizes being zero means the view has not been measured yet, so the load waits for
        // the next pre-draw and the URL and resize use real sizes. If only one side is zero the
        // load runs now. It then asks for just that one dimension in the URL and skips the Picasso
        // resize.
        if (imageView.getWidth() == 0 && imageView.getHeight() == 0) {
            OneShotPreDrawListener.add(imageView, new ImageLoadRunnable(imageView, imageView, image, circular, usePlaceholder, imageScale, exactType, listener));
        } else {
            bindImage(imageView, image, circular, usePlaceholder, imageScale, exactType, listener);
        }
    }

    /**
     * The same as loadImageInto, under the name the gallery pages use.
     */
    public static void loadImage(ImageView imageView, Image image, boolean circular, boolean usePlaceholder, ImageScale imageScale, boolean exactType, Callback imageLoadListener, int mask) {
        loadImageInto(imageView, image, circular, usePlaceholder, imageScale, exactType, imageLoadListener, mask);
    }

    /**
     * exactType is passed to resolveImageUrl as its useSmallImage flag, so true selects the small
     * URI.
     */
    public static final void bindImage(ImageView $receiver, Image image, boolean circular, boolean usePlaceholder, ImageScale imageScale, boolean exactType, Callback imageLoadListener) {
        Integer placeholder;
        String uri;
        if (image != null) {
            uri = resolveImageUrl(image, $receiver.getWidth(), $receiver.getHeight(), imageScale, exactType);
        } else {
            uri = null;
        }
        // Circular images get the circular placeholder so the placeholder matches the cropped
        // shape.
        if (usePlaceholder) {
            int placeholderRes = circular ? R.drawable.ic_placeholder_circular : R.drawable.ic_placeholder;
            placeholder = Integer.valueOf(placeholderRes);
        } else {
            if (usePlaceholder) {
                throw new NoWhenBranchMatchedException();
            }
            placeholder = null;
        }
        // A null or empty URL skips Picasso. The view then shows the placeholder directly, or has
        // its drawable cleared so no earlier image remains.
        int hasUrl = ((uri == null || uri.length() == 0) ? 0 : 1);
        if (hasUrl != 0) {
            RequestCreator imageRequest = ViewExtensionsKt.buildImageRequest(uri, $receiver.getWidth(), $receiver.getHeight(), imageScale, circular);
            if (placeholder != null) {
                int placeholderRes = placeholder.intValue();
                if (placeholderRes == 0) {
                    throw new IllegalArgumentException("Placeholder image resource invalid.");
                }
                imageRequest.placeholder(placeholderRes);
            }
            // into starts the load; imageLoadListener may be null.
            imageRequest.into($receiver, imageLoadListener);
        } else {
            if (placeholder != null) {
                int placeholderRes = placeholder.intValue();
                Intrinsics.checkNotNullParameter($receiver, "receiver$0");
                $receiver.setImageResource(placeholderRes);
            } else {
                $receiver.setImageDrawable(null);
            }
        }
    }

    /**
     * Renders HTML into the TextView, passing an HtmlImageGetter as the image getter so that img
     * tags get drawables; a null html clears the text.
     */
    public static final void setHtmlText(TextView $receiver, String html) {
        Context context = $receiver.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        HtmlImageGetter imageGetter = new HtmlImageGetter(context, $receiver);
        CharSequence text = null;
        if (html != null) {
            Spanned fromHtml;
            // The overload with a flags argument exists from API 24; older versions use the legacy
            // overload without flags.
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
     * Tints every non-null compound drawable with textPrimary and sets its alpha from percentage:
     * 0 is transparent, 100 is opaque, and 40 gives 255 * 40 / 100 = 102. SRC_ATOP keeps each
     * drawable's shape and replaces its color.
     */
    public static final void tintCompoundDrawables(TextView $receiver, int percentage) {
        int percentage2 = GeneralUtils.roundToInt(255 * percentage / 100.0f);
        Drawable[] compoundDrawables = $receiver.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
        Iterator iterator = ArraysKt.filterNotNull(compoundDrawables).iterator();
        while (iterator.hasNext()) {
            Drawable obj = (Drawable) iterator.next();
            obj.setColorFilter(new PorterDuffColorFilter(ViewHelpers.color($receiver, R.color.textPrimary), PorterDuff.Mode.SRC_ATOP));
            obj.setAlpha((percentage2));
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to the number of ImageScale constants. Only ordinal 1 maps to 1
            // and the rest stay 0, which buildImageRequest reads to choose center inside.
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
