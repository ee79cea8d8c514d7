/*
 * Use case contract with no-argument execute and refresh methods, both returning nothing.
 */
package com.elnetix.app.domain.discountlist;

public interface GetDiscountListCase {

    void execute();

    void refresh();
}
