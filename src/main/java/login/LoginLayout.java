/*
 * Builds the sign-in screen in code with Anko: a full-screen vertical LinearLayout, centered on
 * both axes, holding a title, an intro text and a Google and a Facebook button. createView keeps
 * the two button TextViews in fields so LoginFragment can attach click handlers; the fields stay
 * null until createView has run. Both buttons share one styling sequence: secondary button style,
 * a start icon resized to 28dp square, 17dp between icon and label, and leading-edge gravity.
 */
package login;

import app.ui.ViewHelpers;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelnefen.ViewUtils;

import app.ui.ViewStyles;

import app.ui.layouts.UiComponent;


import com.greencopper.coloursofostrava.R;

import app.ui.TextStyles;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

@SuppressWarnings("JoinDeclarationAndAssignmentJava")
public final class LoginLayout extends UiComponent {

	/**
	 * Assigned near the end of createView, after styling and layout params, and read by
	 * LoginFragment.onViewCreated.
	 */
	public TextView googleButton;
	public TextView facebookButton;

	public LoginLayout(Context context) {
		super(context);
	}

	@Override
	public final View createView(AnkoContext<? extends Context> ui) {
		$$Anko$Factories$Sdk25ViewGroup viewFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
		// The root comes from Anko's vertical-layout factory and is cast to _LinearLayout so its
		// gravity and params can be set; it is added to ui only at the end, after all children are
		// attached.
		View layout = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
		_LinearLayout linearContainer = (_LinearLayout) layout;
		linearContainer.setGravity(Gravity.CENTER);
		// MATCH_PARENT on both axes lets the CENTER gravity center the whole column in the
		// available area, not just inside a wrapped box.
		linearContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		$$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
		// A single TextView factory creates all four children, each given the container's context.
		Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();

		View title = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainer), 0));
		TextView titleText = (TextView) title;
		// TextView.setTextSize(float) reads its value as scaled pixels (sp), so the title follows
		// the user's font-size setting.
		titleText.setTextSize(23.0F);
		CustomViewPropertiesKt.setTextColorResource(titleText, R.color.textPrimary);
		titleText.setTypeface(TextStyles.boldTypeface(titleText));
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		titleText.setText(R.string.general_sign_in);
		AnkoInternals.addView(linearContainer, title);

		View introText = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainer), 0));
		TextView intro = (TextView) introText;
		TextStyles.applySecondaryStyle(intro);
		// No extra spacing and a 1.2 multiplier: each line takes 120% of the normal line height.
		intro.setLineSpacing(0.0F, 1.2F);
		intro.setGravity(Gravity.CENTER_HORIZONTAL);
		intro.setText(R.string.login_intro_title);
		AnkoInternals.addView(linearContainer, introText);
		int introWidth = ViewUtils.dpToPx(linearContainer, "context", 250);
		// 250 wide with a wrapped height. This matches both buttons, so the column lines up.
		LinearLayout.LayoutParams introParams = new LinearLayout.LayoutParams(introWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 8 keeps the intro close under the title, while the buttons below use the larger 51 and
		// 16 gaps.
		introParams.topMargin = ViewUtils.dpToPx(linearContainer, "context", 8);
		intro.setLayoutParams(introParams);

		View googleView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainer), 0));
		TextView googleText = (TextView) googleView;
		ViewStyles.styleSecondaryButton(googleText);
		// This puts the icon and label at the leading edge.
		googleText.setGravity(Gravity.START);
		// The start drawable must be set here, because getCompoundDrawablesRelative()[0] below
		// reads that start slot; an empty slot is null and setBounds would then throw.
		ViewHelpers.setStartDrawable(googleText, R.drawable.ic_google);
		Context context = googleText.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		googleText.setCompoundDrawablePadding(DimensionsKt.dip(context, 17));
		Context iconContext = googleText.getContext();
		Intrinsics.checkNotNullExpressionValue(iconContext, "context");
		// The start icon drawn at 28dp square.
		Drawable googleIcon = googleText.getCompoundDrawablesRelative()[0];
		googleIcon.setBounds(0, 0, DimensionsKt.dip(iconContext, 28), DimensionsKt.dip(iconContext, 28));
		// setCompoundDrawablesRelative keeps the bounds just set rather than the drawable's
		// intrinsic size; only the start slot is passed, so the other three are cleared.
		googleText.setCompoundDrawablesRelative(googleIcon, null, null, null);
		googleText.setText(R.string.login_with_google);
		AnkoInternals.addView(linearContainer, googleView);
		int googleWidth = ViewUtils.dpToPx(linearContainer, "context", 250);
		LinearLayout.LayoutParams googleParams = new LinearLayout.LayoutParams(googleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 51 is the largest gap, separating the text block from the buttons; the Facebook button
		// follows 16 below.
		googleParams.topMargin = ViewUtils.dpToPx(linearContainer, "context", 51);
		googleText.setLayoutParams(googleParams);
		// Kept so LoginFragment can attach the Google click handler.
		this.googleButton = googleText;

		View facebookView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainer), 0));
		TextView facebookText = (TextView) facebookView;
		ViewStyles.styleSecondaryButton(facebookText);
		// Same steps as the Google button, with setStartDrawable again run before the start slot
		// is read at index 0 below.
		ViewHelpers.setStartDrawable(facebookText, R.drawable.ic_facebook);
		facebookText.setGravity(Gravity.START);
		Context paddingContext = facebookText.getContext();
		Intrinsics.checkNotNullExpressionValue(paddingContext, "context");
		facebookText.setCompoundDrawablePadding(DimensionsKt.dip(paddingContext, 17));
		Context facebookIconContext = facebookText.getContext();
		Intrinsics.checkNotNullExpressionValue(facebookIconContext, "context");
		Drawable facebookIcon = facebookText.getCompoundDrawablesRelative()[0];
		facebookIcon.setBounds(0, 0, DimensionsKt.dip(facebookIconContext, 28), DimensionsKt.dip(facebookIconContext, 28));
		facebookText.setCompoundDrawablesRelative(facebookIcon, null, null, null);
		facebookText.setText(R.string.friends_list_login_btn);
		AnkoInternals.addView(linearContainer, facebookView);
		int facebookWidth = ViewUtils.dpToPx(linearContainer, "context", 250);
		LinearLayout.LayoutParams facebookParams = new LinearLayout.LayoutParams(facebookWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		facebookParams.topMargin = ViewUtils.dpToPx(linearContainer, "context", 16);
		facebookText.setLayoutParams(facebookParams);
		// Kept so LoginFragment can attach the Facebook click handler.
		this.facebookButton = facebookText;

		// The fully built root is attached to ui once and returned as this component's view.
		AnkoInternals.addView(ui, layout);
		return (LinearLayout) layout;
	}
}
