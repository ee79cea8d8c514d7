/*
 * Contract for sending a code to a mobile number, where scene is 1 for register or 2 for password
 * reset.
 */
package com.elnetix.app.domain.user;

public interface SendTelCodeUserCase {
    public static final int SCENE_REGISTER = 1;
    public static final int SCENE_RESET_PASSWORD = 2;

    void execute(String mobile,int scene);
}
