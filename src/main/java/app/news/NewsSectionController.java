/*
 * Binds a news section. When the news list is null or empty it shows the empty-state text and
 * hides the list; otherwise it hides the text and fills the list through a NewsItemsBuilder, which
 * reads this object's click callback. createLayout builds the NewsSectionHolder, and bindLayout
 * expects that holder's two views to exist already, throwing if either is unset.
 */
package app.news;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.model.NewsItem;

import java.util.List;

import app.ui.layouts.UiComponent;

import app.epoxy.ViewLayoutEpoxyModel;

public class NewsSectionController extends ViewLayoutEpoxyModel {
    public List<NewsItem> news;
    public Function1<? super NewsItem, Unit> onNewsItemClick;

    @Override // app.epoxy.ViewLayoutEpoxyModel
    public final void bindLayout(UiComponent component) {
        NewsSectionHolder newsSectionHolder = (NewsSectionHolder) component;
        List<NewsItem> list = this.news;
        // an empty list is treated like a missing one
        if (list == null || list.isEmpty()) {
            list = null;
        }
        View view = newsSectionHolder.emptyView;
        if (view != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the two views is visible:
            // for an empty list the text shows and the list is gone, and for a non-empty list the
            // reverse.
            view.setVisibility(list == null ? 0 : 8);
            View view2 = newsSectionHolder.newsList;
            if (view2 != null) {
                view2.setVisibility(list == null ? 8 : 0);
                if (list != null) {
                    EpoxyRecyclerView epoxyRecyclerView = newsSectionHolder.newsList;
                    if (epoxyRecyclerView != null) {
                        // The builder gets this object rather than the callback itself, so it
                        // reads onNewsItemClick when the models are built, not when the builder is
                        // created.
                        epoxyRecyclerView.withModels(new NewsItemsBuilder(list, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listNews");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listNews");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtEmpty");
            throw null;
        }
    }

    @Override // app.epoxy.ViewLayoutEpoxyModel
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new NewsSectionHolder(context);
    }
}
