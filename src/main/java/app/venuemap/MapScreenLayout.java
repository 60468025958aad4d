/*
 * Builds the map screen's view tree with Anko factories and keeps references to the controls that
 * other code drives. A full-size root frame holds an empty map_container and, on top of it, a
 * vertical column with an optional toolbar and a coordinator layout that takes the rest of the
 * height. The coordinator holds a constraint layout with a filters pill (icon, label and hidden
 * count badge) and a hidden location button chained above it, followed by three bottom sheets,
 * each given a BottomSheetBehavior from BottomSheetView.factory and configured by one of the
 * nested config lambdas. Fields are filled only inside createView, and the getters throw until it
 * has run.
 */
package app.venuemap;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.ViewExtensionsKt;
import app.ui.ids.ChainConstraintHelper;
import app.ui.ids.IdGeneratingConstraintLayout;
import app.ui.layouts.UiComponent;
import org.jetbrains.anko.CustomViewPropertiesKt;
import app.util.GeneralUtils;
import app.venues2.VenueDetailSheet;
import app.venues2.VenueListView;
import app.venues2.VenuesListView;




import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greencopper.coloursofostrava.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.appcompat.v7.$$Anko$Factories$AppcompatV7ViewGroup;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.anko.design.$$Anko$Factories$DesignView;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import androidx.core.content.ContextCompat;
import app.ui.ToolbarMetrics;
import app.ui.ViewHelpers;
import app.ui.TextStyles;

public final class MapScreenLayout extends UiComponent {

	/**
	 * Chooses whether createView adds the toolbar row at the top of the column.
	 */
	public final boolean withToolbar;

	/**
	 * Every view field is null until createView assigns it; read them through the getters so a
	 * premature access fails with a named property error.
	 */
	public FrameLayout btnFilters;
	public FloatingActionButton btnMyLocation;

	/**
	 * Badge on the filters button, created hidden; its text and visibility are left to the code
	 * that uses this layout.
	 */
	public TextView filtersCount;
	public VenueDetailSheet sheetVenueDetail;
	public VenueListView sheetVenuesList;
	public VenuesListView sheetMultiVenueList;

	public MapScreenLayout(Context context, boolean withToolbar) {
		super(context);

		this.withToolbar = withToolbar;
	}


	/**
	 * Throws UninitializedPropertyAccessException naming the field if createView has not run yet;
	 * the other getters below follow the same rule.
	 */
	public final FloatingActionButton getBtnMyLocation() {
		FloatingActionButton button = btnMyLocation;
		if (button == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnMyLocation");
			throw null;
		}
		return button;
	}

	public final FrameLayout getBtnFilters() {
		FrameLayout i = btnFilters;
		if (i == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnFilters");
			throw null;
		}
		return i;
	}

	public final VenuesListView getSheetMultiVenueList() {
		VenuesListView s = sheetMultiVenueList;
		if (s == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sheetMultiVenueList");
			throw null;
		}
		return s;
	}

	public final VenueDetailSheet getSheetVenueDetail() {
		VenueDetailSheet e = sheetVenueDetail;
		if (e == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sheetVenueDetail");
			throw null;
		}
		return e;
	}

	public final VenueListView getSheetVenuesList() {
		VenueListView f = sheetVenuesList;
		if (f == null) {
			Intrinsics.throwUninitializedPropertyAccessException("sheetVenuesList");
			throw null;
		}
		return f;
	}

	@Override
	public final View createView(AnkoContext<? extends Context> ui) {
		$$Anko$Factories$Sdk25ViewGroup frameFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
		Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT();
		View root;
		// Anko's wrapContextIfNeeded returns the context unwrapped when the theme is 0, so only
		// the toolbar, created with a style, gets a themed context.
		View rootView = root = (View) frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
		_FrameLayout rootFrame = (_FrameLayout) root;
		// The root fills its parent in both directions.
		rootFrame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// Added to the root first, so everything added to the root later draws over it.
		View mapContainer = (View) frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootFrame), 0));
		((_FrameLayout) mapContainer).setId(R.id.map_container);
		AnkoInternals.addView(rootFrame, mapContainer);
		((FrameLayout) mapContainer).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		$$Anko$Factories$CustomViews columnFactories = $$Anko$Factories$CustomViews.INSTANCE;
		View column = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootFrame), 0));
		_LinearLayout columnLayout = (_LinearLayout) column;
		// Without a toolbar the coordinator becomes the first and only child of the column.
		if (this.withToolbar) {
			View toolbarContainer = (View) frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(columnLayout), 0));
			_FrameLayout toolbarFrame = (_FrameLayout) toolbarContainer;
			// fitsSystemWindows makes this frame pad itself for system bars such as the status
			// bar.
			toolbarFrame.setFitsSystemWindows(true);

			$$Anko$Factories$AppcompatV7ViewGroup toolbarFactories = $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE;
			// The toolbar is inflated with ToolbarTheme wrapped around its context.
			View toolbarView = (View) $$Anko$Factories$AppcompatV7ViewGroup.INSTANCE.getTOOLBAR().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbarFrame), R.style.ToolbarTheme));
			View toolbar = (_Toolbar) toolbarView;
			// A null background leaves the toolbar transparent over whatever sits beneath it.
			toolbar.setBackgroundDrawable(null);
			toolbar.setId(R.id.toolbar);
			AnkoInternals.addView(toolbarFrame, toolbarView);
			View toolbarWidget = (Toolbar) toolbarView;
			// The toolbar height comes from ToolbarMetrics, while its frame wraps that height plus
			// any system window padding.
			int toolbarHeight = ToolbarMetrics.height(ui.getCtx());
			toolbarWidget.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight));
			AnkoInternals.addView(columnLayout, toolbarContainer);
			((FrameLayout) toolbarContainer).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		$$Anko$Factories$DesignViewGroup coordinatorFactories = $$Anko$Factories$DesignViewGroup.INSTANCE;
		View coordinator = (View) $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(columnLayout), 0));
		_CoordinatorLayout coordinatorContainerView = (_CoordinatorLayout) coordinator;
		// The coordinator also fits system windows, so its sheets and buttons stay clear of system
		// bars.
		coordinatorContainerView.setFitsSystemWindows(true);

		Context btnViewContainerContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorContainerView), 0);
		IdGeneratingConstraintLayout btnViewContainer = new IdGeneratingConstraintLayout(btnViewContainerContext);
		// Children of the button container may draw outside their own bounds instead of being
		// clipped to them.
		btnViewContainer.setClipChildren(false);

		$$Anko$Factories$DesignView fabFactories = $$Anko$Factories$DesignView.INSTANCE;
		View fabView = (View) $$Anko$Factories$DesignView.INSTANCE.getFLOATING_ACTION_BUTTON().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(btnViewContainer), 0));
		FloatingActionButton myLocationButton = (FloatingActionButton) fabView;
		myLocationButton.setImageResource(R.drawable.ic_my_location);
		Context btnMyLocationContext = myLocationButton.getContext();
		// The icon tint is the contrast colour picked for this context; the null second argument
		// is passed to colorStateListOf as is.
		myLocationButton.setImageTintList(GeneralUtils.colorStateListOf(ViewExtensionsKt.pickContrastColor(btnMyLocationContext), null));
		// The location button starts hidden and takes no space.
		myLocationButton.setVisibility(View.GONE);
		AnkoInternals.addView(btnViewContainer, fabView);
		this.btnMyLocation = (FloatingActionButton) fabView;

		View filtersView = (View) frameLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(btnViewContainer), 0));
		_FrameLayout filtersFrame = (_FrameLayout) filtersView;
		filtersFrame.setBackgroundResource(R.drawable.btn_filters_map);
		// The selectableItemBackground attribute gives the pill the platform touch feedback, drawn
		// as a foreground over its background.
		filtersFrame.setForeground(ViewHelpers.attrDrawable(filtersFrame, android.R.attr.selectableItemBackground));

		View filtersRow = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(filtersFrame), 0));
		_LinearLayout filtersRowLayout = (_LinearLayout) filtersRow;
		Context filtersRowContext = filtersRowLayout.getContext();
		// 16dp padding left and right and 8dp top and bottom around the icon and label.
		CustomViewPropertiesKt.setHorizontalPadding(filtersRowLayout, DimensionsKt.dip(filtersRowContext, 16));
		Context filtersRowContext2 = filtersRowLayout.getContext();
		CustomViewPropertiesKt.setVerticalPadding(filtersRowLayout, DimensionsKt.dip(filtersRowContext2, 8));
		// The icon and the label line up in the row.
		filtersRowLayout.setGravity(Gravity.CENTER_VERTICAL);

		$$Anko$Factories$Sdk25View viewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
		View imageView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(filtersRowLayout), 0));
		((ImageView) imageView).setImageResource(R.drawable.ic_filters);
		AnkoInternals.addView(filtersRowLayout, imageView);
		View filtersBtnFilterImage = (ImageView) imageView;
		ViewGroup.MarginLayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Context filtersRowContext3 = filtersRowLayout.getContext();
		// A 4dp end margin separates the icon from the label and flips with layout direction.
		imageParams.setMarginEnd(DimensionsKt.dip(filtersRowContext3, 4));
		filtersBtnFilterImage.setLayoutParams(imageParams);

		Function1<Context, TextView> textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
		View textView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(filtersRowLayout), 0));
		TextView filterText = (TextView) textView;
		// The float overload of setTextSize takes scaled pixels, so this is 15sp.
		filterText.setTextSize(15.0F);
		filterText.setTextColor(ContextCompat.getColor(filterText.getContext(), R.color.secondary));
		filterText.setTypeface(TextStyles.boldTypeface(filterText));
		filterText.setText(R.string.general_filter);
		AnkoInternals.addView(filtersRowLayout, textView);
		TextView filtersBtnFilterText = (TextView) textView;
		// The row is attached to the frame only after its icon and label are in place.
		AnkoInternals.addView(filtersFrame, filtersRow);
		LinearLayout filtersRowView = (LinearLayout) filtersRow;

		// The same TEXT_VIEW factory builds the count badge, but as a direct child of the filters
		// frame, so it overlays the row rather than sitting in it.
		View countView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(filtersFrame), 0));
		TextView countText = (TextView) countView;
		countText.setTextSize(10.0F);
		countText.setTextColor(ContextCompat.getColor(countText.getContext(), R.color.textBar));
		countText.setTypeface(TextStyles.tagTypeface(countText));
		countText.setBackgroundResource(R.drawable.bg_filters_count);
		// The count text is centred inside the badge.
		countText.setGravity(Gravity.CENTER);
		// The count badge starts hidden.
		countText.setVisibility(View.GONE);
		AnkoInternals.addView(filtersFrame, countView);
		TextView filtersCountView = (TextView) countView;
		// The badge is a fixed 15dp by 15dp square, so the count must be short to fit.
		int countWidth = DimensionsKt.dip(filtersFrame, 15);
		int countHeight = DimensionsKt.dip(filtersFrame, 15);
		FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(countWidth, countHeight);
		// This pins the badge to the end corner of the filters frame and
		// follows the layout direction.
		countParams.gravity = Gravity.END;
		Context filtersCountContext = filtersFrame.getContext();
		countParams.setMarginEnd(DimensionsKt.dip(filtersCountContext, 2));
		Context filtersCountContext2 = filtersFrame.getContext();
		// The negative 7dp top margin lifts the badge above the frame's top edge so it straddles
		// the corner.
		countParams.topMargin = -DimensionsKt.dip(filtersCountContext2, 7);
		filtersCountView.setLayoutParams(countParams);
		this.filtersCount = filtersCountView;
		AnkoInternals.addView(btnViewContainer, filtersView);
		this.btnFilters = (FrameLayout) filtersView;

		// filters button sits at the bottom end of the container, the location button above it
		ChainConstraintHelper chain = new ChainConstraintHelper();
		// Cloning copies the container's current child layout params into the helper before new
		// connections are added.
		chain.clone(btnViewContainer);
		FrameLayout filtersButton = getBtnFilters();
		ChainConstraintHelper.Connection[] filtersConnections = new ChainConstraintHelper.Connection[2];
		ChainConstraintHelper.Sides endSide = chain.endSides;
		// Anchor 0 stands for the parent container here, as the comment above describes.
		ChainConstraintHelper.Connection endOfParent = chain.new Connection(endSide, 0);
		Context chainContext = btnViewContainer.getContext();
		int endMargin = DimensionsKt.dip(chainContext, 16);
		filtersConnections[0] = chain.new ValueConnection(endOfParent.sides, endOfParent.anchorId, endMargin);
		ChainConstraintHelper.Sides bottomSide = chain.bottomSides;
		ChainConstraintHelper.Connection bottomOfParent = chain.new Connection(bottomSide, 0);
		Context chainContext2 = btnViewContainer.getContext();
		// 75dp is 13dp more than the 62dp peek height set by VenuesListSheetConfig, so the pill
		// sits just above a peeking venues list.
		int bottomMargin = DimensionsKt.dip(chainContext2, 75);
		filtersConnections[1] = chain.new ValueConnection(bottomOfParent.sides, bottomOfParent.anchorId, bottomMargin);
		chain.connect(filtersButton, filtersConnections);

		FloatingActionButton locationButton = this.btnMyLocation;
		if (locationButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnMyLocation");
			throw null;
		}
		ChainConstraintHelper.Connection[] locationConnections = new ChainConstraintHelper.Connection[2];
		int firstSide = chain.bottomEdge;
		int secondSide = chain.topEdge;
		// The first side belongs to the location button and the second to the filters button: its
		// bottom is tied to their top.
		ChainConstraintHelper.Sides sidePair = chain.new Sides(firstSide, secondSide);
		FrameLayout filtersButton2 = getBtnFilters();
		ChainConstraintHelper.ViewConnection toFilters = chain.new ViewConnection(sidePair, filtersButton2);
		Context chainContext3 = btnViewContainer.getContext();
		int spacing = DimensionsKt.dip(chainContext3, 16);
		// 16dp of space between the location button and the pill.
		locationConnections[0] = chain.new ViewValueConnection(toFilters.sides, toFilters.view, spacing);
		ChainConstraintHelper.Sides endSide2 = chain.endSides;
		FrameLayout filtersButton3 = getBtnFilters();
		// The location button's end edge is aligned with the pill's end edge, so both share the
		// 16dp end margin.
		locationConnections[1] = chain.new ViewConnection(endSide2, filtersButton3);
		chain.connect(locationButton, locationConnections);
		// The constraints take effect only here; connections made after this call would be
		// ignored.
		chain.applyTo(btnViewContainer);

		AnkoInternals.addView(coordinatorContainerView, btnViewContainer);
		// The container fills the coordinator, so the constraints are measured against the whole
		// area below the toolbar.
		btnViewContainer.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// initiateView builds the custom sheet class with the coordinator's context.
		View sheetView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorContainerView), 0), VenueDetailSheet.class);
		VenueDetailSheet sheetViewObj = (VenueDetailSheet) sheetView;
		Context sheetBaseContext = sheetViewObj.getContext();
		// With 7dp elevation the sheet draws above the button container, which sets no elevation
		// of its own.
		sheetViewObj.setElevation(DimensionsKt.dip(sheetBaseContext, 7));
		AnkoInternals.addView(coordinatorContainerView, sheetView);
		CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		BottomSheetView.BehaviorFactory bottomSheetFactory = BottomSheetView.factory;
		// The factory wraps the config lambda, which is applied to the created
		// BottomSheetBehavior.
		sheetParams.setBehavior(bottomSheetFactory.createBehavior(VenueDetailSheetConfig.INSTANCE));
		sheetView.setLayoutParams(sheetParams);
		this.sheetVenueDetail = sheetViewObj;

		View venuesListSheetView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorContainerView), 0), VenueListView.class);
		VenueListView venueListView = (VenueListView) venuesListSheetView;
		Context viewContext = venueListView.getContext();
		venueListView.setElevation(DimensionsKt.dip(viewContext, 7));
		AnkoInternals.addView(coordinatorContainerView, venuesListSheetView);
		CoordinatorLayout.LayoutParams venuesListSheetParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// A new config is built for this sheet because it needs the coordinator instance, unlike
		// the shared singletons used by the other two sheets.
		venuesListSheetParams.setBehavior(bottomSheetFactory.createBehavior(new VenuesListSheetConfig(coordinatorContainerView)));
		venuesListSheetView.setLayoutParams(venuesListSheetParams);
		this.sheetVenuesList = venueListView;

		View multiVenueSheetView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinatorContainerView), 0), VenuesListView.class);
		VenuesListView multiVenueListView = (VenuesListView) multiVenueSheetView;
		Context multiVenueContext = multiVenueListView.getContext();
		multiVenueListView.setElevation(DimensionsKt.dip(multiVenueContext, 7));
		AnkoInternals.addView(coordinatorContainerView, multiVenueSheetView);
		CoordinatorLayout.LayoutParams multiVenueSheetParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The multi-venue sheet is added last, so among the three equally elevated sheets it draws
		// on top.
		multiVenueSheetParams.setBehavior(bottomSheetFactory.createBehavior(MultiVenueSheetConfig.INSTANCE));
		multiVenueSheetView.setLayoutParams(multiVenueSheetParams);
		this.sheetMultiVenueList = multiVenueListView;

		AnkoInternals.addView(columnLayout, coordinator);
		View coordinatorView = (CoordinatorLayout) coordinator;
		// Zero height with weight 1 makes the coordinator take all column height left after the
		// toolbar row.
		LinearLayout.LayoutParams coordinatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
		coordinatorParams.weight = 1.0F;
		coordinatorView.setLayoutParams(coordinatorParams);
		// The column is added after the map container, so its buttons and sheets draw over the
		// map.
		AnkoInternals.addView(rootFrame, column);
		LinearLayout columnView = (LinearLayout) column;

		// Attaching the root to the AnkoContext completes the tree; the same root frame is
		// returned as the component's view.
		AnkoInternals.addView(ui, rootView);
		return (FrameLayout) rootView;
	}

	/**
	 * Makes the multi-venue sheet hideable and leaves every other behavior setting at its default.
	 */
	public static final class MultiVenueSheetConfig extends Lambda implements Function1 {

		public static final MultiVenueSheetConfig INSTANCE = new MultiVenueSheetConfig();

		public MultiVenueSheetConfig() {
			super(1);
		}

		@Override
		public final Object invoke(Object receiver) {
			BottomSheetBehavior behavior = (BottomSheetBehavior) receiver;
			behavior.setHideable(true);
			return Unit.INSTANCE;
		}
	}

	/**
	 * setFitToContents(false) lets the expanded sheet reach the top of the coordinator and allows
	 * a half-expanded state, and setSkipCollapsed(true) sends a sheet that is hidden after
	 * expanding straight to hidden instead of stopping collapsed.
	 */
	public static final class VenueDetailSheetConfig extends Lambda implements Function1 {

		public static final VenueDetailSheetConfig INSTANCE = new VenueDetailSheetConfig();

		public VenueDetailSheetConfig() {
			super(1);
		}

		@Override
		public final Object invoke(Object receiver) {
			BottomSheetBehavior behavior = (BottomSheetBehavior) receiver;
			behavior.setHideable(true);
			behavior.setFitToContents(false);
			behavior.setSkipCollapsed(true);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Gives the venues list sheet a 62dp peek and makes it hideable.
	 */
	public static final class VenuesListSheetConfig extends Lambda implements Function1 {

		/**
		 * Used only to read a context for the peek height conversion.
		 */
		public final _CoordinatorLayout container;

		public VenuesListSheetConfig(_CoordinatorLayout container) {
			super(1);

			this.container = container;

		}

		@Override
		public final Object invoke(Object receiver) {
			BottomSheetBehavior behavior = (BottomSheetBehavior) receiver;
			Context context = container.getContext();
			// The value passed to setPeekHeight depends on the container's context, which is why this
			// config cannot be a stateless singleton like the other two.
			behavior.setPeekHeight(DimensionsKt.dip(context, 62));
			behavior.setHideable(true);
			return Unit.INSTANCE;
		}
	}
}
