/*
 * Use case contract that takes a category id string and returns nothing.
 */
package com.elnetix.app.domain.category;

public interface GetAllBrandsUserCase {
    void execute(String cid);
}
