package app.schedule2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import checks.NullChecks;

import density.ContextDensityHelper;
import dividers.DividerDecoration;
import padding.LatLngMapper;
import viewfactories.UiContext;
import viewtree.ViewTreeHelper;

import app.ui.layouts.UiComponent;

/** Layout of the sessions list within the schedule screen. */
public final class ScheduleUi extends UiComponent {
  /**
   * Set only in createView. ScheduleFragment throws if it reads this while it is still null.
   */
  public EpoxyRecyclerView recyclerView;


  public ScheduleUi(Context context) {
    super(context);
    NullChecks.checkParameterIsNotNull(context, "context");
  }

  @Override
  public View createView(UiContext<? extends Context> uiFactory) {
    {
      Context context = ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(uiFactory), 0);

      EpoxyRecyclerView recycler = new EpoxyRecyclerView(context, null, 0, 6, null);

      recycler.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      recycler.getContext();
      (recycler).setLayoutManager(new LinearLayoutManager(
          recycler.getContext()));

      Context horizontalContext = recycler.getContext();
      NullChecks.checkExpressionValueIsNotNull(horizontalContext, "context");
      // 24 dp of padding on the sides and 8 dp at the top and bottom.
      LatLngMapper.setHorizontalPadding(recycler, ContextDensityHelper.dpToPx(
          horizontalContext, 24));

      Context verticalContext = recycler.getContext();
      NullChecks.checkExpressionValueIsNotNull(verticalContext, "context");
      LatLngMapper.setVerticalPadding(recycler, ContextDensityHelper.dpToPx(
          verticalContext, 8));
      DividerDecoration.Factory dividerFactory = DividerDecoration.FACTORY;

      Context dividerContext =
          (recycler.getContext());

      NullChecks.checkNotNullExpressionValue(dividerContext, "context");

      DividerDecoration.Builder divider =
              dividerFactory.builder(dividerContext);

      Context sizeContext = recycler.getContext();
      NullChecks.checkExpressionValueIsNotNull(sizeContext, "context");
      // Items are separated by 8 dp of empty space, with one more gap after the last item. This
      // matches the 8 dp vertical padding.
      divider.size(ContextDensityHelper.dpToPx(
          (sizeContext), 8));
      divider.showLastDivider = true;
      divider.asSpace();

      recycler.i(divider.build());

      ViewTreeHelper.addView(uiFactory, (recycler));

      // Assigned after setup and attachment, so readers never see a partly built list.
      recyclerView = recycler;

      return recycler;
    }
  }
}
