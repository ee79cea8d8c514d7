/*
 * Failure record that carries only a message and adds no status code.
 */
package com.elnetix.app.datasource.errorhandle;

public class HostFailInfo extends FailInfo {
    public HostFailInfo(String msg) {
        super(msg);
    }
}
