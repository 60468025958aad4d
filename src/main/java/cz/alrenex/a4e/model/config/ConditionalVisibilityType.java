package cz.alrenex.a4e.model.config;

/**
 * Defines conditions for conditional navigation menu item visibility.
 */
public enum ConditionalVisibilityType {

  /**
   * Read by NavigationItem.getConditionalVisibility to decide whether an item is shown.
   */
  MAP_MARKERS_EXIST,
  PLAN_IMAGE_EXISTS
}
