// Stand-in for the chat service's EMCallBack (com.easemob): how the chat stand-in reports the end
// of a login or a sent message.
package com.easemob;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
