/*
 * Use case contract taking a gender string and returning nothing.
 */
package com.elnetix.app.domain.category;

public interface GetCategoriesUserCase {
    void execute(String gender);
}
