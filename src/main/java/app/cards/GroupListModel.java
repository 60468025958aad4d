/*
 * Wraps a nested EpoxyRecyclerView in an outer Epoxy model. Each bind rebuilds the inner list
 * through a GroupListBinder that is given this model, so groups and onGroupClick should be set
 * before the model is bound.
 */
package app.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

import cz.alrenex.a4e.model.Group;

import java.util.List;

public class GroupListModel extends ViewLayoutEpoxyModel {

    public List<cz.alrenex.a4e.model.Group> groups;
    public Function1<? super Group, Unit> onGroupClick;

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        final Context context = parent.getContext();
        return new RecyclerViewHolder(context);
    }

    @Override
    public final void bindLayout(UiComponent layout) {
        // The cast assumes the layout came from createLayout. Any other UiComponent here throws
        // ClassCastException.
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) layout;
        EpoxyRecyclerView list = recyclerViewHolder.recyclerView;
        list.withModels(new GroupListBinder(this));
    }
}
