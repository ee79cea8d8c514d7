/*
 * Shows the conversation with one service account as plain text rows, rebuilt from EMChatManager's
 * stored conversation after each successful send. Typed text from the input menu and the goods
 * card's button both go through send, which reports an error as a toast and otherwise refreshes
 * the list on the UI thread. The static activityInstance is set in onCreate and cleared in
 * onDestroy only while it still points at this screen.
 */
package com.elnetix.app.chat.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.domain.EaseEmojicon;
import com.easemob.easeui.domain.OrderMessageEntity;
import com.easemob.easeui.widget.EaseChatInputMenuX;
import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.views.base.BaseActivity;

/**
 * Conversation with customer service on the chat service: the messages sent so far, an input
 * row, and, when the screen is opened about a goods item ("img_selected"), a card of that item
 * that can be sent as a message. "message_to" names the service group; the chat stand-in has one
 * service account for all of them.
 */
public class ChatActivity extends BaseActivity implements EaseChatInputMenuX.ChatInputMenuListener {

    /**
     * The open chat screen, or null, so that a forced logout can close it.
     */
    public static ChatActivity activityInstance;

    /**
     * Both sending and reading use this one id, so a sent message shows up in the list that
     * refresh reads back.
     */
    static final String SERVICE_ACCOUNT = "xy_service";

    private ArrayAdapter<String> mAdapter;
    private ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        activityInstance = this;
        ((TextView) findViewById(R.id.titleView)).setText(R.string.chat_title);
        findViewById(R.id.leftBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mList = (ListView) findViewById(R.id.message_list);
        mAdapter = new ArrayAdapter<>(this, R.layout.item_chat_message);
        mList.setAdapter(mAdapter);
        EaseChatInputMenuX inputMenu = (EaseChatInputMenuX) findViewById(R.id.input_menu);
        inputMenu.init();
        inputMenu.setChatInputMenuListener(this);
        // getSerializableExtra gives null when the screen was opened without a goods item, and
        // showGoodsCard then returns without touching the card views.
        showGoodsCard((OrderMessageEntity) getIntent().getSerializableExtra("img_selected"));
        // Fills the list with messages already stored for the account before the user sends
        // anything.
        refresh();
    }

    private void showGoodsCard(final OrderMessageEntity goods) {
        if (goods == null) {
            return;
        }
        findViewById(R.id.goods_card).setVisibility(View.VISIBLE);
        ((SimpleDraweeView) findViewById(R.id.goods_img)).setImageURI(Uri.parse(goods.getImageUrl()));
        ((TextView) findViewById(R.id.goods_title)).setText(goods.getTitle());
        ((TextView) findViewById(R.id.goods_number)).setText(goods.getGoodsNumber());
        ((TextView) findViewById(R.id.goods_price)).setText("¥" + goods.getPrice());
        findViewById(R.id.send_goods_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sent text is the card's fields joined by line breaks: for title "Coat",
                // number "A1" and price 99, it is "Coat\nA1\n¥99".
                send(goods.getTitle() + "\n" + goods.getGoodsNumber() + "\n¥" + goods.getPrice());
            }
        });
    }

    private void send(String text) {
        // Both callbacks post to the UI thread, because the adapter, the list and Toast may only
        // be touched there, whichever thread calls back.
        EMChatManager.getInstance().sendMessage(new EMMessage(SERVICE_ACCOUNT, text), new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }

            @Override
            public void onError(int code, final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // Progress is ignored, so a text message shows only after onSuccess.
            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Clears the adapter and re-adds every stored message text in conversation order, so repeated
     * refreshes never duplicate rows.
     */
    private void refresh() {
        mAdapter.clear();
        for (EMMessage message : EMChatManager.getInstance().getConversation(SERVICE_ACCOUNT)) {
            mAdapter.add(message.getText());
        }
        // Scrolls to the newest row: with three messages it selects position 2.
        mList.setSelection(mAdapter.getCount() - 1);
    }

    @Override
    public void onSendMessage(String content) {
        // TextUtils.isEmpty is true for both null and "", so neither is sent.
        if (!TextUtils.isEmpty(content)) {
            send(content);
        }
    }

    @Override
    public void onBigExpressionClicked(EaseEmojicon emojicon) {
    }

    @Override
    public boolean onPressToSpeakBtnTouch(View view, MotionEvent event) {
        // Returning false leaves the touch unconsumed, since this screen has no voice input.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer ChatActivity may already have replaced the static reference before this one is
        // destroyed, so only a reference to this instance is cleared.
        if (activityInstance == this) {
            activityInstance = null;
        }
    }
}
