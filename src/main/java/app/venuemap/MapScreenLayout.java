package app.venuemap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.dimens.ToolbarDimens;
import app.ui.ViewExtensionsKt;
import app.ui.layouts.UiComponent;
import app.util.GeneralUtils;
import app.venues2.VenueDetailSheet;
import app.venues2.VenueListView;
import app.venues2.VenuesListView;

import bj.b_2$h;
import bj.c_2$a;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greencopper.coloursofostrava.R;

import d7.s8_2;

/**
 * Builds the map screen. A full-size map container sits under a column that holds an optional
 * toolbar row and a coordinator with the map buttons and three bottom sheets. The view fields are
 * assigned only inside createView.
 */
public final class MapScreenLayout extends UiComponent {

	/**
	 * When false, no toolbar row is created and the coordinator fills the whole column.
	 */
	public final boolean withToolbar;

	public FrameLayout btnFilters;
	public FloatingActionButton btnMyLocation;

	public TextView filtersCount;
	public VenueDetailSheet sheetVenueDetail;
	public VenueListView sheetVenuesList;
	public VenuesListView sheetMultiVenueList;

	public MapScreenLayout(Context context, boolean withToolbar) {
		super(context);

		this.withToolbar = withToolbar;
	}


	/**
	 * Reading a view field before createView has run ends in a throw rather than returning null.
	 * The other getters follow the same rule.
	 */
	public final FrameLayout getBtnFilters() {
		FrameLayout i = btnFilters;
		if (i == null) {
			s8_2.s("btnFilters");
			throw null;
		}
		return i;
	}

	public final VenuesListView getSheetMultiVenueList() {
		VenuesListView s = sheetMultiVenueList;
		if (s == null) {
			s8_2.s("sheetMultiVenueList");
			throw null;
		}
		return s;
	}

	public final VenueDetailSheet getSheetVenueDetail() {
		VenueDetailSheet e = sheetVenueDetail;
		if (e == null) {
			s8_2.s("sheetVenueDetail");
			throw null;
		}
		return e;
	}

	public final VenueListView getSheetVenuesList() {
		VenueListView f = sheetVenuesList;
		if (f == null) {
			s8_2.s("sheetVenuesList");
			throw null;
		}
		return f;
	}

	@Override
	public final View createView(bj.e_2<? extends Context> ui) {
		bj.c_2 frameFactories = bj.c_2.c;
		c_2$a frameLayoutFactory = bj.c_2.a_5;
		View root;
		View rootView = root = (View) frameLayoutFactory.invoke(ej.a_2.e(ej.a_2.b(ui), 0));
		bj.h_2 rootFrame = (bj.h_2) root;
		// -1 is MATCH_PARENT, so the root fills its parent in both directions.
		rootFrame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

		// The map container is added to the root first, so the column added at the end of
		// createView draws over it.
		View mapContainer = (View) frameLayoutFactory.invoke(ej.a_2.e(ej.a_2.b(rootFrame), 0));
		((bj.h_2) mapContainer).setId(R.id.map_container);
		ej.a_2.a(rootFrame, mapContainer);
		((FrameLayout) mapContainer).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

		bj.a_2 columnFactories = bj.a_2.c;
		View column = (View) bj.a_2.a_5.invoke(ej.a_2.e(ej.a_2.b(rootFrame), 0));
		bj.i_2 columnLayout = (bj.i_2) column;
		if (this.withToolbar) {
			View toolbarContainer = (View) frameLayoutFactory.invoke(ej.a_2.e(ej.a_2.b(columnLayout), 0));
			bj.h_2 toolbarFrame = (bj.h_2) toolbarContainer;
			// Lets the toolbar frame take the system window insets as padding, so the toolbar is
			// not drawn under the status bar.
			toolbarFrame.setFitsSystemWindows(true);

			cj.a_2 toolbarFactories = cj.a_2.b;
			View toolbarView = (View) cj.a_2.a_5.invoke(ej.a_2.e(ej.a_2.b(toolbarFrame), R.style.ToolbarTheme));
			View toolbar = (cj.b_2) toolbarView;
			// With no background, the toolbar lets the map beneath it show through.
			toolbar.setBackgroundDrawable(null);
			toolbar.setId(R.id.toolbar);
			ej.a_2.a(toolbarFrame, toolbarView);
			View toolbarWidget = (Toolbar) toolbarView;
			int toolbarHeight = ToolbarDimens.heightOf(((bj.f_2) ui).w);
			toolbarWidget.setLayoutParams(new FrameLayout.LayoutParams(-1, toolbarHeight));
			// The toolbar row is full width, and its height wraps the toolbar plus any inset
			// padding.
			ej.a_2.a(columnLayout, toolbarContainer);
			((FrameLayout) toolbarContainer).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		}
		dj.b_2 coordinatorFactories = dj.b_2.f;
		View coordinator = (View) dj.b_2.d_4.invoke(ej.a_2.e(ej.a_2.b(columnLayout), 0));
		dj.f_2 coordinatorContainerView = (dj.f_2) coordinator;
		// The area holding the buttons and sheets gets the same inset handling.
		coordinatorContainerView.setFitsSystemWindows(true);

		Context btnViewContainerContext = ej.a_2.e(ej.a_2.b(coordinatorContainerView), 0);
		if_.b_2 btnViewContainer = new if_.b_2(btnViewContainerContext);
		btnViewContainer.setClipChildren(false);

		dj.a_2 fabFactories = dj.a_2.b;
		View fabView = (View) dj.a_2.a_5.invoke(ej.a_2.e(ej.a_2.b(btnViewContainer), 0));
		FloatingActionButton myLocationButton = (FloatingActionButton) fabView;
		myLocationButton.setImageResource(R.drawable.ic_my_location);
		Context btnMyLocationContext = myLocationButton.getContext();
		myLocationButton.setImageTintList(GeneralUtils.buildColorStateList(ViewExtensionsKt.pickContrastColor(btnMyLocationContext), null, 62));
		// 8 is View.GONE, so the location button starts hidden and takes no space.
		myLocationButton.setVisibility(8);
		ej.a_2.a(btnViewContainer, fabView);
		// Assigned here because the constraint block below reads this field.
		this.btnMyLocation = (FloatingActionButton) fabView;

		View filtersView = (View) frameLayoutFactory.invoke(ej.a_2.e(ej.a_2.b(btnViewContainer), 0));
		bj.h_2 filtersFrame = (bj.h_2) filtersView;
		filtersFrame.setBackgroundResource(R.drawable.btn_filters_map);
		// The ripple is set as the foreground, so it draws over the background drawable.
		filtersFrame.setForeground(sh.w_2.b(filtersFrame, android.R.attr.selectableItemBackground));

		View filtersRow = (View) bj.c_2.b_5.invoke(ej.a_2.e(ej.a_2.b(filtersFrame), 0));
		bj.i_2 filtersRowLayout = (bj.i_2) filtersRow;
		Context filtersRowContext = filtersRowLayout.getContext();
		a2.a_2.N(filtersRowLayout, x2.u_2.e(filtersRowContext, 16));
		Context filtersRowContext2 = filtersRowLayout.getContext();
		a2.a_2.U(filtersRowLayout, x2.u_2.e(filtersRowContext2, 8));
		// 16 is Gravity.CENTER_VERTICAL, which lines up the icon and the label in the row.
		filtersRowLayout.setGravity(16);

		bj.b_2 viewFactories = bj.b_2.k;
		View imageView = (View) g.d_2.f(filtersRowLayout, 0, bj.b_2.f_4);
		((ImageView) imageView).setImageResource(R.drawable.ic_filters);
		ej.a_2.a(filtersRowLayout, imageView);
		View filtersBtnFilterImage = (ImageView) imageView;
		ViewGroup.MarginLayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
		Context filtersRowContext3 = filtersRowLayout.getContext();
		imageParams.setMarginEnd(x2.u_2.e(filtersRowContext3, 4));
		filtersBtnFilterImage.setLayoutParams(imageParams);

		b_2$h textViewCreator = bj.b_2.j_3;
		View textView = (View) androidx.fragment.app.l_2.j(filtersRowLayout, 0, textViewCreator);
		TextView filterText = (TextView) textView;
		filterText.setTextSize(15.0F);
		filterText.setTextColor(sh.w_2.c(filterText, R.color.secondary));
		filterText.setTypeface(d3.g_2.y(filterText));
		filterText.setText(R.string.general_filter);
		ej.a_2.a(filtersRowLayout, textView);
		TextView filtersBtnFilterText = (TextView) textView;
		ej.a_2.a(filtersFrame, filtersRow);
		LinearLayout filtersRowView = (LinearLayout) filtersRow;

		View countView = (View) textViewCreator.invoke(ej.a_2.e(ej.a_2.b(filtersFrame), 0));
		TextView countText = (TextView) countView;
		countText.setTextSize(10.0F);
		countText.setTextColor(sh.w_2.c(countText, R.color.textBar));
		countText.setTypeface(d3.g_2.v(countText));
		countText.setBackgroundResource(R.drawable.bg_filters_count);
		// 17 is Gravity.CENTER, which centres the count text inside the badge.
		countText.setGravity(17);
		// The count badge starts hidden (View.GONE).
		countText.setVisibility(8);
		ej.a_2.a(filtersFrame, countView);
		TextView filtersCountView = (TextView) countView;
		// Width and height come from the same call with the same arguments, so the badge is
		// square.
		int countWidth = android.support.v4.media.b_2.b(filtersFrame, "context", 15);
		int countHeight = android.support.v4.media.b_2.b(filtersFrame, "context", 15);
		FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(countWidth, countHeight);
		// 8388613 is Gravity.END. It pins the badge to the end corner of the filters frame and
		// follows the layout direction.
		countParams.gravity = 8388613;
		Context filtersCountContext = filtersFrame.getContext();
		countParams.setMarginEnd(x2.u_2.e(filtersCountContext, 2));
		Context filtersCountContext2 = filtersFrame.getContext();
		// The negative top margin lifts the badge upward, so it overlaps the top edge of the
		// frame.
		countParams.topMargin = -x2.u_2.e(filtersCountContext2, 7);
		filtersCountView.setLayoutParams(countParams);
		this.filtersCount = filtersCountView;
		ej.a_2.a(btnViewContainer, filtersView);
		// By this point both buttons are children of btnViewContainer, which the constraints below
		// refer to.
		this.btnFilters = (FrameLayout) filtersView;

		// filters button sits at the bottom end of the container, the location button above it
		if_.c_2 chain = new if_.c_2();
		chain.d(btnViewContainer);
		FrameLayout filtersButton = getBtnFilters();
		if_.c_2.c_3[] filtersConnections = new if_.c_2.c_3[2];
		if_.c_2.a_2 endSide = chain.s;
		if_.c_2.c_3 endOfParent = new if_.c_2.c_3(endSide, 0);
		Context chainContext = btnViewContainer.getContext();
		int endMargin = x2.u_2.e(chainContext, 16);
		filtersConnections[0] = chain.new d_2(endOfParent.a, endOfParent.b, endMargin);
		if_.c_2.a_2 bottomSide = chain.q;
		if_.c_2.c_3 bottomOfParent = new if_.c_2.c_3(bottomSide, 0);
		Context chainContext2 = btnViewContainer.getContext();
		int bottomMargin = x2.u_2.e(chainContext2, 75);
		filtersConnections[1] = chain.new d_2(bottomOfParent.a, bottomOfParent.b, bottomMargin);
		chain.t(filtersButton, filtersConnections);

		// The field was assigned earlier in this method, so this throw branch is not reached here.
		FloatingActionButton locationButton = this.btnMyLocation;
		if (locationButton == null) {
			s8_2.s("btnMyLocation");
			throw null;
		}
		if_.c_2.c_3[] locationConnections = new if_.c_2.c_3[2];
		int firstSide = chain.m;
		int secondSide = chain.l;
		if_.c_2.a_2 sidePair = new if_.c_2.a_2(firstSide, secondSide);
		FrameLayout filtersButton2 = getBtnFilters();
		if_.c_2.b_2 toFilters = chain.new b_2(sidePair, filtersButton2);
		Context chainContext3 = btnViewContainer.getContext();
		int spacing = x2.u_2.e(chainContext3, 16);
		locationConnections[0] = chain.new e_2(toFilters.a, toFilters.c, spacing);
		if_.c_2.a_2 endSide2 = chain.s;
		FrameLayout filtersButton3 = getBtnFilters();
		locationConnections[1] = chain.new b_2(endSide2, filtersButton3);
		chain.t(locationButton, locationConnections);
		chain.b(btnViewContainer);

		ej.a_2.a(coordinatorContainerView, btnViewContainer);
		// The button container covers the whole coordinator.
		btnViewContainer.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));

		View sheetView = ej.a_2.c(ej.a_2.e(ej.a_2.b(coordinatorContainerView), 0), VenueDetailSheet.class);
		VenueDetailSheet sheetViewObj = (VenueDetailSheet) sheetView;
		Context sheetBaseContext = sheetViewObj.getContext();
		// All three sheets get the same elevation, so their drawing order follows the order they
		// are added. The multi-venue list draws over the venues list, which draws over the detail
		// sheet.
		sheetViewObj.setElevation(x2.u_2.e(sheetBaseContext, 7));
		ej.a_2.a(coordinatorContainerView, sheetView);
		CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(-1, -1);
		BottomSheetView.Companion bottomSheetFactory = BottomSheetView.Companion;
		// The detail and multi-venue configs are shared singletons. The venues list config is
		// built per call because it keeps the coordinator to read a context from.
		sheetParams.setBehavior(bottomSheetFactory.createBehavior(VenueDetailSheetConfig.INSTANCE));
		sheetView.setLayoutParams(sheetParams);
		this.sheetVenueDetail = sheetViewObj;

		View venuesListSheetView = ej.a_2.c(ej.a_2.e(ej.a_2.b(coordinatorContainerView), 0), VenueListView.class);
		VenueListView venueListView = (VenueListView) venuesListSheetView;
		Context viewContext = venueListView.getContext();
		venueListView.setElevation(x2.u_2.e(viewContext, 7));
		ej.a_2.a(coordinatorContainerView, venuesListSheetView);
		CoordinatorLayout.LayoutParams venuesListSheetParams = new CoordinatorLayout.LayoutParams(-1, -1);
		venuesListSheetParams.setBehavior(bottomSheetFactory.createBehavior(new VenuesListSheetConfig(coordinatorContainerView)));
		venuesListSheetView.setLayoutParams(venuesListSheetParams);
		this.sheetVenuesList = venueListView;

		View multiVenueSheetView = ej.a_2.c(ej.a_2.e(ej.a_2.b(coordinatorContainerView), 0), VenuesListView.class);
		VenuesListView multiVenueListView = (VenuesListView) multiVenueSheetView;
		Context multiVenueContext = multiVenueListView.getContext();
		multiVenueListView.setElevation(x2.u_2.e(multiVenueContext, 7));
		ej.a_2.a(coordinatorContainerView, multiVenueSheetView);
		CoordinatorLayout.LayoutParams multiVenueSheetParams = new CoordinatorLayout.LayoutParams(-1, -1);
		multiVenueSheetParams.setBehavior(bottomSheetFactory.createBehavior(MultiVenueSheetConfig.INSTANCE));
		multiVenueSheetView.setLayoutParams(multiVenueSheetParams);
		this.sheetMultiVenueList = multiVenueListView;

		ej.a_2.a(columnLayout, coordinator);
		View coordinatorView = (CoordinatorLayout) coordinator;
		// A height of 0 with weight 1 gives the coordinator all the height left after the toolbar
		// row, or the full column when there is no toolbar.
		LinearLayout.LayoutParams coordinatorParams = new LinearLayout.LayoutParams(-1, 0);
		coordinatorParams.weight = 1.0F;
		coordinatorView.setLayoutParams(coordinatorParams);
		// The column is added after the map container, so it and everything in it draw above the
		// map.
		ej.a_2.a(rootFrame, column);
		LinearLayout columnView = (LinearLayout) column;

		ej.a_2.a(ui, rootView);
		return (FrameLayout) rootView;
	}

	public static final class MultiVenueSheetConfig extends sh.k_2 implements rh.l_2 {

		/**
		 * This config holds no state, so one instance serves every layout.
		 */
		public static final MultiVenueSheetConfig INSTANCE = new MultiVenueSheetConfig();

		public MultiVenueSheetConfig() {
			super(1);
		}

		@Override
		public final Object invoke(Object receiver) {
			BottomSheetBehavior behavior = (BottomSheetBehavior) receiver;
			behavior.B(true);
			return eh.o_2.a;
		}
	}

	public static final class VenueDetailSheetConfig extends sh.k_2 implements rh.l_2 {

		public static final VenueDetailSheetConfig INSTANCE = new VenueDetailSheetConfig();

		public VenueDetailSheetConfig() {
			super(1);
		}

		@Override
		public final Object invoke(Object receiver) {
			BottomSheetBehavior behavior = (BottomSheetBehavior) receiver;
			behavior.B(true);
			behavior.A(false);
			behavior.J = true;
			return eh.o_2.a;
		}
	}

	public static final class VenuesListSheetConfig extends sh.k_2 implements rh.l_2 {

		/**
		 * Kept so that invoke can read a context when the behavior is configured.
		 */
		public final dj.f_2 container;

		public VenuesListSheetConfig(dj.f_2 container) {
			super(1);

			this.container = container;

		}

		@Override
		public final Object invoke(Object receiver) {
			BottomSheetBehavior behavior = (BottomSheetBehavior) receiver;
			Context context = container.getContext();
			// The value passed to C depends on the container's context, which is why this config
			// cannot be a stateless singleton like the other two.
			behavior.C(x2.u_2.e(context, 62));
			behavior.B(true);
			return eh.o_2.a;
		}
	}
}
