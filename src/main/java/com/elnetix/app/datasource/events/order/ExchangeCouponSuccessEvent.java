/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.elnetix.app.datasource.events.order;

public class ExchangeCouponSuccessEvent {

}
