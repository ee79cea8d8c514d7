/*
 * Failure record that adds a fixed numeric status code to the inherited message.
 */
package com.elnetix.app.datasource.errorhandle;

public class ApiFailInfo extends FailInfo {
    public final int statusCode;

    public ApiFailInfo(String msg, int statusCode) {
        super(msg);
        this.statusCode = statusCode;
    }
}
