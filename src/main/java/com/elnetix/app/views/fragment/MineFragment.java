/*
 * Shows the signed-in user's profile header, a set of buttons that open account screens, and a
 * service icon that opens a chat after making sure a chat login exists. Views come from
 * ButterKnife injection in onCreateView. User data is read from UserManager on creation and on
 * each start, while an UpdateUserAvatarPresenter fetches remind counts that arrive in
 * showRemindNum. A new-message flag, hasNotShowMsg, is set by an EventBus chat event or by a
 * non-empty "newMsg" value in Hawk on resume, and is cleared when the service icon is tapped. The
 * chat path does its network work on plain threads and returns to the UI thread through the
 * activity before starting activities or showing toasts.
 */
package com.elnetix.app.views.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.easeui.domain.OrderMessageEntity;
import com.easemob.exceptions.EaseMobException;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.hawk.Hawk;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.chat.ChatUserManager;
import com.elnetix.app.chat.activity.ChatActivity;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.goodsdetail.EaseChatNewMessage;
import com.elnetix.app.datasource.events.user.GetMessageAlertSuccessEvent;
import com.elnetix.app.model.user.RemindNumWrapper;
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.presenters.UpdateUserAvatarPresenter;
import com.elnetix.app.mvp.views.UpdateUserAvatarView;
import com.elnetix.app.views.activity.AddressManagerActivity;
import com.elnetix.app.views.activity.BrandAboutActivity;
import com.elnetix.app.views.activity.CouponActivity;
import com.elnetix.app.views.activity.HelpExplainActivity;
import com.elnetix.app.views.activity.MessageAlertActivity;
import com.elnetix.app.views.activity.OrderActivity;
import com.elnetix.app.views.activity.SaveGoodsActivity;
import com.elnetix.app.views.activity.SettingActivity;
import com.elnetix.app.views.activity.ShareCouponActivity;
import com.elnetix.app.views.activity.SubjectCollectionActivity;
import com.elnetix.app.views.activity.UserMessageActivity;
import com.elnetix.common.base.AbsTabFragment;

import de.greenrobot.event.EventBus;

/**
 * 个人中心界面，头部个人信息
 */
public class MineFragment extends AbsTabFragment implements UpdateUserAvatarView, View.OnClickListener {

    @InjectView(R.id.header_img)
    SimpleDraweeView mHeaderImg;
    @InjectView(R.id.nick_name_tv)
    TextView mNickName;
    @InjectView(R.id.order_1)
    Button order1;
    @InjectView(R.id.couponse_2)
    Button couponse2;

    @InjectView(R.id.address_3)
    Button addressManager3;
    @InjectView(R.id.share_couponse_4)
    Button shareCouponse4;
    @InjectView(R.id.help_8)
    Button help8;
    @InjectView(R.id.save_goods_5)
    Button saveGoods5;
    @InjectView(R.id.brand_above_6)
    Button brandAbove6;
    @InjectView(R.id.message_7)
    Button message7;
    @InjectView(R.id.subject_9)
    Button subject9;
    @InjectView(R.id.setting)
    ImageView setting;
    @InjectView(R.id.vip_img)
    SimpleDraweeView mVipImg;
    @InjectView(R.id.server)
    ImageView server;
    @InjectView(R.id.tv_full_info)
    TextView tv_full_info;
    @InjectView(R.id.iv_alter_info)
    ImageView iv_alter_info;

    /**
     * Set in onAttach and returned by getContext. It is null until the fragment is attached, so
     * every Toast and Intent built here depends on attachment.
     */
    private Context mContext;

    /**
     * Created in onCreateView and stopped in onDestroy. The null check in onTabSelected covers a
     * tab selected before any view exists.
     */
    private UpdateUserAvatarPresenter mPresenter;

    private Bitmap bitmap;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no container is used to resolve the root's layout
        // params.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.inject(this, view);
        // These ten views have no click binding in the injector, so onClick(View) routes them by
        // id. The other five clickable views are bound to the annotated methods instead.
        order1.setOnClickListener(this);
        help8.setOnClickListener(this);
        couponse2.setOnClickListener(this);
        shareCouponse4.setOnClickListener(this);
        saveGoods5.setOnClickListener(this);
        brandAbove6.setOnClickListener(this);
        message7.setOnClickListener(this);
        subject9.setOnClickListener(this);
        setting.setOnClickListener(this);
        addressManager3.setOnClickListener(this);

        // The view is attached before onStart, so the presenter already has this fragment as its
        // target when it begins work.
        mPresenter = new UpdateUserAvatarPresenter();
        mPresenter.attachView(this);
        mPresenter.onStart();
        // isLogin is checked separately for each step. When logged out, the header keeps its
        // layout defaults and no remind request is sent.
        if (UserManager.getInstance().isLogin()) {
            setUserInfo();
        }
        if (UserManager.getInstance().isLogin()) {
            mPresenter.checkRemindNum(UserManager.getInstance().getUser().getUserId());
        }
        return view;
    }

    /**
     * Stores the host activity as mContext for getContext.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    /**
     * Requires a logged-in user, because the result of getUser() is dereferenced directly. A
     * full_info of "1" hides the completion prompt; any other value, including null, shows it with
     * its text.
     */
    private void setUserInfo() {
        User user = UserManager.getInstance().getUser();
        String img = user.getUserImg();
        mHeaderImg.setImageURI(Uri.parse(img));
        mNickName.setText(user.getNickName());
        String full_info = user.getFull_info();
        if ("1".equals(full_info)) {
            tv_full_info.setVisibility(View.GONE);
        } else {
            tv_full_info.setVisibility(View.VISIBLE);
            tv_full_info.setText("点击补全个人信息");
        }
    }

    @Override
    public void onTabSelected() {

        super.onTabSelected();
        // Each tab selection requests the remind count again and restarts the presenter, so the
        // VIP icon and the message badge can update. Nothing happens before onCreateView or while
        // logged out.
        if (mPresenter != null && UserManager.getInstance().isLogin()) {
            mPresenter.checkRemindNum(UserManager.getInstance().getUser().getUserId());
            mPresenter.onStart();
        }
    }

    @Override
    public void showRemindNum(RemindNumWrapper wrapper) {
        // An empty VIP icon URL leaves the current image. The message badge is only ever turned on
        // here. For example, scalar "3" switches message7 to the badge drawable, while "0" or
        // empty leaves it unchanged. The plain background returns only when message7 is tapped.
        if (!TextUtils.isEmpty(wrapper.getVipIcon())) {
            mVipImg.setImageURI(Uri.parse(wrapper.getVipIcon()));
        }

        if (!TextUtils.isEmpty(wrapper.getScalar()) && Integer.parseInt(wrapper.getScalar()) > 0) {
            message7.setBackgroundResource(R.drawable.mine_item_message_have);
        }
    }

    /**
     * Receives GetMessageAlertSuccessEvent while registered with EventBus between onStart and
     * onStop; the body does nothing.
     */
    public void onEvent(GetMessageAlertSuccessEvent event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty "newMsg" in Hawk marks an unseen chat message. The flag check stops the icon
        // from being set again while it already shows.
        String msg = Hawk.get("newMsg");
        if (!TextUtils.isEmpty(msg)&&!hasNotShowMsg) {
            server.setImageResource(R.drawable.mine_server_yes);
            hasNotShowMsg = true;
        }
    }

    /**
     * True while the service icon shows the new-message image. onResume or a chat event sets it,
     * and server() clears it.
     */
    private boolean hasNotShowMsg = false;

    /**
     * EventBus calls onEventMainThread methods on the main thread, so the ImageView can be changed
     * directly. It is only delivered between onStart and onStop.
     */
    public void onEventMainThread(EaseChatNewMessage msg) {
        if (!hasNotShowMsg) {
            server.setImageResource(R.drawable.mine_server_yes);
            hasNotShowMsg = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep register and unregister balanced even if onStart or onStop
        // runs twice without the other.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Re-reading the user on every start lets profile changes saved while the fragment was
        // stopped show when it returns.
        if (UserManager.getInstance().isLogin()) {
            setUserInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.server)
    public void server() {

        // There are two paths. If the chat session is already logged in, conversations are loaded
        // off the UI thread and the chat opens. Otherwise an account named after the user id is
        // created and logged in first. A failure in loadAllConversations is only printed, and
        // toChatActivity still runs.
        if (EMChat.getInstance().isLoggedIn()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.e("不随机", "----不随机");
                        EMChatManager.getInstance().loadAllConversations();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    toChatActivity();
                }
            }).start();
        } else {
            Log.e("随机", "----随机");
            createRandomAccountAndLoginChatServer();
        }
        // Runs immediately, before either chat path finishes. The icon goes back to the plain
        // image, and "newMsg" is emptied in Hawk so the next onResume does not restore the badge.
        if (hasNotShowMsg) {
            server.setImageResource(R.drawable.mine_server_no);
            Hawk.put("newMsg","");
            hasNotShowMsg=false;
        }

    }

    @OnClick(R.id.header_img)
    public void headerClick() {
        // The avatar, nickname, prompt text and edit icon are bound by the injector, and all four
        // lead to toUserInfo.
        toUserInfo();
    }

    @OnClick(R.id.nick_name_tv)
    public void nameClick() {
        toUserInfo();
    }

    @OnClick(R.id.tv_full_info)
    public void infoClick() {
        toUserInfo();
    }

    @OnClick(R.id.iv_alter_info)
    public void ivInfoClick() {
        toUserInfo();
    }

    private void toUserInfo() {
        Intent intent = new Intent(getContext(), UserMessageActivity.class);
        startActivity(intent);
    }

    @Override
    public void showUpdateing() {


    }

    @Override
    public void hideUpdateing() {

    }

    /**
     * Called from background threads. It returns if the fragment is detached (getActivity() is
     * null). Otherwise it starts ChatActivity with message_to 2 on the UI thread, and only when
     * ChatUserManager reports a chat login.
     */
    private void toChatActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ChatUserManager.getInstance().isLoggedIn()) {
                    new OrderMessageEntity(UserManager.getInstance().getUser().getUserImg(), "", "", "", "", "", "");
                    startActivity(new Intent(getContext(), ChatActivity.class).putExtra("message_to", 2));

                }
            }
        });
    }

    /**
     * Uses the app user's id as the chat account name, so a logged-in user is required. On success
     * the login runs on the UI thread. Error -1015 also leads to a login. The other listed codes,
     * and any unlisted code, each show their own toast.
     */
    private void createRandomAccountAndLoginChatServer() {

        final String randomAccount = UserManager.getInstance().getUser().getUserId();

        createAccountToServer(randomAccount, "123456", new EMCallBack() {
            @Override
            public void onSuccess() {

                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginHuanxinServer(randomAccount, "123456");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int errorCode, String message) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCode == -1001) {
                            Toast.makeText(getContext(), "网络不可用", Toast.LENGTH_SHORT).show();
                        } else if (errorCode == -1015) {
                            // account already exists, log in directly
                            loginHuanxinServer(randomAccount, "123456");
                        } else if (errorCode == -1021) {
                            Toast.makeText(getContext(), "无开放注册权限", Toast.LENGTH_SHORT).show();
                        } else if (errorCode == -1025) {
                            Toast.makeText(getContext(), "用户名非法", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "亲，你的手机网络不太顺畅噢~", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * createAccountOnServer runs on a new thread, so the callback methods run on that thread and
     * not the UI thread, which is why callers post back with runOnUiThread. A null callback is
     * allowed and simply skipped.
     */
    private void createAccountToServer(final String uname, final String pwd, final EMCallBack callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EMChatManager.getInstance().createAccountOnServer(uname, pwd);
                    if (callback != null)
                        callback.onSuccess();
                } catch (EaseMobException e) {
                    if (callback != null)
                        callback.onError(e.getErrorCode(), e.getMessage());
                }
            }
        });
        thread.start();
    }

    public void loginHuanxinServer(final String uname, final String upwd) {

        // On success it stores the account name and password in ChatUserManager's user, loads
        // conversations and opens the chat. A failure while loading returns without opening the
        // chat. On error it shows a toast with the login failure message.
        EMChatManager.getInstance().login(uname, upwd, new EMCallBack() {

            @Override
            public void onSuccess() {
                //更新本地存储的环信账号的密码
                ChatUserManager.getInstance().getUser().setUserName(uname);
                ChatUserManager.getInstance().getUser().setPassWord(upwd);
                try {
                    EMChatManager.getInstance().loadAllConversations();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                toChatActivity();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String message) {

                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "登陆失败" + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void showUpdateSuccess(String url) {

    }

    @Override
    public void showError(FailInfo failInfo) {
        // A null failInfo shows nothing.
        if (failInfo != null) {
            Toast.makeText(getContext(), failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overrides Fragment.getContext to return the activity saved in onAttach.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter started in onCreateView when the fragment itself is destroyed, not
        // just its view.
        mPresenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bitmap != null) {
            bitmap.recycle();
        }
        // Clears the injected view fields so the fragment keeps no views after its view is
        // destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;

        // Ids not handled in this switch leave intent null, so no activity starts.
        switch (view.getId()) {
            case R.id.setting:
                intent = new Intent(getContext(), SettingActivity.class);
                break;
            case R.id.order_1:
                intent = new Intent(getContext(), OrderActivity.class);

                break;
            case R.id.couponse_2:
                intent = new Intent(getContext(), CouponActivity.class);

                break;
            case R.id.address_3:
                intent = new Intent(getContext(), AddressManagerActivity.class);
                break;
            case R.id.share_couponse_4:
                intent = new Intent(getContext(), ShareCouponActivity.class);

                break;
            case R.id.save_goods_5:
                intent = new Intent(getContext(), SaveGoodsActivity.class);

                break;
            case R.id.brand_above_6:

                intent = new Intent(getContext(), BrandAboutActivity.class);
                break;
            case R.id.message_7:
                intent = new Intent(getContext(), MessageAlertActivity.class);
                // Opening messages also clears the unread badge that showRemindNum may have set.
                message7.setBackgroundResource(R.drawable.mine_item_message);
                break;
            case R.id.help_8:
                intent = new Intent(getContext(), HelpExplainActivity.class);
                break;
            case R.id.subject_9:
                intent = new Intent(getContext(), SubjectCollectionActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
