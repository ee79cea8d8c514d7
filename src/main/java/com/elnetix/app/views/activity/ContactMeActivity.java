/*
 * Shows a static contact page from its layout, sets the title from a string resource and shows the
 * back button, which closes the activity.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.views.base.BaseActivity;

public class ContactMeActivity extends BaseActivity {

    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_me);
        ButterKnife.inject(this);

        mTitle.setText(R.string.contact_me);
        // The shared back button is made visible explicitly; its click was already bound to
        // OnLeftBtnClick during injection.
        mLeftBtn.setVisibility(View.VISIBLE);

    }


    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }
}
