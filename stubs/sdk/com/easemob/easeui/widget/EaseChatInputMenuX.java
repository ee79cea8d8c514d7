// Stand-in for the chat UI kit's EaseChatInputMenuX (com.easemob.easeui.widget): an input row,
// built in code by init(), whose send button hands the typed text to
// ChatInputMenuListener.onSendMessage and clears the box. No voice button and no emoticon panel.
package com.easemob.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.easemob.easeui.domain.EaseEmojicon;

public class EaseChatInputMenuX extends LinearLayout {

    public interface ChatInputMenuListener {

        void onSendMessage(String content);

        void onBigExpressionClicked(EaseEmojicon emojicon);

        boolean onPressToSpeakBtnTouch(View view, MotionEvent event);
    }

    private static final String PROMPT = "说点什么吧…";

    private EditText input;
    private ChatInputMenuListener listener;

    public EaseChatInputMenuX(Context context) {
        super(context);
    }

    public EaseChatInputMenuX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        if (input != null) {
            return;
        }
        setOrientation(HORIZONTAL);
        input = new EditText(getContext());
        input.setHint(PROMPT);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                input.setText("");
                if (listener != null) {
                    listener.onSendMessage(text);
                }
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void setInputMessage(String message) {
        input.setText(message);
    }

    /** Shows or hides the prompt in the empty input box. */
    public void setPromptEnable(boolean enable) {
        input.setHint(enable ? PROMPT : null);
    }
}
