/*
 * Builds the schedule's sessions list in code as a single Epoxy RecyclerView that fills its
 * parent, with padding, a vertical linear layout and 8 dp gaps between items. The list is stored
 * in recyclerView for ScheduleFragment.
 */
package app.schedule2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;

import app.ui.layouts.UiComponent;

/** Layout of the sessions list within the schedule screen. */
public final class ScheduleUi extends UiComponent {
  /**
   * Null until createView runs; ScheduleFragment.onResume throws if it is still null.
   */
  public EpoxyRecyclerView recyclerView;


  public ScheduleUi(Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  @Override
  public View createView(AnkoContext<? extends Context> uiFactory) {
    {
      Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(uiFactory), 0);

      EpoxyRecyclerView recycler = new EpoxyRecyclerView(context);

      recycler.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      recycler.getContext();
      (recycler).setLayoutManager(new LinearLayoutManager(
          recycler.getContext()));

      Context horizontalContext = recycler.getContext();
      Intrinsics.checkExpressionValueIsNotNull(horizontalContext, "context");
      // 24 dp on the left and right and 8 dp at the top and bottom; dip scales by display density,
      // so 24 dp is 72 px at density 3.0.
      CustomViewPropertiesKt.setHorizontalPadding(recycler, DimensionsKt.dip(
          horizontalContext, 24));

      Context verticalContext = recycler.getContext();
      Intrinsics.checkExpressionValueIsNotNull(verticalContext, "context");
      CustomViewPropertiesKt.setVerticalPadding(recycler, DimensionsKt.dip(
          verticalContext, 8));

      Context dividerContext =
          (recycler.getContext());

      Intrinsics.checkNotNullExpressionValue(dividerContext, "context");

      // The divider draws nothing but 8 dp of space, and showLastDivider adds that space after the
      // final item too.
      RecyclerViewDivider.Builder divider =
              RecyclerViewDivider.with(dividerContext);

      Context sizeContext = recycler.getContext();
      Intrinsics.checkExpressionValueIsNotNull(sizeContext, "context");
      divider.size(DimensionsKt.dip(
          (sizeContext), 8));
      divider.showLastDivider();
      divider.asSpace();

      recycler.addItemDecoration(divider.build());

      // The list is both added to the Anko context and returned as this component's view.
      AnkoInternals.addView(uiFactory, (recycler));

      recyclerView = recycler;

      return recycler;
    }
  }
}
