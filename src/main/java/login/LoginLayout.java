package login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.l_2;

import app.pelnefen.ViewUtils;

import app.ui.ViewStyles;

import app.ui.layouts.UiComponent;

import clicks.ViewClicks;

import com.greencopper.coloursofostrava.R;

import common.ServiceLocator;

import dimensions.ContextDensityHelper;

import kotlin.jvm.internal.Intrinsics;

import mapping.LatLngMapper;

import viewbuilders.ViewBuilders;

import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;
import viewdsl.UiContext;
import viewdsl.ViewFactories;

import viewtree.ViewTreeHelper;

/**
 * Centered column with a title, intro text, then the Google and Facebook buttons. The buttons are
 * kept in fields so LoginFragment can attach clicks.
 */
@SuppressWarnings("JoinDeclarationAndAssignmentJava")
public final class LoginLayout extends UiComponent {

	public TextView googleButton;
	public TextView facebookButton;

	public LoginLayout(Context context) {
		super(context);
	}

	@Override
	public final View createView(UiContext<? extends Context> ui) {
		ViewFactories viewFactories = ViewFactories.INSTANCE;
		View layout = (View) ViewBuilders.createView(ui, 0, ViewFactories.LINEAR_CONTAINER);
		LinearContainerView linearContainer = (LinearContainerView) layout;
		// 17 is Gravity.CENTER, and -1, -1 makes the container match its parent in both
		// directions.
		linearContainer.setGravity(17);
		linearContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
		TextViewFactories.TextViewCreator textViewCreator = TextViewFactories.TEXT_VIEW;

		View title = (View) l_2.j(linearContainer, 0, textViewCreator);
		TextView titleText = (TextView) title;
		titleText.setTextSize(23.0F);
		LatLngMapper.setTextColor(titleText, R.color.textPrimary);
		titleText.setTypeface(ServiceLocator.typefaceFor(titleText));
		// 1 is Gravity.CENTER_HORIZONTAL.
		titleText.setGravity(1);
		titleText.setText(R.string.general_sign_in);
		ViewTreeHelper.addChild(linearContainer, title);

		View introText = (View) l_2.j(linearContainer, 0, textViewCreator);
		TextView intro = (TextView) introText;
		ServiceLocator.applyLabelStyle(intro);
		intro.setLineSpacing(0.0F, 1.2F);
		intro.setGravity(1);
		intro.setText(R.string.login_intro_title);
		ViewTreeHelper.addChild(linearContainer, introText);
		int introWidth = ViewUtils.dpToPx(linearContainer, "context", 250);
		// 250 wide with a wrapped height (-2). This matches both buttons, so the column lines up.
		LinearLayout.LayoutParams introParams = new LinearLayout.LayoutParams(introWidth, -2);
		introParams.topMargin = ViewUtils.dpToPx(linearContainer, "context", 8);
		intro.setLayoutParams(introParams);

		View googleView = (View) textViewCreator.invoke(ViewTreeHelper.childAt(ViewTreeHelper.contentOf(linearContainer), 0));
		TextView googleText = (TextView) googleView;
		ViewStyles.styleSecondaryButton(googleText);
		// 8388611 is Gravity.START, which puts the icon and label at the leading edge.
		googleText.setGravity(8388611);
		ViewClicks.setDrawableStart(googleText, R.drawable.ic_google);
		Context context = googleText.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		// The icon gap of 17 and icon size of 28 are converted to pixels. The Facebook button
		// repeats both values so the two buttons match.
		googleText.setCompoundDrawablePadding(ContextDensityHelper.toPixels(context, 17));
		Context iconContext = googleText.getContext();
		Intrinsics.checkNotNullExpressionValue(iconContext, "context");
		LatLngMapper.setIconSize(googleText, ContextDensityHelper.toPixels(iconContext, 28));
		googleText.setText(R.string.login_with_google);
		ViewTreeHelper.addChild(linearContainer, googleView);
		int googleWidth = ViewUtils.dpToPx(linearContainer, "context", 250);
		LinearLayout.LayoutParams googleParams = new LinearLayout.LayoutParams(googleWidth, -2);
		// A gap of 51 separates the buttons from the intro. The Facebook button sits 16 below
		// Google.
		googleParams.topMargin = ViewUtils.dpToPx(linearContainer, "context", 51);
		googleText.setLayoutParams(googleParams);
		// This must be assigned before LoginFragment.onViewCreated reads it.
		this.googleButton = googleText;

		View facebookView = (View) l_2.j(linearContainer, 0, textViewCreator);
		TextView facebookText = (TextView) facebookView;
		ViewStyles.styleSecondaryButton(facebookText);
		ViewClicks.setDrawableStart(facebookText, R.drawable.ic_facebook);
		facebookText.setGravity(8388611);
		Context paddingContext = facebookText.getContext();
		Intrinsics.checkNotNullExpressionValue(paddingContext, "context");
		facebookText.setCompoundDrawablePadding(ContextDensityHelper.toPixels(paddingContext, 17));
		Context facebookIconContext = facebookText.getContext();
		Intrinsics.checkNotNullExpressionValue(facebookIconContext, "context");
		LatLngMapper.setIconSize(facebookText, ContextDensityHelper.toPixels(facebookIconContext, 28));
		facebookText.setText(R.string.friends_list_login_btn);
		ViewTreeHelper.addChild(linearContainer, facebookView);
		int facebookWidth = ViewUtils.dpToPx(linearContainer, "context", 250);
		LinearLayout.LayoutParams facebookParams = new LinearLayout.LayoutParams(facebookWidth, -2);
		facebookParams.topMargin = ViewUtils.dpToPx(linearContainer, "context", 16);
		facebookText.setLayoutParams(facebookParams);
		this.facebookButton = facebookText;

		// The finished container is attached to ui only after all its children are added.
		ViewTreeHelper.addChild(ui, layout);
		return (LinearLayout) layout;
	}
}
