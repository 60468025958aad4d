package app.news;

import android.view.View;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import cz.alrenex.a4e.model.NewsItem;

import functions.Action1;

import java.util.List;
import java.util.Objects;

/**
 * Generated-style model. Every setter calls J() before it writes its field.
 */
public final class NewsSectionModel extends NewsSectionController implements y_2, NewsSectionModelBuilder {
    public final NewsSectionModelBuilder setNews(List<NewsItem> list) {
        J();
        this.news = list;
        return this;
    }

    public final NewsSectionModelBuilder setOnNewsItemClick(Action1 onNewsItemClick) {
        J();
        this.onNewsItemClick = onNewsItemClick;
        return this;
    }

    @Override // com.airbnb.epoxy.r_2
    public final r_2 F(long j) {
        super.F(j);
        return this;
    }

    @Override // com.airbnb.epoxy.r_2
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
        // The news list is compared by value.
        if (list == null ? newsSectionModel.news != null : !list.equals(newsSectionModel.news)) {
            return false;
        }
        // The click handler counts only as set or unset, so replacing one handler with another
        // does not make two models differ.
        return (this.onNewsItemClick == null) == (newsSectionModel.onNewsItemClick == null);
    }

    @Override // com.airbnb.epoxy.y_2
    public final void f(Object obj, int i) {
        N("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.y_2
    public final void g(Object obj, int i) {
        N("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // com.airbnb.epoxy.r_2
    public final int hashCode() {
        // Mirrors equals: the handler adds only 1 or 0 to the hash, never its own hash.
        int a = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        List<NewsItem> list = this.news;
        return ((a + (list != null ? list.hashCode() : 0)) * 31) + (this.onNewsItemClick != null ? 1 : 0);
    }

    @Override // com.airbnb.epoxy.r_2
    public final String toString() {
        // The click handler is left out of the text.
        return "NewsSectionModel_{news=" + this.news + "}" + super.toString();
    }

    public final NewsSectionModelBuilder setDefaultId() {
        // Every section that uses this gets the same id, "news".
        G("news");
        return this;
    }

    @Override // com.airbnb.epoxy.r_2
    public final void w(m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override // com.airbnb.epoxy.r_2
    public final void M(Object obj) {
        View view = (View) obj;
    }
}
