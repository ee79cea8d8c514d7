package com.elnetix.app.views.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity, so the support fragments, the design
 * widgets and the app's AppCompat theme work in every screen.
 */
public class BaseActivity extends AppCompatActivity {
}
