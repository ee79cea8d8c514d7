package com.elnetix.app.chat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.elnetix.app.R;
import com.elnetix.app.datasource.events.goodsdetail.EaseChatNewMessage;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Keeps the app's side of customer-service chat: the activities in the foreground, the notifier
 * of new messages, and the chat logout.
 */
public class DemoHelper {

    private static final DemoHelper INSTANCE = new DemoHelper();

    private final List<Activity> mActivities = new ArrayList<>();
    private final Notifier mNotifier = new Notifier();
    private Context mAppContext;

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Called once by the Application; the notifier posts its notifications with this context.
     */
    public void init(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public void pushActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public Notifier getNotifier() {
        return mNotifier;
    }

    /**
     * Logs the chat account out and forgets it; the callback, when given, hears the success.
     * unbindDeviceToken is for a push service that the chat stand-in does not have.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMChatManager.getInstance().logout();
        ChatUserManager.getInstance().reset();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Tells of new chat messages: the text of the latest one goes to the notification bar, is
     * kept under "newMsg" and is posted as EaseChatNewMessage, which the screens with a
     * customer-service icon show as unread.
     */
    public class Notifier {

        private static final int NOTIFY_ID = 341;

        public void onNewMsg(EMMessage message) {
            if (mAppContext != null) {
                NotificationManager manager = (NotificationManager) mAppContext.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(NOTIFY_ID, new NotificationCompat.Builder(mAppContext)
                        .setSmallIcon(android.R.drawable.stat_notify_chat)
                        .setContentTitle(mAppContext.getString(R.string.chat_title))
                        .setContentText(message.getText())
                        .setAutoCancel(true)
                        .build());
            }
            Hawk.put("newMsg", message.getText());
            EventBus.getDefault().post(new EaseChatNewMessage(message.getText()));
        }

        public void onNewMesg(List<EMMessage> messages) {
            if (messages != null && !messages.isEmpty()) {
                onNewMsg(messages.get(messages.size() - 1));
            }
        }
    }
}
