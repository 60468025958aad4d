package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.layouts.UiComponent;

import viewfactories.TextViewFactories;
import viewfactories.UiContext;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.greencopper.coloursofostrava.R;

import checks.NullChecks;

import anchors.AnchoredView;
import core.ValuePair;
import density.ContextDensityHelper;
import layoutfactories.AppBarContainer;
import layoutfactories.CollapsingToolbarContainer;
import layoutfactories.CoordinatorContainer;
import layoutfactories.LayoutFactories;
import lists.ColorUtils;
import padding.LatLngMapper;
import viewtree.ViewTreeHelper;

/** Layout of the home screen. */
public final class HomeScreenUi extends UiComponent {
  /**
   * View lifted while the list scrolls. It is registered in createView and paired with the bottom
   * edge.
   */
  public final AnchoredView clickListener;

  public HomeScreenUi(Context context, AnchoredView clickListener) {
    super(context);
    this.clickListener = clickListener;
  }

  /**
   * Assigned only at the end of createView. It is null until the view has been built.
   */
  public EpoxyRecyclerView recyclerView;

  @Override
  public View createView(UiContext<? extends Context> uiFactory) {
    View layout = (View) LayoutFactories.COORDINATOR_LAYOUT.invoke(
        ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(uiFactory), 0));
    CoordinatorContainer coordinatorLayout = (CoordinatorContainer) layout;
    // -1 is MATCH_PARENT, so the root fills its parent in both directions.
    coordinatorLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

    {
      View appBarLayout = (View) LayoutFactories.APP_BAR_LAYOUT.invoke(
          ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(coordinatorLayout), 0));
      AppBarContainer appBar = (AppBarContainer) appBarLayout;
      View toolbarLayout = (View) LayoutFactories.COLLAPSING_TOOLBAR_LAYOUT.invoke(
          ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(appBar), 0));
      CollapsingToolbarContainer collapsingToolbar = (CollapsingToolbarContainer) toolbarLayout;
      TextViewFactories.ImageViewCreator imageViewCreator = TextViewFactories.IMAGE_VIEW;

      {
        {
          // The images are added in the order background, logo, over. Later children draw on top,
          // so this order decides which layer covers which.
          View image = (View) imageViewCreator.invoke(
              ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(collapsingToolbar), 0));
          ImageView imageView = (ImageView) image;

          imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          imageView.setImageResource(R.drawable.header_background);
          ViewTreeHelper.addView(collapsingToolbar, image);
          View v = (ImageView) image;

          {
            Context context = collapsingToolbar.getContext();
            NullChecks.checkExpressionValueIsNotNull(context, "context");
            // All three layers use the same header height, so they line up exactly over each
            // other.
            int heightPixels = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
            CollapsingToolbarLayout.LayoutParams params =
                new CollapsingToolbarLayout.LayoutParams(heightPixels);

            params.a = 2;
            // Only the background layer sets this second field. The logo and over layers leave it
            // unchanged.
            params.b = 0.4f;
            v.setLayoutParams(params);
          }
        }
        {
          View image = (View) imageViewCreator.invoke(
              ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(collapsingToolbar), 0));
          ImageView imageView = (ImageView) image;

          imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          imageView.setImageResource(R.drawable.header_logo);
          ViewTreeHelper.addView(collapsingToolbar, image);
          View v = (ImageView) image;

          {
            Context context = collapsingToolbar.getContext();
            NullChecks.checkExpressionValueIsNotNull(context, "context");
            int heightPixels = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
            CollapsingToolbarLayout.LayoutParams params =
                new CollapsingToolbarLayout.LayoutParams(heightPixels);

            params.a = 2;
            v.setLayoutParams(params);
          }
        }
        {
          View image = (View) imageViewCreator.invoke(
              ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(collapsingToolbar), 0));
          ImageView imageView = (ImageView) image;

          imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          imageView.setImageResource(R.drawable.header_over);
          ViewTreeHelper.addView(collapsingToolbar, image);
          View v = (ImageView) image;

          {
            Context context = collapsingToolbar.getContext();
            NullChecks.checkExpressionValueIsNotNull(context, "context");
            int heightPixels = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
            CollapsingToolbarLayout.LayoutParams params =
                new CollapsingToolbarLayout.LayoutParams(heightPixels);

            params.a = 2;
            v.setLayoutParams(params);
          }
        }
      }

      // The toolbar is attached only after all three images are inside it. Its params are replaced
      // afterwards with app bar params, so any params set while adding it are discarded.
      ViewTreeHelper.addView(appBar, toolbarLayout);

      ((CollapsingToolbarLayout) toolbarLayout).setLayoutParams(
          new AppBarLayout.LayoutParams());

      ViewTreeHelper.addView(coordinatorLayout, appBarLayout);
    }

    {
      Context recyclerContext =
          ViewTreeHelper.wrapContext(ViewTreeHelper.getContext(coordinatorLayout), 0);
      EpoxyRecyclerView recycler = new EpoxyRecyclerView(recyclerContext, null, 0, 6, null);

      Context paddingContext = recycler.getContext();
      NullChecks.checkExpressionValueIsNotNull(paddingContext, "context");
      LatLngMapper.setHorizontalPadding(recycler, ContextDensityHelper.dpToPx(paddingContext, 32));
      recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
      // Children of the list can never take focus.
      recycler.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
      AnchoredView anchoredView = this.clickListener;
      VerticalPosition verticalPosition = VerticalPosition.BOTTOM;

      // Only clickListener is registered for lifting, tied to the BOTTOM position.
      ViewExtensionsKt.liftViewsOnScroll(recycler, ColorUtils.listOf(
          new ValuePair<>(anchoredView, verticalPosition)), null, null, 30);
      ViewTreeHelper.addView(coordinatorLayout, recycler);

      {
        CoordinatorLayout.LayoutParams params =
            new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT);

        // ScrollingViewBehavior lays the list out below the app bar and couples its scrolling to
        // the header collapse. Without it, the list would sit under the header.
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        recycler.setLayoutParams(params);
      }

      // Published only once the list is fully configured and attached.
      recyclerView = recycler;
    }

    // The root is attached to the factory before it is returned.
    ViewTreeHelper.addView(uiFactory, layout);

    return (CoordinatorLayout) layout;
  }

}
