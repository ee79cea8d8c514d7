/*
 * Hosts the app's five bottom tabs and runs start-up work: a welcome-screen check, an update
 * check, a boot ad popup, deep link routing and chat message notifications. onCreate builds the
 * tabs, may send the user to the welcome screen, starts DeepShare, whose data reaches
 * onInappDataReturned and is routed by deepshareJump, asks for the newest version, whose answer
 * arrives as an EventBus event, and loads the boot ad that showAction displays. Chat events are
 * registered in onResume and dropped in onStop; the connection listener, EventBus and ad presenter
 * are released in onDestroy.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.hawk.Hawk;
import com.singulariti.deepshare.DeepShare;
import com.singulariti.deepshare.listeners.DSInappDataListener;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.chat.DemoHelper;
import com.elnetix.app.chat.activity.ChatActivity;
import com.elnetix.app.datasource.events.user.GetNewestVersionSuccessEvent;
import com.elnetix.app.model.Action.Action;
import com.elnetix.app.mvp.presenters.GetBootAdvertisingPresenter;
import com.elnetix.app.mvp.presenters.GetNewestVersionPresenter;
import com.elnetix.app.mvp.views.GetNewestVersionView;
import com.elnetix.app.mvp.views.ShowActionView;
import com.elnetix.app.utils.VersionUtils;
import com.elnetix.app.views.base.BaseTabActivity;
import com.elnetix.app.views.fragment.CategoryFragment;
import com.elnetix.app.views.fragment.MainFragment;
import com.elnetix.app.views.fragment.MineFragment;
import com.elnetix.app.views.fragment.ShoppingBagFragment;
import com.elnetix.app.views.fragment.SubjectsFragment;
import com.elnetix.app.widgets.UpdateDialog;
import com.elnetix.common.base.AbsTabActivity;
import com.elnetix.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseTabActivity implements EMEventListener,GetNewestVersionView,ShowActionView,DSInappDataListener {

    /**
     * Created only on the non-welcome path of isEnterWel, so it stays null when the activity heads
     * to the welcome screen; onDestroy checks for that before removing it.
     */
    private MyConnectionListener connectionListener;

    /**
     * Static, so every instance shares it; it is true only in the two seconds after a first back
     * press.
     */
    private static Boolean isExit = false;

    /**
     * 新版本的版本名
     */
    private double newVersionName;
    /**
     * 旧版本的版本名
     */
    private double oldVersionName;
    /**
     * 新版本的版本描述
     */
    private String versionDescription;
    /**
     * 更新的网址
     */
    private String updateUrl;
    private UpdateDialog dialog;
    private GetNewestVersionPresenter mGetNewestVersionPresenter;
    private GetBootAdvertisingPresenter mGetBootAdvertisingPresenter;
    //用于判断是否为第一次进入APP
    private boolean isFirst;
    private PopupWindow popupWindow;
    private String id;//deepshare返回的id
    /**
     * Built from the last deep link as "-" + sharer id + "-" + type + "-" + id; static so it
     * outlives this instance, and read through getChannelIdEnd.
     */
    private static String channelId_end;
    /**
     * Tags that name each tab in mTabHost and each indicator view; onNewIntent, onTabClick and
     * setCurrentFragment switch tabs by them.
     */
    private static final String TAB_NAME_NAVI = "NAVI";
    private static final String TAB_NAME_GOODS = "XY";
    private static final String TAB_NAME_CAT = "CAT";
    private static final String TAB_NAME_BAG = "BAG";
    private static final String TAB_NAME_MINE = "MINE";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        addTabs();

        // isEnterWel may call finish(), but the rest of onCreate still runs afterwards.
        isEnterWel();
        DeepShare.init(this,"YOUR_DEEPSHARE_APP_ID",this);
        mGetNewestVersionPresenter = new GetNewestVersionPresenter();
        // The answer comes back as a GetNewestVersionSuccessEvent to onEvent through EventBus,
        // which is registered a few lines below.
        mGetNewestVersionPresenter.getNewestVersion("1");
        mGetNewestVersionPresenter.attachView(this);
        // Only the first four characters of the version name are parsed, so "1.50.2" gives 1.50;
        // the name must have at least four characters or substring throws.
        oldVersionName = Double.parseDouble(VersionUtils.getVersion(MainActivity.this).substring(0,4));
        // Stored as the truncated hundredfold value, 1.50 becoming "150"; isEnterWel runs before
        // this line, so it compares against the value saved by an earlier launch.
        Hawk.put("mOldVersionName","" + (int) (oldVersionName*100));
        // Guarded so this instance is never registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        mGetBootAdvertisingPresenter = new GetBootAdvertisingPresenter();
        mGetBootAdvertisingPresenter.attachView(this);
        mGetBootAdvertisingPresenter.onStart();
        // onStart comes before doLoad; the loaded ad reaches showAction.
        mGetBootAdvertisingPresenter.doLoad();
    }

    @Override
    public void onInappDataReturned(JSONObject params) {
        if(params != null){
        try {
            // getString throws JSONException when a key is missing, which skips the jump and
            // leaves channelId_end unchanged.
            String ids = params.getString("id");
            Log.e("ids","ids---"+ids);
            if(ids.contains("?")){//把id中的？一直到参数都拿掉做判断
                String[] split = ids.split("\\?");
                // For example "123?from=x" gives id "123".
                id = split[0];
            }else{
                id = ids;
            }
            String type = params.getString("type"); //类型
            String shareUserId = params.getString("share_user_id");//分享者的id
            // For sharer "7", type "1" and id "123" this is "-7-1-123".
            channelId_end = "-" + shareUserId + "-" + type + "-" + id;
            if(id !=null){
                // type must be numeric; values deepshareJump does not list make it return without
                // starting anything.
                deepshareJump(Integer.parseInt(type),id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        }
    }

    /**
     * A failed DeepShare lookup is ignored; no jump happens.
     */
    @Override
    public void onFailed(String message) {

    }

    /**
     * 收到新的intent时，切换到对应的标签页
     * @param intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);// 以便获取最新的intent而不是最开始创建这个activity的时候的intent
        boolean fightAlone = intent.getBooleanExtra("fightAlone", false);
        if(fightAlone){
            mTabHost.setCurrentTabByTag(TAB_NAME_BAG);
        }
        // Both flags are checked in turn, so when both are set the navi tab, switched last, wins.
        boolean top_main = intent.getBooleanExtra("top_main", false);
        if(top_main){
            mTabHost.setCurrentTabByTag(TAB_NAME_NAVI);
        }
    }

    public String getChannelIdEnd(){
        // Returns an empty string rather than null until a deep link has filled the field.
        if(channelId_end!=null){
            return channelId_end;
        }else {
            return "";
        }
    }
    // 判断是否跳转到欢迎界面---第一次加载程序或版本变化时跳转到欢迎界面---且自动退出该界面
    public void isEnterWel(){
        // 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        isFirst = Hawk.get("isFirst", true);
        //比较新旧版本，如果与存储的版本不同，就跳转到欢迎界面
        int oldV = (int) (Double.parseDouble(VersionUtils.getVersion(MainActivity.this).substring(0,4))*100);
        // When no value was stored yet the default is ten below the current one, so it never
        // equals newV and a first run always goes to the welcome screen; with version 1.50, oldV
        // is 150 and the default "140".
        String oldVS = Hawk.get("mOldVersionName",(oldV-10)+"");
        int nowV = Integer.parseInt(oldVS);
        // newV is derived exactly like oldV, so it differs from nowV only when the stored value
        // came from another version.
        int newV = (int) (Double.parseDouble(VersionUtils.getVersion(MainActivity.this).substring(0,4))*100);
        Log.e("V",nowV+"----"+newV);
        if (isFirst||nowV!=newV) {

            //存入标识符表示已经进入第一次后的界面了，下次只能进入主页
            Hawk.put("isFirst",false);
            //跳转至欢迎界面
            Intent intent = new Intent(MainActivity.this, WelcomeActivity.class);
            startActivity(intent);
            // Finishing removes this activity, so the user does not land back here when leaving
            // the welcome screen.
            finish();
        } else {
            connectionListener = new MyConnectionListener();
            //注册一个监听连接状态的listener
            EMChatManager.getInstance().addConnectionListener(connectionListener);
        }

    }


    /**
     * 得到最新版本的信息
     * @param event
     */
    public void onEvent(GetNewestVersionSuccessEvent event){
        newVersionName= event.getNewVersion().getVersion();
        versionDescription = event.getNewVersion().getDescription();
        updateUrl = event.getNewVersion().getUrl();
        final String is_update = event.getNewVersion().getIs_update();
        // Both versions are scaled by 100 and truncated before comparing, so 1.5 against 1.6
        // compares 150 with 160 and shows the dialog.
        int mOldVersionName = (int) (oldVersionName*100);
        int mNewVersionName = (int) (newVersionName*100);
        Log.e("version","oldVersionName----:"+mOldVersionName+";newVersionName----:"+mNewVersionName);
        //当老版本比新版本小才显示更新提示
        if (mOldVersionName<mNewVersionName) {
            UpdateDialog.Builder customBuilder = new UpdateDialog.Builder(MainActivity.this);
            customBuilder.setTitle("版本更新提示").setMessage(versionDescription)
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //打开更新地址
                            Uri uri = Uri.parse(updateUrl);
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                            // With is_update "1" the update button also closes the dialog;
                            // otherwise it stays open after the browser is started.
                            if ("1".equals(is_update)) {
                                dialog.dismiss();
                            }
                        }
                    });
            // Only is_update "1" gets a dismiss button.
            if ("1".equals(is_update)) {
                customBuilder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            dialog = customBuilder.create();
            // With is_update "0" the dialog cannot be cancelled and the key listener consumes the
            // search key, so it stays up with only the update button; any other value gets neither
            // the dismiss button nor these limits.
            if ("0".equals(is_update)) {
                dialog.setCancelable(false);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                        // Returning true consumes the search key; other keys go on to the dialog's
                        // normal handling, where back is already blocked by setCancelable(false).
                        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                            return true;
                        } else {
                            return false;
                        }

                    }

                });
            }
            dialog.show();

        }
    }

    private void addTabs() {
        ArrayList<AbsTabActivity.TabEntry> tabs = new ArrayList<AbsTabActivity.TabEntry>();
        tabs.add(new AbsTabActivity.TabEntry(TAB_NAME_NAVI, R.string.tab_name_navi, R.drawable.tab_navi_selector,
                SubjectsFragment.class, null));
        tabs.add(new AbsTabActivity.TabEntry(TAB_NAME_GOODS, R.string.tab_name_xy, R.drawable.tab_goods_selector,
                MainFragment.class, null));
        tabs.add(new AbsTabActivity.TabEntry(TAB_NAME_CAT, R.string.tab_name_cat, R.drawable.tab_cat_selector,
                CategoryFragment.class, null));
        tabs.add(new AbsTabActivity.TabEntry(TAB_NAME_BAG, R.string.tab_name_bag, R.drawable.tab_bag_selector,
                ShoppingBagFragment.class, null));
        tabs.add(new AbsTabActivity.TabEntry(TAB_NAME_MINE, R.string.tab_name_mine, R.drawable.tab_mine_selector,
                MineFragment.class, null));
        initTab(null, tabs);
        View.OnClickListener tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(v);
            }
        };
        // The order here does not matter: each tag only gets its own indicator tagged and wired to
        // the shared listener.
        String[] tabStrArray = {TAB_NAME_GOODS,TAB_NAME_NAVI,TAB_NAME_CAT,TAB_NAME_BAG,TAB_NAME_MINE};
        for (String tabStr : tabStrArray) {
            View tabView = getIndicatorView(tabStr);
            // Tags with no indicator view are skipped.
            if (tabView != null) {
                // onTabClick reads this tag back to know which tab was tapped.
                tabView.setTag(tabStr);
                tabView.setOnClickListener(tabClickListener);

            }
        }

    }

    private void onTabClick(View v) {
        String tag = (String) v.getTag();
        String curTag = mTabHost.getCurrentTabTag();
        // Tapping the tab that is already current does nothing.
        if (!curTag.equals(tag)) {
            // A logged-out user tapping the mine tab is sent to LoginActivity and the current tab
            // stays selected.
            if (UserManager.getInstance().isLogin() == false && StringUtils.equal(tag,TAB_NAME_MINE)) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            } else {
                mTabHost.setCurrentTabByTag(tag);
            }
        }

    }

    @Override
    protected View makeIndicator(String tag, int titleId, int iconId) {
        String title = getString(titleId);
        // Passing false inflates with mTabWidget's layout params without adding the view to it.
        View view = mInflater.inflate(R.layout.tab_indicator, mTabWidget, false);
        view.setBackgroundResource(R.color.tab_bg);
        TextView text = (TextView) view.findViewById(R.id.indicator_title);
        text.setText(title);
        ImageView icon = (ImageView) view.findViewById(R.id.indicator_icon);
        icon.setImageResource(iconId);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册环信消息监听
        DemoHelper.getInstance().pushActivity(this);
        // Only new and offline message events are delivered to onEvent, and only between this call
        // and the unregister in onStop.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        //注销环信消息监听
        DemoHelper.getInstance().popActivity(this);
        EMChatManager.getInstance().unregisterEventListener(this);
        //---结束deepshare服务
        DeepShare.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when isEnterWel sent the user to the welcome screen, because then no listener was
        // added.
        if(connectionListener!=null){
            EMChatManager.getInstance().removeConnectionListener(connectionListener);
        }
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // Pairs with the onStart call made in onCreate.
        mGetBootAdvertisingPresenter.onStop();
        // A popup still showing is dismissed so its window does not outlive the activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        switch (event.getEvent()) {
            case EventNewMessage: { //通知栏提示新消息
                // New message events carry one message and offline events a list, so each case
                // casts its own data type before handing it to the notifier.
                EMMessage message = (EMMessage) event.getData();
                //提示新消息
                DemoHelper.getInstance().getNotifier().onNewMsg(message);
                break;
            }
            case EventOfflineMessage: {

                //获取离线消息
                List<EMMessage> messages = (List<EMMessage>) event.getData();
                DemoHelper.getInstance().getNotifier().onNewMesg(messages);
                break;

            }
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from the ad click in showAction, so returning from the ad page
        // closes the ad popup.
        if(requestCode == 0){
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 显示启动广告弹窗
     * @param action---广告信息
     */
    @Override
    public void showAction(final Action action) {
        // The "NO" flag skips the ad exactly once and is cleared here; a missing key or any other
        // value shows the ad.
        if("NO".equals(Hawk.get("isShowAction"))){
            Hawk.put("isShowAction","");
        }else{
            //加载布局文件
            View view = getLayoutInflater().inflate(R.layout.popup_window_layout, null);
            view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
            SimpleDraweeView adImg = (SimpleDraweeView) view.findViewById(R.id.ad_img);
            //设置了AutoPlayAnimations,会自动播放gif动画
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse(action.getBootAdImage()))
                    .build();
            adImg.setController(draweeController);
            adImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a link a tap on the ad just closes the popup; with one the page
                    // opens for result so onActivityResult closes the popup when the user comes
                    // back.
                    if(!TextUtils.isEmpty(action.getBootAdUrl())){
                        Intent intent = new Intent(MainActivity.this, HfiveBannerDetailActivity.class);
                        intent.putExtra("linkUrl", action.getBootAdUrl());
                        intent.putExtra("titleName", action.getBootAdName());
                        intent.putExtra("shareImage", action.getBootAdImage());
                        MainActivity.this.startActivityForResult(intent, 0);
                    }else{
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }

                }
            });
            // The popup covers the whole screen and is anchored to the view with id layout, which
            // must exist in activity_main.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(false);
            popupWindow.showAtLocation(findViewById(R.id.layout), Gravity.CENTER , 0, 0);
        }
    }

    public void setCurrentFragment(String tag) {
        // Lets callers switch tabs by the tab tags above, without the login check onTabClick
        // makes.
        mTabHost.setCurrentTabByTag(tag);
    }

    public TabWidget getTabWidget() {
        return mTabWidget != null ? mTabWidget : null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the tab bar is hidden any key press only shows it again; with the bar visible the
        // back key starts the two-press exit.
        if (mTabWidget.getVisibility() == View.INVISIBLE
                || mTabWidget.getVisibility() == View.GONE) {
            mTabWidget.setVisibility(View.VISIBLE);
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitBy2Click();
            }
        }
        return false;
    }

    private void exitBy2Click() {
        // First press sets the flag, shows a hint and starts a 2000 ms timer that clears the flag;
        // a second press within those two seconds finishes and ends the process.
        if (isExit == false) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // The timer task runs on the timer's own thread and only resets the flag.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }
    /**
     * Added in isEnterWel and removed in onDestroy; watches the chat connection for errors that
     * end the login.
     */
    public class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            // The handling runs on the UI thread because it logs out and finishes an activity;
            // error codes other than the two below are ignored.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (error == -1023) {
                        // 帐号已经被移除
                        DemoHelper.getInstance().logout(true,null);
                        // The static ChatActivity instance is finished only when one is open.
                        if(ChatActivity.activityInstance != null)
                            ChatActivity.activityInstance.finish();

                    } else if (error == -1014) {
                        // 帐号在其他设备登录
                        DemoHelper.getInstance().logout(true,null);
                        if(ChatActivity.activityInstance != null)
                            ChatActivity.activityInstance.finish();
                    }
                }
            });
        }
    }

    //-------Deepshare---------------------------------------------------------------------
    public void deepshareJump(int types,String id) {
        Intent mIntent = new Intent();
        Bundle bundle = new Bundle();

        // Maps the deep link type to a target screen; each screen reads the id under its own extra
        // key, types 3, 8 and 9 share one screen, type 7 ignores the id, and unknown types return
        // without starting anything.
        switch (types) {
            case 1:  //单品详情
                mIntent.setClass(this, SingleGoodsDetailActivity.class);
                bundle.putString("goodId", id);
                mIntent.putExtras(bundle);
                break;
            case 2:
                mIntent.setClass(this, SubjectDetailActivity.class);
                bundle.putString("mId", id);
                mIntent.putExtras(bundle);
                break;
            case 3:
            case 8:
                mIntent.setClass(this, NormalBannerActivity.class);
                mIntent.putExtra("coverId", id);
                break;
            case 9://banner
                mIntent.setClass(this, NormalBannerActivity.class);
                mIntent.putExtra("coverId", id);
                break;
            case 4:
                mIntent.setClass(this, BrandDetailActivity.class);
                bundle.putString("id", id);
                mIntent.putExtras(bundle);
                break;
            case 5:
                mIntent.setClass(this, FlashSaleDetailActivity.class);
                bundle.putString("id", id);
                mIntent.putExtras(bundle);
                break;
            case 6:
                mIntent.setClass(this, SpecialellingDetailActivity.class);
                bundle.putString("AdvId", id);
                mIntent.putExtras(bundle);
                break;

            case 7:

                mIntent.setClass(this, SpecialPerformanceMoreActivity.class);
                mIntent.putExtras(bundle);
                break;
            case 11:
                mIntent.setClass(this, CollectionBannerDetailActivity.class);
                mIntent.putExtra("coverId", id);
                break;
            case 12: //单品banner
                mIntent.setClass(this,SingleBannerDetailActivity.class);
                mIntent.putExtra("coverId", id);
                break;
            default:
                return;
        }
        // With CLEAR_TOP, if the target is already running in the task, the activities above it
        // are closed.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mIntent);
    }
}
