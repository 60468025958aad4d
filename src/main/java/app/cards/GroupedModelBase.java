package app.cards;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

/**
 * Base of the models drawn as one group: DividerDecorations puts a grouped divider after each.
 */
public abstract class GroupedModelBase<T extends UiComponent> extends ViewLayoutEpoxyModel<T> {
}
