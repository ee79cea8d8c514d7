package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Envelope whose payload is a LogisticsWrapper.
 */
public class LogisticsResponse extends BaseResponse<LogisticsWrapper> {

}
