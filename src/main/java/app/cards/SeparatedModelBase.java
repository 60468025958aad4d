package app.cards;

import app.epoxy.ViewLayoutEpoxyModel;
import app.ui.layouts.UiComponent;

/**
 * Base of the models set apart from the item before them: DividerDecorations puts a separator
 * above each.
 */
public abstract class SeparatedModelBase<T extends UiComponent> extends ViewLayoutEpoxyModel<T> {
}
