package app.zenmerel;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

import core.UnitValue;

import cz.alrenex.a4e.model.SessionData;

import functions.UnaryFunction;

import java.util.List;

import runtime.Checks;

/**
 * Holds the section state. The three fields are read when the section binds, not when they are
 * set.
 */
public class ZenmeRelModelBase extends ViewLayoutEpoxyModel {
    public UnaryFunction<? super SessionData, UnitValue> onLikeSessionClick;
    public UnaryFunction<? super SessionData, UnitValue> onSessionClick;
    public List<? extends SessionData> sessions;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        ZenmeRelHolder zenmeRelHolder = (ZenmeRelHolder) uiComponent;
        EpoxyRecyclerView epoxyRecyclerView = zenmeRelHolder.recyclerView;
        if (epoxyRecyclerView != null) {
            // Rebuilds the inner list's models from the current fields on every bind.
            epoxyRecyclerView.withModels(new ZenmeRelModelsBuilder(this));
        } else {
            // Reached only if a bind happens on a holder whose view was never created.
            Checks.throwUninitialized("listZenmeRel");
            throw null;
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Checks.checkParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Checks.checkExpression(context, "parent.context");
        return new ZenmeRelHolder(context);
    }
}
