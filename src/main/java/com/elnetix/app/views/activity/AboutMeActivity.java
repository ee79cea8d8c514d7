/*
 * Shows the about page. It sets the title, fills the version line by formatting about_version with
 * the manifest's version name, and closes when the left title button is tapped.
 */
package com.elnetix.app.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnetix.app.R;
import com.elnetix.app.utils.VersionUtils;
import com.elnetix.app.views.base.BaseActivity;

/**
 * About page of the settings menu: the app's name and its version.
 */
public class AboutMeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ((TextView) findViewById(R.id.titleView)).setText(R.string.about_me);
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, VersionUtils.getVersion(this)));
        // The left title button only finishes, which returns to the screen that opened this page.
        findViewById(R.id.leftBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
