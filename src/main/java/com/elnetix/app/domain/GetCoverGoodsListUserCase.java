/*
 * Both calls take a cover id, a user id and quicklyEnterfr.
 */
package com.elnetix.app.domain;

public interface GetCoverGoodsListUserCase {

    void execute(String coverId, String userId, String quicklyEnterfr);

    void refresh(String coverId, String userId, String quicklyEnterfr);
}
