/*
 * Turns each DataSource call into one asynchronous XYApi request and reports its outcome only
 * through EventBus. Every method returns before the server answers, so a caller must already be
 * subscribed to hear the result. Each public method builds a Call from mApi with its arguments and
 * passes it to enqueue; the Retrofit callback sorts the answer into one of three outcomes, and
 * post hands the matching EventMaker's event to the default bus. The only instance state is mApi,
 * set once at construction. Multipart requests build their parts through text and image, and a
 * null part is left out.
 */
package com.elnetix.app.datasource.api;

import android.os.Build;

import com.elnetix.app.app.XYApplication;
import com.elnetix.app.datasource.DataSource;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.datasource.events.Action.GetBootAdvertisingSuccessEvent;
import com.elnetix.app.datasource.events.category.GetAllBrandsFailEvent;
import com.elnetix.app.datasource.events.category.GetAllBrandsSuccessEvent;
import com.elnetix.app.datasource.events.category.GetCategoriesFailEvent;
import com.elnetix.app.datasource.events.category.GetCategoriesSuccessEvent;
import com.elnetix.app.datasource.events.collect.CorDCollectFailEvent;
import com.elnetix.app.datasource.events.collect.CorDCollectSuccessEvent;
import com.elnetix.app.datasource.events.collect.CreatCollectSuccessEvent;
import com.elnetix.app.datasource.events.collect.GetBrandCollectListFailEvent;
import com.elnetix.app.datasource.events.collect.GetBrandCollectListSuccessEvent;
import com.elnetix.app.datasource.events.collect.GetCollectListFailEvent;
import com.elnetix.app.datasource.events.collect.GetCollectListSuccessEvent;
import com.elnetix.app.datasource.events.collect.GetSubjectCollectionFailEvent;
import com.elnetix.app.datasource.events.collect.GetSubjectCollectionSuccessEvent;
import com.elnetix.app.datasource.events.discountlist.GetDiscountListFailEvent;
import com.elnetix.app.datasource.events.discountlist.GetDiscountListSuccessEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetGoodsDetailFailEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetGoodsDetailSuccessEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetMatchGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetMatchGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetSameGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetSameGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetAdvGoodsDetailFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetAdvGoodsDetailSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetAdvGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetAdvGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetBrandGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetBrandGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetBrandSaleGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetBrandSaleGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetCategoryGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetCategoryGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetCoverGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetCoverGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetDiscountGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetDiscountGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetGoodGoodsFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetGoodGoodsSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetHotPartitionGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetHotPartitionGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodslist.GetSingleGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetSingleGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.moresalelist.MoreSaleListFailEvent;
import com.elnetix.app.datasource.events.moresalelist.MoreSaleListSuccessEvent;
import com.elnetix.app.datasource.events.order.AddCartFailEvent;
import com.elnetix.app.datasource.events.order.AddCartSuccessEvent;
import com.elnetix.app.datasource.events.order.CheckOrderFailEvent;
import com.elnetix.app.datasource.events.order.CheckOrderSuccessEvent;
import com.elnetix.app.datasource.events.order.CommitOrderFailEvent;
import com.elnetix.app.datasource.events.order.CommitOrderSuccessEvent;
import com.elnetix.app.datasource.events.order.DelCartFailEvent;
import com.elnetix.app.datasource.events.order.DelCartSuccessEvent;
import com.elnetix.app.datasource.events.order.ExchangeCouponFailEvent;
import com.elnetix.app.datasource.events.order.ExchangeCouponSuccessEvent;
import com.elnetix.app.datasource.events.order.GetCartFailEvent;
import com.elnetix.app.datasource.events.order.GetCartSuccessEvent;
import com.elnetix.app.datasource.events.order.GetCommissionPageFailEvent;
import com.elnetix.app.datasource.events.order.GetCommissionPageSuccessEvent;
import com.elnetix.app.datasource.events.order.GetCouponListFailEvent;
import com.elnetix.app.datasource.events.order.GetCouponListSuccessEvent;
import com.elnetix.app.datasource.events.order.GetLogisticsFailEvent;
import com.elnetix.app.datasource.events.order.GetLogisticsSuccessEvent;
import com.elnetix.app.datasource.events.order.GetOrderDetailFailEvent;
import com.elnetix.app.datasource.events.order.GetOrderDetailSuccessEvent;
import com.elnetix.app.datasource.events.order.GetOrderListFailEvent;
import com.elnetix.app.datasource.events.order.GetOrderListSuccessEvent;
import com.elnetix.app.datasource.events.order.SyncCartFailEvent;
import com.elnetix.app.datasource.events.order.SyncCartSuccessEvent;
import com.elnetix.app.datasource.events.order.UpdateCartFailEvent;
import com.elnetix.app.datasource.events.order.UpdateCartSuccessEvent;
import com.elnetix.app.datasource.events.order.UpdateOrderFailEvent;
import com.elnetix.app.datasource.events.order.UpdateOrderSuccessEvent;
import com.elnetix.app.datasource.events.quickiconlist.QuickListFailEvent;
import com.elnetix.app.datasource.events.quickiconlist.QuickListSuccessEvent;
import com.elnetix.app.datasource.events.search.GetHotKeyWordFailEvent;
import com.elnetix.app.datasource.events.search.GetHotKeyWordSuccessEvent;
import com.elnetix.app.datasource.events.search.GetSearchBrandFailEvent;
import com.elnetix.app.datasource.events.search.GetSearchBrandSuccessEvent;
import com.elnetix.app.datasource.events.search.GetSearchGoodsFailEvent;
import com.elnetix.app.datasource.events.search.GetSearchGoodsSuccessEvent;
import com.elnetix.app.datasource.events.selected.GetSelectedFailEvent;
import com.elnetix.app.datasource.events.selected.GetSelectedSuccessEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectCommentFailEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectCommentSuccessEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectDetailFailEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectDetailSuccessEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectImageGoodsListFailEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectImageGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectsFailEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectsSuccessEvent;
import com.elnetix.app.datasource.events.tab1v1.GetNewSubjectFailEvent;
import com.elnetix.app.datasource.events.tab1v1.GetNewSubjectSuccessEvent;
import com.elnetix.app.datasource.events.tab1v1list.GetNewTabListFailEvent;
import com.elnetix.app.datasource.events.tab1v1list.GetNewTabTotalSuccessEvent;
import com.elnetix.app.datasource.events.topic.ClickZanSuccessEvent;
import com.elnetix.app.datasource.events.topic.CommentDetailSuccessEvent;
import com.elnetix.app.datasource.events.topic.GetTopicDetailSuccessEvent;
import com.elnetix.app.datasource.events.topic.LastTopicFailEvent;
import com.elnetix.app.datasource.events.topic.LastTopicSuccessEvent;
import com.elnetix.app.datasource.events.topic.PushCommentFailEvent;
import com.elnetix.app.datasource.events.topic.PushCommentSuccessEvent;
import com.elnetix.app.datasource.events.topic.PushFirstCommentSuccessEvent;
import com.elnetix.app.datasource.events.topic.PushSecondCommentSuccessEvent;
import com.elnetix.app.datasource.events.user.ChangePasswordFailEvent;
import com.elnetix.app.datasource.events.user.ChangePasswordSuccessEvent;
import com.elnetix.app.datasource.events.user.DeleteAddressFailEvent;
import com.elnetix.app.datasource.events.user.DeleteAddressSuccessEvent;
import com.elnetix.app.datasource.events.user.GetMessageAlertFailEvent;
import com.elnetix.app.datasource.events.user.GetMessageAlertSuccessEvent;
import com.elnetix.app.datasource.events.user.GetNewestVersionSuccessEvent;
import com.elnetix.app.datasource.events.user.GetRemindNumFailEvent;
import com.elnetix.app.datasource.events.user.GetRemindNumSuccessEvent;
import com.elnetix.app.datasource.events.user.GetUserAddressFailEvent;
import com.elnetix.app.datasource.events.user.GetUserAddressSuccessEvent;
import com.elnetix.app.datasource.events.user.LoginFailEvent;
import com.elnetix.app.datasource.events.user.LoginSuccessEvent;
import com.elnetix.app.datasource.events.user.RegisterFailEvent;
import com.elnetix.app.datasource.events.user.RegisterSuccessEvent;
import com.elnetix.app.datasource.events.user.ResetPasswordFailEvent;
import com.elnetix.app.datasource.events.user.ResetPasswordSuccessEvent;
import com.elnetix.app.datasource.events.user.SaveUserInfoFailEvent;
import com.elnetix.app.datasource.events.user.SaveUserInfoSuccessEvent;
import com.elnetix.app.datasource.events.user.SendTelCodeFailEvent;
import com.elnetix.app.datasource.events.user.SendTelCodeSuccessEvent;
import com.elnetix.app.datasource.events.user.UpdateAddressFailEvent;
import com.elnetix.app.datasource.events.user.UpdateAddressSuccessEvent;
import com.elnetix.app.datasource.events.user.UpdateUserAvatarFailEvent;
import com.elnetix.app.datasource.events.user.UpdateUserAvatarSuccessEvent;
import com.elnetix.app.model.base.BaseResponse;
import com.elnetix.app.utils.VersionUtils;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;

import java.io.File;

import de.greenrobot.event.EventBus;
import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The DataSource of the app: each call sends its XYApi request to APIConstants.API_BASE and posts
 * the answer on EventBus, as the matching Success event with the answer's data, or as the Fail
 * event with an ApiFailInfo (the server answered with a failing status) or a HostFailInfo (no
 * answer). Arguments go to the XYApi method in the order the use cases hand them.
 */
public class ApiDataSource implements DataSource {

    /**
     * These media types label multipart parts: text fields as UTF-8 plain text, and files as JPEG
     * whatever their actual content.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8"),
            IMAGE = MediaType.parse("image/jpeg");

    /**
     * Built once for each ApiDataSource, so every request from this instance shares one
     * OkHttpClient and one Gson converter, which decodes each answer into the BaseResponse subtype
     * the XYApi method declares.
     */
    private final XYApi mApi = new Retrofit.Builder()
            .baseUrl(APIConstants.API_BASE)
            .addConverterFactory(GsonConverterFactory.create())
            .client(new OkHttpClient())
            .build()
            .create(XYApi.class);

    /**
     * Makes the event to post from an answer's data or from a failure.
     */
    private interface EventMaker<A> {
        /**
         * For a success, a receives the answer's data exactly as decoded, which may be null; for a
         * failure, it receives the FailInfo built in enqueue.
         */
        Object make(A a);
    }

    /**
     * Sends the call; posts success's event for an answer with XYApi.STATUS_OK, else fail's event.
     * A null maker posts nothing.
     */
    private <D, R extends BaseResponse<D>> void enqueue(Call<R> call, final EventMaker<D> success,
                                                       final EventMaker<FailInfo> fail) {
        // enqueue runs the request in the background and returns at once; exactly one of
        // onResponse or onFailure then reports the outcome.
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Response<R> response, Retrofit retrofit) {
                // Retrofit gives a null body for a non-2xx answer, so the HTTP status line becomes
                // the failure: for a 404, the message is "Not Found" and the code is 404.
                R body = response.body();
                if (body == null) {
                    post(fail, new ApiFailInfo(response.message(), response.code()));
                } else if (body.getStatus() != XYApi.STATUS_OK) {
                    // A decoded answer that carries any status other than XYApi.STATUS_OK fails
                    // with the server's own message and status, even when HTTP succeeded.
                    post(fail, new ApiFailInfo(body.getMessage(), body.getStatus()));
                } else {
                    // Only this branch reaches the success maker, and it receives just the data
                    // field; the status and message of a successful answer are dropped.
                    post(success, body.getData());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Some throwables have no message, so toString is used instead, which at least
                // names the exception class. HostFailInfo therefore never receives null text.
                post(fail, new HostFailInfo(t.getMessage() != null ? t.getMessage() : t.toString()));
            }
        });
    }

    /**
     * A null maker means the caller does not want that outcome reported: nothing is posted and no
     * event object is created.
     */
    private static <A> void post(EventMaker<A> maker, A a) {
        if (maker != null) {
            EventBus.getDefault().post(maker.make(a));
        }
    }

    private static RequestBody text(String value) {
        // A null value gives a null part, which Retrofit leaves out of the multipart body, just as
        // image does.
        return value == null ? null : RequestBody.create(TEXT, value);
    }

    /**
     * The image file at path, or null (the part is left out) when path names no local file.
     */
    private static RequestBody image(String path) {
        File file = path == null ? null : new File(path);
        // isFile is false for a directory or a missing file, and for "" as well, since new
        // File("") names no existing file; any of these gives a null part.
        return file != null && file.isFile() ? RequestBody.create(IMAGE, file) : null;
    }

    /* 主页 */

    @Override
    public void getQuickIconList(String location, int page, int pageSize) {
        // Method references such as QuickListSuccessEvent::new build the event from the data or
        // the FailInfo through a one-argument constructor.
        enqueue(mApi.getQuickIconList(location, page, pageSize), QuickListSuccessEvent::new, QuickListFailEvent::new);
    }

    @Override
    public void getHotKeyword() {
        enqueue(mApi.getHotKeyword(), GetHotKeyWordSuccessEvent::new, GetHotKeyWordFailEvent::new);
    }

    @Override
    public void getBootAdvertising() {
        // There is no fail maker here, so a failed startup advertisement request posts nothing and
        // its subscribers hear nothing at all.
        enqueue(mApi.getBootAdvertising(), GetBootAdvertisingSuccessEvent::new, null);
    }

    @Override
    public void getDiscountList(int page, int pageSize) {
        enqueue(mApi.getDiscountList(page, pageSize), GetDiscountListSuccessEvent::new, GetDiscountListFailEvent::new);
    }

    @Override
    public void getLastTopicTitle(int page) {
        enqueue(mApi.getLastTopicTitle(page), LastTopicSuccessEvent::new, LastTopicFailEvent::new);
    }

    @Override
    public void getTab1V1(int page, int pageSize, String userId) {
        // The same GetNewSubjectFailEvent type is posted by getTopicDetail and getCommentDetail,
        // so its subscribers receive failures from all three requests.
        enqueue(mApi.getTab1V1(page, pageSize, userId), GetNewSubjectSuccessEvent::new, GetNewSubjectFailEvent::new);
    }

    @Override
    public void getMessageAlert(String userId, int page, int pageSize) {
        enqueue(mApi.getMessageAlert(userId, page, pageSize), GetMessageAlertSuccessEvent::new, GetMessageAlertFailEvent::new);
    }

    /* 购物车 */

    @Override
    public void getCart(String userId) {
        enqueue(mApi.getCart(userId), GetCartSuccessEvent::new, GetCartFailEvent::new);
    }

    @Override
    public void addCart(String userId, String goodsId, String goodsNum, String color, String size, String type, String fr) {
        enqueue(mApi.addCart(userId, goodsId, goodsNum, color, size, type, fr), AddCartSuccessEvent::new, AddCartFailEvent::new);
    }

    @Override
    public void updateCartCount(String userId, String cartId, int number) {
        enqueue(mApi.updateCartCount(userId, cartId, number), UpdateCartSuccessEvent::new, UpdateCartFailEvent::new);
    }

    @Override
    public void delCart(String userId, String cartId) {
        // The answer's data is discarded; the success event carries nothing, so subscribers must
        // reload the cart to see its new contents.
        enqueue(mApi.delCart(userId, cartId), data -> new DelCartSuccessEvent(), DelCartFailEvent::new);
    }

    @Override
    public void syncCart(String userId) {
        // As with delCart, only the fact of success is posted.
        enqueue(mApi.syncCart(userId), data -> new SyncCartSuccessEvent(), SyncCartFailEvent::new);
    }

    /* 我 */

    @Override
    public void registerWithMobile(String mobile, String password, String code, String nickname) {
        // The arguments are not passed in the order received: nickname goes before code, and the
        // mobile register type constant is added as the fifth argument.
        enqueue(mApi.register(mobile, password, nickname, code, APIConstants.API_REGISTER_TYPE_MOBILE),
                RegisterSuccessEvent::new, RegisterFailEvent::new);
    }

    @Override
    public void login(String mobile, String password) {
        enqueue(mApi.login(mobile, password), LoginSuccessEvent::new, LoginFailEvent::new);
    }

    @Override
    public void sendTelCode(String mobile, int scene) {
        // scene is passed through unchanged; the success event carries no data, so a caller only
        // learns that a code was sent.
        enqueue(mApi.sendTelCode(mobile, scene), data -> new SendTelCodeSuccessEvent(), SendTelCodeFailEvent::new);
    }

    @Override
    public void resetPassword(String mobile, String code, String password, String confirmPassword) {
        enqueue(mApi.resetPassword(mobile, code, password, confirmPassword), data -> new ResetPasswordSuccessEvent(),
                ResetPasswordFailEvent::new);
    }

    @Override
    public void changePassword(String userId, String oldPassword, String newPassword) {
        enqueue(mApi.changePassword(userId, oldPassword, newPassword), data -> new ChangePasswordSuccessEvent(),
                ChangePasswordFailEvent::new);
    }

    @Override
    public void updateUesrAvatar(String userId, String avatarPath) {
        // Sent as multipart: the user id as a text part and the avatar as an image part. If
        // avatarPath names no file, the request still goes out, with only the user id.
        enqueue(mApi.updateUesrAvatar(text(userId), image(avatarPath)), UpdateUserAvatarSuccessEvent::new,
                UpdateUserAvatarFailEvent::new);
    }

    @Override
    public void getRemindNum(String userId) {
        enqueue(mApi.getRemindNum(userId), GetRemindNumSuccessEvent::new, GetRemindNumFailEvent::new);
    }

    @Override
    public void saveUserInfo(String userId, String email, String nickname, String birthday, String phone) {
        enqueue(mApi.saveUserInfo(userId, email, nickname, birthday, phone), SaveUserInfoSuccessEvent::new,
                SaveUserInfoFailEvent::new);
    }

    @Override
    public void getNewestVersion(String type) {
        // A null fail maker means a failed version check posts no event; only an answer with
        // XYApi.STATUS_OK is reported.
        enqueue(mApi.getNewestVersion(type), GetNewestVersionSuccessEvent::new, null);
    }

    /**
     * Its only caller hands the user id, the device type and the push id, in this order.
     */
    @Override
    public void sendDeviceInfo(String userId, String deviceType, String jPushId) {
        // Seven values are sent: the caller's user id, device type and push id; the device model
        // and OS release read from android.os.Build; and null for the third and last arguments.
        // Both makers are null, so neither outcome is ever posted.
        enqueue(mApi.sendDeviceInfo(userId, deviceType, null, Build.MODEL, Build.VERSION.RELEASE, jPushId, null),
                null, null);
    }

    /* 分类 */

    @Override
    public void getCategories(String cateId) {
        // The parameter is passed unchanged to XYApi.getCategory.
        enqueue(mApi.getCategory(cateId), GetCategoriesSuccessEvent::new, GetCategoriesFailEvent::new);
    }

    @Override
    public void getCategoryGoodsList(String cateId, String brandId, String userId, String channelId, String logisticsId,
                                     String catId, String timeId, String orderBy, String priceRange, String fr,
                                     int page, int pageSize) {
        // All twelve arguments go to XYApi in the same order they were received, with page and
        // pageSize last.
        enqueue(mApi.getCategoryGoodsList(cateId, brandId, userId, channelId, logisticsId, catId, timeId, orderBy,
                priceRange, fr, page, pageSize), GetCategoryGoodsListSuccessEvent::new, GetCategoryGoodsListFailEvent::new);
    }

    @Override
    public void searchBrand(String keyword, int page, int pageSize) {
        enqueue(mApi.searchBrand(keyword, page, pageSize), GetSearchBrandSuccessEvent::new, GetSearchBrandFailEvent::new);
    }

    @Override
    public void getAllBrands(String userId) {
        enqueue(mApi.getAllBrands(userId), GetAllBrandsSuccessEvent::new, GetAllBrandsFailEvent::new);
    }

    @Override
    public void searchForFindView(String keyword, int type, String orderBy, String catId, String brandId,
                                  int page, int pageSize, String tagId) {
        // type and tagId are passed through as given; the answer is posted as
        // GetSearchGoodsSuccessEvent, the same event type used for goods search results.
        enqueue(mApi.searchForFindView(keyword, type, orderBy, catId, brandId, page, pageSize, tagId),
                GetSearchGoodsSuccessEvent::new, GetSearchGoodsFailEvent::new);
    }

    /* 商品 */

    @Override
    public void getGoodsDetail(String goodsId, String userId, String fr) {
        enqueue(mApi.getGoodsDetail(goodsId, userId, fr), GetGoodsDetailSuccessEvent::new, GetGoodsDetailFailEvent::new);
    }

    @Override
    public void getSameGoodsList(String goodsId) {
        enqueue(mApi.getSameGoodsList(goodsId), GetSameGoodsListSuccessEvent::new, GetSameGoodsListFailEvent::new);
    }

    @Override
    public void getMatchGoodsList(String goodsId) {
        enqueue(mApi.getMatchGoodsList(goodsId), GetMatchGoodsListSuccessEvent::new, GetMatchGoodsListFailEvent::new);
    }

    @Override
    public void getSelected(String userId, int page, int pageSize) {
        enqueue(mApi.getSelected(userId, page, pageSize), GetSelectedSuccessEvent::new, GetSelectedFailEvent::new);
    }

    @Override
    public void getGoodGoodsList(int page, int pageSize) {
        enqueue(mApi.getGoodGoodsList(page, pageSize), GetGoodGoodsSuccessEvent::new, GetGoodGoodsFailEvent::new);
    }

    @Override
    public void getMoreSalesList(int page, int pageSize) {
        enqueue(mApi.getMoreSalesList(page, pageSize), MoreSaleListSuccessEvent::new, MoreSaleListFailEvent::new);
    }

    @Override
    public void getDiscountGoods(String id, int page, int pageSize) {
        // The id is passed as the first argument of XYApi.getDiscountGoodsList, followed by
        // paging.
        enqueue(mApi.getDiscountGoodsList(id, page, pageSize), GetDiscountGoodsListSuccessEvent::new,
                GetDiscountGoodsListFailEvent::new);
    }

    @Override
    public void getCoverGoodsList(String coverId, String userId, String fr, int page, int pageSize) {
        enqueue(mApi.getCoverGoodsList(coverId, userId, fr, page, pageSize), GetCoverGoodsListSuccessEvent::new,
                GetCoverGoodsListFailEvent::new);
    }

    @Override
    public void getHotPartitionGoodsList(String type, String catId, String brandId, String orderBy, String fr,
                                         int page, int pageSize) {
        enqueue(mApi.getHotPartitionGoodsList(type, catId, brandId, orderBy, fr, page, pageSize),
                GetHotPartitionGoodsListSuccessEvent::new, GetHotPartitionGoodsListFailEvent::new);
    }

    @Override
    public void getSingleGoodsList(String catId, String brandId, String orderBy, String fr, int page, int pageSize) {
        enqueue(mApi.getSingleGoodsList(catId, brandId, orderBy, fr, page, pageSize), GetSingleGoodsListSuccessEvent::new,
                GetSingleGoodsListFailEvent::new);
    }

    @Override
    public void getBrandGoodsList(String brandId, String userId, String fr, int page, int pageSize) {
        enqueue(mApi.getBrandGoodsList(brandId, userId, fr, page, pageSize), GetBrandGoodsListSuccessEvent::new,
                GetBrandGoodsListFailEvent::new);
    }

    @Override
    public void getBrandSaleGoodsList(String catId, String brandId, String orderBy, String fr, int page, int pageSize) {
        enqueue(mApi.getBrandSaleGoodsList(catId, brandId, orderBy, fr, page, pageSize),
                GetBrandSaleGoodsListSuccessEvent::new, GetBrandSaleGoodsListFailEvent::new);
    }

    /* 促销 */

    @Override
    public void getPubAdvGoodsList(String type, int page, int pageSize) {
        enqueue(mApi.getPubAdvGoodsList(type, page, pageSize), GetAdvGoodsListSuccessEvent::new, GetAdvGoodsListFailEvent::new);
    }

    @Override
    public void getPubAdvGoods(String id, String catId, String brandId, String orderBy, String fr, int page, int pageSize) {
        enqueue(mApi.getPubAdvGoods(id, catId, brandId, orderBy, fr, page, pageSize), GetAdvGoodsDetailSuccessEvent::new,
                GetAdvGoodsDetailFailEvent::new);
    }

    /* 主题与话题 */

    @Override
    public void getSubjects(String type, String catId, String fr, int page, int pageSize, String userId) {
        enqueue(mApi.getSubjects(type, catId, fr, page, pageSize, userId), GetSubjectsSuccessEvent::new,
                GetSubjectsFailEvent::new);
    }

    @Override
    public void getSubjectDetail(String id, String userId, String fr) {
        enqueue(mApi.getSubjectDetail(id, userId, fr), GetSubjectDetailSuccessEvent::new, GetSubjectDetailFailEvent::new);
    }

    @Override
    public void getSubjectImageGoodsList(String ids, String subjectId) {
        enqueue(mApi.getSubjectImageGoodsList(ids, subjectId), GetSubjectImageGoodsListSuccessEvent::new,
                GetSubjectImageGoodsListFailEvent::new);
    }

    @Override
    public void getSubjectComment(String subjectId, String adminId, int page, int pageSize) {
        enqueue(mApi.getSubjectComment(subjectId, adminId, page, pageSize), GetSubjectCommentSuccessEvent::new,
                GetSubjectCommentFailEvent::new);
    }

    @Override
    public void putSubjectComment(String subjectId, String userId, String content) {
        // A first-level comment on a subject posts the same PushFirstCommentSuccessEvent as
        // pushFirstComment, and failures share PushCommentFailEvent, so subscribers cannot tell
        // which request finished.
        enqueue(mApi.putSubjectComment(subjectId, userId, content), data -> new PushFirstCommentSuccessEvent(),
                PushCommentFailEvent::new);
    }

    @Override
    public void eachReplySubjectComment(String replyId, String subjectId, String adminId, String userId, String content,
                                        String eachUserName) {
        // A reply on a subject posts PushSecondCommentSuccessEvent, the same event type as
        // pushSecondComment.
        enqueue(mApi.eachReplySubjectComment(replyId, subjectId, adminId, userId, content, eachUserName),
                data -> new PushSecondCommentSuccessEvent(), PushCommentFailEvent::new);
    }

    @Override
    public void getListByTagid(String tagId, int page, int pageSize, String userId) {
        // The tag list posts GetNewTabTotalSuccessEvent on success and GetNewTabListFailEvent on
        // failure.
        enqueue(mApi.getListByTagid(tagId, page, pageSize, userId), GetNewTabTotalSuccessEvent::new,
                GetNewTabListFailEvent::new);
    }

    /**
     * TopicPresenter reads a failure as GetNewSubjectFailEvent.
     */
    @Override
    public void getTopicDetail(String topicId, String adminId, int page) {
        // On success the topic data is posted as GetTopicDetailSuccessEvent.
        enqueue(mApi.getTopicDetail(topicId, adminId, page), GetTopicDetailSuccessEvent::new, GetNewSubjectFailEvent::new);
    }

    /**
     * TopicCommentPresenter reads a failure as GetNewSubjectFailEvent.
     */
    @Override
    public void getCommentDetail(String topicReplyId, String adminId, int page) {
        enqueue(mApi.getCommentDetail(topicReplyId, adminId, page), CommentDetailSuccessEvent::new,
                GetNewSubjectFailEvent::new);
    }

    @Override
    public void pushComment(String topicId, String adminId, String content, String img1, String img2, String img3,
                            String img4, String img5, String img6, String img7, String img8, String img9) {
        // Each of the nine image paths is checked on its own: with three photos and img4 to img9
        // null, only three image parts are sent beside the three text parts.
        enqueue(mApi.pushComment(text(topicId), text(adminId), text(content), image(img1), image(img2), image(img3),
                image(img4), image(img5), image(img6), image(img7), image(img8), image(img9)),
                data -> new PushCommentSuccessEvent(), PushCommentFailEvent::new);
    }

    @Override
    public void pushFirstComment(String topicReplyId, String userId, String adminId, String content) {
        enqueue(mApi.pushFirstComment(topicReplyId, userId, adminId, content), data -> new PushFirstCommentSuccessEvent(),
                PushCommentFailEvent::new);
    }

    @Override
    public void pushSecondComment(String replyId, String topicReplyId, String userId, String adminId,
                                  String replyUserName, String content) {
        enqueue(mApi.pushSecondComment(replyId, topicReplyId, userId, adminId, replyUserName, content),
                data -> new PushSecondCommentSuccessEvent(), PushCommentFailEvent::new);
    }

    @Override
    public void clickZan(String type, String topicReplyId, String userId, String adminId) {
        // Only success is reported, and without data; a failed like is silent.
        enqueue(mApi.clickZan(type, topicReplyId, userId, adminId), data -> new ClickZanSuccessEvent(), null);
    }

    @Override
    public void addShareHistory(String userId, String url, String id) {
        // Both makers are null, so the share record is sent and its result is never reported.
        enqueue(mApi.addShareHistory(userId, url, id), null, null);
    }

    /* 地址 */

    @Override
    public void getUserAddress(String userId) {
        enqueue(mApi.getUserAddress(userId), GetUserAddressSuccessEvent::new, GetUserAddressFailEvent::new);
    }

    @Override
    public void addUserAddress(String userId, String consignee, String mobile, String simpleAddress, String address,
                               String idcardNum, String idcardFront, String idcardBack) {
        // The two ID-card images are optional parts. A new address is reported as
        // UpdateAddressSuccessEvent, the same event type as an edit.
        enqueue(mApi.addUserAddress(text(userId), text(consignee), text(mobile), text(simpleAddress), text(address),
                text(idcardNum), image(idcardFront), image(idcardBack)), UpdateAddressSuccessEvent::new,
                UpdateAddressFailEvent::new);
    }

    @Override
    public void updateUserAddress(String addressId, String userId, String consignee, String mobile, String simpleAddress,
                                  String address, String idcardNum, String idcardFront, String idcardBack,
                                  String isDefault) {
        enqueue(mApi.updateUserAddress(text(addressId), text(userId), text(consignee), text(mobile), text(simpleAddress),
                text(address), text(idcardNum), image(idcardFront), image(idcardBack), text(isDefault)),
                // setting the default is answered as GetUserAddressListPresenter reads it: an empty success
                "1".equals(isDefault) ? data -> new DeleteAddressSuccessEvent("") : UpdateAddressSuccessEvent::new,
                UpdateAddressFailEvent::new);
    }

    @Override
    public void deleteUserAddress(String userId, final String addressId) {
        // addressId is captured by the lambda so that the success event names the deleted address;
        // deleting "42" posts DeleteAddressSuccessEvent("42").
        enqueue(mApi.deleteUserAddress(userId, addressId), data -> new DeleteAddressSuccessEvent(addressId),
                DeleteAddressFailEvent::new);
    }

    /* 收藏 */

    @Override
    public void makeCollect(String userId, String goodsId, int recType, String groupId, int attention,
                            String androidVersion) {
        // Both makers are null, so whether the collect succeeded is never reported; callers must
        // reload the collection to learn the result.
        enqueue(mApi.makeCollect(userId, goodsId, recType, groupId, attention, androidVersion), null, null);
    }

    @Override
    public void createCollect(String userId, String groupName) {
        // Only success is posted; a failed group creation is silent.
        enqueue(mApi.createCollect(userId, groupName), CreatCollectSuccessEvent::new, null);
    }

    @Override
    public void getCollect(String userId, int showContent, int recType) {
        enqueue(mApi.getCollect(userId, showContent, recType), GetCollectListSuccessEvent::new, GetCollectListFailEvent::new);
    }

    @Override
    public void getCollectForAndroid(String userId, int showContent, int recType) {
        // This Android-specific variant posts brand collection events, not the GetCollectList
        // events that getCollect posts.
        enqueue(mApi.getCollectForAndroid(userId, showContent, recType), GetBrandCollectListSuccessEvent::new,
                GetBrandCollectListFailEvent::new);
    }

    @Override
    public void getCollectSubject(String userId, int showContent, int recType) {
        enqueue(mApi.getCollectSubject(userId, showContent, recType), GetSubjectCollectionSuccessEvent::new,
                GetSubjectCollectionFailEvent::new);
    }

    @Override
    public void updateCollect(String userId, String groupId, String groupName) {
        // Updating and deleting a group share CorDCollectSuccessEvent and CorDCollectFailEvent,
        // and the success carries no data.
        enqueue(mApi.updateCollect(userId, groupId, groupName), data -> new CorDCollectSuccessEvent(),
                CorDCollectFailEvent::new);
    }

    @Override
    public void deleteCollect(String userId, String groupId) {
        enqueue(mApi.deleteCollect(userId, groupId), data -> new CorDCollectSuccessEvent(), CorDCollectFailEvent::new);
    }

    /* 订单 */

    @Override
    public void getOrderList(String userId, String type, int page, int pageSize) {
        // type is echoed into the success event so that subscribers showing different order lists
        // can tell which list a page belongs to. Failures carry only the FailInfo.
        enqueue(mApi.getOrderList(userId, type, page, pageSize), data -> new GetOrderListSuccessEvent(data, type),
                GetOrderListFailEvent::new);
    }

    @Override
    public void getOrderDetail(String userId, String orderId) {
        enqueue(mApi.getOrderDetail(userId, orderId), GetOrderDetailSuccessEvent::new, GetOrderDetailFailEvent::new);
    }

    @Override
    public void getLogisticsList(String userId, String orderId) {
        enqueue(mApi.getLogisticsList(userId, orderId), GetLogisticsSuccessEvent::new, GetLogisticsFailEvent::new);
    }

    @Override
    public void checkOrder(String userId, String gids, String freightId, String formulaStr) {
        enqueue(mApi.checkOrder(userId, gids, freightId, formulaStr), CheckOrderSuccessEvent::new, CheckOrderFailEvent::new);
    }

    /**
     * The API also takes the app's version, added here.
     */
    @Override
    public void commitOrder(String userId, String gids, String payId, String postscript, String userCouponId,
                            String addressId, String formulaStr, String freightId) {
        // The app version, read through XYApplication.applicationContext, is appended as the last
        // argument, after freightId.
        enqueue(mApi.commitOrder(userId, gids, payId, postscript, userCouponId, addressId, formulaStr, freightId,
                VersionUtils.getVersion(XYApplication.applicationContext)), CommitOrderSuccessEvent::new,
                CommitOrderFailEvent::new);
    }

    @Override
    public void updateOrder(String userId, String orderId, int orderStatus) {
        // The new status is sent as an int; the answer's data is dropped, so subscribers reload
        // the order to see its new state.
        enqueue(mApi.updateOrder(userId, orderId, orderStatus), data -> new UpdateOrderSuccessEvent(),
                UpdateOrderFailEvent::new);
    }

    @Override
    public void getCommissionPage(String userId) {
        // The commission page data is posted as is in GetCommissionPageSuccessEvent.
        enqueue(mApi.getCommissionPage(userId), GetCommissionPageSuccessEvent::new, GetCommissionPageFailEvent::new);
    }

    /* 优惠券 */

    @Override
    public void getCouponList(String userId, String userStatus, String couponKind) {
        // userStatus and couponKind are passed through as strings, unchanged.
        enqueue(mApi.getCouponList(userId, userStatus, couponKind), GetCouponListSuccessEvent::new,
                GetCouponListFailEvent::new);
    }

    @Override
    public void exchangeCoupon(String userId, String code) {
        // A successful exchange posts an empty event, so the coupon list must be fetched again to
        // show the new coupon.
        enqueue(mApi.exchangeCoupon(userId, code), data -> new ExchangeCouponSuccessEvent(), ExchangeCouponFailEvent::new);
    }
}
