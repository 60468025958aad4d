package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelnefen.ViewUtils;
import app.ui.ViewStyles;
import app.ui.layouts.UiComponent;

import styles.TextStyles;

import widgets.CardLayout;

/**
 * Card with a fixed size of 208 by 216, holding a cropped image above the title.
 */
public final class GroupCardView extends UiComponent {
    public ImageView imgGroup;
    public TextView txtTitle;

    @Override
    public final View createView(bj.e_2<? extends Context> ui) {
        Context context = ej.a_2.e(ej.a_2.b(ui), 0);
        CardLayout card = new CardLayout(context);
        Context context1 = card.getContext();
        int width = x2.u_2.e(context1, 208);
        Context context2 = card.getContext();
        int height = x2.u_2.e(context2, 216);
        // The size does not follow the content, so the title is capped by maxLines.
        card.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        ViewStyles.styleCard(card);
        View column = (View) bj.a_2.a_5.invoke(ej.a_2.e(ej.a_2.b(card), 0));
        bj.i_2 columnLayout = (bj.i_2) column;
        View image = (View) g.d_2.f(columnLayout, 0, bj.b_2.f_4);
        ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
        ej.a_2.a(columnLayout, image);
        ImageView imageView = (ImageView) image;
        int imageHeight = ViewUtils.dpToPx(columnLayout, "context", 106);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, imageHeight));
        this.imgGroup = imageView;
        View title = (View) androidx.fragment.app.l_2.j(columnLayout, 0, bj.b_2.j_3);
        TextView titleView = (TextView) title;
        TextStyles.styleTitle(titleView);
        // Four lines at most. Font padding is off, so the text starts right at the 16 dp padding.
        titleView.setMaxLines(4);
        titleView.setIncludeFontPadding(false);
        Context context3 = titleView.getContext();
        int padding = x2.u_2.e(context3, 16);
        titleView.setPadding(padding, padding, padding, padding);
        ej.a_2.a(columnLayout, title);
        txtTitle = (TextView) title;
        ej.a_2.a(card, column);
        ej.a_2.a(ui, card);
        return card;
    }

    public GroupCardView(Context context) {
        super(context);
    }
}
