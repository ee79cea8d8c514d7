/*
 * Base failure record holding one message string, which stays publicly writable.
 */
package com.elnetix.app.datasource.errorhandle;

public class FailInfo {
    public String msg;

    public FailInfo(String msg) {
        this.msg = msg;
    }
}
