// Stand-in for the payment service's PaymentActivity (com.pingplusplus.android). Billing is not
// rebuilt: this screen shows the charge it was given and can only answer unpaid. "Pay" finishes
// with "pay_result" = "invalid" (no payment channel is installed), "Cancel" or Back with "cancel".
// It never answers "success"; a paid result can only come from test code, as the host's result.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends Activity {

    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String charge = getIntent().getStringExtra(EXTRA_CHARGE);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(describe(charge) + "\n此版本没有可用的支付渠道，无法付款。");
        layout.addView(text);
        layout.addView(button("支付", "invalid"));
        layout.addView(button("取消", "cancel"));
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        answer("cancel");
    }

    private Button button(String label, final String result) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(result);
            }
        });
        return button;
    }

    private static String describe(String charge) {
        try {
            JSONObject json = new JSONObject(charge == null ? "" : charge);
            return "支付渠道: " + json.optString("channel") + "\n金额: " + json.optInt("amount") / 100.0;
        } catch (JSONException e) {
            return "订单信息无法读取";
        }
    }

    private void answer(String payResult) {
        setResult(RESULT_OK, new Intent().putExtra("pay_result", payResult));
        finish();
    }
}
