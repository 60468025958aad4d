package performers.tags;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.greencopper.coloursofostrava.R;

import a2.LatLngMapper;

import app.pelnefen.ViewUtils;

import app.ui.layouts.UiComponent;

import d3.ServiceLocator;

import d7.s8_2;

import ej.ViewTreeHelper;

import g.ViewCreationHelper;

import sh.ViewClicks;

import x2.ContextDensityHelper;

/**
 * Builds one chip in code: a card holding a row with the tag text and a remove icon. The three
 * view fields are set only inside a(), so they stay null until it runs.
 */
public final class TagViewHolder extends UiComponent {
    public TextView tagText;
    public ImageView removeButton;
    public ViewGroup layoutBackground;

    @Override
    public final View a(bj.e_2<? extends Context> builder) {
        Context context = ViewTreeHelper.e(ViewTreeHelper.b(builder), 0);
        kf.a_2 card = new kf.a_2(context);
        // FlexboxLayoutManager params let chips wrap to new lines; sides get 4 and top/bottom get
        // 8, each passed through ContextDensityHelper.e.
        ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayoutManager.LayoutParams();
        Context mContext = card.getContext();
        s8_2.d(mContext, "context");
        int rightMargin = ContextDensityHelper.e(mContext, 4);
        layoutParams.rightMargin = rightMargin;
        layoutParams.leftMargin = rightMargin;
        Context context3 = card.getContext();
        s8_2.d(context3, "context");
        int bottomMargin = ContextDensityHelper.e(context3, 8);
        layoutParams.bottomMargin = bottomMargin;
        layoutParams.topMargin = bottomMargin;
        card.setLayoutParams(layoutParams);
        Context context4 = card.getContext();
        s8_2.d(context4, "context");
        card.setElevation(ContextDensityHelper.e(context4, 4));
        Context context5 = card.getContext();
        s8_2.d(context5, "context");
        card.setRadius(context5.getResources().getDimensionPixelSize(R.dimen.tag_radius));
        bj.ContainerFactories containers = bj.ContainerFactories.c;
        View containerView = (View) bj.ContainerFactories.linearContainer.invoke(ViewTreeHelper.e(ViewTreeHelper.b(card), 0));
        bj.LinearContainerView container = (bj.LinearContainerView) containerView;
        // 16 is Gravity.CENTER_VERTICAL, so the text and the icon share one centre line.
        container.setGravity(16);
        LatLngMapper.K(container, R.color.box);
        Context context7 = container.getContext();
        s8_2.d(context7, "context");
        LatLngMapper.N(container, ContextDensityHelper.e(context7, 8));
        // View.setForeground exists only from API 23, so older devices get no touch foreground on
        // the chip.
        if (Build.VERSION.SDK_INT >= 23) {
            container.setForeground(ViewClicks.b(container, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        }
        bj.TextViewFactories factories = bj.TextViewFactories.k;
        TextView textView = (TextView) androidx.fragment.app.l_2.j(container, 0, bj.TextViewFactories.textViewFactory);
        Context context22 = textView.getContext();
        s8_2.d(context22, "context");
        LatLngMapper.U(textView, ContextDensityHelper.e(context22, 6));
        ServiceLocator.e(textView);
        ViewTreeHelper.a(container, textView);
        TextView textViewtxtTag = textView;
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.bottomMargin = ViewUtils.dpToPx(container, "context", 1);
        textViewtxtTag.setLayoutParams(layoutParams2);
        TextView textView3 = textViewtxtTag;
        tagText = textView3;
        ImageView imageView = (ImageView) ViewCreationHelper.f(container, 0, bj.TextViewFactories.imageViewFactory);
        ImageView imageView2 = (ImageView) imageView;
        // Starts hidden; TagFilterModel.bindLayout makes it visible only when showRemoveButton is
        // set.
        imageView2.setVisibility(View.GONE);
        imageView2.setImageResource(R.drawable.ic_close);
        ViewTreeHelper.a(container, imageView);
        ImageView imageViewbtnRemove = imageView;
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewUtils.dpToPx(container, "context", 14), ViewUtils.dpToPx(container, "context", 14));
        layoutParams4.topMargin = ViewUtils.dpToPx(container, "context", 1);
        Context context9 = container.getContext();
        s8_2.d(context9, "context");
        layoutParams4.setMarginStart(ContextDensityHelper.e(context9, 6));
        Context context10 = container.getContext();
        s8_2.d(context10, "context");
        // A negative end margin of -3 pulls the icon toward the container's end edge.
        layoutParams4.setMarginEnd(ContextDensityHelper.e(context10, -3));
        imageViewbtnRemove.setLayoutParams(layoutParams4);
        ImageView imageView3 = imageViewbtnRemove;
        removeButton = imageView3;
        // The container is added to the card only after both children are in it, and the card is
        // handed to the builder last. The card is the root view.
        ViewTreeHelper.a(card, containerView);
        LinearLayout linearLayout = (LinearLayout) containerView;
        layoutBackground = linearLayout;
        ViewTreeHelper.a(builder, card);
        return (View) card;
    }

    public TagViewHolder(Context context) {
        super(context);
        s8_2.h(context, "context");
    }

    /**
     * Throws a NullPointerException if called before a() has built the views.
     */
    public final TextView getTagText() {
        TextView textView = tagText;
        if (textView != null) {
            return textView;
        }
        s8_2.s("txtTag");
        throw null;
    }

}
