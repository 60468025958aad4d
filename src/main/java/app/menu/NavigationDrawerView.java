/*
 * Builds a navigation drawer in code with Anko view factories. setupScrollView assembles a
 * vertical column inside the scroll view: a hidden user footer, a menu container and a centered
 * logo. setupToolbar adds a hidden sign-in button to the toolbar. Both methods keep their key
 * views in public fields so they can be reached after setup. renderMenuItems fills the container
 * built by setupScrollView, so it must run after that method or it throws
 * UninitializedPropertyAccessException. Clicks on the sign-in, logout and logo views are forwarded
 * to the three callbacks given to the constructor.
 */
package app.menu;

import app.ui.ViewHelpers;
import app.ui.TextStyles;
import org.jetbrains.anko.Sdk25ListenersKt;
import androidx.appcompat.widget.Toolbar.LayoutParams;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import app.pelnefen.ViewUtils;


import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.config.NavigationItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.epoxy.ScrollableToolbarUi;

import org.jetbrains.anko.CustomViewPropertiesKt;


import app.ui.ViewExtensionsKt;
import app.ui.ViewStyles;

import java.util.Iterator;
import java.util.List;

public final class NavigationDrawerView extends ScrollableToolbarUi {
  /**
   * Owner-supplied callbacks that take no arguments; each runs on every click of its matching
   * view.
   */
  public final Function0<Unit> onSignInClick;
  public final Function0<Unit> onLogoutClick;
  public final Function0<Unit> onLogoClick;
  /**
   * View references filled in by setupScrollView and setupToolbar; they stay null until those
   * methods have run.
   */
  public LinearLayout footerLayout;
  public TextView signInButton;
  public TextView userNameView;
  public LinearLayout menuLayout;
  public ImageView logoView;

  /**
   * The BottomNavigationView goes straight to the superclass; only the three click callbacks are
   * kept here.
   */
  public NavigationDrawerView(Context context, final BottomNavigationView config, Function0<Unit> onSignInClick, Function0<Unit> onLogoutClick, Function0<Unit> onLogoClick) {
    super(context, config);
    this.onSignInClick = onSignInClick;
    this.onLogoutClick = onLogoutClick;
    this.onLogoClick = onLogoClick;
  }

  /**
   * Builds the whole drawer body in one pass and stores references to the footer, the name label,
   * the footer image and the menu container.
   */
  @Override
  public final void setupScrollView(NestedScrollView scrollView) {
      // Local listener that turns a click on the logout button into a call of onLogoutClick; the
      // clicked view is only checked for null and otherwise ignored.
      final class LogoutClickListener extends Lambda implements Function1 {
          @Override
          public final Object invoke(Object o) {
              Intrinsics.checkNotNullParameter((View) o, "it");
              onLogoutClick.invoke();
              return Unit.INSTANCE;
          }

          public LogoutClickListener() {
              super(1);
          }
      }

      // Same adapter for the bottom logo image, forwarding each click to onLogoClick.
      final class LogoClickListener extends Lambda implements Function1 {
          @Override
          public final Object invoke(Object o) {
              Intrinsics.checkNotNullParameter((View) o, "it");
              onLogoClick.invoke();
              return Unit.INSTANCE;
          }

          public LogoClickListener() {
              super(1);
          }
      }

      $$Anko$Factories$Sdk25ViewGroup viewFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
      Function1 linearLayoutCreator = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
      // Theme id 0 makes wrapContextIfNeeded return the context without a theme wrapper; the same
      // value is reused for the children below.
      byte childIndex = 0;
    // Root vertical column holding, top to bottom, the footer, the menu and the logo container; it
    // is attached to the scroll view only at the very end.
    View rootView = (View)linearLayoutCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), childIndex));
    _LinearLayout rootContainer = (_LinearLayout)rootView;
    Context context = rootContainer.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // A 16dp start padding on the root indents every child of the column by the same amount.
    ViewHelpers.setStartPadding(rootContainer, DimensionsKt.dip(context, 16));
      // Footer row: user avatar, user name and logout button, hidden until a user is signed in
      $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
      View footerContainerParent = (View)$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootContainer), childIndex));
      _LinearLayout footerContainer = (_LinearLayout)footerContainerParent;
      // The footer takes no height and the menu starts at the top until the
      // footer is shown.
      footerContainer.setVisibility(View.GONE);
      Context footerContext = footerContainer.getContext();
      Intrinsics.checkNotNullExpressionValue(footerContext, "context");
      // Only right padding is set here, because the left edge already gets the root's 16dp start
      // padding.
      CustomViewPropertiesKt.setRightPadding(footerContainer, DimensionsKt.dip(footerContext, 16));
      // This lines the avatar, name and button up on one axis.
      footerContainer.setGravity(Gravity.CENTER_VERTICAL);
      $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
      Function1 imageViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW();
      View footerLogoInstance = (View)imageViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(footerContainer), 0));
      ImageView footerLogo = (ImageView)footerLogoInstance;
      AnkoInternals.addView(footerContainer, footerLogoInstance);
      ImageView footerLogoView = (ImageView)footerLogoInstance;
      // A 48dp square image starts the footer row, and this image is the one stored as logoView.
      int logoWidth = ViewUtils.dpToPx(footerContainer, "context", 48);
      footerLogoView.setLayoutParams(new LinearLayout.LayoutParams(logoWidth, ViewUtils.dpToPx(footerContainer, "context", 48)));
    this.logoView = footerLogoView;
      Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
      View userNameInstance = (View)textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(footerContainer), 0));
      TextView userNameText = (TextView)userNameInstance;
      // The name is kept to a single line and truncated with an ellipsis at the end, so a long
      // name does not wrap the footer onto more lines.
      TextStyles.applySecondaryStyle(userNameText);
      userNameText.setMaxLines(1);
      userNameText.setEllipsize(TextUtils.TruncateAt.END);
      userNameText.setTextColor(ViewHelpers.colorWithAlpha(userNameText, R.color.textPrimary, 80));
      AnkoInternals.addView(footerContainer, userNameInstance);
      TextView userNameLabel = (TextView)userNameInstance;
      ViewGroup.LayoutParams userNameParams = (new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ViewGroup.MarginLayoutParams userNameMargins = (android.view.ViewGroup.MarginLayoutParams)userNameParams;
      // A 16dp margin on both sides separates the name from the image before it and the spacer
      // after it.
      userNameMargins.rightMargin = userNameMargins.leftMargin = ViewUtils.dpToPx(footerContainer, "context", 16);
      userNameLabel.setLayoutParams(userNameMargins);
      this.userNameView = userNameLabel;
      View spaceView = (View)$$Anko$Factories$Sdk25View.INSTANCE.getSPACE().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(footerContainer), childIndex));
      Space space = (Space)spaceView;
      AnkoInternals.addView(footerContainer, spaceView);
      // With zero width and weight 1, the spacer takes all leftover width and pushes the logout
      // button to the row's end.
      space.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
      View logoutButtonView = (View)textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(footerContainer), childIndex));
      TextView logoutButton = (TextView)logoutButtonView;
      ViewStyles.styleSecondaryButton(logoutButton);
      // The logout button is styled like the toolbar sign-in button; its clicks go through
      // LogoutClickListener to onLogoutClick.
      Sdk25ListenersKt.onClick(logoutButton, new LogoutClickListener());
      logoutButton.setText(R.string.navigation_logout);
      AnkoInternals.addView(footerContainer, logoutButtonView);
      TextView logoutButtonText = (TextView)logoutButtonView;
      // The footer is added to the root first, so it sits above the menu; the 24dp bottom margin
      // keeps it apart from the first menu row.
      AnkoInternals.addView(rootContainer, footerContainerParent);
      LinearLayout footerLayoutBinding = (LinearLayout)footerContainerParent;
      LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      footerParams.bottomMargin = ViewUtils.dpToPx(rootContainer, "context", 24);
      footerLayoutBinding.setLayoutParams(footerParams);
    this.footerLayout = footerLayoutBinding;
      // Empty vertical container for the menu rows; renderMenuItems clears and refills it on each
      // call.
      View menuContainerParent = (View)linearLayoutCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootContainer), childIndex));
      _LinearLayout menuContainer = (_LinearLayout)menuContainerParent;
      AnkoInternals.addView(rootContainer, menuContainerParent);
      LinearLayout menuContainerBinding = (LinearLayout)menuContainerParent;
      menuContainerBinding.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    this.menuLayout = menuContainerBinding;
      // Logo fills the remaining height and stays centered in it
      View logoContainerParent = (View)$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootContainer), childIndex));
      _FrameLayout logoContainer = (_FrameLayout)logoContainerParent;
      View logoButtonInstance = (View)imageViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(logoContainer), childIndex));
      ImageView logoButton = (ImageView)logoButtonInstance;
      // A borderless ripple background gives the logo touch feedback without drawing a box around
      // it.
      logoButton.setBackground(ViewHelpers.attrDrawable(logoButton, com.greencopper.coloursofostrava.R.attr.selectableItemBackgroundBorderless));
      Sdk25ListenersKt.onClick(logoButton, new LogoClickListener());
      logoButton.setImageResource(R.drawable.menu_logo);
      AnkoInternals.addView(logoContainer, logoButtonInstance);
      View logoButtonView = (ImageView)logoButtonInstance;
      FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      logoParams.gravity = Gravity.CENTER;
      // The logo is centered inside its frame, and the frame is added to the root last, below the
      // menu.
      logoButtonView.setLayoutParams(logoParams);
      AnkoInternals.addView(rootContainer, logoContainerParent);
      ((FrameLayout)logoContainerParent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
    // The column joins the scroll view only after all of its children are built and attached.
    AnkoInternals.addView(scrollView, rootView);
    LinearLayout rootLayout = (LinearLayout)rootView;
  }

  /**
   * Adds one hidden sign-in text button to the toolbar and keeps a reference to it.
   */
  @Override
  public final void setupToolbar(Toolbar toolbar) {
      // Forwards a click on the sign-in button to onSignInClick.
      final class SignInClickListener extends Lambda implements Function1 {
          @Override
          public final Object invoke(Object o) {
              Intrinsics.checkNotNullParameter((View) o, "it");
              onSignInClick.invoke();
              return Unit.INSTANCE;
          }

          public SignInClickListener() {
              super(1);
          }
      }

      $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
      View signInView = (View)$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(toolbar), 0));
      TextView signInText = (TextView)signInView;
      // Toolbar.LayoutParams makes the toolbar lay the button out as its own child; the 16dp end
      // margin keeps it off the toolbar's edge.
      ViewGroup.MarginLayoutParams signInParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      Context context = signInText.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      signInParams.setMarginEnd(DimensionsKt.dip(context, 16));
      signInText.setLayoutParams(signInParams);
      // The button stays hidden until its visibility is changed outside this
      // method.
      signInText.setVisibility(View.GONE);
      ViewStyles.styleSecondaryButton(signInText);
      Sdk25ListenersKt.onClick(signInText, new SignInClickListener());
      signInText.setText(R.string.general_sign_in);
      AnkoInternals.addView(toolbar, signInView);
    // The button is stored so code outside this method can reach it after setup.
    this.signInButton = (TextView)signInView;
  }

  /**
   * Rebuilds the menu from items. It clears menuLayout, then for each item adds a 64dp full-width
   * text row with an optional start icon and a click handler. After every row but the last it adds
   * a 1dp divider with 16dp side margins. For three items this gives row, divider, row, divider,
   * row: five children. An empty list leaves the menu empty.
   */
  public final void renderMenuItems(List<? extends NavigationItem> items, Function1<? super NavigationItem, Unit> onItemClick) {
    Intrinsics.checkNotNullParameter(items, "items");
    ViewGroup menuGroup = this.menuLayout;
    // menuLayout is set only by setupScrollView; calling this method before that throws
    // UninitializedPropertyAccessException.
    if (menuGroup == null) {
      Intrinsics.throwUninitializedPropertyAccessException("menuLayout");
    }

    // Clearing first means repeated calls replace the rows rather than appending duplicates.
    menuGroup.removeAllViews();
    LinearLayout menuContainer = this.menuLayout;
    if (menuContainer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("menuLayout");
    }

    byte childIndex = 0;
    Iterator<? extends NavigationItem> iterator = items.iterator();
    int index = 0;

    while (iterator.hasNext()) {
      Object next = iterator.next();
      int nextIndex = index + 1;
      // Guards the running index: past Int.MAX_VALUE it would wrap to a negative value, and
      // throwIndexOverflow throws instead.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      NavigationItem item = (NavigationItem)next;
      // getLastIndex is size minus one, so for 4 items only index 3 counts as last and gets no
      // divider.
      boolean isLast = index == CollectionsKt.getLastIndex(items);
      int title = item.getTitle();
      Integer icon = item.getIcon();
      // The binder attaches a click listener that passes this exact item to onItemClick.
      NavigationItemClickBinder clickBinder = new NavigationItemClickBinder(onItemClick, item);
      $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
      View menuItemView = (View)$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(menuContainer), childIndex));
      TextView menuButton = (TextView)menuItemView;
      Context context = menuButton.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      int itemHeight = DimensionsKt.dip(context, 64);
      menuButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
      TextStyles.applyBodyStyle(menuButton);
      menuButton.setTextColor(ViewHelpers.colorWithAlpha(menuButton, R.color.textPrimary, 80));
      menuButton.setBackground(ViewHelpers.attrDrawable(menuButton, com.greencopper.coloursofostrava.R.attr.selectableItemBackground));
      menuButton.setText(title);
      // The icon is optional; when it is null the row shows text only, yet the drawable padding
      // below is still set.
      if (icon != null) {
        ViewHelpers.setStartDrawable(menuButton, icon);
      }

      Context paddingContext = menuButton.getContext();
      Intrinsics.checkNotNullExpressionValue(paddingContext, "context");
      menuButton.setCompoundDrawablePadding(DimensionsKt.dip(paddingContext, 16));
      Context marginContext = menuButton.getContext();
      Intrinsics.checkNotNullExpressionValue(marginContext, "context");
      CustomViewPropertiesKt.setRightPadding(menuButton, DimensionsKt.dip(marginContext, 16));
      // This centers the text and icon within the 64dp row.
      menuButton.setGravity(Gravity.CENTER_VERTICAL);
      ViewExtensionsKt.tintCompoundDrawables(menuButton, 50);
      // The click listener is attached before the row is added to the container.
      clickBinder.invoke(menuButton);
      AnkoInternals.addView(menuContainer, menuItemView);
      TextView addedButton = (TextView)menuItemView;
      // Items are separated by a thin divider; the last item gets none
      if (!isLast) {
        View divider = (View)$$Anko$Factories$Sdk25View.INSTANCE.getVIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(menuContainer), childIndex));
        divider.setBackgroundColor(ViewHelpers.colorWithAlpha(divider, R.color.textPrimary, 10));
        Context dividerContext = divider.getContext();
        Intrinsics.checkNotNullExpressionValue(dividerContext, "context");
        int dividerHeight = DimensionsKt.dip(dividerContext, 1);
        ViewGroup.MarginLayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
        Context dividerMarginContext = divider.getContext();
        Intrinsics.checkNotNullExpressionValue(dividerMarginContext, "context");
        // Side margins of 16dp keep the divider clear of both edges of the menu.
        dividerParams.rightMargin = dividerParams.leftMargin = DimensionsKt.dip(dividerMarginContext, 16);
        divider.setLayoutParams(dividerParams);
        AnkoInternals.addView(menuContainer, divider);
      }

      index = nextIndex;
    }

  }
}
