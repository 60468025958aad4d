package search;

import android.view.ViewGroup;

import java.util.Objects;

import app.epoxy.ViewLayoutEpoxyModel;

import cz.alrenex.a4e.model.Searchable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One search result row: the searchable's icon and text. A click on the row hands the searchable
 * to onClick.
 */
public class SearchResultModel extends ViewLayoutEpoxyModel<SearchHeaderHolder> {

    public Searchable searchable;
    public Function1 onClick;

    public final SearchResultModel key(String key) {
        id(key);
        return this;
    }

    public final SearchResultModel searchable(Searchable searchable) {
        onMutation();
        this.searchable = searchable;
        return this;
    }

    public final SearchResultModel onClick(Function1 onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public SearchHeaderHolder createLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SearchHeaderHolder(parent.getContext());
    }

    @Override
    public void bindLayout(SearchHeaderHolder holder) {
        final Searchable item = searchable;
        holder.iconView.setImageResource(item.getIconRes());
        holder.titleView.setText(item.getText());
        final Function1 click = onClick;
        holder.getView().setOnClickListener(click == null ? null : view -> click.invoke(item));
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchResultModel) || !super.equals(o)) {
            return false;
        }
        return Objects.equals(searchable, ((SearchResultModel) o).searchable);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(searchable);
    }
}
