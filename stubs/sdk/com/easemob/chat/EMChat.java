// Stand-in for the chat service's EMChat (com.easemob.chat): tells whether an account is logged
// in on the chat stand-in (EMChatManager).
package com.easemob.chat;

public class EMChat {

    private static final EMChat INSTANCE = new EMChat();

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return EMChatManager.getInstance().getCurrentUser() != null;
    }
}
