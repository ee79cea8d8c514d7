/*
 * Runs one charge request off the main thread: doInBackground posts the four constructor values as
 * JSON to the pay host and turns the answer into an event, and onPostExecute hands it to the
 * default EventBus. Non-2xx answers and I/O errors both become GetChangeInfoFailEvent, so no
 * exception leaves the task.
 */
package com.elnetix.app.model.pay;

import android.os.AsyncTask;

import com.elnetix.app.datasource.api.APIConstants;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.datasource.events.pay.GetChangeInfoFailEvent;
import com.elnetix.app.datasource.events.pay.GetChangeInfoSuccessEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import de.greenrobot.event.EventBus;

/**
 * Asks the pay host (APIConstants.PAY_API) for a ping++ charge for one order, channel and amount,
 * and posts the charge JSON as GetChangeInfoSuccessEvent, or GetChangeInfoFailEvent.
 */
public class PaymentTask extends AsyncTask<Void, Void, Object> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String mAmount;
    private final String mChannel;
    private final String mOrderNo;
    private final String mOrderName;

    public PaymentTask(String amount, String channel, String orderNo, String orderName) {
        mAmount = amount;
        mChannel = channel;
        mOrderNo = orderNo;
        mOrderName = orderName;
    }

    @Override
    protected Object doInBackground(Void... params) {
        // Each value is added as a JSON string, so amount goes out as "100", not 100, in whatever
        // unit the caller gives.
        JsonObject order = new JsonObject();
        order.addProperty("channel", mChannel);
        order.addProperty("amount", mAmount);
        order.addProperty("order_no", mOrderNo);
        order.addProperty("subject", mOrderName);
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(APIConstants.PAY_API)
                    .post(RequestBody.create(JSON, order.toString())).build()).execute();
            // Read before the status check so an error answer's JSON can still reach errorMessage;
            // a failure while reading lands in the IOException branch.
            String body = response.body().string();
            if (response.isSuccessful()) {
                return new GetChangeInfoSuccessEvent(body);
            }
            // Example: status 402 with {"error":{"message":"x"}} gives ApiFailInfo("x", 402); an
            // HTML body falls back to the HTTP reason phrase.
            return new GetChangeInfoFailEvent(new ApiFailInfo(errorMessage(body, response.message()), response.code()));
        } catch (IOException e) {
            // Some IOExceptions have no message, so toString, which names the class, is used
            // instead.
            return new GetChangeInfoFailEvent(new HostFailInfo(e.getMessage() != null ? e.getMessage() : e.toString()));
        }
    }

    @Override
    protected void onPostExecute(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * The message of a ping++ error answer ({"error": {"message": ...}}), else the fallback.
     */
    private static String errorMessage(String body, String fallback) {
        try {
            // An empty body parses to JSON null and getAsJsonObject throws, so it reaches the
            // catch and returns the fallback; {"error":"x"} also returns the fallback by failing
            // the isJsonObject check.
            JsonElement error = new JsonParser().parse(body).getAsJsonObject().get("error");
            if (error != null && error.isJsonObject() && error.getAsJsonObject().has("message")) {
                return error.getAsJsonObject().get("message").getAsString();
            }
        } catch (RuntimeException notJson) {
            // Not a ping++ error answer.
        }
        return fallback;
    }
}
