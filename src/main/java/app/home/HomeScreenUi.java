/*
 * Builds the home screen's view tree in code: a coordinator layout holding a collapsing app bar
 * with three stacked header images, with a padded Epoxy list below it. The list is stored in
 * recyclerView only when createView runs. The bottom navigation view passed to the constructor is
 * tied to the list's scrolling through liftViewsOnScroll.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.design._CollapsingToolbarLayout;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.layouts.UiComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.greencopper.coloursofostrava.R;

/** Layout of the home screen. */
public final class HomeScreenUi extends UiComponent {
  /**
   * Bottom navigation view handed to liftViewsOnScroll; this class only reads it.
   */
  public final BottomNavigationView clickListener;

  public HomeScreenUi(Context context, BottomNavigationView clickListener) {
    super(context);
    this.clickListener = clickListener;
  }

  /**
   * Set at the end of createView; null until the layout has been built.
   */
  public EpoxyRecyclerView recyclerView;

  @Override
  public View createView(AnkoContext<? extends Context> uiFactory) {
    // Every child follows one pattern: it is created with its parent's wrapped context and added
    // to that parent, and then it gets layout params of the parent's own LayoutParams class
    // (CollapsingToolbarLayout, AppBarLayout or CoordinatorLayout).
    View layout = (View) $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(
        AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(uiFactory), 0));
    _CoordinatorLayout coordinatorLayout = (_CoordinatorLayout) layout;
    // The root fills its parent in both directions.
    coordinatorLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    {
      View appBarLayout = (View) $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT().invoke(
          AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorLayout), 0));
      _AppBarLayout appBar = (_AppBarLayout) appBarLayout;
      View toolbarLayout = (View) $$Anko$Factories$DesignViewGroup.INSTANCE.getCOLLAPSING_TOOLBAR_LAYOUT().invoke(
          AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(appBar), 0));
      _CollapsingToolbarLayout collapsingToolbar = (_CollapsingToolbarLayout) toolbarLayout;
      // One ImageView factory is reused for all three header images.
      Function1 imageViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW();

      {
        {
          // The three images are added in this order and drawn one over another: background first,
          // then logo, then the overlay on top.
          View image = (View) imageViewCreator.invoke(
              AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsingToolbar), 0));
          ImageView imageView = (ImageView) image;

          // CENTER_CROP scales the image evenly until it fills the view and crops whatever
          // overflows.
          imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          imageView.setImageResource(R.drawable.header_background);
          AnkoInternals.addView(collapsingToolbar, image);
          View v = (ImageView) image;

          {
            Context context = collapsingToolbar.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // Full width and the fixed home_header_height dimension in pixels; because the toolbar
            // wraps its content, this height sets the header's height.
            int heightPixels = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
            CollapsingToolbarLayout.LayoutParams params =
                new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels);

            // Collapse mode 2 is the library's parallax mode; this image offsets with a multiplier
            // of 0.4 of the scroll, while the other two images keep the default multiplier.
            params.setCollapseMode(2);
            params.setParallaxMultiplier(0.4f);
            v.setLayoutParams(params);
          }
        }
        {
          View image = (View) imageViewCreator.invoke(
              AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsingToolbar), 0));
          ImageView imageView = (ImageView) image;

          imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          imageView.setImageResource(R.drawable.header_logo);
          AnkoInternals.addView(collapsingToolbar, image);
          View v = (ImageView) image;

          {
            Context context = collapsingToolbar.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            int heightPixels = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
            CollapsingToolbarLayout.LayoutParams params =
                new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels);

            // Same parallax mode as the background but with the default multiplier, so the logo
            // and the background move at different rates while collapsing.
            params.setCollapseMode(2);
            v.setLayoutParams(params);
          }
        }
        {
          View image = (View) imageViewCreator.invoke(
              AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(collapsingToolbar), 0));
          ImageView imageView = (ImageView) image;

          imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          imageView.setImageResource(R.drawable.header_over);
          AnkoInternals.addView(collapsingToolbar, image);
          View v = (ImageView) image;

          {
            Context context = collapsingToolbar.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            int heightPixels = context.getResources().getDimensionPixelSize(R.dimen.home_header_height);
            CollapsingToolbarLayout.LayoutParams params =
                new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels);

            params.setCollapseMode(2);
            v.setLayoutParams(params);
          }
        }
      }

      // The collapsing toolbar goes into the app bar, and the app bar then goes into the
      // coordinator; both are full width and as tall as their content.
      AnkoInternals.addView(appBar, toolbarLayout);

      ((CollapsingToolbarLayout) toolbarLayout).setLayoutParams(
          new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      AnkoInternals.addView(coordinatorLayout, appBarLayout);

      ((AppBarLayout) appBarLayout).setLayoutParams(
          new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    {
      Context recyclerContext =
          AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorLayout), 0);
      // The list is built directly instead of through an Anko factory, but it still uses the
      // coordinator's wrapped context.
      EpoxyRecyclerView recycler = new EpoxyRecyclerView(recyclerContext);

      Context paddingContext = recycler.getContext();
      Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
      // 32 dp is converted to pixels with the display density, for example 64 px at density 2.0,
      // and applied on the left and the right.
      CustomViewPropertiesKt.setHorizontalPadding(recycler, DimensionsKt.dip(paddingContext, 32));
      recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
      // Item views can't receive focus; only the list itself can.
      recycler.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
      BottomNavigationView anchoredView = this.clickListener;
      VerticalPosition verticalPosition = VerticalPosition.BOTTOM;

      // Maps the bottom navigation view to VerticalPosition.BOTTOM and hands that single-entry map
      // to liftViewsOnScroll for this list.
      ViewExtensionsKt.liftViewsOnScroll(recycler, MapsKt.mapOf(
          new Pair<>(anchoredView, verticalPosition)), null, null, 30);
      AnkoInternals.addView(coordinatorLayout, recycler);

      {
        CoordinatorLayout.LayoutParams params =
            new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT);

        // ScrollingViewBehavior places the list below the app bar and passes its scrolls to it,
        // which is what collapses the header.
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        recycler.setLayoutParams(params);
      }

      recyclerView = recycler;
    }

    // The finished coordinator is attached to the Anko context before it is returned as the
    // screen's root.
    AnkoInternals.addView(uiFactory, layout);

    return (CoordinatorLayout) layout;
  }

}
