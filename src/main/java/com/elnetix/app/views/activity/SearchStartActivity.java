/*
 * Runs the search start screen, where the user types a query, picks goods or brand search, or taps
 * a hot tag. onCreate binds the views, wires the editor, cancel and type listeners, opens the
 * keyboard after a short delay and asks HotKeyWordPresenter for hot tags. The presenter reports
 * back through show, which stores the tags in tagList and builds the tag flow layout that both the
 * adapter and the click listener read by position. search_type is shared between the type popup,
 * which sets it, and the editor listener, which reads it to choose the next screen.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.search.HotKeyWordBean;
import com.elnetix.app.mvp.presenters.HotKeyWordPresenter;
import com.elnetix.app.mvp.views.HotKeyWordView;
import com.elnetix.app.views.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动搜索页面。
 */
public class SearchStartActivity extends BaseActivity implements HotKeyWordView {

  /**
   * These values must stay equal to the literal cases 1 and 2 in the switch in initSearch, or a
   * search falls through and the Intent gets no target class.
   */
  public static int TYPE_SHANGPIN = 1; // 搜索商品的类型！
  public static int TYPE_PINPAI = 2; // 搜索品牌的类型！

  @InjectView(R.id.tv_textView) TextView tvTextView; // 热门标签字样。

  @InjectView(R.id.cancel_btn) Button cancel; // 取消按钮！

  @InjectView(R.id.edit_search) EditText mSearch; // 搜索查询控件。

  @InjectView(R.id.shang_pin) TextView searchType; // 搜索类型。

  @InjectView(R.id.line) View line;

  @InjectView(R.id.tf_layout) TagFlowLayout tfLayout;
  private List<HotKeyWordBean.DataBean> tagList; // 标签list集合！

  /**
   * Starts as goods search until the type popup picks another type.
   */
  private int search_type = TYPE_SHANGPIN;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start_search);

    ButterKnife.inject(this);
    // The hot tag label and layout stay hidden until show delivers data, so an empty or failed
    // load shows no tag area.
    tvTextView.setVisibility(View.GONE);
    tfLayout.setVisibility(View.GONE);

    initSearch();
    cancel();
    searchType();

    // The task runs once, 500 ms later, on the timer's own thread; it toggles the soft keyboard,
    // which opens it when it is closed, then cancels the timer so its thread ends.
    final Timer timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override public void run() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,
            InputMethodManager.HIDE_NOT_ALWAYS);
        timer.cancel();
      }
    }, 500);

    // 获取热门标签数据。
    HotKeyWordPresenter presenter = new HotKeyWordPresenter();
    // The view must be attached before onStart, since the result comes back through show or
    // showError on this activity.
    presenter.attachView(this);
    presenter.onStart();
  }

  /**
   * tagList must be assigned before setFlowLayout, because the adapter and click listener both
   * index into it by position.
   */
  @Override public void show(HotKeyWordBean hotKeyWordBean) {
    tagList = hotKeyWordBean.getData();
    setFlowLayout();

    tvTextView.setVisibility(View.VISIBLE);
    tfLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Errors are ignored, so the tag label and layout stay hidden.
   */
  @Override public void showError(FailInfo failInfo) {

  }

  /**
   * 设置热词类型列表。
   */
  private void setFlowLayout() {

    final LayoutInflater mInflater = LayoutInflater.from(this);
    tfLayout.setAdapter(new TagAdapter<HotKeyWordBean.DataBean>(tagList) {
      @Override
      public View getView(FlowLayout parent, int position, HotKeyWordBean.DataBean tag) {
        TextView tv = null;
        // Only is_highlight values "1" and "0" inflate a view here: "1" gives the highlighted tag
        // layout, "0" the transparent one.
        String is_highlight = tagList.get(position).getIs_highlight();
        if("1".equals(is_highlight)){
           tv = (TextView) mInflater.inflate(R.layout.tag_textview,
                tfLayout, false);
        }
        if("0".equals(is_highlight)){
          tv = (TextView) mInflater.inflate(R.layout.tag_textview_transport,
              tfLayout, false);
        }
        tv.setText(tag.getTag_name());
        return tv;
      }
    });

    tfLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override public boolean onTagClick(View view, int position, FlowLayout parent) {
        Intent intent = new Intent();
        intent.setClass(getContext(), SearchGoodsActivity.class);
        // Every tag opens goods search regardless of search_type; a tag_id of "0" sends only the
        // tag name as search text, any other id also passes tag_id.
        if("0".equals(tagList.get(position).getTag_id())){
          intent.putExtra("searchText",tagList.get(position).getTag_name());
        }else {
          intent.putExtra("searchText",tagList.get(position).getTag_name());
          intent.putExtra("tag_id",tagList.get(position).getTag_id());
        }

        startActivity(intent);
        // Returning true marks the click as handled.
        return true;
      }
    });
  }

  /**
   * 搜索的时候，我们判断搜索的类型。
   */
  public void initSearch() {
    mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; text that trims to empty, for example "
        // ", shows a toast instead of opening a screen.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          if (mSearch.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), "搜索内容不能为空！", Toast.LENGTH_SHORT).show();
          } else {
            // 根据搜索的类型进入商品或品牌搜索页面。
            Intent intent = new Intent();
            // Type 1 opens goods search and type 2 brand search, with the trimmed text passed as
            // searchText.
            switch (search_type) {
              case 1:
                intent.setClass(getContext(), SearchGoodsActivity.class);
                break;
              case 2:
                intent.setClass(getContext(), SearchBrandActivity.class);
                break;
            }

            intent.putExtra("searchText", mSearch.getText().toString().trim());
            startActivity(intent);
          }
          return true;
        }
        // Returning false for other actions lets the editor apply its default handling.
        return false;
      }
    });
  }

  /**
   * 取消搜索按钮，关掉键盘并退出页面。
   */
  public void cancel() {
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        InputMethodManager imm =
            (InputMethodManager) mSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the focused window's token before finish so it does not
        // stay open over the previous screen.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
            InputMethodManager.HIDE_NOT_ALWAYS);
        finish();
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override public Context getContext() {
    return this;
  }

  /**
   * 点击弹出搜索类型的选择窗口，分商品和品牌。
   */
  public void searchType() {
    searchType.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        final View contentView =
            LayoutInflater.from(getContext()).inflate(R.layout.popwindow_searchtype, null);

        // The popup is created focusable, so it takes input while shown, and is rebuilt on every
        // tap of the type label.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_type_bg));

        // 商品类型按钮
        Button shangBtn = (Button) contentView.findViewById(R.id.shang_btn);
        shangBtn.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            // Each choice sets search_type, dismisses the popup and updates the label and hint so
            // they match the type the next search will use.
            search_type = TYPE_SHANGPIN;
            popupWindow.dismiss();

            searchType.setText("商品");
            search_type = TYPE_SHANGPIN;
           mSearch.setHint("搜索商品");
          }
        });

        // 品牌类型按钮
        Button pinBtn = (Button) contentView.findViewById(R.id.pin_btn);
        pinBtn.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            search_type = TYPE_PINPAI;
            popupWindow.dismiss();

            searchType.setText("品牌");
            search_type = TYPE_PINPAI;
            mSearch.setHint("搜索品牌");
          }
        });

        // The popup drops down below the line view, shifted 10 pixels to the right.
        popupWindow.showAsDropDown(line, 10, 00);

      }
    });
  }
}
