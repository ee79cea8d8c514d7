/*
 * Lets the user write a text comment on a topic, attach up to three photos and submit it. Picked
 * photo paths land in the photos list, which the horizontal adapter holds by reference, so
 * removals from DetailPhotoPosition events show once notifyData runs. On submit, AsyncBitmap
 * shrinks each photo off the main thread through zipBitmap into the nine-slot photoStr array and
 * then hands the text and all nine slots to PushCommentPresrnter. The activity then waits for
 * PushCommentSuccessEvent or PushCommentFailEvent on EventBus, which close the dialog, set result
 * 1 and finish.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.topic.DetailPhotoPosition;
import com.elnetix.app.datasource.events.topic.PushCommentFailEvent;
import com.elnetix.app.datasource.events.topic.PushCommentSuccessEvent;
import com.elnetix.app.mvp.presenters.PushCommentPresrnter;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.views.adapter.WriteTopicCommentPhotosAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.UpLoadingDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class TopicWriteCommentActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.leftBtn)
    ImageView leftBtn;

    @InjectView(R.id.push_comment)
    TextView pushComment;

    @InjectView(R.id.choice_photo)
    ImageView choicePhoto;

    @InjectView(R.id.photo_list)
    SuperRecyclerView photoListView;

    @InjectView(R.id.comment_et)
    EditText commentEt;

    public static final int REQUEST_CODE = 2;
    private WriteTopicCommentPhotosAdapter mAdapter;

    private UpLoadingDialog mLoadingDialog;

    /**
     * Nine upload slots, passed by position to pushComment. Slots past the last photo keep their
     * empty string, and a slot becomes null when its photo fails to shrink.
     */
    public String[] photoStr = {"", "", "", "", "", "", "", "", ""};

    /**
     * Replaced wholesale by each picker result, so a second pick discards the first selection
     * instead of adding to it.
     */
    private ArrayList<String> photos = new ArrayList<String>();
    /**
     * Set by fileDir only when external storage is mounted; otherwise it keeps its previous value,
     * which is null at first.
     */
    private String sdPath;

    private String topicId;

    /**
     * Created during construction on the main thread, so runnables posted to it run there.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_topic_comment);
        ButterKnife.inject(this);
        topicId = getIntent().getStringExtra("topicId");
        leftBtn.setOnClickListener(this);
        pushComment.setOnClickListener(this);
        choicePhoto.setOnClickListener(this);
        photoListView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftBtn:
                finish();
                break;
            case R.id.push_comment:
                // Only the text is required; a comment with no photos still goes through
                // AsyncBitmap with an empty list.
                if(TextUtils.isEmpty(commentEt.getText())){
                    CustomToast.showToast(this,"文字不能为空",3000);
                }else{
                    new AsyncBitmap(this).execute(photos);
                }
                break;
            case R.id.choice_photo:
                PhotoPickerIntent intent = new PhotoPickerIntent(TopicWriteCommentActivity.this);
                intent.setPhotoCount(3);
                intent.setShowCamera(true);
                intent.setShowGif(true);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // An empty selection leaves the list hidden and builds no adapter.
                if (photos.size() > 0) {
                    showPhotos();
                }

            }
        }
    }

    public void showPhotos() {
        photoListView.setVisibility(View.VISIBLE);
        // A fresh layout manager and adapter are set on each pick, which binds the adapter to the
        // current photos list object.
        photoListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new WriteTopicCommentPhotosAdapter(this, photos);
        photoListView.setAdapter(mAdapter);
    }

    /**
     * Posts the refresh through handler so notifyDataSetChanged runs on the main thread even when
     * it is called from an EventBus delivery on another thread.
     */
    public void notifyData() {
        Runnable r = new Runnable() {

            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        };
        handler.post(r);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration when onStart runs again after the
        // screen returns to the foreground; unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Removes the photo at the event's position from the shared list and then refreshes the
     * adapter; the position indexes photos, so 0 drops the first photo.
     */
    public void onEvent(DetailPhotoPosition event) {
        int po = event.getmP();
        photos.remove(po);
        notifyData();
    }

    public void onEvent(PushCommentSuccessEvent event) {
        Toast.makeText(this, "发布成功！", Toast.LENGTH_SHORT).show();

        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        Intent intent = new Intent(this, TopicActivity.class);
        setResult(1, intent);
        finish();
    }

    public void onEvent(PushCommentFailEvent event) {
        if (event.getFailInfo() != null) {
            Toast.makeText(this, event.getFailInfo().msg, Toast.LENGTH_SHORT).show();
        }
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        Intent intent = new Intent(this, TopicActivity.class);
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs zipBitmap for each picked photo on a background thread and then starts the upload on
     * the main thread. The dialog shown in onPreExecute stays up until a failure here or a push
     * event.
     */
    class AsyncBitmap extends AsyncTask<ArrayList<String>, String, String[]> {
        private Context mContext;

        public AsyncBitmap(Context context) {
            mContext = context;
        }

        @Override
        protected String[] doInBackground(ArrayList<String>... arrayLists) {
            // Reads the outer photos list, not the passed argument; index i writes slot i, so
            // three photos fill slots 0 to 2.
            for(int i=0;i<photos.size();i++){
                photoStr[i] = zipBitmap(photos.get(i), i);
            }
            return photoStr;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mLoadingDialog = new UpLoadingDialog(mContext, R.style.DialogStyle);
            mLoadingDialog.show();
        }

        @Override
        protected void onPostExecute(String[] strings) {
            super.onPostExecute(strings);
            // Checks only the slots that hold photos; a single null aborts the upload and closes
            // the dialog.
            for (int i = 0; i < photos.size(); i++) {
                if (strings[i] == null) {
                    if (mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    Toast.makeText(mContext, "图片处理失败", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            PushCommentPresrnter mPresrnter = new PushCommentPresrnter();
            // All nine slots go in order; with two photos, strings[0] and strings[1] hold output
            // paths and strings[2] to strings[8] stay empty.
            mPresrnter.pushComment(topicId, UserManager.getInstance().getUser().getUserId(), commentEt.getText().toString(), strings[0], strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8]);
        }
    }


    // Decodes the photo at half size and writes it out; returns the new path, or null on failure
    public String zipBitmap(String path, int index) {
        String zipPhoto;
        File mOutputFile;
        FileOutputStream fOut;
        Bitmap mBitmap;
        try {
            // A missing or unreadable path throws here, and the catch returns null, which
            // onPostExecute reports as a failed photo.
            FileInputStream is = new FileInputStream(path);
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves each dimension, so a 4000x3000 photo decodes to 2000x1500, a
            // quarter of the pixels.
            options.inSampleSize = 2;
            mBitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();
            // decodeStream returns null for data it cannot decode, and returning null marks this
            // photo as failed.
            if (mBitmap == null) {
                return null;
            }
            fileDir();
            if (sdPath != null) {
                // The file name is the current time in milliseconds and the photo's index, so that
                // photos scaled within one millisecond keep their own files.
                zipPhoto = sdPath + "/" + System.currentTimeMillis() + "_" + index + ".jpg";
            } else {
                // Without external storage the output goes to the app's cache directory, so the
                // source file is left untouched.
                zipPhoto = getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + "_" + index + ".jpg";
            }
            mOutputFile = new File(zipPhoto);
            fOut = new FileOutputStream(mOutputFile);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            zipPhoto = null;
            e.printStackTrace();
        }
        return zipPhoto;
    }

    /**
     * Points sdPath at xy/img under external storage and creates the directory chain when it is
     * absent; it does nothing when storage is not mounted.
     */
    private void fileDir() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/xy/img";
            File pathXy = new File(sdPath);
            if (!pathXy.exists()) {
                pathXy.mkdirs();
            }
        }
    }
}
