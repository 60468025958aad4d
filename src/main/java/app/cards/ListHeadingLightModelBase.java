/*
 * Heading model that replaces the parent's heading style with the title style, then binds the text
 * the same way, with a string resource taking precedence over plain text. Both bind paths apply
 * the style before the text.
 */
package app.cards;

import app.ui.TextStyles;
import app.ui.layouts.UiComponent;


public class ListHeadingLightModelBase extends ListHeadingModelBase {
    @Override
    public final void bindLayout(UiComponent uiComponent) {
        TitleHolder titleHolder = (TitleHolder) uiComponent;
        TextStyles.applyTitleStyle(titleHolder.getTitleView());
        bindText(titleHolder);
    }

    @Override
    public final void bindTitleHolder(TitleHolder titleHolder) {
        TextStyles.applyTitleStyle(titleHolder.getTitleView());
        bindText(titleHolder);
    }
}
