/*
 * Epoxy model for the my-program section. It creates a MyProgramListViewHolder as its layout and,
 * on bind, rebuilds that holder's inner list from the liked sessions of userProgram. Its two
 * fields are what the generated subclass sets, compares and hashes.
 */
package ui.myprogram;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.Unit;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.UserProgramFull;

import kotlin.jvm.functions.Function1;

import app.ui.layouts.UiComponent;

import app.epoxy.ViewLayoutEpoxyModel;

public class MyProgramSectionModel extends ViewLayoutEpoxyModel {
    public UserProgramFull userProgram;
    public Function1<? super Session, Unit> onMySessionClick;

    @Override
    public final void bindLayout(UiComponent component) {
        MyProgramListViewHolder holder = (MyProgramListViewHolder) component;
        EpoxyRecyclerView recyclerView = holder.programList;
        // Each bind makes a new builder bound to this model, so the inner list reflects the
        // fields' current values. The bind throws if the holder's view was never created.
        LikedSessionsBuilder likedSessionsBuilder = new LikedSessionsBuilder(this);
        if (recyclerView != null) {
            recyclerView.withModels(likedSessionsBuilder);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listMyProgram");
            throw null;
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new MyProgramListViewHolder(context);
    }
}
