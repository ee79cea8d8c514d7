package com.elnetix.app.datasource;

/**
 * Every method returns void, so a call only starts a request and no result comes back through the
 * return value. Implementations decide how the outcome reaches the caller.
 */
public interface DataSource {

    /**********************************
     * 主页
     *************************************/

    /**
     * 获取首页的页签
     *
     * @param userId
     */
    public void getQuickIconList(String userId, int t1, int t2);

    /**
     * 首页热门搜索关键字
     */
    public void getHotKeyword();

    /**
     * 获取开机广告
     */
    public void getBootAdvertising();

    /**
     * 获取首页优惠促销列表
     */
    public void getDiscountList(int t1, int t2);

    /**
     * Takes a single int, unlike the neighbouring list calls that take a pair of ints.
     */
    public void getLastTopicTitle(int i);//获取上一期的top主题组

    /**
     * userId comes last here but first in getQuickIconList. Both take t1 and t2 as ints, so mixing
     * up the order still compiles.
     */
    public void getTab1V1(int t1, int t2, String userId);

    /**
     * Paging here is the page and pageSize pair, not the t1 and t2 pair used above.
     */
    public void getMessageAlert(String userId, int page, int pageSize);

    /*****************
     * 购物车
     ************************/

    /**
     * 获取购物车商品数量
     *
     * @param userId
     */
    public void getCart(String userId);

    /*****************
     * 我
     ************************/

    /**
     * 注册
     *
     * @param mobile
     * @param password
     * @param nickname
     */
    public void registerWithMobile(String mobile, String password, String code,
                                   String nickname);

    /**
     * 修改密码
     */
    public void changePassword(String userId, String oldPassword, String newPassword);

    /**
     * 更新头像
     *
     * @param avatarUrl
     * @param userId
     */
    public void updateUesrAvatar(String userId, String avatarUrl);

    /**
     * 获取未读消息数
     */
    public void getRemindNum(String userId);


    /***************
     * 分类
     ********************/
    /**
     * 获取分类列表
     */
    public void getCategories(String userId);

    /**
     * 根据分类获取商品列表
     *
     * @param id，
     * @param page
     * @param type
     * @param sort
     * @param brandId
     */
    public void getCategoryGoodsList(String userId, String short_subject, String id, String brandId, String type, String sort, String size,
                                     String color, String material, String keyword, int page, int pageSize);

    /**
     * 获取品牌搜索列表
     * @param sub_subject
     * @param page
     * @param pageSize
     */
    public void searchBrand(String sub_subject, int page,  int pageSize);

    /**
     * 获取所有品牌
     */
    public void getAllBrands(String userId);

    public void getSameGoodsList(String goodsId);

    public void getTopicDetail(String userId,String topic_id,int page);

    /*************
     * 商品
     *****************/
    /**
     * 获取商品详情
     *
     * @param userId
     * @param goodsId
     */
    public void getGoodsDetail(String goodsId, String userId, String floor);

    /**
     * 获取主题详情
     *
     * @param userId
     * @param push_id
     * @param subject_id
     */
    public void getSubjectDetail(String userId, String push_id, String subject_id);


    /**
     * 加入购物车
     *
     * @param userId
     * @param goodsId
     * @param goodsAttr
     * @param goodsNumber
     */
    public void addCart(String userId, String goodsId, String goodsAttr, String goodsNumber, String price,
                        String shopId, String prepay);

    /**
     * 同步购物车数量
     *
     * @param userId
     * @param cartId
     * @param number
     */
    public void updateCartCount(String userId, String cartId, int number);

    /**
     * 删除购物车商品
     *
     * @param userId
     * @param cartId
     */
    public void delCart(String userId, String cartId);

    /**
     * The paging values are Strings here, while most other list calls take ints. comment_id comes
     * before reply_id, and pushSecondComment uses the same order.
     */
    public void eachReplySubjectComment(String userId,
                                        String short_subject, String comment_id, String reply_id, String
                                                page_index, String page_size);

    /**
     * The first four parameters match eachReplySubjectComment, so a reply can reuse that call's
     * identifiers unchanged.
     */
    public void pushSecondComment(String userId,
                                  String short_subject, String comment_id, String reply_id, String content, String images);

    /**
     * 发布主题下的某个评论的点赞与取消
     *
     * @param userId
     * @param comment_id
     */
    public void clickZan(String userId, String short_subject, String comment_id, String is_like);

    /**
     * 关注某个商品或主题的sku
     *
     * @param userId
     * @param type
     * @param referId 商品或主题id
     */
    public void makeCollect(String userId, String type, int referId, String category, int categoryId, String sub_category);

    /**
     * 取消收藏的某个商品或主题
     *
     * @param userId
     * @param collectionIds
     */
    public void deleteCollect(String userId, String collectionIds);


    /**************
     * 促销管理
     **********************/

    /**
     * 促销列表
     *
     * @param page
     * @param pageSize
     */
    public void getPubAdvGoodsList(String user_id, int page, int pageSize);

    /**
     * 获取每个活动的商品数据
     */
    public void getPubAdvGoods(String userId, String advId, String categoryId, String brandId, String minPrice,
                               int page, int pageSize);


    /**************
     * 内容搜索
     **********************/

    /**
     * 获取品牌下的所有上新
     *
     * @param id
     * @param brandId
     * @param type
     * @param page
     * @param pageSize
     */
    public void getBrandGoodsList(String id, String brandId, String type, int page, int pageSize);

    /**
     * 获取品牌的销售商品
     *
     * @param userId
     * @param id
     * @param brandId
     * @param type
     * @param page
     * @param pageSize
     */
    public void getBrandSaleGoodsList(String userId, String id, String brandId, String type, int page, int pageSize);

    public void getSelected(String userId, int t1, int t2);

    public void getMatchGoodsList(String userId);

    /*********
     * topic/comment
     ********************/
    public void pushComment(String userId, String topic_id, String comment_id, String reply_id, String comment, String images, String
            latitude, String longitude, String address, String city, String floor, String type);

    /**
     * Identifies the thread by topic_id, whereas getSubjectComment and putSubjectComment use
     * short_subject.
     */
    public void pushFirstComment(String userId, String topic_id
            , String comment, String images);

    /**
     * 获取话题列表
     *
     * @param userId
     * @param short_subject
     * @param page
     * @param pageSize
     */
    public void getSubjectComment(String userId, String short_subject, int page, int pageSize);

    /**
     * Takes only a page number with no page size, like getTopicDetail.
     */
    public void getCommentDetail(String userId, String topic_id, int page);

    /*
     * 发布主题的评论
     * @param userId
     */
    public void putSubjectComment(String userId, String short_subject, String comment);

    /***************
     * 地址管理
     ********************/
    public void getUserAddress(String userID);

    /**
     * Same field order as addUserAddress, plus addressId after userId and a trailing type. All
     * fields are Strings, so swapping two of them, such as province and city, compiles without
     * warning.
     */
    public void updateUserAddress(String userId, String addressId, String consignee, String province,
                                  String city, String district, String address, String zipCode, String telPhone,
                                  String type);

    /**
     * Has no addressId, and all fields are Strings, so a shifted argument still compiles.
     */
    public void addUserAddress(String userId, String consignee, String province,
                               String city, String district, String address, String zipCode, String telPhone);

    public void deleteUserAddress(String userID, String addressId);


    /*****************
     * 收藏
     ************************/
    public void createCollect(String userId, String goodsId);

    /**
     * getCollect, getCollectForAndroid and getCollectSubject share one signature, so a call sent
     * to the wrong one still compiles.
     */
    public void getCollect(String userId, int t1, int t2);

    public void getCollectForAndroid(String userId, int t1, int t2);

    public void getCollectSubject(String userId, int t1, int t2);

    /**
     * 更新收藏
     */
    public void updateCollect(String userId, String collectId, String status);

    /****************
     * 订单
     *********************/

    /**
     * 获取订单列表
     *
     * @param userId
     * @param status
     * @param page
     * @param pageSize
     */
    public void getOrderList(String userId, String status, int page, int pageSize);

    /**
     * 获取订单详情
     *
     * @param userId
     * @param orderId
     */
    public void getOrderDetail(String userId, String orderId);

    public void getLogisticsList(String userId, String orderId);

    /**
     * 提交订单
     *
     * @param userId
     * @param addressId
     * @param cartIds
     * @param payId
     * @param bonusId
     * @param invoiceType
     * @param invoicePayee
     * @param message
     */
    public void commitOrder(String userId, String addressId, String cartIds,
                            String payId, String bonusId, String invoiceType, String invoicePayee, String message);


    /**
     * 更新订单状态
     *
     * @param userId
     * @param orderId
     * @param orderStatus
     */
    public void updateOrder(String userId, String orderId, int orderStatus);


    /**************
     * 优惠券
     ****************/

    /**
     * 获取优惠券
     *
     * @param userId
     */
    public void getCouponList(String userId, String bonus_sn, String pwd);

    /**
     * 兑换优惠券
     *
     * @param userId
     * @param couponCode
     */
    public void exchangeCoupon(String userId, String couponCode);


    /**************
     * List 部分
     ****************/


    //获取尤物榜商品
    public void getGoodGoodsList(int page, int pageSize);

    //获取热销榜商品
    public void getMoreSalesList(int page, int pageSize);

    //获取版本信息
    public void getNewestVersion(String subjectname);

    public void addShareHistory(String userId, String platform, String topic);

    // 获取折扣商品列表
    public void getDiscountGoods(String userId, int page, int pageSize);

    //获取收藏主题下的单品列表
    public void getSubjectImageGoodsList(String userId, String subjectId);

    /**
     * option and brandId are both Strings and sit next to each other, so their order matters.
     */
    public void getSingleGoodsList(String userId, String subjectId, String option, String brandId, int page, int
            pageSize);

    public void getCommissionPage(String userId);

    public void getCoverGoodsList(String userId, String cover_id, String cover_sn, int page, int pageSize);

    public void getHotPartitionGoodsList(String userId, String partition, String subjectId, String keyword, String type,
                                         int page, int pageSize);

    /**
     * The push id comes first and the user id second.
     */
    public void sendDeviceInfo(String jpush_id, String user_id, String device_id);

    /**
     * Both arguments are Strings, so swapping them compiles.
     */
    public void login(String username, String password);

    /**
     * The scene values defined in APIConstants are 1 for registration and 2 for password reset.
     */
    public void sendTelCode(String mobile, int scene);

    /**
     * Takes both password and confirmPassword, and nothing here compares them.
     */
    public void resetPassword(String mobile, String code, String password, String confirmPassword);

    public void checkOrder(String userId, String origin, String user_status, String rand);

    public void syncCart(String userId);

    public void getListByTagid(String userId, int page, int pageSize, String tagId);

    public void saveUserInfo(String userId, String nickname, String gender, String birthday, String email);

    /**
     * t1 and t2 sit between indexname and keyword, not at the end as in the other list calls.
     */
    public void getSubjects(String userid, String id, String indexname, int t1, int t2, String keyword);

    /**
     * Only searchtype, page and pageSize are ints; the String filters tsize, tcolor, keyword and
     * indexName keep this order.
     */
    public void searchForFindView(String userId, int searchtype, String tsize, String tcolor, String keyword,
                                  int page, int pageSize, String indexName);

}
