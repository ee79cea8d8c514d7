/*
 * Shows the images whose URIs arrive in the intent's imageList extra. A single image goes into one
 * SimpleDraweeView that closes the screen when tapped, with the pager and arrows hidden; several
 * images go into a pager with an "n of total" counter and left and right arrows that move one page
 * at a time.
 */
package com.elnetix.app.views.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.views.adapter.TopicCommentImageAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 话题评论图片
 */
public class TopicCommentImageActivity extends BaseActivity {

    @InjectView(R.id.image_vp)
    NoScrollViewPager imageVp;

    @InjectView(R.id.image_number_tv)
    TextView imageNumberTv;

    @InjectView(R.id.left_arrow)
    LinearLayout leftArrow;

    @InjectView(R.id.right_arrow)
    LinearLayout rightArrow;

    @InjectView(R.id.arrow_ll)
    LinearLayout arrowLl;

    @InjectView(R.id.only_img)
    SimpleDraweeView onlyImg;

    private ArrayList<String> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_comment_image);
        ButterKnife.inject(this);

        // Replaces the empty list from the field initialiser; the caller must supply this extra,
        // since initView reads its size straight away.
        imageList = getIntent().getStringArrayListExtra("imageList");

        initView();
    }

    public void initView() {
        // The counter starts on the first page, e.g. "1 of 3" for three images.
        imageNumberTv.setText("1 of " + imageList.size());

        if (imageList.size() == 1) {
            Log.e("uri", "uri---" + imageList.get(0));
            onlyImg.setImageURI(Uri.parse(imageList.get(0)));

            imageVp.setVisibility(View.GONE);
            arrowLl.setVisibility(View.GONE);

            onlyImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicCommentImageActivity.this.finish();
                }
            });
        } else {
            TopicCommentImageAdapter mImageAdapter = new TopicCommentImageAdapter(this);
            mImageAdapter.setImageList(imageList);
            imageVp.setAdapter(mImageAdapter);

            imageVp.setCurrentItem(0);
            // setScrollble(true) lets the pager be swiped as well as moved by the arrows.
            imageVp.setScrollble(true);

            vpClickListener();

            onlyImg.setVisibility(View.GONE);
        }
    }

    public void vpClickListener() {
        imageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so the counter adds one: position 2 with three images
                // shows "3 of 3".
                imageNumberTv.setText((position + 1) + " of " + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = imageVp.getCurrentItem();
                // Stops at the first page: at index 0 the left arrow does nothing.
                if (index - 1 >= 0) {
                    imageVp.setCurrentItem(index - 1);
                }
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = imageVp.getCurrentItem();
                // Stops at the last page: with three images at index 2, 2 + 1 < 3 is false, so
                // nothing moves.
                if (index + 1 < imageList.size()) {
                    imageVp.setCurrentItem(index + 1);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
