/*
 * Shows one group of collected goods, passed in through the starting Intent, as a two-column grid,
 * and offers a bottom popup to rename or delete that group. The rename and delete choices start
 * other activities for a result, passing the group id. onActivityResult acts on the code they
 * return: delete closes this screen, and change retitles it.
 */
package com.elnetix.app.views.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.model.collect.CollectGood;
import com.elnetix.app.model.collect.CollectGoods;
import com.elnetix.app.views.adapter.SaveGoodsMoreAdapter;
import com.elnetix.app.views.base.BaseActivity;

import java.util.List;

public class SaveGoodsMoreActivity extends BaseActivity{

    /**
     * The starting Intent must carry this extra, because onCreate reads its group name and goods
     * list directly.
     */
    private CollectGoods mCollectGoods;

    /**
     * Only forwarded as the "mGroupId" extra to the rename and delete screens.
     */
    private String mGroupId;

    /**
     * Compared against resultCode, not requestCode, in onActivityResult, so whichever child
     * returns 1 closes this screen and 2 retitles it.
     */
    public static final int RESULT_DELETE = 1;
    public static final int RESULT_CHANGE = 2;

    @InjectView(R.id.list) SuperRecyclerView mRecyclerView;
    @InjectView(R.id.titleView) TextView mTitle;
    @InjectView(R.id.leftBtn) ImageView mLeftBtn;
    @InjectView(R.id.change_tv) TextView mBtnEditor;

    private SaveGoodsMoreAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savegoodsmore);
        ButterKnife.inject(this);

        mCollectGoods = (CollectGoods) getIntent().getSerializableExtra("mCollectGoods");

        mGroupId = getIntent().getStringExtra("mGroupId");

        mTitle.setText(mCollectGoods.getGroupName());
        List<CollectGood> mCollectGoodList = mCollectGoods.getmCollectGood();
        mAdapter = new SaveGoodsMoreAdapter(this, mCollectGoodList);
        mRecyclerView.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);

        // Wires the edit label; the popup itself is built anew on every tap.
        change();
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }

    public void change(){
        mBtnEditor.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showPopwindow();
            }
        });
    }
    private LayoutInflater inflater;

    private PopupWindow windowEditor;

    private void showPopwindow() {
        // Each tap creates a new view and PopupWindow, and windowEditor points at the latest one,
        // which the listeners below dismiss.
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_savecollect_editor, null);
        view.findViewById(R.id.views).setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // This reads windowEditor at touch time, after the assignment below has run, so
                // the field is set by then. Touches on this area dismiss the popup and are
                // consumed.
                if (windowEditor.isShowing()) {
                    windowEditor.dismiss();
                }
                return true;
            }
        });

        windowEditor = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable plus a background drawable and outside-touchable lets a tap outside the popup,
        // or the back key, close it.
        windowEditor.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparent_bg));
        windowEditor.setBackgroundDrawable(dw);
        windowEditor.setOutsideTouchable(true);
        windowEditor.setAnimationStyle(R.style.mypopwindow_anim_style);
        // change_tv only supplies the window to attach to; Gravity.BOTTOM with zero offsets places
        // the full-width popup at the bottom of that window.
        windowEditor.showAtLocation(findViewById(R.id.change_tv), Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.change_name).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (windowEditor.isShowing()) {
                    windowEditor.dismiss();
                }
                Intent intent = new Intent(SaveGoodsMoreActivity.this, CollectChangeNameActivity.class);
                intent.putExtra("mGroupId", mGroupId);
                startActivityForResult(intent, 0);
            }
        });
        view.findViewById(R.id.delete_collect).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (windowEditor.isShowing()) {
                    windowEditor.dismiss();
                }
                Intent intent = new Intent(SaveGoodsMoreActivity.this, CollectDeleteActivity.class);
                intent.putExtra("mGroupId", mGroupId);
                startActivityForResult(intent, 1);
            }
        });
        view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (windowEditor.isShowing()) {
                    windowEditor.dismiss();
                }
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a child that returns without setting one, is ignored.
        switch (resultCode) {
            case RESULT_DELETE: //删除某组
                finish();
                break;
            case RESULT_CHANGE:
                // For RESULT_CHANGE the child must return an Intent with extras. An empty or
                // missing newCollectName leaves the title unchanged.
                String newCollectName = data.getExtras().getString("newCollectName");
                if (!TextUtils.isEmpty(newCollectName)) {
                    mTitle.setText(newCollectName);
                }
                break;
        }
    }
}
