/*
 * Builds a full-screen vertical layout for a shared program: a toolbar at the top, a recycler list
 * fed by the given FriendSharedProgramController that takes all leftover height, and a rounded,
 * elevated bottom panel. The panel stacks three groups: a discard/add button row, a sign-in
 * prompt, and an "added" message. Each group and each of the three buttons is exposed through a
 * public field. Those fields are assigned only inside createView, so they stay null until the view
 * has been built. The toolbar is also registered to lift when the list scrolls.
 */
package app.friends.program;

import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.CustomViewPropertiesKt;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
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
import android.widget.LinearLayout;
import android.widget.TextView;


import com.airbnb.epoxy.EpoxyRecyclerView;
import com.greencopper.coloursofostrava.R;

import app.ui.TextStyles;
import cz.alrenex.a4e.screens.friends.share.FriendSharedProgramController;
import app.ui.layouts.RecyclerLayout;
import app.ui.layouts.ToolbarLayout;
import app.ui.layouts.UiComponent;
import app.ui.VerticalPosition;
import app.ui.ViewExtensionsKt;
import app.ui.ViewStyles;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import app.pelnefen.ViewUtils;

import java.util.List;

public final class FriendSharedProgramHeader extends UiComponent {
    /**
     * These six view fields are filled only by createView and stay null until it has run.
     */
    public TextView addButton;
    public TextView discardButton;
    public TextView signInButton;
    public ViewGroup buttonsLayout;
    public ViewGroup loggedOutLayout;
    public ViewGroup addedLayout;
    public final FriendSharedProgramController controller;
    /**
     * An ItemDecoration; createView hands it to RecyclerLayout wrapped in a one-element list.
     */
    public final ItemDecoration viewPool;

    /**
     * Only stores its arguments; no views exist until createView runs.
     */
    public FriendSharedProgramHeader(Context context, FriendSharedProgramController controller, ItemDecoration viewPool) {
        super(context);
        this.controller = controller;
        this.viewPool = viewPool;
    }

    /**
     * Builds the tree from top to bottom and attaches the root to ui at the end. Each child is
     * added to its parent before its LayoutParams are set, so the LayoutParams class chosen for a
     * child must match the parent it was added to: LinearLayout params inside linear layouts and
     * FrameLayout params inside the frame.
     */
    @Override
    public final View createView(AnkoContext<? extends Context> ui) {
        $$Anko$Factories$Sdk25ViewGroup viewFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // Vertical LinearLayout factory, reused for the root, the bottom panel and the logged-out
        // column.
        Function1 linearLayoutCreator = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View rootView = (View) linearLayoutCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout root = (_LinearLayout) rootView;
        // The screen fills its parent.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        UiComponent toolbar = new ToolbarLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        toolbar.getView();
        AnkoInternals.addView(root, toolbar.getView());
        View toolbarView = ((ToolbarLayout) toolbar).getView();
        Context context = root.getContext();
        FriendSharedProgramController controller = this.controller;
        List itemViewHolders = CollectionsKt.listOf(viewPool);
        // The recycler gets the same controller this header holds, which supplies its content.
        RecyclerLayout recyclerLayout = new RecyclerLayout(context, null, controller, itemViewHolders, 50);
        recyclerLayout.getView();
        AnkoInternals.addView(root, recyclerLayout.getView());
        // Height 0 with weight 1 makes the list take whatever height the toolbar and bottom panel
        // leave, which keeps the panel pinned at the bottom of the root.
        recyclerLayout.getView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

        // Bottom panel holding the buttons, the sign-in prompt and the "added" state
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // Plain LinearLayout factory, horizontal by default, used only for the button row so that
        // discard and add sit side by side.
        Function1 containerCreator = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        // The panel itself is vertical, so the button row, the sign-in column and the added frame
        // stack in that order.
        View bottomView = (View) linearLayoutCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        _LinearLayout bottom = (_LinearLayout) bottomView;
        CustomViewPropertiesKt.setBackgroundColorResource(bottom, R.color.background);
        Context context2 = bottom.getContext();
        // 8dp elevation raises the panel above the list with a shadow.
        bottom.setElevation(DimensionsKt.dip(context2, 8));
        bottom.setGravity(Gravity.CENTER);
        Context context3 = bottom.getContext();
        // The rounded panel: its background colour as a shape with the 24dp corner radius.
        GradientDrawable roundedBackground = new GradientDrawable();
        roundedBackground.setColor(ContextCompat.getColor(context3, R.color.background));
        roundedBackground.setCornerRadius(DimensionsKt.dip(context3, 24));
        // setBackground replaces the flat background colour set a few lines earlier with this
        // rounded shape.
        bottom.setBackground(roundedBackground);
        Context context4 = bottom.getContext();
        // Adds 32dp of padding above and below the panel content; at density 2.0, dip gives 64px
        // on each side.
        CustomViewPropertiesKt.setVerticalPadding(bottom, DimensionsKt.dip(context4, 32));

        View buttonsView = (View) containerCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(bottom), 0));
        _LinearLayout buttons = (_LinearLayout) buttonsView;
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        // One TextView factory is reused for every button and label below.
        Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View discardView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(buttons), 0));
        TextView discard = (TextView) discardView;
        // Starts from the shared secondary-button style, then overrides the background drawable
        // and sets red text; the add button keeps the plain style.
        ViewStyles.styleSecondaryButton(discard);
        discard.setBackgroundResource(R.drawable.btn_cancel_background);
        CustomViewPropertiesKt.setTextColorResource(discard, R.color.buttonRed);
        discard.setText(R.string.general_discard);
        AnkoInternals.addView(buttons, discardView);
        // Width 0 with weight 1 on both discard and add splits the row evenly. The 4dp right
        // margin here and the 4dp left margin on add leave an 8dp gap between them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
        layoutParams.rightMargin = ViewUtils.dpToPx(buttons, "context", 4);
        discard.setLayoutParams(layoutParams);
        this.discardButton = discard;

        View addButtonView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(buttons), 0));
        TextView add = (TextView) addButtonView;
        ViewStyles.styleSecondaryButton(add);
        add.setText(R.string.general_add);
        AnkoInternals.addView(buttons, addButtonView);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
        layoutParams2.leftMargin = ViewUtils.dpToPx(buttons, "context", 4);
        add.setLayoutParams(layoutParams2);
        this.addButton = add;
        // The row is added to the panel only after both buttons are in it, and is then stretched
        // to full width.
        AnkoInternals.addView(bottom, buttonsView);
        LinearLayout buttonsLinearLayout = (LinearLayout) buttonsView;
        buttonsLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.buttonsLayout = buttonsLinearLayout;

        // Logged-out column: a centred, wrap-width sign-in button above a full-width description.
        View loggedOutView = (View) linearLayoutCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(bottom), 0));
        _LinearLayout loggedOut = (_LinearLayout) loggedOutView;
        View signInView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(loggedOut), 0));
        TextView signIn = (TextView) signInView;
        ViewStyles.styleSecondaryButton(signIn);
        signIn.setText(R.string.general_sign_in);
        AnkoInternals.addView(loggedOut, signInView);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This centres the wrap-content sign-in button in the full-width
        // column.
        layoutParams4.gravity = Gravity.CENTER_HORIZONTAL;
        signIn.setLayoutParams(layoutParams4);
        this.signInButton = signIn;
        View loggedOutTextView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(loggedOut), 0));
        TextView loggedOutText = (TextView) loggedOutTextView;
        TextStyles.applyBodyStyle(loggedOutText);
        // Centres the lines of text inside the full-width view; text that is cut short ends in an
        // ellipsis.
        loggedOutText.setGravity(Gravity.CENTER_HORIZONTAL);
        loggedOutText.setEllipsize(TextUtils.TruncateAt.END);
        loggedOutText.setText(R.string.program_share_logged_out_description);
        AnkoInternals.addView(loggedOut, loggedOutTextView);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves an 8dp gap between the sign-in button and the description.
        layoutParams5.topMargin = ViewUtils.dpToPx(loggedOut, "context", 8);
        loggedOutTextView.setLayoutParams(layoutParams5);
        AnkoInternals.addView(bottom, loggedOutView);
        LinearLayout loggedOutLinearLayout = (LinearLayout) loggedOutView;
        loggedOutLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.loggedOutLayout = loggedOutLinearLayout;

        // The added state is a FrameLayout with a single text child, centred horizontally by that
        // child's FrameLayout.LayoutParams gravity.
        View addedView = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(bottom), 0));
        _FrameLayout added = (_FrameLayout) addedView;
        View addedTextView = (View) textViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(added), 0));
        TextView addedText = (TextView) addedTextView;
        TextStyles.applyBodyStyle(addedText);
        addedText.setText(R.string.program_share_added);
        AnkoInternals.addView(added, addedTextView);
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams7.gravity = Gravity.CENTER_HORIZONTAL;
        addedTextView.setLayoutParams(layoutParams7);
        // This method sets no visibility, so buttonsLayout, loggedOutLayout and addedLayout all
        // start visible.
        AnkoInternals.addView(bottom, addedView);
        FrameLayout addedFrameLayout = (FrameLayout) addedView;
        addedFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addedLayout = addedFrameLayout;

        // The panel is added last, so it sits below the list in the vertical root.
        AnkoInternals.addView(root, bottomView);
        ((LinearLayout) bottomView).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EpoxyRecyclerView recyclerView = recyclerLayout.getRecyclerView();
        VerticalPosition position = VerticalPosition.TOP;
        // Only the toolbar is registered, anchored at TOP, so it is the one view lifted as the
        // recycler scrolls.
        ViewExtensionsKt.liftViewsOnScroll(recyclerView, MapsKt.mapOf(new Pair<>(toolbarView, position)), null, null, 30);
        // Adding rootView to ui attaches the finished tree; the returned view is that same root.
        AnkoInternals.addView(ui, rootView);
        return (LinearLayout) rootView;
    }
}
