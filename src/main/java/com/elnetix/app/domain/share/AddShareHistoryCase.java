/*
 * Contract for recording one share event from three string values.
 */
package com.elnetix.app.domain.share;

public interface AddShareHistoryCase {

    void execute(String ssc, String channel, String url);
}
