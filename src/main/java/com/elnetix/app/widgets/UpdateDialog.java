/*
 * Builds the dialog in one step: the Builder keeps the title, message and each button's text and
 * listener, and create inflates the layout, fills the texts, binds both buttons and sets the
 * layout as the dialog's content. A click hands the listener this dialog and
 * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE as which. The click itself does not dismiss
 * the dialog, so a listener that wants it closed calls dismiss.
 */
package com.elnetix.app.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elnetix.app.R;

/**
 * Dialog that offers a new version: a title, the version's description, and one or two buttons.
 * A button without a listener is hidden.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters return the builder for chaining; nothing is built before create, so later setter
     * calls leave an already created dialog as it was.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A null listener hides this button in create, whatever its text.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public UpdateDialog create() {
            // Each dialog from the builder uses R.style.DialogStyle; callers of the builder do not
            // choose the theme.
            final UpdateDialog dialog = new UpdateDialog(context, R.style.DialogStyle);
            // Inflated with no parent; the dialog takes the layout as its content below.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
            ((TextView) layout.findViewById(R.id.update_title)).setText(title);
            ((TextView) layout.findViewById(R.id.update_message)).setText(message);
            bind(dialog, (Button) layout.findViewById(R.id.update_positive), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            bind(dialog, (Button) layout.findViewById(R.id.update_negative), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Hides the button when there is no listener, otherwise sets its text and routes its click
         * to the listener.
         */
        private static void bind(final UpdateDialog dialog, Button button, String text,
                                 final DialogInterface.OnClickListener listener, final int which) {
            if (listener == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // which lets one listener shared by both buttons tell them apart.
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
