package app.cards;

import app.ui.layouts.UiComponent;

import styles.ServiceLocator;

/**
 * Heading variant that uses the title style instead of the heading style. Both bind paths style
 * the view before setting its text.
 */
public class ListHeadingLightModelBase extends ListHeadingModelBase {
    @Override
    public final void bindLayout(UiComponent uiComponent) {
        TitleHolder titleHolder = (TitleHolder) uiComponent;
        ServiceLocator.applyTitleStyle(titleHolder.getTitleView());
        bindText(titleHolder);
    }

    @Override
    public final void bindTitleHolder(TitleHolder titleHolder) {
        ServiceLocator.applyTitleStyle(titleHolder.getTitleView());
        bindText(titleHolder);
    }
}
