/*
 * Builds the venue bottom sheet's view tree in code with Anko factories. A full-size vertical root
 * holds a header, made of a grabber image above a row with a one-line title and a close icon.
 * Below it sits an EpoxyRecyclerView fed by the given controller and decorations. titleView,
 * closeButton and recyclerView are assigned inside createView and are null until it has run.
 * VenueDetailBottomSheet then fills the title and attaches the close click handler through these
 * fields. Scrolling the list lifts the header.
 */
package venuedetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.MapsKt;
import app.ui.TextStyles;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.ViewExtensionsKt;
import app.ui.VerticalPosition;
import app.ui.layouts.UiComponent;
import app.pelnefen.ViewUtils;

import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;

public final class VenueDetailLayout extends UiComponent {
    /**
     * Assigned in createView; VenueDetailBottomSheet sets this text from each repository emission.
     */
    public TextView titleView;
    public ImageView closeButton;
    public EpoxyRecyclerView recyclerView;

    public final EpoxyController controller;
    /**
     * Only read in createView, where each entry is added to the RecyclerView in list order.
     */
    public final List<RecyclerView.ItemDecoration> decorations;

    public VenueDetailLayout(@NonNull final Context context, @NonNull final EpoxyController controller,
                             @NonNull final List<? extends RecyclerView.ItemDecoration> decorations) {
        super(context);
        this.controller = controller;
        this.decorations = (List<RecyclerView.ItemDecoration>) decorations;
    }

    @NonNull
    @Override
    public View createView(AnkoContext<? extends Context> owner) {
        // The same vertical-layout factory makes both the root and the header.
        kotlin.jvm.functions.Function1<Context, org.jetbrains.anko._LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        // A theme of 0 leaves the context unwrapped, and this pattern repeats for every child
        // below.
        View rootView = (View) verticalLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(owner), 0));
        _LinearLayout root = (_LinearLayout) rootView;
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundResource(com.greencopper.coloursofostrava.R.color.box);

        // Header: grabber handle above a row with the title and the close button.
        View headerView = (View) verticalLayoutFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        _LinearLayout header = (_LinearLayout) headerView;
        Context headerContext = header.getContext();
        // 8 dip of padding on every side of the header.
        CustomViewPropertiesKt.setPadding(header, DimensionsKt.dip(headerContext, 8));

        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW();
        View grabberView = (View) imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0));
        ((ImageView) grabberView).setImageResource(com.greencopper.coloursofostrava.R.drawable.ic_grabber_secure);
        AnkoInternals.addView(header, grabberView);
        ImageView grabber = (ImageView) grabberView;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The grabber gets 8 dp above and below. In a vertical LinearLayout, gravity on the params
        // sets its horizontal position, here centred.
        layoutParams.bottomMargin = layoutParams.topMargin = ViewUtils.dpToPx(header, "context", 8);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        grabber.setLayoutParams(layoutParams);

        View titleRowView = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0));
        _LinearLayout titleRow = (_LinearLayout) titleRowView;
        Context titleRowContext = titleRow.getContext();
        // 16 dip of top and bottom padding. Centring vertically lines the close icon up with the
        // title text.
        CustomViewPropertiesKt.setVerticalPadding(titleRow, DimensionsKt.dip(titleRowContext, 16));
        titleRow.setGravity(Gravity.CENTER_VERTICAL);

        View titleTextView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(titleRow), 0));
        TextView title = (TextView) titleTextView;
        TextStyles.applyHeadingStyle(title);
        // One line with an end ellipsis keeps a long venue name from pushing the close icon out of
        // the row.
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(titleRow, titleTextView);
        // Width 0 with weight 1 gives the title all space the close icon leaves. For example, a
        // 1000 px row with a 72 px icon and a 24 px margin leaves 904 px for the title.
        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        title.setLayoutParams(layoutParams);
        titleView = title;

        View closeView = (View) imageViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(titleRow), 0));
        ((ImageView) closeView).setImageResource(com.greencopper.coloursofostrava.R.drawable.ic_close);
        AnkoInternals.addView(titleRow, closeView);
        ImageView close = (ImageView) closeView;
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin keeps the icon apart from the ellipsized title.
        layoutParams.leftMargin = ViewUtils.dpToPx(titleRow, "context", 8);
        close.setLayoutParams(layoutParams);
        closeButton = close;

        // The title row joins the header, then the header joins the root before the list does, so
        // the header sits above the list.
        AnkoInternals.addView(header, titleRowView);
        AnkoInternals.addView(root, headerView);
        LinearLayout headerLayout = (LinearLayout) headerView;

        final Context listContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        final EpoxyRecyclerView epoxyRecyclerView = new EpoxyRecyclerView(listContext);
        // LinearLayoutManager's default orientation makes the list vertical.
        epoxyRecyclerView.setLayoutManager(new LinearLayoutManager(epoxyRecyclerView.getContext()));
        epoxyRecyclerView.setController(controller);
        Iterator<RecyclerView.ItemDecoration> iterator = decorations.iterator();
        while (iterator.hasNext()) epoxyRecyclerView.addItemDecoration(iterator.next());
        // Turning off clipping lets child views draw beyond their own bounds.
        epoxyRecyclerView.setClipChildren(false);
        AnkoInternals.addView(root, epoxyRecyclerView);
        this.recyclerView = epoxyRecyclerView;
        // With WRAP_CONTENT height, the list takes only as much height as its items need, below
        // the header.
        epoxyRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Lifts the header while the list is scrolled.
        ViewExtensionsKt.liftViewsOnScroll(this.recyclerView, MapsKt.mapOf(new Pair<>(headerLayout, VerticalPosition.TOP)), null, null, 30);
        // The root is attached to the Anko context and returned as the component's view.
        AnkoInternals.addView(owner, rootView);
        return (LinearLayout) rootView;
    }
}
