/*
 * Starts a new PaymentTask on each call. The task takes channelName second, ahead of orderNo and
 * orderName.
 */
package com.elnetix.app.domain.pay;

import com.elnetix.app.model.pay.PaymentTask;

/**
 * 获取ping++返回信息
 */

public class GetChangeInfoUserCaseController implements GetChangeInfoUserCase {

    @Override
    public void execute(String amount, String orderNo, String orderName, String channelName) {
        new PaymentTask(amount, channelName, orderNo, orderName).execute();
    }
}
