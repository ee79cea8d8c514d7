/*
 * Contract for loading the commission-center page for a given user id.
 */
package com.elnetix.app.domain.order;

/**
 *  获取佣金中心界面
 */
public interface GetCommissionPageCase {

    void execute(String uid);

}
