// Stand-in for the chat service's EMMessage (com.easemob.chat): a text message from the
// logged-in account to a peer, kept in the local conversation by EMChatManager.sendMessage, or
// from a peer to the logged-in account (EMChatManager.receiveMessage).
package com.easemob.chat;

public class EMMessage {

    private final String from;
    private final String to;
    private final String text;
    private final long msgTime = System.currentTimeMillis();

    public EMMessage(String to, String text) {
        this(EMChatManager.getInstance().getCurrentUser(), to, text);
    }

    /** A message as it arrives from a peer. */
    EMMessage(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
