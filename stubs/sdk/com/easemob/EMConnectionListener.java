// Stand-in for the chat service's EMConnectionListener (com.easemob): told when the chat
// stand-in connects a logged-in account, and with the error code when it ends the session.
package com.easemob;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
