// Stand-in for the chat service's EMEventListener (com.easemob): receives chat events from the
// chat stand-in.
package com.easemob;

public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}
