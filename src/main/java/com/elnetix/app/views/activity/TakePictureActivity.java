/*
 * Lets the user take a photo or pick one, and saves it as a JPEG file. onClick starts the camera
 * or the picture picker for a result. onActivityResult writes the returned image into a new file
 * and finishes with that file's path. Any id other than the two photo buttons, such as the cancel
 * button, just finishes.
 */
package com.elnetix.app.views.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.elnetix.app.R;
import com.elnetix.app.views.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets one photo, taken with the camera or picked from the pictures, and copies it as a file
 * into <external storage>/xy/img. It answers RESULT_OK with that file's path as "photo_path";
 * "isfrom" (which photo is meant) starts the file's name.
 */
public class TakePictureActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_picture);
        findViewById(R.id.take_photo_btn).setOnClickListener(this);
        findViewById(R.id.pick_photo_btn).setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo_btn:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                break;
            case R.id.pick_photo_btn:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty answer returns without setting a result, which leaves this screen
        // open for another try.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "xy/img");
        // The name is "isfrom", an underscore and the current time in milliseconds: for example
        // head_<millis>.jpg when isfrom is "head". Without "isfrom" the name starts with null.
        File file = new File(dir, getIntent().getStringExtra("isfrom") + "_" + System.currentTimeMillis() + ".jpg");
        try {
            // If the directory cannot be made, opening the file throws IOException and the failure
            // toast shows.
            dir.mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                // The camera's Bitmap is written as JPEG at quality 90. A picked picture's bytes
                // are copied as they are, whatever their format.
                if (requestCode == REQUEST_CAMERA) {
                    // Without an output file the camera hands back the photo itself.
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    try {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks until read reports the end of the picked image.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // On any I/O failure the toast shows, and the screen stays open with no result set.
            Toast.makeText(this, R.string.picture_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only a file that was written without error is reported back, as its absolute path.
        setResult(RESULT_OK, new Intent().putExtra("photo_path", file.getAbsolutePath()));
        finish();
    }
}
