package com.elnetix.app.model.selected;

/**
 * Entry of the home feed's "hot_category" list; no screen reads its fields.
 */
public class HotCategory {
}
