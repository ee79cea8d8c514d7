/*
 * Two void calls, both keyed only by a type string.
 */
package com.elnetix.app.domain;

public interface GetAdvGoodsListUserCase {

    void execute(String type);

    void refresh(String type);
}
