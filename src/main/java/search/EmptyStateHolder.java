package search;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import d7.s8_2;

import helpers.ServiceLocator;

import app.ui.layouts.UiComponent;

import x2.u_2;

/**
 * A full-size centred text view for empty search states; emptyText stays null until createView has
 * run.
 */
public final class EmptyStateHolder extends UiComponent {

    public TextView emptyText;

    public EmptyStateHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(bj.e_2<? extends Context> viewFactory) {
        View view = (View) bj.b_2.j_3.invoke(ej.a_2.e(ej.a_2.b(viewFactory), 0));
        TextView textView = (TextView) view;
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ServiceLocator.styleText(textView);
        textView.setGravity(Gravity.CENTER);
        Context context = textView.getContext();
        s8_2.d(context, "context");
        // The value derived from 32 is applied to all four sides, so the message never touches the
        // edges of the list area.
        int padding = u_2.e(context, 32);
        textView.setPadding(padding, padding, padding, padding);

        ej.a_2.a(viewFactory, view);

        // EmptyStateModel.bindLayout reads this field and throws if it is still null, so it must
        // be set before returning.
        emptyText = textView;

        return textView;
    }
}
