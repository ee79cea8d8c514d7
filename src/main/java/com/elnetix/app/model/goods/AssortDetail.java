package com.elnetix.app.model.goods;

/**
 * Entry of the home feed's "index_assort" list; no screen reads its fields.
 */
public class AssortDetail {
}
