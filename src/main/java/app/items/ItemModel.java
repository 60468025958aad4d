package app.items;

/**
 * Marks an Epoxy model as a list item: ItemBackgroundColorProvider and ItemInsetProvider give its
 * position the item background colour and the item inset.
 */
public interface ItemModel {
}
