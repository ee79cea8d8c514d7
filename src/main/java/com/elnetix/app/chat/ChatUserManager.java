package com.elnetix.app.chat;

import com.easemob.chat.EMChat;

/**
 * The app user's chat account: its name and password, set when the chat login succeeds, and
 * whether that account is logged in on the chat service.
 */
public class ChatUserManager {

    private static final ChatUserManager INSTANCE = new ChatUserManager();

    private ChatUser mUser = new ChatUser();

    public static ChatUserManager getInstance() {
        return INSTANCE;
    }

    public ChatUser getUser() {
        return mUser;
    }

    public boolean isLoggedIn() {
        return mUser.getUserName() != null && EMChat.getInstance().isLoggedIn();
    }

    /**
     * Forgets the chat account, as a logout does.
     */
    void reset() {
        mUser = new ChatUser();
    }

    public static class ChatUser {
        private String userName;
        private String passWord;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }
    }
}
