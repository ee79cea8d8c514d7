// Stand-in for the deep-link service's DSInappDataListener (com.singulariti.deepshare.listeners):
// receives the parameters of the link that opened the app.
package com.singulariti.deepshare.listeners;

import org.json.JSONObject;

public interface DSInappDataListener {

    void onInappDataReturned(JSONObject params);

    void onFailed(String message);
}
