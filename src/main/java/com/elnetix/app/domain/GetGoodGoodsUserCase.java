/*
 * Parameterless execute and refresh calls, both returning nothing.
 */
package com.elnetix.app.domain;

public interface GetGoodGoodsUserCase {

    void execute();

    void refresh();
}
