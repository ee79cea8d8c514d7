/*
 * Offers three contact choices for getting help: a phone call, an email, or cancel. The activity
 * is the single click listener for all three text views and dispatches on the clicked view's id.
 */
package com.elnetix.app.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.views.base.BaseActivity;

public class ConnectUseActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.tele_help)
    TextView teleHelp;
    @InjectView(R.id.email_help)
    TextView emailHelp;
    @InjectView(R.id.cancel_btn)
    TextView cancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_use);
        ButterKnife.inject(this);

        // All three views share this activity as their listener; onClick tells them apart by id,
        // and any other id falls through the switch with no effect.
        teleHelp.setOnClickListener(this);
        emailHelp.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tele_help:
                // ACTION_CALL starts the call directly instead of opening the dialer, and the
                // platform requires the CALL_PHONE permission for it.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:555 0100100"));
                startActivity(intent);
                break;
            case R.id.email_help:
                //邮件方式来联系
                sendMailByIntent();
                break;
            case R.id.cancel_btn:
                finish();
                break;
        }
    }

    public void sendMailByIntent() {
        // EXTRA_EMAIL takes an array of recipients, which is why the single address is wrapped in
        // one.
        String[] reciver = new String[]{"help@shop.example"};//邮件接受者有几个就写几个
        String[] mySbuject = new String[]{""};//主题
        String myCc = "";//抄送人
        String mybody = "";//邮件的内容
        Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
        myIntent.setType("text/plain");
        myIntent.putExtra(android.content.Intent.EXTRA_EMAIL, reciver);
        myIntent.putExtra(android.content.Intent.EXTRA_CC, myCc);
        myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mySbuject);
        myIntent.putExtra(android.content.Intent.EXTRA_TEXT, mybody);
        // Wrapping the send intent in a chooser makes the user pick a mail app each time instead
        // of using a stored default; the text/plain type decides which apps are offered.
        startActivity(Intent.createChooser(myIntent, "Please choose your mail:"));
    }
}
