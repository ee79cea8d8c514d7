// Stand-in for the chat service's EMConnectionListener (com.easemob): told when the chat
// stand-in connects a logged-in account.
package com.easemob;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
