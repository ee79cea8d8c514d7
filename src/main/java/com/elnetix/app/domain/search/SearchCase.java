/*
 * Contract for a filtered product search taking six criteria, with a refresh that takes the same
 * parameters as execute.
 */
package com.elnetix.app.domain.search;

public interface SearchCase {
    void execute(String productName, int flag, String chooseid, String priceRange, String searchType, String kind);

    void refresh(String productName, int flag, String chooseid, String priceRange, String searchType, String kind);
}
