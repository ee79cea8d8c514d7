// Stand-in for UniversalVideoView's UniversalMediaController (com.universalvideoview): a layer for
// layouts, over the video, with a back button that asks its ExitActivity to exit. The play,
// pause and seek controls are Android's MediaController, which UniversalVideoView attaches.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.MediaController;

public class UniversalMediaController extends FrameLayout {

    public interface ExitActivity {
        void exit();
    }

    private final MediaController controller;
    private ExitActivity exitActivity;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new MediaController(context);
        Button back = new Button(context);
        back.setText("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitActivity != null) {
                    exitActivity.exit();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    MediaController getController() {
        return controller;
    }

    public void setExitActivity(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    /** true shows the playback controls now, false hides them. */
    public void setIsShowingFlag(boolean showing) {
        if (showing) {
            controller.show();
        } else {
            controller.hide();
        }
    }
}
