/*
 * Epoxy model for one news row. createLayout makes a NewsItemHolder for a new view, and bindLayout
 * copies newsItem into the holder's views at every bind, recycled ones included. Binding sets the
 * row padding, title, formatted date, thumbnail or spacer and body. It then schedules
 * ShowFullRunnable for the next pre-draw and makes the whole row call onClick through
 * ShowFullClickAction. newsItem and onClick must be set before binding, and a missing value or an
 * uncreated holder view raises Kotlin's uninitialized-property exception.
 */
package news;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.Sdk25ListenersKt;
import androidx.core.view.OneShotPreDrawListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.NewsItem;

import app.epoxy.ViewLayoutEpoxyModel;

import app.util.DateExt;

import java.util.List;

import app.ui.layouts.UiComponent;

import app.ui.ViewExtensionsKt;

public class NewsItemModel extends ViewLayoutEpoxyModel {
    public boolean useVerticalPadding;
    /**
     * Required before binding; it is read only through getNewsItem, which throws when it is null.
     */
    public NewsItem newsItem;
    /**
     * Called with the bound item when the row is clicked; ShowFullClickAction throws if it is null
     * at click time.
     */
    public Function1<? super NewsItem, Unit> onClick;

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new NewsItemHolder(context);
    }

    @Override
    public final void bindLayout(UiComponent layout) {
        NewsItemHolder holder = (NewsItemHolder) layout;
        final View rootLayout = holder.rootLayout;
        if (rootLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
            throw null;
        }
        // Zero is set on purpose so a recycled row that had padding loses it. This also replaces
        // the holder's 16 dp top and bottom: with useVerticalPadding true they become 24 dp, while
        // left and right stay 16 dp.
        int verticalPadding = 0;
        if (this.useVerticalPadding) {
            Context context = rootLayout.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            verticalPadding = DimensionsKt.dip(context, 24);
        }
        CustomViewPropertiesKt.setVerticalPadding(rootLayout, verticalPadding);

        TextView titleText = holder.titleText;
        if (titleText != null) {
            titleText.setText(this.getNewsItem().getTitle());
            TextView dateText = holder.dateText;
            if (dateText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtDate");
                throw null;
            }

            // A null time leaves formattedTime null, and setting null clears any date left from a
            // previous binding.
            String formattedTime = null;
            Timestamp time = this.getNewsItem().getTime();
            if (time != null) {
                TextView dateView = holder.dateText;
                if (dateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtDate");
                    throw null;
                }

                Context context = dateView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "txtDate.context");
                formattedTime = DateExt.format(time, context);
            }

            dateText.setText(formattedTime);
            List<Image> images = this.getNewsItem().getImages();

            Image firstImage = null;

            // A null image list and an empty one both end with no first image.
            if (images != null) {
                firstImage = CollectionsKt.firstOrNull(images);
            }

            View noImageSpace = holder.noImageSpace;
            if (noImageSpace != null) {
                // 8 is View.GONE and 0 is View.VISIBLE. With an image the spacer hides and the
                // thumbnail shows; without one it is the reverse.
                noImageSpace.setVisibility(firstImage != null ? 8 : 0);

                View thumbnail = holder.thumbnailImage;
                if (thumbnail != null) {
                    thumbnail.setVisibility(firstImage != null ? 0 : 8);
                    ImageView thumbnailImage = holder.thumbnailImage;
                    if (thumbnailImage != null) {
                        // This is called even when firstImage is null; only the first image of the
                        // list is used.
                        ViewExtensionsKt.loadImageInto(thumbnailImage, firstImage, false, false, null, false, null, 62);

                        TextView bodyText = holder.bodyText;
                        if (bodyText != null) {
                            bodyText.setText(this.getNewsItem().getBody());

                            TextView showFullText = holder.showFullText;
                            if (showFullText != null) {
                                // The runnable runs once, just before the link's next draw, when
                                // the body has been laid out and its ellipsis state can be read.
                                OneShotPreDrawListener.add(showFullText, new ShowFullRunnable(showFullText, this, holder));
                                // Replaces the click listener from any previous binding, so a
                                // click reports the model bound last.
                                Sdk25ListenersKt.onClick(holder.getView(), new ShowFullClickAction(this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("txtShowFull");
                                throw null;
                            }
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txtBody");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noImageSpace");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null.
     */
    public final NewsItem getNewsItem() {
        NewsItem item = this.newsItem;
        if (item != null) {
            return item;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("newsItem");
            throw null;
        }
    }
}
