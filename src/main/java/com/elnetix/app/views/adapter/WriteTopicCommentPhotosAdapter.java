/*
 * Shows local photo files as downscaled thumbnails, each with a delete button. onBindViewHolder
 * decodes the file at each path synchronously and tags the delete button with the row position. A
 * tap posts a DetailPhotoPosition with that position on the default EventBus, so removing the
 * photo and refreshing the list is left to a subscriber. The adapter keeps the caller's path list,
 * not a copy.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.datasource.events.topic.DetailPhotoPosition;

import de.greenrobot.event.EventBus;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class WriteTopicCommentPhotosAdapter extends RecyclerView.Adapter {

    private Context mConext;
    /**
     * Each instance keeps the list it was built with.
     */
    private ArrayList<String> mPhotosList;

    public WriteTopicCommentPhotosAdapter(Context context, ArrayList<String> photosList) {
        mConext = context;
        mPhotosList = photosList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the root's layout params apply and the
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mConext).inflate(R.layout.adapter_write_topic_comment_photos_item, parent, false);
        RecyclerView.ViewHolder holder = new PhotosHolder(mConext, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PhotosHolder mPhotosHolder = (PhotosHolder) holder;


        // Decodes on the calling thread every time a row is bound. A null result from a failed
        // read clears the image view.
        Bitmap bitmap = getLoacalBitmap(mPhotosList.get(position));
        mPhotosHolder.photoIv.setImageBitmap(bitmap);
        // The position is captured at bind time, so after the list changes the rows must be
        // rebound for their tags to match.
        mPhotosHolder.photoDelete.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mPhotosList.size();
    }


    public static class PhotosHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.photo_iv)
        ImageView photoIv;
        @InjectView(R.id.delete_photo)
        ImageView photoDelete;

        private Context mContext;

        public PhotosHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mContext = context;
            photoDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Unboxes the Integer stored in onBindViewHolder.
            int position = (Integer) view.getTag();
            EventBus.getDefault().post(new DetailPhotoPosition(position));
        }
    }

    /**
     * Treats url as a file-system path. It returns null when the file cannot be opened or read,
     * and also when BitmapFactory cannot decode the stream.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // Shrinks each side by the sample factor; BitmapFactory rounds it down to a power of
            // two, so 10 acts as 8, and a 4000x3000 photo decodes to 500x375.
            options.inSampleSize = 10;
            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, options);
            fis.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    class AsyncBitmap extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] objects) {
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }
    }

}
