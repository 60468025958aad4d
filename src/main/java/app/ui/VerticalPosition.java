/*
 * Two vertical positions keyed per view in VisibilityScrollListener.
 */
package app.ui;

public enum VerticalPosition {
    TOP, BOTTOM
}
