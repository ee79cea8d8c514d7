package com.elnetix.app.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elnetix.app.R;

/**
 * Dialog shown while files are uploaded: a spinner and an uploading text, not cancelable by a
 * touch outside it.
 */
public class UpLoadingDialog extends Dialog {

    public UpLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_uploading);
        setCanceledOnTouchOutside(false);
    }
}
