/*
 * Binds a list of tag strings into a FlexboxHolder. Each bind clears the flexbox and adds one new
 * single-line TextView per tag, in list order, so the wrapping flexbox flows them across lines.
 * createLayout supplies the holder.
 */
package app.cards;

import app.ui.TextStyles;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.layouts.UiComponent;
import com.google.android.flexbox.FlexboxLayout;
import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.DimensionsKt;
import app.epoxy.ViewLayoutEpoxyModel;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Iterator;
import java.util.List;

public class TagsModelBase extends ViewLayoutEpoxyModel {
    public List<String> tags;

    @Override
    public final void bindLayout(UiComponent parent) {
        FlexboxHolder holder = (FlexboxHolder) parent;
        FlexboxLayout container = holder.flexbox;

        // Old children are removed first because the holder may be reused from an earlier binding;
        // without this, tags would pile up. An empty list leaves the flexbox empty, and tags must
        // not be null.
        container.removeAllViews();
        Iterator<String> iterator = this.tags.iterator();
        while (iterator.hasNext()) {
            String tag = iterator.next();
            FlexboxLayout flexbox = holder.flexbox;

            $$Anko$Factories$Sdk25View factories = $$Anko$Factories$Sdk25View.INSTANCE;
            View view = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(
                    AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(flexbox), 0));
            TextView textView = (TextView) view;
            TextStyles.applyTagStyle(textView);
            // Each tag wraps its text on both axes. The 4dp side margins leave 8dp between
            // neighbouring tags, and the 8dp bottom margin separates wrapped lines.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
            Context context = textView.getContext();
            params.leftMargin = DimensionsKt.dip(context, 4);
            params.rightMargin = params.leftMargin;
            Context context1 = textView.getContext();
            params.bottomMargin = DimensionsKt.dip(context1, 8);
            textView.setLayoutParams(params);
            Context context2 = textView.getContext();
            int padding = DimensionsKt.dip(context2, 4);
            textView.setPadding(padding, padding, padding, padding);
            textView.setBackgroundResource(R.drawable.tag_detail_background);

            // Drawable alpha runs from 0 to 255, so 25 draws the tag background at about 10%
            // opacity behind the text.
            textView.getBackground().setAlpha(25);
            textView.setMaxLines(1);
            textView.setText(tag);
            AnkoInternals.INSTANCE.addView(flexbox, view);
        }
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new FlexboxHolder(context);
    }
}
