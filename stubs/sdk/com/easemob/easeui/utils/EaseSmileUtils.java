// Stand-in for the chat UI kit's EaseSmileUtils (com.easemob.easeui.utils). The kit's emoticon
// art is not here, so the text comes back as a Spannable with its codes as written.
package com.easemob.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
