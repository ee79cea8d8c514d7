/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.elnetix.app.datasource.events.topic;

public class ClickZanSuccessEvent {
}
