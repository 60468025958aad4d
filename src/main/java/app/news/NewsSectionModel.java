/*
 * Epoxy model for the news section, adding to NewsSectionController the setters, identity and
 * validation Epoxy needs. Each setter records a mutation before writing its field, and the pre-
 * and post-bind hooks check that the model was not changed after being added to a controller. So
 * the news list and the click callback must be set before the model is added. equals and hashCode
 * drive Epoxy's diff: a model counts as changed when its news list differs or its callback goes
 * between set and unset.
 */
package app.news;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function1;
import android.view.View;

import cz.alrenex.a4e.model.NewsItem;

import java.util.List;
import java.util.Objects;

/**
 * Generated-style model. Every setter calls onMutation() before it writes its field.
 */
public final class NewsSectionModel extends NewsSectionController implements GeneratedModel, NewsSectionModelBuilder {
    public final NewsSectionModelBuilder setNews(List<NewsItem> list) {
        onMutation();
        this.news = list;
        return this;
    }

    public final NewsSectionModelBuilder setOnNewsItemClick(Function1 onNewsItemClick) {
        onMutation();
        this.onNewsItemClick = onNewsItemClick;
        return this;
    }

    @Override // EpoxyModel
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override // EpoxyModel
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewsSectionModel) || !super.equals(obj)) {
            return false;
        }
        NewsSectionModel newsSectionModel = (NewsSectionModel) obj;
        Objects.requireNonNull(newsSectionModel);
        List<NewsItem> list = this.news;
        // Lists compare with equals, so two models holding different list objects with equal items
        // still match.
        if (list == null ? newsSectionModel.news != null : !list.equals(newsSectionModel.news)) {
            return false;
        }
        // Callbacks count only by whether they are set, so swapping one lambda for another does
        // not make the model differ.
        return (this.onNewsItemClick == null) == (newsSectionModel.onNewsItemClick == null);
    }

    @Override // GeneratedModel
    public final void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // GeneratedModel
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // EpoxyModel
    public final int hashCode() {
        // The zero terms add nothing, so a is the super hash times 31 to the fifth; the news hash
        // is then added, and that sum times 31 plus 1 for a set callback is the result.
        int a = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        List<NewsItem> list = this.news;
        return ((a + (list != null ? list.hashCode() : 0)) * 31) + (this.onNewsItemClick != null ? 1 : 0);
    }

    @Override // EpoxyModel
    public final String toString() {
        return "NewsSectionModel_{news=" + this.news + "}" + super.toString();
    }

    public final NewsSectionModelBuilder setDefaultId() {
        // Every section made this way gets the same fixed string id "news".
        id("news");
        return this;
    }

    @Override // EpoxyModel
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override // EpoxyModel
    public final void unbind(Object obj) {
        View view = (View) obj;
    }
}
