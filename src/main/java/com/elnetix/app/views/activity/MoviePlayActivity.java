/*
 * Plays the video whose URL arrives in the "video_url" intent extra, using a UniversalVideoView
 * driven by a UniversalMediaController. onCreate wires the view, controller and listeners;
 * playback begins in onPrepared, and only on Wi-Fi. onPause records the position so a later
 * prepare seeks back to it, and completion or the controller's exit callback closes the activity.
 */
package com.elnetix.app.views.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.elnetix.app.R;
import com.elnetix.app.utils.NetWorkUtils;
import com.elnetix.app.views.base.BaseActivity;

public class MoviePlayActivity extends BaseActivity
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
        UniversalVideoView.VideoViewCallback,UniversalMediaController.ExitActivity{
    @InjectView(R.id.videoView)
    UniversalVideoView mVideoView;
    @InjectView(R.id.video_controller)
    UniversalMediaController mVideo_controller;
    @InjectView(R.id.frame_layout)
    FrameLayout mFrame_layout;

    private int cachedHeight;
    private boolean mIsFullscreen;

    /**
     * Zero until the first onPause; a positive value makes onPrepared resume from it.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_play);
        ButterKnife.inject(this);

        String video_url = getIntent().getStringExtra("video_url");

        mVideoView.setVideoViewCallback(this);
        mVideoView.setMediaController(mVideo_controller);
        mVideoView.setVideoURI(Uri.parse(video_url));

        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnCompletionListener(this);

        // The controller calls exit through this hook, which finishes the activity.
        mVideo_controller.setExitActivity(this);
    }



    @Override
    protected void onPause() {
        super.onPause();

        mVideoView.pause();
        currentPosition = mVideoView.getCurrentPosition();
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // On a first launch the position is 0, so no seek happens and playback starts at the
        // beginning.
        if (currentPosition > 0) {
            mVideoView.seekTo(currentPosition);
            mVideo_controller.setIsShowingFlag(true);
        }
        boolean isWifi = NetWorkUtils.isWifi(MoviePlayActivity.this);
        // On mobile data the video is prepared but not started; only a toast appears.
        if (isWifi){
            mVideoView.start();
        }else {
            Toast.makeText(this,"当前网络是手机网络！",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.stopPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion and the activity stays open.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }

    @Override
    public void exit() {
        finish();
    }
}
