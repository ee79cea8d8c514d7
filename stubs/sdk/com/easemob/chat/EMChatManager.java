// Stand-in for the chat service's EMChatManager (com.easemob.chat). No chat server can be had, so
// this process holds the accounts: createAccountOnServer makes one (a taken or empty name is
// refused with an error code), login checks name and password and reports through EMCallBack,
// logout ends the session. Connection and event listeners are kept until removed; a login tells
// the connection listeners. Sent messages are kept in a local conversation per peer. There is no
// remote peer: the service's own side is two calls for whoever plays it (the tests):
// receiveMessage hands a peer's message to the logged-in account and tells the event listeners,
// removeAccountOnServer removes an account and ends its session, telling the connection listeners.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    public static final int ERROR_WRONG_NAME_OR_PASSWORD = -1005;
    public static final int ERROR_NOT_LOGGED_IN = -1006;
    public static final int ERROR_USER_ALREADY_EXISTS = -1015;
    public static final int ERROR_INVALID_USER_NAME = -1025;
    public static final int ERROR_USER_REMOVED = -1023;

    private static final EMChatManager INSTANCE = new EMChatManager();

    private final Map<String, String> accounts = new HashMap<>();
    private final Map<String, List<EMMessage>> conversations = new HashMap<>();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Map<EMEventListener, EMNotifierEvent.Event[]> eventListeners = new LinkedHashMap<>();
    private String currentUser;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public synchronized void createAccountOnServer(String userName, String password) throws EaseMobException {
        if (userName == null || userName.trim().isEmpty()) {
            throw new EaseMobException(ERROR_INVALID_USER_NAME, "invalid user name");
        }
        if (accounts.containsKey(userName)) {
            throw new EaseMobException(ERROR_USER_ALREADY_EXISTS, "user already exists: " + userName);
        }
        accounts.put(userName, password);
    }

    public void login(String userName, String password, EMCallBack callback) {
        boolean known;
        synchronized (this) {
            known = password != null && password.equals(accounts.get(userName));
            if (known) {
                currentUser = userName;
            }
        }
        if (!known) {
            callback.onError(ERROR_WRONG_NAME_OR_PASSWORD, "wrong user name or password");
            return;
        }
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized void logout() {
        currentUser = null;
        conversations.clear();
    }

    /** The conversations already live in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public void sendMessage(EMMessage message, EMCallBack callback) {
        boolean sent = false;
        synchronized (this) {
            if (currentUser != null && currentUser.equals(message.getFrom())) {
                List<EMMessage> conversation = conversations.get(message.getTo());
                if (conversation == null) {
                    conversation = new ArrayList<>();
                    conversations.put(message.getTo(), conversation);
                }
                conversation.add(message);
                sent = true;
            }
        }
        if (sent) {
            callback.onSuccess();
        } else {
            callback.onError(ERROR_NOT_LOGGED_IN, "not logged in");
        }
    }

    /** A message from this peer reaches the logged-in account, as the service would deliver it. */
    public void receiveMessage(String from, String text) {
        EMMessage message;
        List<EMEventListener> listeners = new ArrayList<>();
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            message = new EMMessage(from, currentUser, text);
            if (!conversations.containsKey(from)) {
                conversations.put(from, new ArrayList<EMMessage>());
            }
            conversations.get(from).add(message);
            for (Map.Entry<EMEventListener, EMNotifierEvent.Event[]> entry : eventListeners.entrySet()) {
                if (Arrays.asList(entry.getValue()).contains(EMNotifierEvent.Event.EventNewMessage)) {
                    listeners.add(entry.getKey());
                }
            }
        }
        for (EMEventListener listener : listeners) {
            listener.onEvent(new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, message));
        }
    }

    /** The service removes an account; a session of it ends and the connection listeners hear why. */
    public void removeAccountOnServer(String userName) {
        boolean loggedIn;
        synchronized (this) {
            accounts.remove(userName);
            loggedIn = userName.equals(currentUser);
            if (loggedIn) {
                logout();
            }
        }
        if (loggedIn) {
            for (EMConnectionListener listener : connectionListeners) {
                listener.onDisconnected(ERROR_USER_REMOVED);
            }
        }
    }

    /** The messages kept with this peer, oldest first. */
    public synchronized List<EMMessage> getConversation(String peer) {
        List<EMMessage> conversation = conversations.get(peer);
        return conversation == null ? new ArrayList<EMMessage>() : new ArrayList<>(conversation);
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        eventListeners.put(listener, events);
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        eventListeners.remove(listener);
    }
}
