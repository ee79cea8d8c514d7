// Stand-in for the chat UI kit's EaseEmojicon (com.easemob.easeui.domain): a named emoticon.
package com.easemob.easeui.domain;

public class EaseEmojicon {

    private final String name;

    public EaseEmojicon(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
