// Stand-in for the deep-link service's DeepShare (com.singulariti.deepshare). No link server can
// be had: init reads the data URI of the intent that started the activity, when there is one, and
// hands its query parameters to onInappDataReturned as a JSONObject (onFailed for an opaque URI,
// which has none). getSenderId gives an id made once and kept for this install (null before the
// first init). onStop ends the session.
package com.singulariti.deepshare;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.singulariti.deepshare.listeners.DSInappDataListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class DeepShare {

    private static final String PREFS = "deepshare";
    private static final String KEY_SENDER_ID = "sender_id";

    private static Context appContext;
    private static DSInappDataListener listener;

    public static void init(Activity activity, String appId, DSInappDataListener inappDataListener) {
        appContext = activity.getApplicationContext();
        listener = inappDataListener;
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        if (data == null) {
            return;
        }
        if (!data.isHierarchical()) {
            listener.onFailed("no parameters in " + data);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            for (String name : data.getQueryParameterNames()) {
                params.put(name, data.getQueryParameter(name));
            }
        } catch (JSONException e) {
            listener.onFailed(e.getMessage());
            return;
        }
        listener.onInappDataReturned(params);
    }

    public static synchronized String getSenderId() {
        if (appContext == null) {
            return null;
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_SENDER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_SENDER_ID, id).apply();
        }
        return id;
    }

    public static void onStop() {
        listener = null;
    }
}
