package com.elnetix.app.jobs;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elnetix.app.R;
import com.elnetix.app.TestServer;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.views.activity.LoginActivity;

import org.robolectric.Robolectric;

/** Steps the job tests share. */
final class Users {
    private Users() {
    }

    /** Logs in on LoginActivity as the user would; the screen closes once the server accepts. */
    static void logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.submit_btn).performClick();
        TestServer.idleUntil(() -> login.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
    }
}
