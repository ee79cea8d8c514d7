/*
 * Carries one page of message alerts, filling its list from the JSON key data on top of what
 * PagerWrapper holds.
 */
package com.elnetix.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

public class MessageAlertWrapper extends PagerWrapper {

    /**
     * The list starts empty, so a reply without data gives an empty list rather than null.
     */
    @Expose
    @SerializedName("data")
    private List<MessageAlertContent> messageList = new ArrayList<MessageAlertContent>();

    public List<MessageAlertContent> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageAlertContent> messageList) {
        this.messageList = messageList;
    }

}
