/*
 * Contract for loading the goods list tied to a subject image.
 */
package com.elnetix.app.domain.subject;

public interface GetSubjectImageGoodsListUserCase {
    void execute(String id, String imgId);
}
