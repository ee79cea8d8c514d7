/*
 * Contract for a brand search by product name, with a separate refresh entry.
 */
package com.elnetix.app.domain.search;

public interface SearchBrandCase {
    void execute(String productName);

    void refresh(String productName);
}
