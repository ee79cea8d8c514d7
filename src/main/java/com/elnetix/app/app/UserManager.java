package com.elnetix.app.app;

import com.elnetix.app.model.user.User;
import com.orhanobut.hawk.Hawk;

/**
 * The logged-in user, kept with Hawk across starts. save(null) logs out.
 */
public class UserManager {

    private static final String KEY_USER = "user";

    private static UserManager sInstance;

    private User mUser;

    private UserManager() {
        mUser = Hawk.get(KEY_USER);
    }

    public static synchronized UserManager getInstance() {
        if (sInstance == null) {
            sInstance = new UserManager();
        }
        return sInstance;
    }

    public User getUser() {
        return mUser;
    }

    public boolean isLogin() {
        return mUser != null;
    }

    /**
     * The user id, or "" when nobody is logged in.
     */
    public String getCurrentUserId() {
        return isLogin() ? mUser.getUserId() : "";
    }

    /**
     * The user id that pages are opened with, "" when nobody is logged in.
     */
    public String getmSid() {
        return getCurrentUserId();
    }

    public void save(User user) {
        mUser = user;
        if (user == null) {
            Hawk.delete(KEY_USER);
        } else {
            Hawk.put(KEY_USER, user);
        }
    }
}
