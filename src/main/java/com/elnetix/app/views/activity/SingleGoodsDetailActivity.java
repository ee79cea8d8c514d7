/*
 * Shows one product's detail page and lets the user pick color, size and quantity, add the product
 * to the cart, buy it at once, save it into a favorites group, share it or open a customer chat.
 * onCreate binds views and builds the adapters, and onResume asks GoodsDetailPresenter for the
 * product once. The presenter answers through the GoodsDetailView callbacks: showGoodsDetail fills
 * the page and calls initView to build the bottom purchase panel (mBagLayout). Purchase buttons
 * first open that panel and act on a second press; the Handler, reached through initBottom, closes
 * it again. The cart count and the unread-message flag are read and written through Hawk, and new
 * chat messages arrive as an EventBus event.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.orhanobut.hawk.Hawk;
import com.viewpagerindicator.LinePageIndicator;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.chat.ChatUserManager;
import com.elnetix.app.chat.activity.ChatActivity;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.datasource.events.goodsdetail.EaseChatNewMessage;
import com.elnetix.app.model.collect.CollectGoods;
import com.elnetix.app.model.collect.CreatCollect;
import com.elnetix.app.model.goods.Color;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.goods.Image;
import com.elnetix.app.model.goods.NewSize;
import com.elnetix.app.model.goods.Size;
import com.elnetix.app.model.order.AddCartWrapper;
import com.elnetix.app.model.order.FightAloneBean;
import com.elnetix.app.model.selected.Banner;
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.mvp.presenters.GoodsDetailPresenter;
import com.elnetix.app.mvp.views.GoodsDetailView;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.adapter.ProductListAdapter;
import com.elnetix.app.views.adapter.ScrollBannderSingleGoodsAdappter;
import com.elnetix.app.views.adapter.SingleGoodsMoreColorAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.FlowRadioGroup;
import com.elnetix.app.widgets.LoadingDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class SingleGoodsDetailActivity extends BaseActivity implements GoodsDetailView,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Fields bound by id through ButterKnife.inject in onCreate; they are null before that call.
     */
    @InjectView(R.id.more_color)
    ImageView moreColor;
    @InjectView(R.id.more_color_ll)
    RelativeLayout moreColorLl;
    /**
     * Horizontal list of the same product in other colors, filled in showGoodsDetail only when
     * such goods exist.
     */
    @InjectView(R.id.more_color_list)
    SuperRecyclerView moreColorList;
    /**
     * Block holding up to three channel description rows (descFirst to descThird, with separator
     * lines between them), shown only when the product has channel descriptions.
     */
    @InjectView(R.id.logistics_tap)
    RelativeLayout logisticsTap;
    @InjectView(R.id.desc_first)
    TextView descFirst;
    @InjectView(R.id.first_line)
    View firstLine;
    @InjectView(R.id.second_ll)
    LinearLayout secondLl;
    @InjectView(R.id.desc_second)
    TextView descSecond;
    @InjectView(R.id.second_line)
    View secondLine;
    @InjectView(R.id.desc_third)
    TextView descThird;
    @InjectView(R.id.third_ll)
    LinearLayout thirdLl;
    @InjectView(R.id.vip_price)
    TextView vipPrice;
    @InjectView(R.id.vip_instructions_btn)
    ImageView vipInstructionsBtn;
    /**
     * VIP row with the member level and price, shown by showGoodsDetail only when a VIP price
     * other than empty or "0" exists.
     */
    @InjectView(R.id.vip_rl)
    RelativeLayout vipRl;
    @InjectView(R.id.vip_name)
    TextView vipName;
    @InjectView(R.id.vip_wuliu)
    View vipWuLine;
    /**
     * Tracks whether moreColorLl was opened by the more-color button; onMoreColorClick flips it on
     * each press. It starts false even when openColor has already shown the list, so in that case
     * the first press leaves the list visible and the second press hides it.
     */
    private boolean isShowMoreColorLl = false;

    /**
     * 商品Id
     */
    public static final String TAG_GOODS_ID = "goodId";

    /**
     * Intent extra whose value is passed unchanged to the presenter's detail, cart and buy
     * requests.
     */
    public static final String TAG_FR = "fr";

    /**
     * Cart item count shown beside the bag icon; it is loaded from and saved to Hawk under
     * mBagCount and replaced by the server's count after a successful add.
     */
    public int Bag_Count = 0;
    /**
     * Favorites group the user picked last in the popup; onSaveClick passes it when un-saving the
     * product.
     */
    public String mGroupId;

    /**
     * Values for the attention argument of addOrMoveCollect: 0 is passed when the product is
     * un-saved, 1 when it is saved into a group.
     */
    public static final int MOVE_COLLECT = 0;
    public static final int ADD_COLLECT = 1;

    /**
     * Intent extra; when true, showGoodsDetail opens the other-colors list without a press on
     * moreColor, provided other colors exist.
     */
    public static final String TAG_OPEN_MORE_COLOR = "openMoreColor";
    private boolean openColor = false;

    /**
     * Touching this view closes the purchase panel through initBottom; its listener consumes every
     * touch.
     */
    @InjectView(R.id.layout)
    View mLayout;
    /**
     * The mBag fields and the size compare row belong to the purchase panel; initView fills them
     * and onCheckedChanged updates them.
     */
    @InjectView(R.id.goods_title_tv)
    TextView mBagTitle;
    @InjectView(R.id.goods_price_tv)
    TextView mBagPrice;
    @InjectView(R.id.goods_line_price_tv)
    TextView mBagLinePrice;
    @InjectView(R.id.size_compare_layout)
    LinearLayout mSizeCompareLayout;
    @InjectView(R.id.left_size_tv)
    TextView mSizeLeft;
    @InjectView(R.id.size_center_tv)
    TextView mSizeCenter;
    @InjectView(R.id.size_right_tv)
    TextView mSizeRight;

    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.bag)
    ImageView mRightBtn;
    @InjectView(R.id.server)
    ImageView mServer;
    /**
     * Cart count text next to the bag icon (mRightBtn); onResume clears it when no positive count
     * is found.
     */
    @InjectView(R.id.bag_count_tv)
    TextView mRightTxt;
    @InjectView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Page indicator whose line width showGoodsDetail sets from the number of images and which it
     * hides for a single image.
     */
    @InjectView(R.id.indicator)
    LinePageIndicator mIndicator;
    @InjectView(R.id.single_goods_title_tv)
    TextView mSingleGoodsTitle;
    @InjectView(R.id.single_goods_price_tv)
    TextView mPrice;
    @InjectView(R.id.single_line_price_tv)
    TextView mLinePrice;
    @InjectView(R.id.goods_id_tv)
    TextView mGoodsId;
    /**
     * 优惠
     */
    @InjectView(R.id.discount_tv)
    TextView mDiscount;

    @InjectView(R.id.goods_description_tv)
    TextView mGoodsDescription;

    /**
     * 品牌描述
     */
    @InjectView(R.id.brand_detail_layout)
    RelativeLayout mBrandDetail;
    @InjectView(R.id.brand_img)
    SimpleDraweeView mBrandImageView;
    @InjectView(R.id.brand_description_tv)
    TextView mBrandDescription;
    @InjectView(R.id.item_warehouse_title)
    TextView mWareHouse;
    @InjectView(R.id.warehouse_description_tv)
    TextView mWareHouseDescription;

    @InjectView(R.id.similar_goods_list)
    RecyclerView mSimilarRecyclerView;
    @InjectView(R.id.similar_layout)
    RelativeLayout mSimilarLayout;
    @InjectView(R.id.relevant_goods_list)
    RecyclerView mRelevantRecyclerView;
    @InjectView(R.id.match_layout)
    RelativeLayout mMatchLayout;

    /**
     * 包的布局
     */
    @InjectView(R.id.bag_layout)
    View mBagLayout;

    @InjectView(R.id.color_flow_rg)
    FlowRadioGroup mColorRadioGroup;
    @InjectView(R.id.size_flow_rg)
    FlowRadioGroup mSizeRadioGroup;
    @InjectView(R.id.single_goods_img)
    SimpleDraweeView mGoodsImage;
    @InjectView(R.id.count_tv)
    TextView mCount;

    @InjectView(R.id.add_shpping_bag_btn)
    Button mAddShoppingBagBtn;

    @InjectView(R.id.save_img)
    ImageView mSaveImage;
    /**
     * 提示消息
     */
    @InjectView(R.id.tv_no_sale)
    TextView mNoSale;

    /**
     * 选择颜色和尺码Layout
     */
    @InjectView(R.id.choice_layout)
    LinearLayout mChoiceLaout;

    @InjectView(R.id.ll_buy)
    LinearLayout mLayoutBuy;

    @InjectView(R.id.new_to)
    ImageView newTo;

    /**
     * Created while the activity is constructed, so it runs on the main thread. Message 0, sent by
     * initBottom, restores the add-to-bag button, bag icon and count that onImmediatelyPayClick
     * hides, and then closes the purchase panel.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mAddShoppingBagBtn.setVisibility(View.VISIBLE);
                mRightBtn.setVisibility(View.VISIBLE);
                mRightTxt.setVisibility(View.VISIBLE);
                // INVISIBLE, not GONE, is the closed state; onKeyDown tests for INVISIBLE to
                // decide whether Back closes the panel or the page.
                if (mBagLayout.getVisibility() == View.VISIBLE) {
                    mBagLayout.setVisibility(View.INVISIBLE);
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Favorites popup, created anew by each showPopwindow call; mLl is its list container, which
     * showCollect and createFavorite append rows to.
     */
    private PopupWindow window;
    private LinearLayout mLl;
    /**
     * Text of the currently checked size and color radio buttons. Each is set to the first entry
     * when the groups are built and is sent with cart and buy requests.
     */
    private String size;
    private String color;
    /**
     * Quantity to add or buy, kept between 1 and the lower of the goods stock and the channel
     * limit by onPluseClick and onAddClick.
     */
    private int add_count = 1;

    private GoodsDetailPresenter mPesenter;
    private ProductListAdapter adapter;
    private ProductListAdapter matchAdapter;

    /**
     * 0 when the product is not in favorites, 1 when it is. initView sets it from getIsCollect,
     * and the popup rows and onSaveClick change it.
     */
    private int collectType;

    /**
     * 商品Id
     */
    private String goodsId;
    private ScrollBannderSingleGoodsAdappter mScrollBannerAdappter;
    private LoadingDialog mLoadingDialog;

    /**
     * True while the chat icon shows the unread-message image. It keeps onResume and new-message
     * events from setting the image twice, and onServerClick clears it.
     */
    private boolean hasNotShowMsg = false;

    private GoodsDetail goodsDetail;

    private String fr;
    /**
     * Group id returned for the last favorites group created. It is static, so every instance of
     * this activity shares it and it outlives the instance that set it.
     */
    private static String mCreateGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the window instead of resizing it when the soft keyboard opens, as it does for the
        // favorites name field in the popup.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_single_goods_detai_newl);
        // Must follow setContentView, because the injector looks up every view in the layout just
        // set.
        ButterKnife.inject(this);

        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                initBottom();
                // Returning true consumes the touch, so the view gets no further touch handling.
                return true;
            }
        });

        mRightTxt.setVisibility(View.VISIBLE);
        mRightTxt.getPaint().setFakeBoldText(true);

        mPesenter = new GoodsDetailPresenter();

        goodsId = getIntent().getStringExtra(TAG_GOODS_ID);
        fr = getIntent().getStringExtra(TAG_FR);
        // The three extras are read once here; goodsId and fr feed every presenter request.
        openColor = getIntent().getBooleanExtra(TAG_OPEN_MORE_COLOR, false);

        mScrollBannerAdappter = new ScrollBannderSingleGoodsAdappter(this);

        mViewPager.setAdapter(mScrollBannerAdappter);
        mIndicator.setViewPager(mViewPager);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Similar goods and matching goods get separate horizontal lists, each with its own
        // adapter and LayoutManager, since one LayoutManager cannot be attached to two
        // RecyclerViews.
        adapter = new ProductListAdapter(this, false);
        mSimilarRecyclerView.setLayoutManager(manager);
        mSimilarRecyclerView.setAdapter(adapter);

        LinearLayoutManager matchManager = new LinearLayoutManager(this);
        matchManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        matchAdapter = new ProductListAdapter(this, false);
        mRelevantRecyclerView.setLayoutManager(matchManager);
        mRelevantRecyclerView.setAdapter(matchAdapter);

        // Attached last so that callbacks can only arrive after the views and adapters exist; the
        // detail request itself is made in onResume.
        mPesenter.attachView(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the first-visit hint over the page until cancelNewTo stores false under the Hawk key
     * newToSingle; a missing key counts as true.
     */
    public void checkNewHere() {

        boolean newToSingle = Hawk.get("newToSingle", true);
        if (newToSingle) {
            newTo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.new_to)
    public void cancelNewTo() {
        newTo.setVisibility(View.GONE);
        Hawk.put("newToSingle", false);
    }

    /**
     * Converts dp to pixels using the screen density and adds 0.5 before truncating, so half
     * values round up: 17 dp at density 1.5 is 25.5, plus 0.5 gives 26.
     */
    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Fills the purchase panel from the loaded detail: title, price, struck-through former price,
     * image, quantity, color and size buttons, favorite state and the sold-out view. Called from
     * showGoodsDetail after goodsDetail is stored.
     */
    private void initView(GoodsDetail goodsDetail) {

        mBagTitle.setText(goodsDetail.getGoodsName());

        // The panel price comes from the first NewSize only when its real price, truncated to an
        // int, is above zero. A real price of 0.5 truncates to 0, so the goods price is shown
        // instead. A non-numeric real price makes Double.valueOf throw NumberFormatException.
        if (goodsDetail.getNewSizes() != null && goodsDetail.getNewSizes().size() > 0 &&
                (int) Double.valueOf(goodsDetail.getNewSizes().get(0).getAttrRealPrice()).doubleValue() > 0) {
            mBagPrice.setText("¥" + goodsDetail.getNewSizes().get(0).getAttrRealPrice());
        } else {
            mBagPrice.setText("¥" + goodsDetail.getGoodsPrice());
        }

        if (!TextUtils.isEmpty(goodsDetail.getLastFormatPrice()) && Double.parseDouble(goodsDetail.getLastFormatPrice()) > 0) {
            mBagLinePrice.setText("¥" + goodsDetail.getLastFormatPrice());
            // ORs in the strike-through flag so the paint keeps its other flags.
            mBagLinePrice.getPaint().setFlags(mBagLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        mGoodsImage.setImageURI(Uri.parse(goodsDetail.getGoodsImg()));
        mCount.setText(String.valueOf(add_count));

        // The radio buttons are built before the group listeners are attached below, so the first
        // buttons' checks are made with no listener set. Color and size therefore get their
        // initial values inside the build loops.
        initColor(goodsDetail.getColors());

        List<NewSize> newSize = goodsDetail.getNewSizes();
        // NewSize entries take precedence; the older Size list is used only when no NewSize
        // exists.
        if (newSize != null && newSize.size() > 0) {
            initNewSize(newSize);
        } else {
            initSize(goodsDetail.getSizes());
        }

        mColorRadioGroup.setOnCheckedChangeListener(this);
        mSizeRadioGroup.setOnCheckedChangeListener(this);
        // getIsCollect and getIsOnSale arrive as strings; anything that is not an integer makes
        // parseInt throw.
        if (Integer.parseInt(goodsDetail.getIsCollect()) == 0) {
            collectType = 0;
            mSaveImage.setBackgroundResource(R.drawable.subject_no_collect);
        } else {
            collectType = 1;
            mSaveImage.setBackgroundResource(R.drawable.subject_yes_collect);
        }

        int isOnSale = Integer.parseInt(goodsDetail.getIsOnSale());
        // A product with isOnSale 0 hides the color and size chooser and the buy row and shows
        // mNoSale instead; any other value leaves them as the layout has them.
        if (isOnSale == 0) {
            mChoiceLaout.setVisibility(View.GONE);
            mNoSale.setVisibility(View.VISIBLE);
            mLayoutBuy.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.more_color)
    public void onMoreColorClick() {
        // Toggles the other-colors row between VISIBLE and GONE.
        if (!isShowMoreColorLl) {
            moreColorLl.setVisibility(View.VISIBLE);
        } else {
            moreColorLl.setVisibility(View.GONE);
        }
        isShowMoreColorLl = !isShowMoreColorLl ? true : false;
    }

    /**
     * Adds one radio button per Size to mSizeRadioGroup, with ids 1000, 1001 and so on, checks the
     * first and stores its text in size. Each button carries its Size as tag so that
     * onCheckedChanged can read its price. A null or empty list adds nothing.
     */
    private void initSize(List<Size> sizes) {

        RadioButton sizeRadioButton;
        RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);


        if (sizes == null || sizes.size() == 0) {
            return;
        }

        int i = 0;
        for (Size size : sizes) {

            String sizesString = size.getAttrValue();

            sizeRadioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radio_button, null);
            sizeRadioButton.setText(sizesString);
            // Id ranges keep the buttons apart: colors start at 100, Size buttons at 1000 and
            // NewSize buttons at 2000. onCheckedChanged finds the checked button by this id
            // through findViewById.
            sizeRadioButton.setId(i + 1000);
            sizeRadioButton.setTag(size);

            // The first button gets no margins and later ones get 20 right and 22 top, in pixels
            // as set directly.
            if (i == 0) {
                param.topMargin = 0;
                param.rightMargin = 0;
            } else {
                param.rightMargin = 20;
                param.topMargin = 22;
            }
            sizeRadioButton.setLayoutParams(param);
            if (i == 0) {
                sizeRadioButton.setChecked(true);
                this.size = sizesString;
            }
            i++;
            mSizeRadioGroup.addView(sizeRadioButton);
        }
    }

    /**
     * Same as initSize for NewSize entries, with ids from 2000; the first entry also fills the
     * size compare row.
     */
    private void initNewSize(List<NewSize> newSizes) {
        RadioButton sizeRadioButton;
        RadioGroup.LayoutParams param = new RadioGroup.LayoutParams
                (RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);


        if (newSizes == null || newSizes.size() == 0) {
            return;
        }

        int i = 0;
        for (NewSize newSize : newSizes) {

            String sizesString = newSize.getSize();

            sizeRadioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radio_button, null);
            sizeRadioButton.setText(sizesString);
            sizeRadioButton.setId(i + 2000);
            sizeRadioButton.setTag(newSize);

            if (i == 0) {
                param.topMargin = 0;
                param.rightMargin = 0;
            } else {
                param.rightMargin = 20;
                param.topMargin = 22;
            }
            sizeRadioButton.setLayoutParams(param);
            if (i == 0) {
                sizeRadioButton.setChecked(true);
                this.size = sizesString;
                setSizeCompare(newSize);
            }
            i++;
            mSizeRadioGroup.addView(sizeRadioButton);
        }
    }

    /**
     * Shows three columns for a size: the size's country with the size, the first entry of its
     * size description (name over number), and the Chinese size. getSizeDesc needs at least one
     * entry, otherwise get(0) throws.
     */
    private void setSizeCompare(NewSize newSize) {

        if (mSizeCompareLayout.getVisibility() != View.VISIBLE) {
            mSizeCompareLayout.setVisibility(View.VISIBLE);
        }
        mSizeLeft.setText(newSize.getSizeCountry() + "\n" + newSize.getSize());
        mSizeCenter.setText(newSize.getSizeDesc().get(0).getName() + "\n" + newSize.getSizeDesc().get(0).getNumber());
        mSizeRight.setText("中国\n" + newSize.getCnSizeDesc());
    }

    /**
     * Adds one radio button per Color, with ids 100, 101 and so on, checks the first and stores
     * its text in color. Color buttons carry no tag, so a color change only updates the color
     * text.
     */
    private void initColor(List<Color> colors) {

        RadioButton colorRadioButton = null;

        RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        if (colors == null || colors.size() == 0) {

            return;
        }

        int j = 0;
        for (Color color : colors) {

            String colorsString = color.getAttrValue();
            colorRadioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radio_button, null);
            colorRadioButton.setId(j + 100);
            colorRadioButton.setText(colorsString);

            if (j == 0) {
                param.topMargin = 0;
                param.rightMargin = 0;
            } else {
                param.rightMargin = 20;
                param.topMargin = 22;
            }
            colorRadioButton.setLayoutParams(param);
            if (j == 0) {
                colorRadioButton.setChecked(true);
                this.color = colorsString;
            }
            j++;
            mColorRadioGroup.addView(colorRadioButton);
        }


    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        this.finish();
    }

    /**
     * Calls mPesenter.onStart on every resume but requests the product only on the first, guarded
     * by mLoaded, so returning from another screen keeps the loaded page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPesenter.onStart();

        if (!mLoaded) {
            mPesenter.getGoodsDetail(goodsId, fr);
            mLoaded = true;
        }

        // Takes the last saved cart count from Hawk; without the key the field keeps its current
        // value.
        if (Hawk.contains("mBagCount"))
            Bag_Count = Hawk.get("mBagCount");


        // A count of zero or less shows the empty bag; a positive count is written back to Hawk
        // and shown with the filled bag icon.
        if (Bag_Count <= 0) {
            mRightTxt.setText("");
            mRightBtn.setImageResource(R.drawable.singlegoods_bag);
        } else {
            Hawk.put("mBagCount", Bag_Count);
            mRightTxt.setText("" + Bag_Count);
            mRightBtn.setImageResource(R.drawable.singlegoods_bag_has);
        }

        // A non-empty newMsg value in Hawk marks an unread chat message; onServerClick resets it
        // to an empty string.
        String msg  = Hawk.get("newMsg");
        if(!TextUtils.isEmpty(msg) && !hasNotShowMsg) {
            mServer.setImageResource(R.drawable.singlegoods_server_has_img);
            hasNotShowMsg = true;
        }

    }


    @Override
    protected void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop limits EventBus delivery to the time
        // the activity is visible. The isRegistered checks avoid a second register, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus delivers methods named onEventMainThread on the main thread, so the icon can be
     * changed directly.
     */
    public void onEventMainThread(EaseChatNewMessage msg) {
        if(!hasNotShowMsg) {
            mServer.setImageResource(R.drawable.singlegoods_server_has_img);
            hasNotShowMsg = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPesenter.onStop();
    }

    /**
     * Handles both radio groups by group id. A color change stores the button's text. A size
     * change stores the text and refreshes the panel price from the button's tag, and a NewSize
     * tag also updates the size compare row. For example, a real price of "129.00" truncates to
     * 129 > 0 and shows ¥129.00, while "0" falls back to the goods price. goodsDetail is set
     * before initView attaches this listener, so it is available here.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.color_flow_rg:
                RadioButton radioButtonColor = (RadioButton) findViewById(checkedId);
                color = radioButtonColor.getText().toString();
                break;
            case R.id.size_flow_rg:
                RadioButton radioButtonSize = (RadioButton) findViewById(checkedId);
                size = radioButtonSize.getText().toString();
                Object ob = radioButtonSize.getTag();
                if (ob instanceof NewSize) {
                    NewSize newSize = (NewSize) ob;
                    setSizeCompare(newSize);
                    int realPrice = (int) Double.valueOf(newSize.getAttrRealPrice()).doubleValue();
                    if (realPrice > 0) {
                        mBagPrice.setText("¥" + newSize.getAttrRealPrice());
                    } else {
                        mBagPrice.setText("¥" + goodsDetail.getGoodsPrice());
                    }
                } else if (ob instanceof Size) {
                    Size size = (Size) ob;
                    int realPrice = (int) Double.valueOf(size.getAttrRealPrice()).doubleValue();
                    if (realPrice > 0) {
                        mBagPrice.setText("¥" + size.getAttrRealPrice());
                    } else {
                        mBagPrice.setText("¥" + goodsDetail.getGoodsPrice());
                    }
                }
                break;
        }
    }

    /**
     * Lowers the quantity but never below 1.
     */
    @OnClick(R.id.pluse_tv)
    public void onPluseClick() {

        if (add_count > 1) {
            add_count = add_count - 1;
            mCount.setText(String.valueOf(add_count));
        }
    }

    /**
     * Raises the quantity while it stays under both the stock (getGoodsNumber) and the channel
     * limit. With stock 5 and limit 3 the count goes 1, 2, 3, and the next press shows the limit
     * toast. Both values are parsed as ints on every press.
     */
    @OnClick(R.id.add_tv)
    public void onAddClick() {

        if (add_count < Integer.parseInt(goodsDetail.getGoodsNumber())
                && add_count < Integer.parseInt(goodsDetail.getChannelLimit())) {
            add_count = add_count + 1;
            mCount.setText(String.valueOf(add_count));
        } else {
            Toast.makeText(this, "该商品限购" + add_count + "件!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set in onResume after the first detail request so that later resumes do not request again.
     */
    private boolean mLoaded = false;

    /**
     * Presenter callback with the loaded product and its similar and matching goods. It stores
     * goodsDetail first, because the click handlers check or read it, then fills the banner,
     * prices, VIP row, channel rows, other colors and discount. It then builds the purchase panel
     * through initView and fills the brand, logistics and the two product lists.
     */
    @Override
    public void showGoodsDetail(GoodsDetail goodsDetail, List<GoodsBrief> sameGoodsList, List<GoodsBrief> matchGoodsList) {

        this.goodsDetail = goodsDetail;

        // Each product image becomes a Banner so that the banner adapter can page through them.
        List<Banner> list = new ArrayList<>();
        for (Image image : goodsDetail.getImages()) {
            Banner banner = new Banner();
            banner.setCoverImage(image.getImgUrl());
            list.add(banner);
        }
        mScrollBannerAdappter.setData(list);
        mScrollBannerAdappter.setItemClickListener(new ScrollBannderSingleGoodsAdappter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        // The indicator's total width of 240 dp is split between the images by integer division: 5
        // images give 48 dp per line, 7 give 34.
        mIndicator.setLineWidth(Dp2Px(this, 240 / list.size()));
        mScrollBannerAdappter.notifyDataSetChanged();

        // A single image needs no page indicator.
        if (list.size() == 1) {
            mIndicator.setVisibility(View.GONE);
        }
        mSingleGoodsTitle.setText(goodsDetail.getGoodsName());
        // A price range, when present, replaces the single price in the header.
        if (!TextUtils.isEmpty(goodsDetail.getPriceRange())) {
            mPrice.setText("¥" + goodsDetail.getPriceRange());
        } else {
            mPrice.setText("¥" + goodsDetail.getGoodsPrice());
        }

        //上次格式价格
        if (!TextUtils.isEmpty(goodsDetail.getLastFormatPrice()) && Double.parseDouble(goodsDetail.getLastFormatPrice()) > 0) {
            mLinePrice.setVisibility(View.VISIBLE);
            mLinePrice.setText("¥" + goodsDetail.getLastFormatPrice());
            mLinePrice.getPaint().setFlags(mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mLinePrice.setVisibility(View.GONE);
        }


        // The VIP row appears only with a VIP price other than empty or "0". Its price text is
        // hidden when it equals the price already shown in the header, which is the range when one
        // exists and otherwise the goods price.
        if (!TextUtils.isEmpty(goodsDetail.getPriceRange())) {
            if (!TextUtils.isEmpty(goodsDetail.getVipPrice()) && !goodsDetail.getVipPrice().equals("0")) {
                vipRl.setVisibility(View.VISIBLE);
                vipName.setText(goodsDetail.getVipLevel());
                if (goodsDetail.getVipPrice().equals(goodsDetail.getPriceRange())) {
                    vipPrice.setVisibility(View.GONE);
                } else {
                    vipPrice.setText("¥" + goodsDetail.getVipPrice());
                }

            }
        } else if (!TextUtils.isEmpty(goodsDetail.getVipPrice()) && !goodsDetail.getVipPrice().equals("0")) {
            vipRl.setVisibility(View.VISIBLE);
            vipName.setText(goodsDetail.getVipLevel());
            if (goodsDetail.getVipPrice().equals(goodsDetail.getGoodsPrice())) {
                vipPrice.setVisibility(View.GONE);
            } else {
                vipPrice.setText("¥" + goodsDetail.getVipPrice());
            }
        }

        // The line under the VIP row is hidden when either the VIP price or the channel rows below
        // it are missing.
        if ((TextUtils.isEmpty(goodsDetail.getVipPrice()) ||
                goodsDetail.getVipPrice().equals("0")) ||
                goodsDetail.getChannelDesc().size() == 0) {
            vipWuLine.setVisibility(View.GONE);
        }

        // Shows up to three channel description rows, and a null entry counts as missing. With two
        // entries, rows one and two are shown while the third row and the second separator are
        // hidden; with one entry the first separator is hidden too.
        if (goodsDetail.getChannelDesc().size() > 0) {
            logisticsTap.setVisibility(View.VISIBLE);
            descFirst.setText(goodsDetail.getChannelDesc().get(0));
            if (goodsDetail.getChannelDesc().size() > 1 && goodsDetail.getChannelDesc().get(1) != null) {
                descSecond.setText(goodsDetail.getChannelDesc().get(1));
            } else {
                secondLl.setVisibility(View.GONE);
                firstLine.setVisibility(View.GONE);
            }
            if (goodsDetail.getChannelDesc().size() > 2 && goodsDetail.getChannelDesc().get(2) != null) {
                descThird.setText(goodsDetail.getChannelDesc().get(2));
            } else {
                thirdLl.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
            }
        } else {
            logisticsTap.setVisibility(View.GONE);
        }

        // The other-colors list grows by 55 dp per product, so 3 products give 165 dp converted to
        // pixels; the first-visit hint may also show here.
        if (goodsDetail.getOtherColorGoods().size() > 0) {
            checkNewHere();
            if (openColor)
                moreColorLl.setVisibility(View.VISIBLE);
            moreColor.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = moreColorList.getLayoutParams();
            params.width = Dp2Px(this, goodsDetail.getOtherColorGoods().size() * 55);
            moreColorList.setLayoutParams(params);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            moreColorList.setLayoutManager(mLinearLayoutManager);
            moreColorList.setAdapter(new SingleGoodsMoreColorAdapter(this, goodsDetail.getOtherColorGoods()));
        }

        mGoodsId.setText("产品编号:" + goodsDetail.getGoodsId());
        // The discount rate is an integer string: "15" shows the discount as 15%OFF, while an
        // empty value or zero hides the view.
        if (!TextUtils.isEmpty(goodsDetail.getDiscountRate()) && Integer.parseInt(goodsDetail.getDiscountRate()) > 0) {
            mDiscount.setVisibility(View.VISIBLE);
            mDiscount.setText("优惠:" + goodsDetail.getDiscountRate() + "%OFF");
        } else {
            mDiscount.setVisibility(View.GONE);
        }

        // Builds the purchase panel; goodsDetail must already be stored, because onCheckedChanged,
        // wired inside initView, reads it.
        initView(goodsDetail);

        mGoodsDescription.setText(goodsDetail.getGoodsDesc());

        // The brand block is shown only when getBrandIsFull is 1 and hidden otherwise.
        if (goodsDetail.getBrandIsFull() == 1) {
            mBrandImageView.setImageURI(Uri.parse(goodsDetail.getBrandLogo()));
            mBrandDescription.setText(goodsDetail.getBrandDesc());
        } else {
            mBrandDetail.setVisibility(View.GONE);
        }
        mWareHouse.setText(goodsDetail.getLogisticsName());
        mWareHouseDescription.setText(goodsDetail.getLogisticsIntro());

        // A null or empty list hides its whole section rather than leaving an empty list on
        // screen.
        if (sameGoodsList != null && sameGoodsList.size() > 0) {
            adapter.setProductList(sameGoodsList, null, null);
            adapter.notifyDataSetChanged();
        } else {
            mSimilarLayout.setVisibility(View.GONE);
        }

        if (matchGoodsList != null && matchGoodsList.size() > 0) {
            matchAdapter.setProductList(matchGoodsList, null, null);
            matchAdapter.notifyDataSetChanged();
        } else {
            mMatchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the cart screen with the current goodsDetail as an extra, which is null before the
     * detail arrives.
     */
    @OnClick(R.id.bag)
    public void onBagClick() {

        Intent intent = new Intent(this, BagActivity.class);
        intent.putExtra("goods", goodsDetail);
        startActivity(intent);
    }

    /**
     * Without a logged-in user it sends the user to login. When the product is not yet saved
     * (collectType 0), it requests the user's favorites groups and opens the popup to pick or
     * create one. When it is already saved, it un-saves it with mGroupId, which is set only after
     * a group row in the popup is tapped, and shows the unsaved icon at once.
     */
    @OnClick(R.id.save_img)
    public void onSaveClick() {

        if (UserManager.getInstance().isLogin()) {
            if (collectType == 0) {
                mPesenter.getCollect(UserManager.getInstance().getUser().getUserId(), 2, 1);
                showPopwindow();
            } else {
                addOrMoveCollect(0, mGroupId);
                mSaveImage.setBackgroundResource(R.drawable.subject_no_collect);
                Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
                collectType = 0;
            }
        } else {
            Toast.makeText(this, "登录后才可以收藏哦！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the chat with the product attached. If the chat session is already logged in,
     * conversations load on a background thread and toChatActivity switches back to the UI thread;
     * otherwise a chat account named by the user id is created and logged in first. While the
     * unread marker is set, every press clears the icon and Hawk's newMsg, whatever the login
     * state.
     */
    @OnClick(R.id.server)
    public void onServerClick() {

        if (UserManager.getInstance().isLogin()) {
            if (EMChat.getInstance().isLoggedIn()) {
                // loadAllConversations runs off the main thread; a failure is printed and the chat
                // still opens.
                new Thread(new Runnable() {

                    public void run() {
                        try {
                            // 加载所有会话到内存
                            EMChatManager.getInstance().loadAllConversations();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        toChatActivity();
                    }
                }).start();
            } else {
                createRandomAccountAndLoginChatServer();
            }

        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

        if(hasNotShowMsg) {
            mServer.setImageResource(R.drawable.singlegoods_server_img);
            Hawk.put("newMsg", "");
            hasNotShowMsg =false;
        }
    }

    /**
     * Sharing needs both a loaded product and a logged-in user; if either is missing, login opens.
     */
    @OnClick(R.id.share_img)
    public void OnShareClick() {

        if (goodsDetail == null || !UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("goods", goodsDetail);
            startActivity(intent);
        }
    }

    @OnClick(R.id.choice_layout)
    public void onChoiceColorSizeClick() {
        // Opens the purchase panel once the product is loaded; does nothing if the panel is
        // already visible.
        if (goodsDetail == null || mBagLayout.getVisibility() == View.VISIBLE) {
            return;
        } else {
            mBagLayout.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.brand_detail_btn)
    public void onBrandDetailClick() {

        Intent intent = new Intent(this, BrandDetailActivity.class);
        intent.putExtra("id", goodsDetail.getBrandId());
        startActivity(intent);
    }

    /**
     * Lists goods of the same logistics channel: type carries the logistics id and title its name,
     * with icon_type fixed at "11" and the product's fr passed along.
     */
    @OnClick(R.id.together_shopping_img)
    public void onTogetherShoppingClick() {

        Intent intent = new Intent();
        intent.setClass(this, CateGoodsAcitivity.class);
        intent.putExtra("icon_type", "11");
        intent.putExtra("type", goodsDetail.getLogisticsId());
        intent.putExtra("title", goodsDetail.getLogisticsName());
        intent.putExtra("quicklyEnterfr", goodsDetail.getFr());
        startActivity(intent);
    }

    @OnClick(R.id.vip_instructions_btn)
    public void onVipInstructionClick() {

        // VIP and shopping instructions share one screen, told apart by type 1 or 2, and both
        // slide in from the bottom; the screen opens only when DoubleClick.isFastClick returns
        // false.
        if (!DoubleClick.isFastClick()) {
            Intent intent = new Intent(this, ShoppingInstructionsActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
        }
    }

    @OnClick(R.id.shopping_instructions_btn)
    public void onShoppingInstructionClick() {

        if (!DoubleClick.isFastClick()) {
            Intent intent = new Intent(this, ShoppingInstructionsActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
            overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
        }
    }

    @OnClick(R.id.add_shpping_bag_btn)
    public void onAddShoppingBagClick() {

        // Works in two steps: the first press opens the purchase panel, and a press while it is
        // open sends addCart with the quantity, color, size and fr. Nothing happens while
        // DoubleClick.isFastClickS(500) returns true or before the detail has loaded.
        if (!DoubleClick.isFastClickS(500) && goodsDetail != null) {


            if (mBagLayout.getVisibility() == View.VISIBLE) {
                mPesenter.addCart(goodsDetail.getGoodsId(), String.valueOf(add_count), color, size, fr);
            } else {
                mBagLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.immediately_pay_btn)
    public void onImmediatelyPayClick() {

        // Like onAddShoppingBagClick, but opening the panel also hides the add-to-bag button, bag
        // icon and count so only the buy button remains; initBottom brings them back. The second
        // press needs a logged-in user and otherwise opens login.
        if (!DoubleClick.isFastClickS(500) && goodsDetail != null) {


            if (mBagLayout.getVisibility() == View.VISIBLE) {
                if (UserManager.getInstance().isLogin()) {
                    mPesenter.buyImmediately(goodsDetail.getGoodsId(), String.valueOf(add_count), color, size, fr);

                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
            } else {
                mBagLayout.setVisibility(View.VISIBLE);
                mAddShoppingBagBtn.setVisibility(View.GONE);
                mRightBtn.setVisibility(View.GONE);
                mRightTxt.setVisibility(View.GONE);
            }
        }
    }


    private void toChatActivity() {
        // Can be called from any thread because it posts to the UI thread. It opens ChatActivity
        // with an order-message entity built from the user's image and the product, and with
        // message_to set to 2. It does nothing when goodsDetail is null and opens login when
        // ChatUserManager reports no chat login.
        SingleGoodsDetailActivity.this.runOnUiThread(new Runnable() {
            public void run() {

                if (goodsDetail != null) {
                    if (ChatUserManager.getInstance().isLoggedIn()) {

                            User user = UserManager.getInstance().getUser();

                            OrderMessageEntity entity1 = new OrderMessageEntity(user.getUserImg(), goodsDetail.getGoodsName(),
                                    "商品编号:" + goodsDetail.getGoodsId(), goodsDetail.getGoodsPrice(), goodsDetail.getGoodsDesc(),
                                    goodsDetail.getGoodsImg(), goodsDetail.getGoodsImg());

                            startActivity(new Intent(SingleGoodsDetailActivity.this,
                                    ChatActivity.class).putExtra("img_selected", entity1)
                                    .putExtra("message_to", 2));
                    } else {
                        Intent intent = new Intent(SingleGoodsDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

    }

    private void createRandomAccountAndLoginChatServer() {

        // Registers the app user's id as a chat account and logs in on success or on error -1015.
        // The callbacks arrive on the worker thread started by createAccountToServer, so each one
        // moves to the UI thread first.
        final String randomAccount = UserManager.getInstance().getUser().getUserId();
        createAccountToServer(randomAccount, "123456", new EMCallBack() {

            @Override
            public void onSuccess() {

                SingleGoodsDetailActivity.this.runOnUiThread(new Runnable() {
                    public void run() {

                        loginHuanxinServer(randomAccount, "123456");

                    }
                });

            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(final int errorCode, final String message) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCode == -1001) {
                            Toast.makeText(getApplicationContext(), "网络不可用",
                                    Toast.LENGTH_SHORT).show();
                        } else if (errorCode == -1015) {
                            // 账号已存在，直接登录
                            loginHuanxinServer(randomAccount, "123456");
                            return;
                        } else if (errorCode == -1021) {
                            Toast.makeText(getApplicationContext(), "无开放注册权限",
                                    Toast.LENGTH_SHORT).show();
                        } else if (errorCode == -1025) {
                            Toast.makeText(getApplicationContext(), "用户名非法",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "注册失败：" + message, Toast.LENGTH_SHORT).show();
                        }
                        // Every error branch except -1015, which returns before this line, closes
                        // the page after its toast.
                        finish();

                    }
                });

            }

        });

    }

    // 在聊天服务器上注册账号
    private void createAccountToServer(final String uname, final String pwd, final EMCallBack callback) {
        // Runs the blocking createAccountOnServer call on a new thread and reports to callback on
        // that same thread; a null callback is allowed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EMChatManager.getInstance().createAccountOnServer(uname, pwd);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (EaseMobException e) {
                    if (callback != null) {
                        callback.onError(e.getErrorCode(), e.getMessage());
                    }
                }
            }
        }).start();
    }


    public void loginHuanxinServer(final String uname, final String upwd) {
        // On success it stores the name and password in ChatUserManager, loads conversations and
        // opens the chat; if loading fails, it stops there without opening the chat. Any login
        // error shows a toast and finishes the activity.
        EMChatManager.getInstance().login(uname, upwd, new EMCallBack() {
            @Override
            public void onSuccess() {

                ChatUserManager.getInstance().getUser().setUserName(uname);
                ChatUserManager.getInstance().getUser().setPassWord(upwd);

                try {
                    // 加载所有会话到内存
                    EMChatManager.getInstance().loadAllConversations();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                toChatActivity();

            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int code, final String message) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SingleGoodsDetailActivity.this, "登陆失败" + message, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }


    @Override
    public void showLoadingGoodsDetail() {
        // A new dialog is created on each call; hideLoadingGoodsDetail dismisses the one created
        // last.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingGoodsDetail() {
        if (mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }

    @Override
    public void showError(FailInfo error) {

        // Host failures get a fixed message and API failures show the server's msg; other FailInfo
        // types and null show nothing.
        if (error != null) {
            if (error instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (error instanceof ApiFailInfo) {
                Toast.makeText(this, error.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showAddingCart() {

    }

    @Override
    public void hideAddingCart() {

    }

    @Override
    public void showAddCartSuccess(String addCartType, AddCartWrapper addCartWrapper) {

        // Closes the purchase panel first, then acts on addCartType. "1" posts
        // FightAloneBean(true) and updates and saves the cart count from the reply. "2" opens
        // OrderPayActivity with the returned gid. Any other value only closes the panel.
        initBottom();

        switch (addCartType) {
            case "1":
                EventBus.getDefault().post(new FightAloneBean(true));
                CustomToast.showToast(SingleGoodsDetailActivity.this, "添加成功!", 1000);
                Bag_Count = addCartWrapper.getCarCount();
                // Here only a negative count clears the badge; zero is saved and shown as 0 with
                // the filled bag icon.
                if (Bag_Count < 0) {
                    mRightTxt.setText("");
                    mRightBtn.setImageResource(R.drawable.singlegoods_bag);
                } else {
                    Hawk.put("mBagCount", Bag_Count);
                    mRightTxt.setText("" + Bag_Count);
                    mRightBtn.setImageResource(R.drawable.singlegoods_bag_has);
                }

                break;
            case "2":
                Intent intent = new Intent(this, OrderPayActivity.class);
                intent.putExtra("gid", addCartWrapper.getGid());
                intent.putExtra("isfrom", "default");
                startActivity(intent);

                break;
            default:
                break;
        }
    }


    @Override
    public void showAddCartError(String type, FailInfo error) {
        // Closes the purchase panel in every case, then reports the error the same way as
        // showError; type is not used.
        initBottom();
        if (error != null) {
            if (error instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (error instanceof ApiFailInfo) {
                Toast.makeText(this, error.msg, Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void initBottom() {
        // Posts message 0 to handler instead of touching views, so the panel closes on the main
        // thread whichever thread calls this.
        Message msg = new Message();
        msg.what = 0;
        handler.sendMessage(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes the purchase panel whenever it is not INVISIBLE. Only a Back press
        // with the panel closed and no key repeat finishes the page; held-down repeats with the
        // panel closed fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBagLayout.getVisibility() != View.INVISIBLE) {
            initBottom();
            return true;

        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 弹出popupWindow
     */
    private void showPopwindow() {

        // Builds a new favorites popup on every call and assigns window and mLl, which showCollect
        // and createFavorite need, so it must run before they add rows. The add button creates a
        // group from the trimmed name and hides the keyboard.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载弹出框的布局
        View view = inflater.inflate(R.layout.layout_save_popwindow, null);

        // Touches on the views child dismiss the popup and are consumed.
        view.findViewById(R.id.views).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (window.isShowing()) {
                    window.dismiss();
                }
                return true;
            }
        });
        final EditText favoriteName = (EditText) view.findViewById(R.id.favorite_name);

        //初始化popupWindow的效果
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.background_color_88ffffff));
        window.setBackgroundDrawable(dw);
        //设置点击弹框外让弹框消失
        window.setOutsideTouchable(true);

        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        //在指定位置显示popupWindow的位置
        window.showAtLocation(findViewById(R.id.save_img), Gravity.BOTTOM, 0, 0);

        Button add_favorite = (Button) view.findViewById(R.id.add_favorite);

        mLl = (LinearLayout) view.findViewById(R.id.ll_favorite);

        add_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = favoriteName.getText().toString().trim();
                // A name that is empty after trimming only shows a toast.
                if (name.isEmpty()) {

                    Toast.makeText(getContext(), "名字呢!", Toast.LENGTH_SHORT).show();
                } else {
                    createFavorite(name);
                    favoriteName.setText("");

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive() && getCurrentFocus() != null) {
                        if (getCurrentFocus().getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }

            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    /**
     * Adds a row for the new group with count 0 at once and asks the presenter to create the
     * group; the group id arrives later in createCollectSuccess. Tapping the row saves the product
     * with mCreateGroupId as set by the last createCollectSuccess call and closes the popup.
     */
    public void createFavorite(String name) {

        TextView tv = new TextView(this);
        tv.setText(name + "(0)");
        tv.setPadding(Dp2Px(this, 17), Dp2Px(this, 12), 0, 0);
        tv.setHeight(Dp2Px(this, 40));
        tv.setTextColor(android.graphics.Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLl.addView(tv);
        mPesenter.createF(UserManager.getInstance().getUser().getUserId(), name);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                addOrMoveCollect(ADD_COLLECT, mCreateGroupId);
                mSaveImage.setBackgroundResource(R.drawable.subject_yes_collect);
                collectType = 1;
                window.dismiss();
            }
        });
    }


    @Override
    public void showCollect(final List<CollectGoods> mCollectGoodsList) {


        TextView mTv;
        int size = mCollectGoodsList.size();
        for (int i = 0; i < size; i++) {
            mTv = new TextView(this);
            mTv.setText(mCollectGoodsList.get(i).getGroupName() + "  (" + mCollectGoodsList.get(i).getGroupNum() + ")");
            mTv.setSingleLine(true);
            mTv.setPadding(Dp2Px(this, 17), Dp2Px(this, 12), 0, 0);
            mTv.setHeight(Dp2Px(this, 40));
            mTv.setTextColor(android.graphics.Color.parseColor("#333333"));
            mTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTv.setTag(i);
            mTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is read back from the tag because the loop variable i cannot be
                    // captured by the listener.
                    int position = (int) view.getTag();
                    mGroupId = mCollectGoodsList.get(position).getGroupId();
                    Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                    addOrMoveCollect(ADD_COLLECT, mGroupId);
                    mSaveImage.setBackgroundResource(R.drawable.subject_yes_collect);
                    collectType = 1;
                    window.dismiss();

                }
            });

            final TextView line = new TextView(this);
            line.setHeight(Dp2Px(this, 1));
            line.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            line.setBackgroundColor(android.graphics.Color.parseColor("#cccbcf"));
            mLl.addView(mTv);
            mLl.addView(line);


        }

    }

    /**
     * Creates a new BrandGoodsListPresenter on each call and sends the save or un-save request for
     * this goodsId with the given group and attention value.
     */
    public void addOrMoveCollect(int attention, String groupId) {

        BrandGoodsListPresenter mBrandGoodsListPresenter = new BrandGoodsListPresenter(goodsId, "");
        mBrandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), goodsId, 1, groupId, attention, "");

    }

    /**
     * Stores the new group's id in the static mCreateGroupId for the row that createFavorite
     * added.
     */
    @Override
    public void createCollectSuccess(CreatCollect mCreatCollect) {


        mCreateGroupId = mCreatCollect.getGroupId();

    }

}
