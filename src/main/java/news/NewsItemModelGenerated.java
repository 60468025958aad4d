/*
 * Adds to NewsItemModel the builder setters used to configure a row and the equals and hashCode
 * that Epoxy compares when diffing models. It also adds checks that a model is not changed after
 * it is added to a controller or while it is being bound.
 */
package news;

import com.airbnb.epoxy.EpoxyViewHolder;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import cz.alrenex.a4e.model.NewsItem;

public final class NewsItemModelGenerated extends NewsItemModel implements GeneratedModel, NewsItemModelBuilder {

    /**
     * Each setter calls onMutation before writing, so Epoxy can detect changes to a model that was
     * already added to a controller.
     */
    public final NewsItemModelBuilder setNewsItem(NewsItem newsItem) {
        this.onMutation();
        this.newsItem = newsItem;
        return this;
    }

    public final NewsItemModelBuilder setOnClick(Function1 onClick) {
        this.onMutation();
        this.onClick = onClick;
        return this;
    }

    /**
     * The flag starts false, and the builder offers no way to set it back.
     */
    public final NewsItemModelBuilder enableVerticalPadding() {
        this.onMutation();
        this.useVerticalPadding = true;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NewsItemModelGenerated)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            NewsItemModelGenerated other = (NewsItemModelGenerated) o;
            if (this.useVerticalPadding != other.useVerticalPadding) {
                return false;
            } else {
                // The news item is compared by its own equals, so a changed item makes the models
                // unequal and the row gets rebound.
                if (this.newsItem != null) {
                    if (!this.newsItem.equals(other.newsItem)) {
                        return false;
                    }
                } else if (other.newsItem != null) {
                    return false;
                }

                // onClick counts only as present or absent: swapping one lambda for another leaves
                // the models equal, so that alone triggers no rebind.
                if ((this.onClick == null) != (other.onClick == null)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mirrors equals. For example, useVerticalPadding true adds 1 before the news item's hash,
        // and a set onClick adds 1 at the end.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.useVerticalPadding ? 1 : 0);
        result = 31 * result + (this.newsItem != null ? this.newsItem.hashCode() : 0);
        result = 31 * result + (this.onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NewsItemModel_{useVerticalPadding=" + this.useVerticalPadding + ", newsItem=" + this.newsItem + "}" + super.toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state so the bind-time checks below can compare against it.
        this.addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object o) {
        View view = (View) o;
    }

    public final NewsItemModelBuilder setId(CharSequence key) {
        this.id(key);
        return this;
    }

    @Override
    public final void handlePostBind(Object o, int position) {
        View view = (View) o;
        // Both checks compare the model against the state recorded when it was added, one after
        // binding and one before.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        View view = (View) o;
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
