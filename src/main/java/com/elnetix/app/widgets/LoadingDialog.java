package com.elnetix.app.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elnetix.app.R;

/**
 * Dialog shown while a request runs: a spinner and a short text, not cancelable by a touch
 * outside it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
