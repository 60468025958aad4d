/*
 * Epoxy model for one section of session cards. createLayout builds a ZenmeRelHolder from the
 * parent's context, and bindLayout fills that holder's recycler with one card per session through
 * ZenmeRelModelsBuilder. The sessions list and both click callbacks are set from outside before
 * binding.
 */
package app.zenmerel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.epoxy.ViewLayoutEpoxyModel;

import app.ui.layouts.UiComponent;

import cz.alrenex.a4e.model.SessionData;

import java.util.List;

public class ZenmeRelModelBase extends ViewLayoutEpoxyModel {
    public Function1<? super SessionData, Unit> onLikeSessionClick;
    public Function1<? super SessionData, Unit> onSessionClick;
    public List<? extends SessionData> sessions;

    @Override
    public final void bindLayout(UiComponent uiComponent) {
        ZenmeRelHolder zenmeRelHolder = (ZenmeRelHolder) uiComponent;
        EpoxyRecyclerView epoxyRecyclerView = zenmeRelHolder.recyclerView;
        if (epoxyRecyclerView != null) {
            // withModels rebuilds the inner recycler's models from this model's current sessions
            // and callbacks on each bind.
            epoxyRecyclerView.withModels(new ZenmeRelModelsBuilder(this));
        } else {
            // A holder whose view was never created is reported as an uninitialized property named
            // listZenmeRel, and the call throws.
            Intrinsics.throwUninitializedPropertyAccessException("listZenmeRel");
            throw null;
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new ZenmeRelHolder(context);
    }
}
