/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime and turns each method call into a request: the relative path comes
 * from @GET or @POST, and the parameters come from the @Query or @Part annotations in declaration
 * order. Every method returns a Call typed with the model class the response body is converted
 * into, and nothing is sent until the caller runs execute() or enqueue(). A Call runs only once,
 * so clone() it to retry. Most endpoints are GETs carrying every value as a URL query parameter;
 * four are @Multipart POSTs sending form fields and JPEG parts. getSelected also adds a
 * Cache-Control: public, max-age=0 header, so any cached copy counts as stale at once.
 */
package com.elnetix.app.datasource.api;

import com.squareup.okhttp.RequestBody;
import com.elnetix.app.model.Action.ActionResponse;
import com.elnetix.app.model.base.BaseArrayResponse;
import com.elnetix.app.model.base.BaseResponse;
import com.elnetix.app.model.category.BrandListResponse;
import com.elnetix.app.model.category.CategoryResponse;
import com.elnetix.app.model.collect.BrandCollectListResponse;
import com.elnetix.app.model.collect.CreatCollectResponse;
import com.elnetix.app.model.collect.GoodsCollectListResponse;
import com.elnetix.app.model.collect.SubjectCollectResponse;
import com.elnetix.app.model.discountlist.DiscountListResponse;
import com.elnetix.app.model.goods.AdvGoodsListResponse;
import com.elnetix.app.model.goods.AdvGoodsResponse;
import com.elnetix.app.model.goods.GoodsDetailResponse;
import com.elnetix.app.model.goods.LastTopicResponse;
import com.elnetix.app.model.goodslist.BrandGoodsListResponse;
import com.elnetix.app.model.goodslist.CoverGoodsListResponse;
import com.elnetix.app.model.goodslist.DiscountGoodsListResponse;
import com.elnetix.app.model.goodslist.FixedSizeGoodsListResponse;
import com.elnetix.app.model.goodslist.GoodGoodsListResponse;
import com.elnetix.app.model.goodslist.GoodsListResponse;
import com.elnetix.app.model.goodslist.HotPartitionGoodsListResponse;
import com.elnetix.app.model.moresalelist.MoreSaleListResponse;
import com.elnetix.app.model.order.AddCartResponse;
import com.elnetix.app.model.order.CartListResponse;
import com.elnetix.app.model.order.CheckOrderResponse;
import com.elnetix.app.model.order.CommissionPageResponse;
import com.elnetix.app.model.order.CommitOrderResponse;
import com.elnetix.app.model.order.CouponListResponse;
import com.elnetix.app.model.order.GetCartResponse;
import com.elnetix.app.model.order.GetOrderListResponse;
import com.elnetix.app.model.order.LogisticsResponse;
import com.elnetix.app.model.order.OrderDetailResponse;
import com.elnetix.app.model.order.SyncCartResponse;
import com.elnetix.app.model.quickiconlist.QuickIconListResponse;
import com.elnetix.app.model.search.HotKeyWordResponse;
import com.elnetix.app.model.search.SearchBrandListResponse;
import com.elnetix.app.model.search.SearchGoodsListResponse;
import com.elnetix.app.model.selected.SelectedResponse;
import com.elnetix.app.model.subject.SubjectCommentResponse;
import com.elnetix.app.model.subject.SubjectDetailResponse;
import com.elnetix.app.model.subject.SubjectImageGoodsListResponse;
import com.elnetix.app.model.subject.SubjectsResponse;
import com.elnetix.app.model.tab1v1.NewSubjectResponse;
import com.elnetix.app.model.tab1v1list.NewTabListResponse;
import com.elnetix.app.model.topic.TopicCommentDetailResponse;
import com.elnetix.app.model.topic.TopicDetailResponse;
import com.elnetix.app.model.user.AddrListResponse;
import com.elnetix.app.model.user.GetNewestVersionResponse;
import com.elnetix.app.model.user.GetRemindNumResponse;
import com.elnetix.app.model.user.LoginResponse;
import com.elnetix.app.model.user.MessageAlertResponse;
import com.elnetix.app.model.user.RegisterResponse;
import com.elnetix.app.model.user.SaveUserResponse;
import com.elnetix.app.model.user.UpdateAddressResponse;
import com.elnetix.app.model.user.UpdateUserAvatarResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;

/**
 * Description:服务接口
 */
public interface XYApi {
    /**
     * Interface fields are implicitly public static final, so STATUS_OK (0) and STATUS_FAIL (1)
     * are compile-time constants referenced as XYApi.STATUS_OK without an instance; javac inlines
     * them into users, so changing a value needs those users recompiled.
     */
    int STATUS_OK = 0;
    int STATUS_FAIL = 1;
    /**
     * Being a String, this must be compared with equals(), not ==, against any message text read
     * from a response.
     */
    String MESSAGE_SUCCESS = "success";

    @GET("addCart")
    Call<AddCartResponse> addCart(
            @Query("user_id") String user_id,
            @Query("goods_id") String goods_id,
            @Query("goods_num") String goods_num,
            @Query("attr_color") String attr_color,
            @Query("attr_size") String attr_size,
            @Query("type") String type,
            @Query("fr") String fr
    );

    /**
     * url is a query value, so Retrofit percent-encodes it: a shared link containing ?, = or &
     * arrives as the single url value instead of splitting into extra parameters of this request.
     */
    @GET("addShareHistory")
    Call<BaseResponse.EmptyResponse> addShareHistory(
            @Query("uid") String uid,
            @Query("url") String url,
            @Query("id") String id
    );

    @Multipart
    @POST("addUserAddress")
    Call<UpdateAddressResponse> addUserAddress(
            @Part("user_id") RequestBody user_id,
            @Part("consignee") RequestBody consignee,
            @Part("mobile") RequestBody mobile,
            @Part("simple_address") RequestBody simple_address,
            @Part("address") RequestBody address,
            @Part("idcard_num") RequestBody idcard_num,
            @Part("idcard_front\"; filename=\"idcard_front.jpg\" ") RequestBody idcard_front,
            @Part("idcard_back\"; filename=\"idcard_back.jpg\" ") RequestBody idcard_back
    );

    /**
     * Only the annotation value names the query key: old_password goes out as pwd and new_password
     * as new_pwd, so renaming Java parameters changes nothing on the wire, while editing the
     * strings changes the request.
     */
    @GET("changePwd")
    Call<BaseArrayResponse.EmptyResponse> changePassword(
            @Query("user_id") String user_id,
            @Query("pwd") String old_password,
            @Query("new_pwd") String new_password
    );

    /**
     * Uses the same gids, freight_id and formula_str keys that commitOrder sends to
     * insertNewOrder, so one set of values can feed the check and then the commit.
     */
    @GET("checkNewOrder")
    Call<CheckOrderResponse> checkOrder(
            @Query("user_id") String user_id,
            @Query("gids") String gids,
            @Query("freight_id") String freight_id,
            @Query("formula_str") String formula_str
    );

    /**
     * This endpoint uses camelCase keys (topicReplyId, userId, adminId); copying user_id from the
     * cart or order calls would send a different key.
     */
    @GET("clickZan")
    Call<BaseResponse.EmptyResponse> clickZan(
            @Query("type") String type,
            @Query("topicReplyId") String topicReplyId,
            @Query("userId") String userId,
            @Query("adminId") String adminId
    );

    /**
     * Nine String values in this order; passing null for user_coupon_id or postscript sends no
     * such key at all rather than an empty one.
     */
    @GET("insertNewOrder")
    Call<CommitOrderResponse> commitOrder(
            @Query("user_id") String user_id,
            @Query("gids") String gids,
            @Query("pay_id") String pay_id,
            @Query("postscript") String postscript,
            @Query("user_coupon_id") String user_coupon_id,
            @Query("address_id") String address_id,
            @Query("formula_str") String formula_str,
            @Query("freight_id") String freight_id,
            @Query("version") String version
    );

    /**
     * The create call parses into its own CreatCollectResponse, while deleteCollect, updateCollect
     * and makeCollect all parse into BaseResponse.EmptyResponse.
     */
    @GET("createCollect")
    Call<CreatCollectResponse> createCollect(
            @Query("user_id") String user_id,
            @Query("group_name") String group_name
    );

    /**
     * The goods_id parameter goes out under the key gid, the same key updateCartCount uses.
     */
    @GET("delCart")
    Call<BaseResponse.EmptyResponse> delCart(
            @Query("user_id") String user_id,
            @Query("gid") String goods_id
    );

    @GET("deleteCollect")
    Call<BaseResponse.EmptyResponse> deleteCollect(
            @Query("user_id") String user_id,
            @Query("group_id") String group_id
    );

    @GET("deleteUserAddress")
    Call<BaseResponse.EmptyResponse> deleteUserAddress(
            @Query("user_id") String user_id,
            @Query("address_id") String address_id
    );

    /**
     * replyId is sent as id. content is free text, so Retrofit percent-encodes its spaces, line
     * breaks and non-ASCII characters into the URL.
     */
    @GET("eachReply")
    Call<BaseResponse.EmptyResponse> eachReplySubjectComment(
            @Query("id") String replyId,
            @Query("subjectId") String subjectId,
            @Query("adminId") String adminId,
            @Query("userId") String userId,
            @Query("content") String content,
            @Query("eachUserName") String eachUserName
    );

    /**
     * The method is called exchangeCoupon but requests the exchangeCode path, with the entered
     * value sent as code_id.
     */
    @GET("exchangeCode")
    Call<BaseResponse.EmptyResponse> exchangeCoupon(
            @Query("user_id") String user_id,
            @Query("code_id") String code_id
    );

    @GET("getAllBrandName")
    Call<BrandListResponse> getAllBrands(
            @Query("user_id") String user_id
    );

    /**
     * 获取开屏广告
     *
     * @return response
     */
    @GET("getBootAd")
    Call<ActionResponse> getBootAdvertising();

    /**
     * curPage and pageNum are ints, so they can never be skipped; Retrofit writes them with
     * String.valueOf, e.g. curPage 2 and pageNum 20 give ...&fr=x&curPage=2&pageNum=20 after the
     * String keys.
     */
    @GET("getBrandGoodsList")
    Call<BrandGoodsListResponse> getBrandGoodsList(
            @Query("brand_id") String brand_id,
            @Query("user_id") String user_id,
            @Query("fr") String fr,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    /**
     * brandId is sent as brand_id. This call, getSingleGoodsList and getCategoryGoodsList share
     * GoodsListResponse, so one model class parses all three lists.
     */
    @GET("getBigBrandSale")
    Call<GoodsListResponse> getBrandSaleGoodsList(
            @Query("cat_id") String cat_id,
            @Query("brand_id") String brandId,
            @Query("order_by") String order_by,
            @Query("fr") String fr,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getCart")
    Call<GetCartResponse> getCart(
            @Query("user_id") String user_id
    );

    @GET("getCategory")
    Call<CategoryResponse> getCategory(
            @Query("cate_id") String cate_id
    );

    /**
     * Twelve filters: a caller passing only cate_id and order_by, with the other Strings null,
     * sends just those two keys plus curPage and pageNum, which as ints are always present.
     */
    @GET("getCateGoods")
    Call<GoodsListResponse> getCategoryGoodsList(
            @Query("cate_id") String cate_id,
            @Query("brand_id") String brand_id,
            @Query("user_id") String user_id,
            @Query("channel_id") String channel_id,
            @Query("logistics_id") String logistics_id,
            @Query("cat_id") String cat_id,
            @Query("time_id") String time_id,
            @Query("order_by") String order_by,
            @Query("price_range") String price_range,
            @Query("fr") String fr,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    /**
     * 获取用户收藏商品列表
     *
     * @return response
     */
    @GET("getCollect")
    Call<GoodsCollectListResponse> getCollect(
            @Query("user_id") String user_id,
            @Query("show_content") int show_content,
            @Query("rec_type") int rec_type
    );

    /**
     * 获取品牌（商品）收藏列表
     */
    @GET("getCollectForAndroid")
    Call<BrandCollectListResponse> getCollectForAndroid(
            @Query("user_id") String user_id,
            @Query("show_content") int show_content,
            @Query("rec_type") int rec_type
    );

    /**
     * 获取专辑收藏列表接口
     */
    @GET("getCollectForAndroid")
    Call<SubjectCollectResponse> getCollectSubject(
            @Query("user_id") String user_id,
            @Query("show_content") int show_content,
            @Query("rec_type") int rec_type
    );

    /**
     * Paging uses a single page index with no size key, unlike the curPage/pageNum pairs
     * elsewhere; id is sent as topicReplyId.
     */
    @GET("commentDetail")
    Call<TopicCommentDetailResponse> getCommentDetail(
            @Query("topicReplyId") String id,
            @Query("adminId") String adminId,
            @Query("page") int page
    );

    @GET("getCommissionPage")
    Call<CommissionPageResponse> getCommissionPage(
            @Query("user_id") String user_id
    );

    /**
     * The path uses an underscore, unlike most others; user_status and coupon_kind are Strings, so
     * no value range is checked on the client.
     */
    @GET("get_coupons")
    Call<CouponListResponse> getCouponList(
            @Query("user_id") String user_id,
            @Query("user_status") String user_status,
            @Query("coupon_kind") String coupon_kind
    );

    /**
     * 获取集合商品列表
     *
     * @return response
     */
    @GET("getCoverGroods")
    Call<CoverGoodsListResponse> getCoverGoodsList(
            @Query("cover_id") String cove_id,
            @Query("user_id") String user_id,
            @Query("fr") String fr,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getDiscountGoods")
    Call<DiscountGoodsListResponse> getDiscountGoodsList(
            @Query("id") String id,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getDiscountList")
    Call<DiscountListResponse> getDiscountList(
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getMoreGoodGoods")
    Call<GoodGoodsListResponse> getGoodGoodsList(
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    /**
     * 获取商品详情
     *
     * @param goods_id
     * @param user_id
     * @param from
     * @return response
     */
    @GET("getGoods")
    Call<GoodsDetailResponse> getGoodsDetail(
            @Query("goods_id") String goods_id,
            @Query("user_id") String user_id,
            @Query("fr") String from
    );

    /**
     * No parameters, so the request is the bare relative path.
     */
    @GET("getHotKeyword")
    Call<HotKeyWordResponse> getHotKeyword();

    /**
     * The method name and the path differ; getGoodsForHim is what the server receives.
     */
    @GET("getGoodsForHim")
    Call<HotPartitionGoodsListResponse> getHotPartitionGoodsList(
            @Query("type") String type,
            @Query("cat_id") String cat_id,
            @Query("brand_id") String brand_id,
            @Query("order_by") String order_by,
            @Query("fr") String fr,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getLastTopicTitle")
    Call<LastTopicResponse> getLastTopicTitle(
            @Query("page") int page
    );

    /**
     * tag_id and user_id are both Strings, so swapping them at a call site compiles but sends each
     * value under the other key; user_id is appended last, after pageNum.
     */
    @GET("getListByTagid")
    Call<NewTabListResponse> getListByTagid(
            @Query("tag_id") String tag_id,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum,
            @Query("user_id") String user_id
    );

    @GET("getLogisticsList")
    Call<LogisticsResponse> getLogisticsList(
            @Query("user_id") String user_id,
            @Query("order_id") String order_id
    );

    /**
     * Shares FixedSizeGoodsListResponse with getSameGoodsList, and both send only goods_id.
     */
    @GET("getMatchGoods")
    Call<FixedSizeGoodsListResponse> getMatchGoodsList(
            @Query("goods_id") String goods_id
    );

    /**
     * The user_id parameter is sent as camelCase userId; page 1 and num 20 produce page=1&num=20.
     */
    @GET("getMessageAlert")
    Call<MessageAlertResponse> getMessageAlert(
            @Query("userId") String user_id,
            @Query("page") int page,
            @Query("num") int num
    );

    @GET("getMoreSalesList")
    Call<MoreSaleListResponse> getMoreSalesList(
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getNewestVersion")
    Call<GetNewestVersionResponse> getNewestVersion(
            @Query("type") String type
    );

    /**
     * The path is getOrderdetail with a lowercase d; paths are used exactly as written, so
     * changing the casing requests a different URL.
     */
    @GET("getOrderdetail")
    Call<OrderDetailResponse> getOrderDetail(
            @Query("user_id") String user_id,
            @Query("order_id") String order_id
    );

    /**
     * The method is getOrderList but the path is getNewOrderList; type is a String and is dropped
     * when null.
     */
    @GET("getNewOrderList")
    Call<GetOrderListResponse> getOrderList(
            @Query("user_id") String user_id,
            @Query("type") String type,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    /**
     * Takes the same cat_id, brand_id, order_by, fr and paging keys as getSingleGoodsList and
     * getHotPartitionGoodsList, preceded by id.
     */
    @GET("getPubAdvsGoods")
    Call<AdvGoodsResponse> getPubAdvGoods(
            @Query("id") String id,
            @Query("cat_id") String cat_id,
            @Query("brand_id") String brand_id,
            @Query("order_by") String order_by,
            @Query("fr") String fr,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    /**
     * 获取推广商品列表
     *
     * @param type
     */
    @GET("getPub")
    Call<AdvGoodsListResponse> getPubAdvGoodsList(
            @Query("type") String type,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getQuickIconList")
    Call<QuickIconListResponse> getQuickIconList(
            @Query("location") String location,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getRemindNum")
    Call<GetRemindNumResponse> getRemindNum(
            @Query("adminId") String adminId
    );

    @GET("getSameGoods")
    Call<FixedSizeGoodsListResponse> getSameGoodsList(
            @Query("goods_id") String goods_id
    );

    /**
     * 获取发现
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("getTab2V1")
    Call<SelectedResponse> getSelected(
            @Query("user_id") String user_id,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    @GET("getSingleList")
    Call<GoodsListResponse> getSingleGoodsList(
            @Query("cat_id") String cat_id,
            @Query("brand_id") String brand_id,
            @Query("order_by") String order_by,
            @Query("fr") String fr,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    /**
     * The path getUserSubject differs from the method name; page and num are ints and always sent.
     */
    @GET("getUserSubject")
    Call<SubjectCommentResponse> getSubjectComment(
            @Query("subjectId") String subjectId,
            @Query("adminId") String adminId,
            @Query("page") int page,
            @Query("num") int num
    );

    @GET("getSubjectDetail")
    Call<SubjectDetailResponse> getSubjectDetail(
            @Query("id") String id,
            @Query("user_id") String user_id,
            @Query("fr") String fr
    );

    /**
     * ids is one String that Retrofit does not split, so several ids must already be joined into a
     * single value by the caller.
     */
    @GET("getSubjectImgGoods")
    Call<SubjectImageGoodsListResponse> getSubjectImageGoodsList(
            @Query("ids") String ids,
            @Query("subject_id") String subject_id
    );

    @GET("getSubjectList")
    Call<SubjectsResponse> getSubjects(
            @Query("type") String type,
            @Query("cat_id") String cat_id,
            @Query("fr") String fr,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum,
            @Query("user_id") String user_id
    );

    /**
     * Paging comes before user_id here, so at call sites the two ints come first, unlike
     * getBrandGoodsList.
     */
    @GET("getTab1V1")
    Call<NewSubjectResponse> getTab1V1(
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum,
            @Query("user_id") String user_id
    );

    /**
     * topicId and adminId are Strings and page an int, so a null topicId drops that key while page
     * is always sent.
     */
    @GET("topicDetail")
    Call<TopicDetailResponse> getTopicDetail(
            @Query("topicId") String topicId,
            @Query("adminId") String adminId,
            @Query("page") int page
    );

    @GET("getUserAddress")
    Call<AddrListResponse> getUserAddress(
            @Query("user_id") String user_id
    );

    @GET("login")
    Call<LoginResponse> login(
            @Query("email") String email,
            @Query("pwd") String pwd
    );

    /**
     * rec_type and attention are ints, so they are always sent; group_id and android_version are
     * Strings and drop out of the URL when null.
     */
    @GET("makeCollect")
    Call<BaseResponse.EmptyResponse> makeCollect(
            @Query("user_id") String user_id,
            @Query("goods_id") String goods_id,
            @Query("rec_type") int rec_type,
            @Query("group_id") String group_id,
            @Query("attention") int attention,
            @Query("android_version") String android_version
    );

    /**
     * Nine image slots, img1 to img9, each named with its own filename so it is sent as a file. A
     * null RequestBody is skipped, so posting three pictures means passing bodies for img1 to img3
     * and null for the rest; the body then holds three text parts and three file parts.
     */
    @Multipart
    @POST("pushComment")
    Call<BaseResponse.EmptyResponse> pushComment(
            @Part("topicId") RequestBody topicId,
            @Part("adminId") RequestBody adminId,
            @Part("content") RequestBody content,
            @Part("img1\"; filename=\"img1.jpg\" ") RequestBody img1,
            @Part("img2\"; filename=\"img2.jpg\" ") RequestBody img2,
            @Part("img3\"; filename=\"img3.jpg\" ") RequestBody img3,
            @Part("img4\"; filename=\"img4.jpg\" ") RequestBody img4,
            @Part("img5\"; filename=\"img5.jpg\" ") RequestBody img5,
            @Part("img6\"; filename=\"img6.jpg\" ") RequestBody img6,
            @Part("img7\"; filename=\"img7.jpg\" ") RequestBody img7,
            @Part("img8\"; filename=\"img8.jpg\" ") RequestBody img8,
            @Part("img9\"; filename=\"img9.jpg\" ") RequestBody img9
    );

    /**
     * The method is pushFirstComment but the path is getClickSend, sent as a GET with the comment
     * text in the query.
     */
    @GET("getClickSend")
    Call<BaseResponse.EmptyResponse> pushFirstComment(
            @Query("topicReplyId") String topicReplyId,
            @Query("userId") String userId,
            @Query("adminId") String adminId,
            @Query("content") String content
    );

    /**
     * replyId is sent as id, and the replUserName key is spelled exactly as written; the path
     * getUserName differs from the method name.
     */
    @GET("getUserName")
    Call<BaseResponse.EmptyResponse> pushSecondComment(
            @Query("id") String replyId,
            @Query("topicReplyId") String topicReplyId,
            @Query("userId") String userId,
            @Query("adminId") String adminId,
            @Query("replUserName") String replUserName,
            @Query("content") String content
    );

    @GET("putSubject")
    Call<BaseResponse.EmptyResponse> putSubjectComment(
            @Query("subjectId") String subjectId,
            @Query("userId") String userId,
            @Query("content") String content
    );

    /**
     * type is an int and always sent; the other four are Strings and are skipped when null.
     */
    @GET("register")
    Call<RegisterResponse> register(
            @Query("email") String email,
            @Query("pwd") String pwd,
            @Query("name") String name,
            @Query("code") String code,
            @Query("type") int type
    );

    /**
     * Both new_password and repeat_new_password are sent as given; no equality check happens in
     * this interface.
     */
    @GET("resetPwdByCode")
    Call<BaseResponse.EmptyResponse> resetPassword(
            @Query("phone") String phone,
            @Query("code") String code,
            @Query("new_pwd") String new_password,
            @Query("repeat_new_pwd") String repeat_new_password
    );

    /**
     * The user id is sent under uid, as in addShareHistory, not user_id.
     */
    @GET("saveUserInfo")
    Call<SaveUserResponse> saveUserInfo(
            @Query("uid") String uid,
            @Query("email") String email,
            @Query("nickname") String nickname,
            @Query("birthday") String birthday,
            @Query("phone") String phone
    );

    @GET("searchBrand")
    Call<SearchBrandListResponse> searchBrand(
            @Query("keyword") String keyword,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum
    );

    /**
     * type is an int and always present; tagId is sent as tag_id and appended last, after pageNum.
     */
    @GET("searchForFindView")
    Call<SearchGoodsListResponse> searchForFindView(
            @Query("keyword") String keyword,
            @Query("type") int type,
            @Query("order_by") String order_by,
            @Query("cat_id") String cat_id,
            @Query("brand_id") String brand_id,
            @Query("curPage") int curPage,
            @Query("pageNum") int pageNum,
            @Query("tag_id") String tagId
    );

    /**
     * androidChannel is sent as android_channel; null Strings such as jpush_id are omitted from
     * the URL.
     */
    @GET("addUserDevice")
    Call<BaseResponse.EmptyResponse> sendDeviceInfo(
            @Query("user_id") String user_id,//用户id
            @Query("device_type") String device_type,//设备类型
            @Query("device_token") String device_token,
            @Query("device_name") String device_name,//设备名称
            @Query("system_version") String system_version,//操作系统版本
            @Query("jpush_id") String jpush_id,
            @Query("android_channel") String androidChannel
    );

    /**
     * tpl_id is an int, so it is always sent; the reply uses the BaseArrayResponse envelope.
     */
    @GET("sendTelCode")
    Call<BaseArrayResponse.EmptyResponse> sendTelCode(
            @Query("mobile") String mobile,
            @Query("tpl_id") int tpl_id
    );

    @GET("synCart")
    Call<SyncCartResponse> syncCart(
            @Query("user_id") String user_id
    );

    /**
     * number is sent as given; the reply parses into CartListResponse, while delCart parses into
     * BaseResponse.EmptyResponse.
     */
    @GET("clickAddSub")
    Call<CartListResponse> updateCartCount(
            @Query("user_id") String user_id,
            @Query("gid") String gid,
            @Query("number") int number
    );

    @GET("updateCollect")
    Call<BaseResponse.EmptyResponse> updateCollect(
            @Query("user_id") String user_id,
            @Query("group_id") String group_id,
            @Query("group_name") String group_name
    );

    /**
     * changePassword, sendTelCode and this call parse into BaseArrayResponse.EmptyResponse, unlike
     * the BaseResponse.EmptyResponse used elsewhere; switching the two types changes how the body
     * is parsed.
     */
    @GET("updateOrder")
    Call<BaseArrayResponse.EmptyResponse> updateOrder(
            @Query("user_id") String user_id,
            @Query("order_id") String order_id,
            @Query("order_status") int order_status
    );

    /**
     * The avatar goes as a part named file with filename uploadAvatar.jpg; that name only appears
     * in the header, so the RequestBody's own media type sets the part's Content-Type.
     */
    @Multipart
    @POST("updateUserhead")
    Call<UpdateUserAvatarResponse> updateUesrAvatar(
            @Part("user_id") RequestBody user_id,// => 用户id
            @Part("file\"; filename=\"uploadAvatar.jpg\" ") RequestBody uploadAvatar// => 头像
    );

    /**
     * The same fields as addUserAddress, plus address_id first and is_default last, all as
     * RequestBody parts; passing null for the two ID card images leaves those parts out of the
     * body.
     */
    @Multipart
    @POST("updateUserAddress")
    Call<UpdateAddressResponse> updateUserAddress(
            @Part("address_id") RequestBody address_id,// => 地址id
            @Part("user_id") RequestBody user_id,// => 用户id
            @Part("consignee") RequestBody consignee,// => 收货人
            @Part("mobile") RequestBody mobile,// => 电话号码
            @Part("simple_address") RequestBody simple_address,// => 省/市/区
            @Part("address") RequestBody address,// => 详细地址
            @Part("idcard_num") RequestBody idcard_num,// => 身份证号码
            @Part("idcard_front\"; filename=\"idcard_front.jpg\"") RequestBody idcard_front,// => 身份证图片
            @Part("idcard_back\"; filename=\"idcard_back.jpg\"") RequestBody idcard_back,
            @Part("is_default") RequestBody is_default
    );
}
