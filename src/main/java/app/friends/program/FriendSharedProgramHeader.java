package app.friends.program;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import common.ServiceLocator;
import colorutil.ColorUtils;
import cz.alrenex.a4e.screens.friends.share.FriendSharedProgramController;
import dates.DateFormatter;
import dimens.ContextDensityHelper;
import inflater.ViewInflater;
import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;
import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.ViewStyles;
import viewdsl.ContainerFactories;
import viewdsl.LinearContainerView;
import viewdsl.OverlayContainerView;
import viewdsl.TextViewFactories;
import viewdsl.ViewContext;
import viewdsl.ViewFactories;
import viewext.LatLngMapper;
import viewtree.ViewTreeHelper;
import app.pelnefen.ViewUtils;

import java.util.List;

/**
 * Builds the shared-program screen as a vertical stack: toolbar, a recycler filling the spare
 * height, then a bottom panel with three blocks (buttons, logged-out prompt, added note). The
 * public view fields are null until createView has run.
 */
public final class FriendSharedProgramHeader extends UiComponent {
    public TextView addButton;
    public TextView discardButton;
    public TextView signInButton;
    public ViewGroup buttonsLayout;
    public ViewGroup loggedOutLayout;
    public ViewGroup addedLayout;
    public final FriendSharedProgramController controller;
    public final RecyclerView.l_2 viewPool;

    /**
     * controller and viewPool are stored as given and used only when createView builds the
     * recycler.
     */
    public FriendSharedProgramHeader(Context context, FriendSharedProgramController controller, RecyclerView.l_2 viewPool) {
        super(context);
        this.controller = controller;
        this.viewPool = viewPool;
    }

    @Override
    public final View createView(ViewContext<? extends Context> ui) {
        ViewFactories viewFactories = ViewFactories.INSTANCE;
        ViewFactories.LayoutCreator linearLayoutCreator = ViewFactories.linearLayoutCreator;
        View rootView = (View) ViewInflater.createView(ui, 0, linearLayoutCreator);
        LinearContainerView root = (LinearContainerView) rootView;
        // -1 is MATCH_PARENT in both directions, so the screen fills its parent.
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        UiComponent toolbar = ServiceLocator.get(ViewTreeHelper.getChildAt(ViewTreeHelper.asViewGroup(root), 0), ToolbarLayout.class);
        toolbar.getView();
        // The order of addView calls on root sets the on-screen order: toolbar, then recycler,
        // then bottom panel.
        ViewTreeHelper.addView(root, toolbar.getView());
        View toolbarView = ((ToolbarLayout) toolbar).getView();
        Context context = root.getContext();
        FriendSharedProgramController controller = this.controller;
        List itemViewHolders = DateFormatter.createList(viewPool);
        RecyclerLayout recyclerLayout = new RecyclerLayout(context, null, controller, itemViewHolders, 50);
        recyclerLayout.getView();
        ViewTreeHelper.addView(root, recyclerLayout.getView());
        // Height 0 with weight 1 gives the recycler only the height left after the toolbar and
        // bottom panel are measured. A fixed or full height here would push the panel off screen.
        recyclerLayout.getView().setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));

        // Bottom panel holding the buttons, the sign-in prompt and the "added" state
        ContainerFactories containerFactories = ContainerFactories.INSTANCE;
        ContainerFactories.ContainerCreator containerCreator = ContainerFactories.containerCreator;
        View bottomView = (View) containerCreator.invoke(ViewTreeHelper.getChildAt(ViewTreeHelper.asViewGroup(root), 0));
        LinearContainerView bottom = (LinearContainerView) bottomView;
        LatLngMapper.setBackgroundColorRes(bottom, R.color.background);
        Context context2 = bottom.getContext();
        // An 8dp elevation lifts the panel above the list. Corner radius and padding below are
        // also in dp and converted to pixels for this context.
        bottom.setElevation(ContextDensityHelper.dpToPixels(context2, 8));
        // 17 is Gravity.CENTER.
        bottom.setGravity(17);
        Context context3 = bottom.getContext();
        LatLngMapper.setCornerRadius(bottom, ContextDensityHelper.dpToPixels(context3, 24));
        Context context4 = bottom.getContext();
        LatLngMapper.setVerticalPadding(bottom, ContextDensityHelper.dpToPixels(context4, 32));

        View buttonsView = (View) containerCreator.invoke(ViewTreeHelper.getChildAt(ViewTreeHelper.asViewGroup(bottom), 0));
        LinearContainerView buttons = (LinearContainerView) buttonsView;
        TextViewFactories textViewFactories = TextViewFactories.INSTANCE;
        TextViewFactories.TextViewCreator textViewCreator = TextViewFactories.textViewCreator;
        View discardView = (View) androidx.fragment.app.l_2.j(buttons, 0, textViewCreator);
        TextView discard = (TextView) discardView;
        ViewStyles.styleSecondaryButton(discard);
        discard.setBackgroundResource(R.drawable.btn_cancel_background);
        LatLngMapper.setTextColorRes(discard, R.color.buttonRed);
        discard.setText(R.string.general_discard);
        ViewTreeHelper.addView(buttons, discardView);
        // Width 0 with weight 1 on both buttons splits the row in half. This 4dp right margin plus
        // the 4dp left margin on add leaves an 8dp gap.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
        layoutParams.rightMargin = ViewUtils.dpToPx(buttons, "context", 4);
        discard.setLayoutParams(layoutParams);
        this.discardButton = discard;

        View addButtonView = (View) androidx.fragment.app.l_2.j(buttons, 0, textViewCreator);
        TextView add = (TextView) addButtonView;
        ViewStyles.styleSecondaryButton(add);
        add.setText(R.string.general_add);
        ViewTreeHelper.addView(buttons, addButtonView);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2, 1.0F);
        layoutParams2.leftMargin = ViewUtils.dpToPx(buttons, "context", 4);
        add.setLayoutParams(layoutParams2);
        this.addButton = add;
        // The buttons row, the logged-out block and the added note all go into the same panel.
        // This method sets no visibility on them, so choosing a state is left to whoever holds
        // buttonsLayout, loggedOutLayout and addedLayout.
        ViewTreeHelper.addView(bottom, buttonsView);
        LinearLayout buttonsLinearLayout = (LinearLayout) buttonsView;
        buttonsLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.buttonsLayout = buttonsLinearLayout;

        View loggedOutView = (View) linearLayoutCreator.invoke(ViewTreeHelper.getChildAt(ViewTreeHelper.asViewGroup(bottom), 0));
        LinearContainerView loggedOut = (LinearContainerView) loggedOutView;
        View signInView = (View) androidx.fragment.app.l_2.j(loggedOut, 0, textViewCreator);
        TextView signIn = (TextView) signInView;
        ViewStyles.styleSecondaryButton(signIn);
        signIn.setText(R.string.general_sign_in);
        ViewTreeHelper.addView(loggedOut, signInView);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        // 1 is CENTER_HORIZONTAL, which centres the wrap-content sign-in button in the full-width
        // column.
        layoutParams4.gravity = 1;
        signIn.setLayoutParams(layoutParams4);
        this.signInButton = signIn;
        View loggedOutTextView = (View) androidx.fragment.app.l_2.j(loggedOut, 0, textViewCreator);
        TextView loggedOutText = (TextView) loggedOutTextView;
        ServiceLocator.applyTextStyle(loggedOutText);
        loggedOutText.setGravity(1);
        loggedOutText.setEllipsize(TextUtils.TruncateAt.END);
        loggedOutText.setText(R.string.program_share_logged_out_description);
        ViewTreeHelper.addView(loggedOut, loggedOutTextView);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
        // The 8dp top margin separates the description from the sign-in button above it.
        layoutParams5.topMargin = ViewUtils.dpToPx(loggedOut, "context", 8);
        loggedOutTextView.setLayoutParams(layoutParams5);
        ViewTreeHelper.addView(bottom, loggedOutView);
        LinearLayout loggedOutLinearLayout = (LinearLayout) loggedOutView;
        loggedOutLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.loggedOutLayout = loggedOutLinearLayout;

        // The added state uses an overlay container so its text can be centred with FrameLayout
        // gravity. The cast to FrameLayout below relies on overlayCreator producing one.
        View addedView = (View) ContainerFactories.overlayCreator.invoke(ViewTreeHelper.getChildAt(ViewTreeHelper.asViewGroup(bottom), 0));
        OverlayContainerView added = (OverlayContainerView) addedView;
        View addedTextView = (View) textViewCreator.invoke(ViewTreeHelper.getChildAt(ViewTreeHelper.asViewGroup(added), 0));
        TextView addedText = (TextView) addedTextView;
        ServiceLocator.applyTextStyle(addedText);
        addedText.setText(R.string.program_share_added);
        ViewTreeHelper.addView(added, addedTextView);
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams7.gravity = 1;
        addedTextView.setLayoutParams(layoutParams7);
        ViewTreeHelper.addView(bottom, addedView);
        FrameLayout addedFrameLayout = (FrameLayout) addedView;
        addedFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.addedLayout = addedFrameLayout;

        // The bottom panel is added after the recycler, so it stays pinned below the list.
        ViewTreeHelper.addView(root, bottomView);
        ((LinearLayout) bottomView).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        EpoxyRecyclerView recyclerView = recyclerLayout.getRecyclerView();
        VerticalPosition position = VerticalPosition.TOP;
        // The toolbar is passed in tagged TOP, so scrolling the recycler drives it.
        ViewExtensionsKt.liftViewsOnScroll(recyclerView, ColorUtils.listOf(new eh.h_2<>(toolbarView, position)), null, null, 30);
        // The root is attached to ui only after every child is in place.
        ViewTreeHelper.addView(ui, rootView);
        return (LinearLayout) rootView;
    }
}
