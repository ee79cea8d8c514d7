/*
 * Shows share targets for one product and sends its title, text, image and link to the chosen
 * platform. onCreate reads the product from the "goods" extra into goodsDetail, which onClick
 * reads for every share button. Each share uses umShareListener to report the outcome, and
 * urlWithDeepShre adds tracking parameters to the link. onActivityResult forwards platform results
 * to UMShareAPI so those callbacks can fire.
 */
package com.elnetix.app.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.singulariti.deepshare.DeepShare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.share.ShareSuccess;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.views.base.BaseActivity;

import de.greenrobot.event.EventBus;

/**
 * 分享页面
 */
public class ShareActivity extends BaseActivity {

  private CheckBox cb;

  /**
   * Null when the intent carries no "goods" extra, in which case every button shows a failure
   * toast and closes the screen.
   */
  private GoodsDetail goodsDetail;

  /**
   * A successful share toasts and posts ShareSuccess on the default EventBus; error and cancel
   * only toast.
   */
  private UMShareListener umShareListener = new UMShareListener() {
    @Override public void onResult(SHARE_MEDIA platform) {
      Toast.makeText(ShareActivity.this, " 分享成功啦!", Toast.LENGTH_SHORT).show();
      EventBus.getDefault().post(new ShareSuccess());
    }

    @Override public void onError(SHARE_MEDIA platform, Throwable t) {
      Toast.makeText(ShareActivity.this, " 分享失败啦!", Toast.LENGTH_SHORT).show();
    }

    @Override public void onCancel(SHARE_MEDIA platform) {
      Toast.makeText(ShareActivity.this, " 分享取消啦!", Toast.LENGTH_SHORT).show();
    }
  };

  private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
    // Shares a fixed text to the platform picked on a share board, reporting through the same
    // listener.
    @Override public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

      new ShareAction(ShareActivity.this).setPlatform(share_media)
          .setCallback(umShareListener)
          .withText("多平台分享")
          .share();
    }
  };

  public void onClick(View view){
    if(null != goodsDetail){
      UMImage image = new UMImage(this, goodsDetail.getGoodsImg());
      String  title = goodsDetail.getGoodsName();
      String  text  = goodsDetail.getGoodsDesc();
      String  targetUrl  = goodsDetail.getShareUrl();

      urlWithDeepShre(targetUrl);
      // Each platform case starts the share and finishes the screen at once; the result still
      // arrives through umShareListener.
      switch (view.getId()){
        case R.id.app_share_wx: //微信好友
          new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
              .setCallback(umShareListener)
              .withTitle(title)
              .withText(text)
              .withTargetUrl(urlWithDeepShre(targetUrl))
              .withMedia(image)
              .share();
          finish();
          break;
        case R.id.app_share_wx_circle: //微信朋友圈
          new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
              .setCallback(umShareListener)
              .withTitle(title)
              .withText(text)
              .withTargetUrl(urlWithDeepShre(targetUrl))
              .withMedia(image)
              .share();
          finish();
          break;
        // Sina shares carry no title, only text, link and image.
        case R.id.app_share_sina://新浪微博
          new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
              .setCallback(umShareListener)
              .withText(text)
              .withTargetUrl(urlWithDeepShre(targetUrl))
              .withMedia(image)
              .share();
          finish();
          break;
        case R.id.app_share_qq://QQ好友分享
          new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
              .setCallback(umShareListener)
              .withTitle(title)
              .withText(text)
              .withTargetUrl(urlWithDeepShre(targetUrl))
              .withMedia(image)
              .share();
          // QQ posts ShareSuccess right after starting the share as well, so subscribers can
          // receive it here and again from onResult.
          EventBus.getDefault().post(new ShareSuccess());
          finish();
          break;
        case R.id.cancel_tv:
          finish();
          overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
          break;
      }
    }else{
      Toast.makeText(this, " 分享失败啦", Toast.LENGTH_SHORT).show();
      finish();
      overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }
  }

  /**
   * 分享URL的DeepShare处理。
   */
  public String urlWithDeepShre(String url){

    String newUrl = new String();
    // A link that already has a query string gets the parameters joined with "&", otherwise with
    // "?"; for example "a/b" becomes "a/b?appid=DEEPSHARE_APP_ID&sender_id=…&share_user_id=…".
    if(url.contains("?")){
      // The user id comes from the current user, so the user manager must hold a logged-in user
      // when sharing.
      newUrl = url + "&appid=DEEPSHARE_APP_ID&sender_id="+ DeepShare.getSenderId()
          +"&share_user_id="+UserManager.getInstance().getUser().getUserId();
    }else{
      newUrl = url + "?appid=DEEPSHARE_APP_ID&sender_id="+ DeepShare.getSenderId()
          +"&share_user_id="+UserManager.getInstance().getUser().getUserId();
    }
    return newUrl;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_share);

    goodsDetail = (GoodsDetail) getIntent().getSerializableExtra("goods");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarding the result lets the share SDK finish platform logins and call umShareListener.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // Closing by back uses the same bottom slide animation as the cancel button.
    overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
  }
}
