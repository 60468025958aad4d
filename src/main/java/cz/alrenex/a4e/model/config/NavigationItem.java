package cz.alrenex.a4e.model.config;

/**
 * The title is a primitive int and always present; the icon is boxed and may be null.
 */
public interface NavigationItem {
    int getTitle();

    Integer getIcon();

    ConditionalVisibilityType getConditionalVisibility();
}
