package com.elnetix.app.model.base;

/**
 * Marker for the "data" payloads that are not paged.
 */
public interface DataWrapper {
}
