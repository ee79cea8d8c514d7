/*
 * Drives a multi-section RecyclerView feed. dataFormat flattens a SelectedWrapper into mSelect, a
 * list of SelectEntity rows that each carry a type code and a payload; getItemViewType hands that
 * code to onCreateViewHolder, which inflates the matching layout and holder, and onBindViewHolder
 * routes the row to a bind method that casts the payload back. Bind methods store models in view
 * tags that the holders' click handlers read to start activities. setSelect replaces the rows and
 * addSelect appends, while the static lastType and the saved pager positions carry state across
 * binds and loads; neither method notifies the RecyclerView, so callers must.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.selected.Banner;
import com.elnetix.app.model.selected.GoodSelect;
import com.elnetix.app.model.selected.HotPartition;
import com.elnetix.app.model.selected.HotTopic;
import com.elnetix.app.model.selected.LimitedDiscount;
import com.elnetix.app.model.selected.SelectedGoods;
import com.elnetix.app.model.selected.SelectedWrapper;
import com.elnetix.app.model.tab1v1.MutilMessage;
import com.elnetix.app.model.user.IsConcern;
import com.elnetix.app.mvp.presenters.BrandGoodsListPresenter;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.NetWorkUtils;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.BrandDetailActivity;
import com.elnetix.app.views.activity.CateGoodsAcitivity;
import com.elnetix.app.views.activity.CollectionBannerDetailActivity;
import com.elnetix.app.views.activity.DailyTipMoreActivity;
import com.elnetix.app.views.activity.DiscountListActivity;
import com.elnetix.app.views.activity.DiscountPrefectureActivity;
import com.elnetix.app.views.activity.HfiveBannerDetailActivity;
import com.elnetix.app.views.activity.HotListActivity;
import com.elnetix.app.views.activity.LoginActivity;
import com.elnetix.app.views.activity.NormalBannerActivity;
import com.elnetix.app.views.activity.PrefectureActivity;
import com.elnetix.app.views.activity.QuickIconActivity;
import com.elnetix.app.views.activity.ShareCouponActivity;
import com.elnetix.app.views.activity.SingleBannerDetailActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.elnetix.app.views.activity.SpecialPerformanceDetailActivity;
import com.elnetix.app.views.activity.SpecialPerformanceMoreActivity;
import com.elnetix.app.views.activity.SubjectDetailActivity;
import com.elnetix.app.views.activity.SubjectWithTypeActivity;
import com.elnetix.app.views.activity.WeekliesMoreActivity;
import com.elnetix.app.widgets.NoScrollViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter {
    /**
     * Row type codes: each is both the SelectEntity type stored by dataFormat and the RecyclerView
     * view type, so they only need to be distinct; a code with no case in onCreateViewHolder would
     * yield a null holder.
     */
    private static final int ITEM_TOP = 1;
    private static final int ITEM_PREFECTURE = 2;
    private static final int ITEM_SPECIALELLING = 3;
    private static final int ITEM_FlASH_SAlE = 4;
    private static final int ITEM_PECIALERFORMANCE = 5;
    private static final int ITEM_DAILY_TIP_A = 6;
    private static final int ITEM_DAILY_TIP_B = 7;
    private static final int ITEM_DAILY_TIP_TITLE = 8;
    private static final int ITEM_DAILY_BRAND = 9;
    private static final int ITEM_PRODUCT_LIST = 10;
    private static final int ITEM_WEEKLIES = 11;
    private static final int ITEM_PREFECTURE2 = 13;
    private static final int ITEM_PREFECTURE2_LINE = 14;
    private final static int ITEM_PECIALERFORMANCE_TITLE = 51;
    private static final int ITEM_GLOBAL_HASTE = 15;
    private static final int ITEM_HOTLIST = 16;
    private static final int ITEM_LIMITER_DISCOUNT = 17;
    /**
     * Compared with each goods entry's getType() in dataFormat: "2" entries become alternating A/B
     * tip rows, "4" entries become brand rows, and entries of any other type add no row.
     */
    private static final String Type_1 = "1"; //女时尚尖货
    private static final String Type_2 = "2"; //明星同款
    private static final String Type_3 = "3"; //品质生活之选
    private static final String Type_4 = "4"; //品牌每日上新
    /**
     * Static, so shared by every MainAdapter instance; it holds the last tip layout dataFormat
     * chose, and its start value 7 equals ITEM_DAILY_TIP_B, so the next type-2 goods becomes an A
     * row.
     */
    private static int lastType = 7;
    /**
     * One entry per adapter position; getItemCount, getItemViewType and onBindViewHolder all index
     * it directly.
     */
    private final List<SelectEntity> mSelect = new ArrayList<>();
    private Context context;
    /**
     * Replaced with a fresh adapter every time a banner row is bound.
     */
    private RollPagerViewAdapter mRollPagerViewAdapter;
    /**
     * Only handed to HolderDailyBrand, which calls it to collect or uncollect a brand.
     */
    private BrandGoodsListPresenter brandGoodsListPresenter;

    /**
     * Last page selected in the hot-list pager and in the limited-discount pager; 0 means nothing
     * saved, and setSelect does not reset them, so a refresh reopens the old page.
     */
    private int hotVpPosition;
    private int limitedDiscountPosition;

    /**
     * context inflates every row and starts every activity launched from the rows and their
     * holders.
     */
    public MainAdapter(Context context, BrandGoodsListPresenter brandGoodsListPresenter) {
        super();
        this.context = context;
        this.brandGoodsListPresenter = brandGoodsListPresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TOP:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_topic, null);
                holder = new HolderTop(context, v);
                break;
            case ITEM_WEEKLIES:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_weeklies, null);
                holder = new HolderWeeklies(context, v);
                break;
            case ITEM_PREFECTURE:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_prefecture, null);
                holder = new HolderPrefecture(context, v);
                break;
            case ITEM_PECIALERFORMANCE_TITLE:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_special_performance_title, null);
                holder = new HolderSpecialPerformanceTitle(context, v);
                break;
            case ITEM_PECIALERFORMANCE:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_special_performance, null);
                holder = new HolderSpecialPerformance(context, v);
                break;
            case ITEM_DAILY_TIP_A:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_daily_tip_a, null);
                holder = new HolderDailyTipA(context, v);
                break;
            case ITEM_DAILY_TIP_B:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_daily_tip_b, null);
                holder = new HolderDailyTipB(context, v);
                break;
            case ITEM_DAILY_TIP_TITLE:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_daily_tip, null);
                holder = new HolderDailyTipTitle(context, v);
                break;
            case ITEM_DAILY_BRAND:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_daily_brand, null);
                holder = new HolderDailyBrand(context, v, brandGoodsListPresenter);
                break;
            case ITEM_PRODUCT_LIST:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_product_list, null);
                holder = new HolderProductList(context, v);
                break;
            case ITEM_PREFECTURE2:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_prefecture2, null);
                holder = new HotPartition2(context, v);
                break;
            case ITEM_PREFECTURE2_LINE:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_prefecture2_line, null);
                holder = new HotPartition2Line(context, v);
                break;
            case ITEM_GLOBAL_HASTE:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_global, null);
                holder = new HolderGlobalHaste(context, v);
                break;
            case ITEM_HOTLIST:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_hotlist_new, null);
                holder = new HolderHotList(context, v);
                break;
            case ITEM_LIMITER_DISCOUNT:
                v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_limited, null);
                holder = new HolderLimitedDiscount(context, v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectEntity item = mSelect.get(position);
        switch (item.getType()) {
            case ITEM_TOP:
                bindBannerItem(holder, item);
                break;
            case ITEM_WEEKLIES:
                bindWeekliesItem(holder, item);
                break;
            case ITEM_PREFECTURE:
                prefectureItem(holder, item);
                break;
            case ITEM_PECIALERFORMANCE:
                specialPerformanceItem(holder, item, position);
                break;
            case ITEM_DAILY_TIP_A:
                dailyTipItemA(holder, item, position);
                break;
            case ITEM_DAILY_TIP_B:
                dailyTipItemB(holder, item, position);
                break;
            case ITEM_DAILY_TIP_TITLE:
                dailyTipItemTitle(holder, item, position);
                break;
            case ITEM_DAILY_BRAND:
                dailyBrandItem(holder, item, position);
                break;
            case ITEM_PRODUCT_LIST:
                productListItem(holder, item, position);
                break;
            case ITEM_PREFECTURE2:
                globalItem(holder, item);
                break;
            case ITEM_PREFECTURE2_LINE:
                globalItemLine(holder, item);
                break;
            case ITEM_PECIALERFORMANCE_TITLE:
                specialPerformanceItemTitle(holder, item, position);
                break;
            case ITEM_GLOBAL_HASTE:
                glonalHasteItem(holder, item);
                break;
            case ITEM_HOTLIST:
                bindHotListItem(holder, item);
                break;
            case ITEM_LIMITER_DISCOUNT:
                bindLimitedDiscountItem(holder, item);
                break;
        }
    }

    private void titleItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {

    }

    /**
     * Sets a new RollPagerViewAdapter over the banner list on every bind, plus a click listener
     * that maps the clicked banner's coverType to a destination screen.
     */
    private void bindBannerItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        HolderTop holder = (HolderTop) baseRecyclerViewHolder;
        final List<Banner> data = (List<Banner>) item.getObject();
        mRollPagerViewAdapter = new RollPagerViewAdapter(context, holder.viewPager, data, 2);
        holder.viewPager.setAdapter(mRollPagerViewAdapter);
        mRollPagerViewAdapter.setItemClickListener(new RollPagerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Banner banner = data.get(position);
                String coverType = banner.getCoverType();
                Intent intent = new Intent();
                // Integer.parseInt throws NumberFormatException when coverType is null or not a
                // number. Codes 6, 5 and 2 all open NormalBannerActivity with coverId and
                // titleName; 7 sends the link, name, cover image and fr to the H5 screen instead.
                switch (Integer.parseInt(coverType)) {
                    case 9://活动预告
                        intent.setClass(context, SingleBannerDetailActivity.class);
                        intent.putExtra("coverId", banner.getCoverId());
                        intent.putExtra("titleName", banner.getCoverName());

                        break;
                    case 8://品牌专场
                        intent.setClass(context, CollectionBannerDetailActivity.class);
                        intent.putExtra("coverId", banner.getCoverId());
                        intent.putExtra("titleName", banner.getCoverName());

                        break;
                    case 7://外部链接跳转
                        intent.setClass(context, HfiveBannerDetailActivity.class);
                        intent.putExtra("linkUrl", banner.getLinkUrl());
                        intent.putExtra("titleName", banner.getCoverName());
                        intent.putExtra("shareImage", banner.getCoverImage());
                        intent.putExtra("fr", banner.getFr());
                        break;

                    case 6://活动专题
                        intent.setClass(context, NormalBannerActivity.class);
                        intent.putExtra("coverId", banner.getCoverId());
                        intent.putExtra("titleName", banner.getCoverName());
                        break;

                    case 5://专场
                        intent.setClass(context, NormalBannerActivity.class);
                        intent.putExtra("coverId", banner.getCoverId());
                        intent.putExtra("titleName", banner.getCoverName());

                        break;

                    case 2://降价活动
                        intent.setClass(context, NormalBannerActivity.class);
                        intent.putExtra("coverId", banner.getCoverId());
                        intent.putExtra("titleName", banner.getCoverName());
                        break;
                    default:
                        break;
                }
                // Codes without a case, such as 3, leave the intent without a component, so
                // nothing is started.
                if (intent.getComponent() != null) {
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Fills up to nine quick-entry icons from the first nine GoodSelect entries, tagging each icon
     * with its entry for HolderPrefecture.onClick; entries past index 8 are ignored. A null or
     * empty list changes nothing, and Uri.parse throws NullPointerException when an entry's
     * getIconImg() is null.
     */
    private void prefectureItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        HolderPrefecture holder = (HolderPrefecture) baseRecyclerViewHolder;
        List<GoodSelect> data = (List<GoodSelect>) item.getObject();
        GoodSelect goodSelect;
        if (data != null && data.size() > 0) {
            // A null entry hides its icon instead of leaving an empty slot.
            if (data.get(0) != null) {
                goodSelect = data.get(0);
                holder.icon1.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon1.setTag(goodSelect);
            } else {
                holder.icon1.setVisibility(View.GONE);
            }

            if (data.size() > 1 && data.get(1) != null) {
                goodSelect = data.get(1);
                holder.icon2.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon2.setTag(goodSelect);
            } else {
                holder.icon2.setVisibility(View.GONE);
            }
            if (data.size() > 2 && data.get(2) != null) {
                goodSelect = data.get(2);
                holder.icon3.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon3.setTag(goodSelect);
            } else {
                holder.icon3.setVisibility(View.GONE);
            }

            // The second row ll2 shows exactly when a fourth entry exists and is non-null; for
            // example three entries hide icon4 and the whole ll2.
            if (data.size() > 3 && data.get(3) != null) {
                goodSelect = data.get(3);
                holder.icon4.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon4.setTag(goodSelect);
                holder.icon4.setVisibility(View.VISIBLE);
                holder.ll2.setVisibility(View.VISIBLE);

            } else {
                holder.icon4.setVisibility(View.GONE);
                holder.ll2.setVisibility(View.GONE);
            }
            if (data.size() > 4 && data.get(4) != null) {
                goodSelect = data.get(4);
                holder.icon5.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon5.setTag(goodSelect);
                holder.icon5.setVisibility(View.VISIBLE);

            } else {
                holder.icon5.setVisibility(View.GONE);
            }
            if (data.size() > 5 && data.get(5) != null) {
                goodSelect = data.get(5);
                holder.icon6.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon6.setTag(goodSelect);
                holder.icon6.setVisibility(View.VISIBLE);

            } else {
                holder.icon6.setVisibility(View.GONE);
            }
            // The third row needs index 6 to be non-null and at least nine entries (size > 8);
            // with seven or eight entries icon7 and ll3 are hidden, while the block below still
            // fills icon8 when index 7 exists.
            if (data.size() > 6 && data.get(6) != null && data.size() > 8) {
                goodSelect = data.get(6);
                holder.icon7.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon7.setTag(goodSelect);
                holder.icon7.setVisibility(View.VISIBLE);
                holder.ll3.setVisibility(View.VISIBLE);
            } else {
                holder.icon7.setVisibility(View.GONE);
                holder.ll3.setVisibility(View.GONE);
            }

            if (data.size() > 7 && data.get(7) != null) {
                goodSelect = data.get(7);
                holder.icon8.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon8.setTag(goodSelect);
                holder.icon8.setVisibility(View.VISIBLE);
            } else {
                holder.icon8.setVisibility(View.GONE);
            }
            if (data.size() > 8 && data.get(8) != null) {
                goodSelect = data.get(8);
                holder.icon9.setImageURI(Uri.parse(goodSelect.getIconImg()));
                holder.icon9.setTag(goodSelect);
                holder.icon9.setVisibility(View.VISIBLE);
            } else {
                holder.icon9.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the two-icon row only when the list has exactly two entries; any other size, or null,
     * leaves the recycled icons and their tags as they were.
     */
    private void globalItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        HotPartition2 holder = (HotPartition2) baseRecyclerViewHolder;
        List<HotPartition> data = (List<HotPartition>) item.getObject();
        if (data != null && data.size() == 2) {
            HotPartition mHotPartition = data.get(0);
            holder.icon1.setImageURI(Uri.parse(mHotPartition.getIconImg()));
            holder.icon1.setTag(mHotPartition);
            HotPartition mHotPartition1 = data.get(1);
            holder.icon2.setImageURI(Uri.parse(mHotPartition1.getIconImg()));
            holder.icon2.setTag(mHotPartition1);
        }
    }

    private void globalItemLine(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {

    }

    /**
     * Builds a new horizontal LinearLayoutManager and GlobalGoodsAdapter over the payload list on
     * every bind, so the inner list starts from its first item after each rebind.
     */
    private void glonalHasteItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        final List<GoodsDetail> listData = (List<GoodsDetail>) item.getObject();
        HolderGlobalHaste mHolder = (HolderGlobalHaste) baseRecyclerViewHolder;
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHolder.mGoodsList.setLayoutManager(mLinearLayoutManager);
        GlobalGoodsAdapter mGlobalGoodsAdapter = new GlobalGoodsAdapter(context, listData);
        mHolder.mGoodsList.setAdapter(mGlobalGoodsAdapter);

    }

    /**
     * Binds the hot-list pager only when the payload is a non-empty List and the holder is a
     * HolderHotList; otherwise the row keeps what it showed before.
     */
    private void bindHotListItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        if (item.getObject() instanceof List) {
            List<MutilMessage> mutilMessageList = (List<MutilMessage>) item.getObject();
            if (mutilMessageList.size() > 0 && baseRecyclerViewHolder instanceof HolderHotList) {
                final HolderHotList mHolder = (HolderHotList) baseRecyclerViewHolder;
                HotNewListAdapter hotNewListAdapter = new HotNewListAdapter(context, mutilMessageList);
                mHolder.hotVpLimited.setPageMargin(context.getResources().getDimensionPixelSize(R.dimen.dimen_10));
                mHolder.hotVpLimited.setAdapter(hotNewListAdapter);
                // An offscreen limit equal to the list size keeps up to that many pages alive on
                // each side of the current one, for example 4 for a 4-item list.
                mHolder.hotVpLimited.setOffscreenPageLimit(mutilMessageList.size());
                // restore the last page, otherwise start far into the looping pager
                if (hotVpPosition != 0) {
                    mHolder.hotVpLimited.setCurrentItem(hotVpPosition);
                } else {
                    // With no saved page the start page is 100 times the list size, so 4 messages
                    // start on page 400; because 0 also means nothing saved, a pager actually
                    // sitting on page 0 restarts at 400 on the next bind.
                    mHolder.hotVpLimited.setCurrentItem(mutilMessageList.size() * 100);
                }
                // setOnPageChangeListener replaces any listener from an earlier bind, so only this
                // one writes hotVpPosition; the saved page survives the holder being recycled
                // because it lives on the adapter.
                mHolder.hotVpLimited.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        hotVpPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The more row opens HotListActivity; the listener is attached here because
                // HolderHotList itself sets none.
                mHolder.llMoreRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, HotListActivity.class);
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Same pager setup as bindHotListItem but without its instanceof checks: a null payload fails
     * at size() and a holder of another class fails at the cast. dataFormat only adds this row for
     * a non-empty list.
     */
    private void bindLimitedDiscountItem(RecyclerView.ViewHolder holder, SelectEntity item) {
        final List<LimitedDiscount> limitedDiscountList = (List<LimitedDiscount>) item.getObject();
        HolderLimitedDiscount holderLimitedDiscount = (HolderLimitedDiscount) holder;
        LimitedDiscountAdapter limitedDiscountAdapter = new LimitedDiscountAdapter(context, limitedDiscountList);
        holderLimitedDiscount.vpLimited.setAdapter(limitedDiscountAdapter);
        holderLimitedDiscount.vpLimited.setOffscreenPageLimit(limitedDiscountList.size());
        if (limitedDiscountPosition != 0) {
            holderLimitedDiscount.vpLimited.setCurrentItem(limitedDiscountPosition);
        } else {
            // Starts on page 100 times the size when nothing is saved, so 3 discounts open on page
            // 300; onPageSelected below saves later pages in limitedDiscountPosition.
            holderLimitedDiscount.vpLimited.setCurrentItem(limitedDiscountList.size() * 100);
        }
        holderLimitedDiscount.vpLimited.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                limitedDiscountPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens DiscountListActivity from the more row; HolderLimitedDiscount registers no
        // listener itself.
        holderLimitedDiscount.llMoreRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, DiscountListActivity.class));
            }
        });
    }

    private void specialPerformanceItemTitle(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item, int position) {
        if (baseRecyclerViewHolder instanceof HolderSpecialPerformanceTitle) {
            HolderSpecialPerformanceTitle mHolder = (HolderSpecialPerformanceTitle) baseRecyclerViewHolder;
            mHolder.mMoreTextView.setTag(position);
        }
    }

    /**
     * Shows the HotTopic cover and tags the whole row with the topic, which
     * HolderSpecialPerformance.onClick reads back for its title and AdvId. Any other payload
     * leaves the row unchanged.
     */
    private void specialPerformanceItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item, int position) {
        if (item.getObject() instanceof HotTopic) {
            HotTopic mHot = (HotTopic) item.getObject();
            if (mHot != null && baseRecyclerViewHolder instanceof HolderSpecialPerformance) {
                HolderSpecialPerformance holder = (HolderSpecialPerformance) baseRecyclerViewHolder;
                holder.mSimpleDraweeView.setImageURI(Uri.parse(mHot.getCover()));
                holder.itemView.setTag(mHot);
            }
        }
    }

    private void dailyTipItemTitle(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item, int position) {
        if (baseRecyclerViewHolder instanceof HolderDailyTipTitle) {
            HolderDailyTipTitle mHolder = (HolderDailyTipTitle) baseRecyclerViewHolder;
            mHolder.llMoreRight.setTag(position);
        }
    }

    /**
     * Fills an A-layout tip row from a SelectedGoods; if the payload is not a SelectedGoods, the
     * holder is another class, or the price is empty, nothing is touched and the recycled row
     * keeps its old content. The good itself becomes the row tag read by HolderDailyTipA.onClick.
     */
    private void dailyTipItemA(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item, int position) {
        if (item.getObject() instanceof SelectedGoods) {
            SelectedGoods mGood = (SelectedGoods) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderDailyTipA) {
                HolderDailyTipA holder = (HolderDailyTipA) baseRecyclerViewHolder;
                if (mGood != null && !TextUtils.isEmpty(mGood.getGoodsPrice())) {
                    holder.itemView.setTag(mGood);
                    Uri uri = Uri.parse(mGood.getImage());
                    holder.mGoodImageView.setImageURI(uri);
                    holder.mTitleTextView.setText(mGood.getTitle());
                    holder.mDescription.setText(mGood.getDescription());
                    holder.mPrice.getPaint().setAntiAlias(true);
                    holder.mPrice.setText("\u00a5" + mGood.getGoodsPrice());
                    // Both prices go through Integer.parseInt, so they must be whole numbers: "99"
                    // parses while "99.5" throws NumberFormatException. An empty line price stays
                    // 0.
                    String mLinePrice = mGood.getLastFormatPrice();
                    int linePrice = 0;
                    if (!TextUtils.isEmpty(mLinePrice)) {
                        linePrice = Integer.parseInt(mLinePrice);
                    }
                    int price = 0;
                    if (!TextUtils.isEmpty(mGood.getGoodsPrice())) {
                        price = Integer.parseInt(mGood.getGoodsPrice());
                    }
                    // The price colour is set to price_new on every bind.
                    holder.mPrice.setTextColor(context.getResources().getColor(R.color.price_new));
                    // The struck-through list price appears only when it is positive and above the
                    // selling price: price 99 with line price 199 shows ¥199 struck through, while
                    // a line price of 99 or 0 clears the text. setFlags replaces every paint flag
                    // with strike-through plus anti-alias.
                    if (!TextUtils.isEmpty(mLinePrice) && linePrice > 0 && price < linePrice) {
                        holder.mLinePrice.setText("\u00a5" + mLinePrice);
                        holder.mLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } else {
                        holder.mLinePrice.setText("");
                    }

                    // isFast 0 and 1 show the icon with express_left_haitao or express_left_jisu;
                    // 2, or any other number, leaves the icon's visibility and image as the
                    // recycled row had them; an empty value hides it, and a non-numeric value
                    // throws NumberFormatException.
                    if(!TextUtils.isEmpty(mGood.getIsFast())){
                        switch (Integer.parseInt(mGood.getIsFast())) {
                            case 0:
                                holder.expressIcon.setVisibility(View.VISIBLE);
                                holder.expressIcon.setImageResource(R.drawable.express_left_haitao);
                                break;
                            case 1:
                                holder.expressIcon.setVisibility(View.VISIBLE);
                                holder.expressIcon.setImageResource(R.drawable.express_left_jisu);
                                break;
                            case 2:
                                break;
                        }
                    }else {
                        holder.expressIcon.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * Same flow as dailyTipItemA for the B layout, with the express_right drawables and a
     * different parse guard for the prices.
     */
    private void dailyTipItemB(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item, int position) {
        if (item.getObject() instanceof SelectedGoods) {
            SelectedGoods mGood = (SelectedGoods) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderDailyTipB) {
                HolderDailyTipB holder = (HolderDailyTipB) baseRecyclerViewHolder;
                if (mGood != null && !TextUtils.isEmpty(mGood.getGoodsPrice())) {
                    holder.itemView.setTag(mGood);
                    holder.mGoodImageView.setImageURI(Uri.parse(mGood.getImage()));
                    holder.mTitleTextView.setText(mGood.getTitle());
                    holder.mDescription.setText(mGood.getDescription());
                    holder.mPrice.setText(mGood.getGoodsPrice());
                    holder.mPrice.getPaint().setAntiAlias(true);
                    holder.mPrice.setText("\u00a5" + mGood.getGoodsPrice());
                    String mLinePrice = mGood.getLastFormatPrice();
                    int linePrice = 0;
                    int price = 0;
                    // Both prices are parsed only when the line price is non-empty and not the
                    // literal string "null"; otherwise both stay 0 and the struck line price is
                    // cleared below.
                    if (!TextUtils.isEmpty(mLinePrice) && !"null".equals(mLinePrice)) {
                        linePrice = Integer.parseInt(mLinePrice);
                        price = Integer.parseInt(mGood.getGoodsPrice());
                    }
                    holder.mPrice.setTextColor(context.getResources().getColor(R.color.price_new));
                    if (!TextUtils.isEmpty(mLinePrice) && linePrice > 0 && price < linePrice) {
                        holder.mLinePrice.setText("\u00a5" + mLinePrice);
                        holder.mLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } else {
                        holder.mLinePrice.setText("");
                    }

                    if(!TextUtils.isEmpty(mGood.getIsFast())){
                        switch (Integer.parseInt(mGood.getIsFast())) {
                            case 0:
                                holder.expressIcon.setVisibility(View.VISIBLE);
                                holder.expressIcon.setImageResource(R.drawable.express_right_haitao);
                                break;
                            case 1:
                                holder.expressIcon.setVisibility(View.VISIBLE);
                                holder.expressIcon.setImageResource(R.drawable.express_right_jisu);
                                break;
                            case 2:
                                break;
                        }
                    }else {
                        holder.expressIcon.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Shows the brand image, the collect icon and a horizontal strip of the brand's goods built by
     * DailyBrandAdapter from the whole SelectedGoods. Both imgBrand and ivCollect get the good as
     * tag for HolderDailyBrand.onClick.
     */
    private void dailyBrandItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item, int position) {
        if (item.getObject() instanceof SelectedGoods) {
            SelectedGoods mGood = (SelectedGoods) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderDailyBrand) {
                final HolderDailyBrand holder = (HolderDailyBrand) baseRecyclerViewHolder;
                holder.imgBrand.setImageURI(Uri.parse(mGood.getBrandIndexImg()));
                String isCollect = mGood.getIsCollect();
                // The collect state is drawn only for a logged-in user: isCollect "0" shows
                // unconcern, any other number shows isconcern, and a null or non-numeric value
                // throws NumberFormatException. When logged out the icon keeps whatever background
                // it had.
                if (UserManager.getInstance().isLogin()) {
                    int mCollectInt = Integer.parseInt(isCollect);
                    if (mCollectInt == 0) {//未关注
                        holder.ivCollect.setBackgroundResource(R.drawable.unconcern);
                    } else {//已关注
                        holder.ivCollect.setBackgroundResource(R.drawable.isconcern);
                    }
                }
                // onClick flips isCollect on this same object, so a later rebind of the row reads
                // the toggled value.
                holder.ivCollect.setTag(mGood);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.goodsList.setLayoutManager(mLinearLayoutManager);
                DailyBrandAdapter mDailyBrandAdapter = new DailyBrandAdapter(context, mGood);
                holder.goodsList.setAdapter(mDailyBrandAdapter);
                holder.imgBrand.setTag(mGood);
            }
        }
    }

    /**
     * Shows the cover image tagged with the good for HolderProductList.onClick, and fills the
     * horizontal brief list only when getGoodsBriefs() is non-empty; with no briefs the inner list
     * keeps its previous adapter.
     */
    private void productListItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item, int position) {
        if (item.getObject() instanceof SelectedGoods) {
            SelectedGoods mGood = (SelectedGoods) item.getObject();
            if (baseRecyclerViewHolder instanceof HolderProductList) {
                HolderProductList holder = (HolderProductList) baseRecyclerViewHolder;
                holder.mImgView.setImageURI(Uri.parse(mGood.getImage()));
                holder.mImgView.setTag(mGood);
                if (mGood.getGoodsBriefs() != null && mGood.getGoodsBriefs().size() > 0) {
                    ProductListAdapter adapter = new ProductListAdapter(context, true);
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.mRecyclerView.setLayoutManager(manager);
                    // The adapter is attached before setProductList supplies the data, so
                    // notifyDataSetChanged is called afterwards to make the list draw it.
                    holder.mRecyclerView.setAdapter(adapter);
                    adapter.setProductList(mGood.getGoodsBriefs(), mGood.getId(), mGood.getTitle());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sets a horizontal WeekliesAdapter over the list and the more row's click listener; a null
     * payload throws at size(), though dataFormat only adds non-empty lists.
     */
    private void bindWeekliesItem(RecyclerView.ViewHolder baseRecyclerViewHolder, SelectEntity item) {
        List<MutilMessage> list = (List<MutilMessage>) item.getObject();
        if (list.size() > 0 && baseRecyclerViewHolder instanceof HolderWeeklies) {
            HolderWeeklies mHolder = (HolderWeeklies) baseRecyclerViewHolder;
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHolder.goodsList.setLayoutManager(mLinearLayoutManager);
            WeekliesAdapter mWeekliesAdapter = new WeekliesAdapter(context, list);
            mHolder.goodsList.setAdapter(mWeekliesAdapter);
            mHolder.moreLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, WeekliesMoreActivity.class));
                }
            });
        }
    }

    /**
     * Replaces all rows: lastType goes back to 7 so the first type-2 goods of the new data becomes
     * an A row, then dataFormat rebuilds mSelect. The saved pager positions are kept.
     */
    public void setSelect(SelectedWrapper data) {
        lastType = 7;
        mSelect.clear();
        dataFormat(data);
    }

    /**
     * Appends rows for the next load without resetting lastType, so A/B alternation continues from
     * the last row; every section present in data is appended again, so a page carrying banners
     * adds a second banner row.
     */
    public void addSelect(SelectedWrapper data) {
        dataFormat(data);
    }

    /**
     * Appends rows in a fixed order: banner, weeklies, hot list, quick entries, limited discount,
     * global haste, then goods. Each section becomes one row holding its whole list and is skipped
     * when null or empty.
     */
    private void dataFormat(SelectedWrapper data) {
        //add banner data
        if (data.getBanner() != null && data.getBanner().size() > 0) {
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_TOP);
            entity.setObject(data.getBanner());
            mSelect.add(entity);
        }
        //周刊
        if (data.getmWeeklies() != null && data.getmWeeklies().size() > 0) {
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_WEEKLIES);
            entity.setObject(data.getmWeeklies());
            mSelect.add(entity);
        }
        //热点资讯
        if (data.getMutilList() != null && data.getMutilList().size() > 0) {
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_HOTLIST);
            entity.setObject(data.getMutilList());
            mSelect.add(entity);
        }
        //逛好货 快捷入口
        if (data.getGoodSelects() != null && data.getGoodSelects().size() > 0) {
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_PREFECTURE);
            entity.setObject(data.getGoodSelects());
            mSelect.add(entity);
        }
        //今日特卖
        if (data.getLimitedDiscountList() != null && data.getLimitedDiscountList().size() > 0) {
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_LIMITER_DISCOUNT);
            entity.setObject(data.getLimitedDiscountList());
            mSelect.add(entity);
        }
        //全球极速达
        if (data.getmGlobalHaste() != null && data.getmGlobalHaste().size() > 0) {
            SelectEntity entity = new SelectEntity();
            entity.setType(ITEM_GLOBAL_HASTE);
            entity.setObject(data.getmGlobalHaste());
            mSelect.add(entity);
        }
        //add 每日尖货
        if (data.getGoods() != null && data.getGoods().size() > 0 && mSelect.size() > 0) {
            // Goods are added only when mSelect already has a row; after setSelect with data that
            // holds goods but no sections, the list stays empty and the goods are dropped.
            int type = mSelect.get(mSelect.size() - 1).getType();
            // A title row is added unless the last row already belongs to the goods block, so
            // addSelect continuing that block adds no second title. A page ending in a B tip row
            // followed by a goods-only page gets no title, but a page that also brings banners
            // ends with ITEM_TOP and gets a new title.
            if (type == ITEM_PRODUCT_LIST || type == ITEM_DAILY_TIP_TITLE || type == ITEM_DAILY_TIP_A || type == ITEM_DAILY_TIP_B || type == ITEM_DAILY_BRAND) {
            } else {
                //每日尖货
                SelectEntity titleEntity = new SelectEntity();
                titleEntity.setType(ITEM_DAILY_TIP_TITLE);
                mSelect.add(titleEntity);
            }
            // Goods types "2", "4", "2", "2" starting from lastType 7 give A, brand, B, A: brand
            // rows do not touch lastType, so they do not break the alternation.
            for (int i = 0; i < data.getGoods().size(); i++) {
                SelectEntity entity = new SelectEntity();
                if (Type_2.equals(data.getGoods().get(i).getType())) {
                    // alternate between the A and B layouts
                    if (lastType != ITEM_DAILY_TIP_A) {
                        entity.setType(ITEM_DAILY_TIP_A);
                    } else {
                        entity.setType(ITEM_DAILY_TIP_B);
                    }
                    entity.setObject(data.getGoods().get(i));
                    lastType = entity.getType();
                    mSelect.add(entity);
                } else if (Type_4.equals(data.getGoods().get(i).getType())) {
                    // A type-4 good with a null or empty getGoods() list adds no row at all.
                    if (data.getGoods().get(i).getGoods() != null && data.getGoods().get(i).getGoods().size() > 0) {
                        entity.setType(ITEM_DAILY_BRAND);
                        entity.setObject(data.getGoods().get(i));
                        mSelect.add(entity);
                    }
                }
            }
        }
    }

    /**
     * Empties the rows without resetting lastType or notifying the RecyclerView.
     */
    public void clearSubjects () {
        mSelect.clear();
    }

    @Override
    public int getItemCount() {
        return mSelect.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored type unchanged, so a new row type needs the same code in dataFormat,
        // onCreateViewHolder and onBindViewHolder.
        int item = mSelect.get(position).getType();
        return item;
    }

    /**
     * Static so HolderPrefecture can call it with its own context. iconType is parsed with
     * Integer.parseInt, so null or non-numeric values throw NumberFormatException, and codes with
     * no case start nothing. Codes 2, 10, 11 and 19 all open CateGoodsAcitivity and differ only in
     * icon_type; 4 and 5 share SpecialPerformanceDetailActivity, and 14 to 16 share
     * NormalBannerActivity.
     */
    public static void quickEnterClickListener(GoodSelect goodSelect, Context context) {
        Intent intent = new Intent();
        switch (Integer.parseInt(goodSelect.getIconType())) {
            case 1://专题
                intent.setClass(context, SubjectWithTypeActivity.class);
                intent.putExtra("categoryId", goodSelect.getId());
                intent.putExtra("title", goodSelect.getTitle());
                // Every case except 12 passes an empty quicklyEnterfr extra.
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;

            case 2://品类
                intent.setClass(context, CateGoodsAcitivity.class);
                intent.putExtra("icon_type", "2");
                intent.putExtra("type", goodSelect.getId());
                intent.putExtra("title", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 3://h5
                intent.setClass(context, HfiveBannerDetailActivity.class);
                intent.putExtra("linkUrl", goodSelect.getUrl());
                intent.putExtra("titleName", goodSelect.getTitle());
                intent.putExtra("shareImage", goodSelect.getIconImg());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;

            case 4://活动
                intent.setClass(context, SpecialPerformanceDetailActivity.class);
                intent.putExtra("title", goodSelect.getTitle());
                intent.putExtra("AdvId", goodSelect.getId());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;

            case 5://专场
                intent.setClass(context, SpecialPerformanceDetailActivity.class);
                intent.putExtra("title", goodSelect.getTitle());
                intent.putExtra("AdvId", goodSelect.getId());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;

            case 6: //品牌活动详情
                intent.setClass(context, BrandDetailActivity.class);
                intent.putExtra("id", goodSelect.getId());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 7://每日尖货
                intent.setClass(context, DailyTipMoreActivity.class);
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 8://打折活动
                intent.setClass(context, DiscountPrefectureActivity.class);
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 9://品牌
                intent.setClass(context, PrefectureActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 10://商品
                intent.setClass(context, CateGoodsAcitivity.class);
                intent.putExtra("icon_type", "10");
                intent.putExtra("type", goodSelect.getId());
                intent.putExtra("title", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 11://全球极速达
                intent.setClass(context, CateGoodsAcitivity.class);
                intent.putExtra("icon_type", "11");
                intent.putExtra("type", goodSelect.getId());
                intent.putExtra("title", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 12://分享赚钱
                // Code 12 checks login first: logged-in users go to ShareCouponActivity, others to
                // LoginActivity, and this case passes no extras.
                if (UserManager.getInstance().isLogin()) {
                    intent.setClass(context, ShareCouponActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                context.startActivity(intent);
                break;
            case 13://精选专题
                intent.setClass(context, SubjectDetailActivity.class);
                intent.putExtra("mId", goodSelect.getId());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 14://普通的普通活动
                intent.setClass(context, NormalBannerActivity.class);
                intent.putExtra("coverId", goodSelect.getId());
                intent.putExtra("titleName", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 15://专场
                intent.setClass(context, NormalBannerActivity.class);
                intent.putExtra("coverId", goodSelect.getId());
                intent.putExtra("titleName", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 16:// 品牌分会场
                intent.setClass(context, NormalBannerActivity.class);
                intent.putExtra("coverId", goodSelect.getId());
                intent.putExtra("titleName", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 17:// 活动预告
                intent.setClass(context, SingleBannerDetailActivity.class);
                intent.putExtra("coverId", goodSelect.getId());
                intent.putExtra("titleName", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 18:// 品牌专场
                intent.setClass(context, CollectionBannerDetailActivity.class);
                intent.putExtra("coverId", goodSelect.getId());
                intent.putExtra("titleName", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
            case 19:
                intent.setClass(context, CateGoodsAcitivity.class);
                intent.putExtra("icon_type", "19");
                intent.putExtra("type", goodSelect.getId());
                intent.putExtra("title", goodSelect.getTitle());
                intent.putExtra("quicklyEnterfr","");
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Banner row; the constructor gives the pager a white and gray point indicator once, while
     * bindBannerItem sets a new adapter on every bind.
     */
    public static class HolderTop extends RecyclerView.ViewHolder {
        @InjectView(R.id.viewPager)
        RollPagerView viewPager;

        public HolderTop(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            viewPager.setHintView(new ColorPointHintView(context, Color.WHITE, Color.GRAY));
        }

    }

    public static class HolderTitle extends RecyclerView.ViewHolder {
        private Context context;

        public HolderTitle(Context context, View itemView) {
            super(itemView);
            this.context = context;
        }
    }

    /**
     * One listener serves the nine icons and the more row; onClick tells them apart by view id.
     */
    public static class HolderPrefecture extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.icon_1)
        SimpleDraweeView icon1;
        @InjectView(R.id.icon_2)
        SimpleDraweeView icon2;
        @InjectView(R.id.icon_3)
        SimpleDraweeView icon3;
        @InjectView(R.id.icon_4)
        SimpleDraweeView icon4;
        @InjectView(R.id.icon_5)
        SimpleDraweeView icon5;
        @InjectView(R.id.icon_6)
        SimpleDraweeView icon6;
        @InjectView(R.id.icon_7)
        SimpleDraweeView icon7;
        @InjectView(R.id.icon_8)
        SimpleDraweeView icon8;
        @InjectView(R.id.icon_9)
        SimpleDraweeView icon9;
        @InjectView(R.id.ll_1)
        LinearLayout ll1;
        @InjectView(R.id.ll_2)
        LinearLayout ll2;
        @InjectView(R.id.ll_3)
        LinearLayout ll3;
        @InjectView(R.id.ll_more_right)
        LinearLayout llMoreRight;
        private Context context;

        public HolderPrefecture(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // Injection must come before the listener calls below, since the icon fields are null
            // until it runs.
            ButterKnife.inject(this, itemView);
            icon1.setOnClickListener(this);
            icon2.setOnClickListener(this);
            icon3.setOnClickListener(this);
            icon4.setOnClickListener(this);
            icon5.setOnClickListener(this);
            icon6.setOnClickListener(this);
            icon7.setOnClickListener(this);
            icon8.setOnClickListener(this);
            icon9.setOnClickListener(this);
            llMoreRight.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_more_right) {
                Intent intent = new Intent(context, QuickIconActivity.class);
                context.startActivity(intent);
            } else {
                // Each icon's tag is the GoodSelect set by prefectureItem; an icon hidden there is
                // GONE and cannot be clicked.
                GoodSelect goodSelect = (GoodSelect) v.getTag();
                quickEnterClickListener(goodSelect, context);
            }
        }
    }

    /**
     * Whole-row click; the HotTopic tag comes from specialPerformanceItem.
     */
    public static class HolderSpecialPerformance extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.spacial_performance_img)
        SimpleDraweeView mSimpleDraweeView;
        private Context context;

        public HolderSpecialPerformance(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            HotTopic data = (HotTopic) v.getTag();
            Intent intent = new Intent(context, SpecialPerformanceDetailActivity.class);
            intent.putExtra("title", data.getTitle());
            intent.putExtra("AdvId", data.getAdvId());
            context.startActivity(intent);
        }
    }

    public static class HolderSpecialPerformanceTitle extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.more_tv)
        TextView mMoreTextView;
        private Context context;

        public HolderSpecialPerformanceTitle(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            mMoreTextView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, SpecialPerformanceMoreActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Tip B row: the whole item view is clickable and opens the good's detail screen with its id
     * and fr.
     */
    public static class HolderDailyTipB extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.goods_b_img)
        SimpleDraweeView mGoodImageView;
        @InjectView(R.id.goods_title_b_tv)
        TextView mTitleTextView;
        @InjectView(R.id.goods_description_b_tv)
        TextView mDescription;
        @InjectView(R.id.price_b_tv)
        TextView mPrice;
        @InjectView(R.id.line_price_b_tv)
        TextView mLinePrice;
        @InjectView(R.id.express_icon)
        ImageView expressIcon;

        private Context context;

        public HolderDailyTipB(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks for which DoubleClick.isFastClick() returns true are ignored, and a row whose
            // tag is still null does nothing.
            if (!DoubleClick.isFastClick()) {
                SelectedGoods mGood = (SelectedGoods) v.getTag();
                if (mGood != null) {
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", mGood.getId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Tip A row, handled the same way as HolderDailyTipB; its tag comes from dailyTipItemA.
     */
    public static class HolderDailyTipA extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImageView;
        @InjectView(R.id.goods_title_tv)
        TextView mTitleTextView;
        @InjectView(R.id.goods_description_tv)
        TextView mDescription;
        @InjectView(R.id.price_tv)
        TextView mPrice;
        @InjectView(R.id.line_price_tv)
        TextView mLinePrice;
        @InjectView(R.id.express_icon)
        ImageView expressIcon;


        private Context context;

        public HolderDailyTipA(Context context, View v) {
            super(v);
            this.context = context;
            ButterKnife.inject(this, v);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (!DoubleClick.isFastClick()) {
                SelectedGoods mGood = (SelectedGoods) v.getTag();
                if (mGood != null) {
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", mGood.getId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }

    public static class HolderDailyTipTitle extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.ll_more_right)
        LinearLayout llMoreRight;
        private Context context;

        public HolderDailyTipTitle(Context context, View v) {
            super(v);
            this.context = context;
            ButterKnife.inject(this, v);
            llMoreRight.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, DailyTipMoreActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Brand row holder: onClick either opens the brand page or toggles collection through the
     * presenter, and onEvent updates the icon from an IsConcern event.
     */
    public static class HolderDailyBrand extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.img_brand)
        SimpleDraweeView imgBrand;
        @InjectView(R.id.iv_collect)
        ImageView ivCollect;
        @InjectView(R.id.goods_list)
        SuperRecyclerView goodsList;
        private Context context;
        /**
         * 1 when the last click collected the brand, 0 when it uncollected it; passed to
         * makeCollect.
         */
        private int attention;
        private BrandGoodsListPresenter brandGoodsListPresenter;

        public HolderDailyBrand(Context context, View v, BrandGoodsListPresenter brandGoodsListPresenter) {
            super(v);
            this.context = context;
            this.brandGoodsListPresenter = brandGoodsListPresenter;
            ButterKnife.inject(this, v);
            imgBrand.setOnClickListener(this);
            ivCollect.setOnClickListener(this);
        }

        /**
         * EventBus delivers IsConcern events here while the holder is registered, which happens
         * only after an imgBrand click; the first event sets the icon and unregisters, so each
         * brand click yields at most one update.
         */
        public void onEvent(IsConcern isConcern) {
            if (isConcern.isCollect()) {
                ivCollect.setBackgroundResource(R.drawable.isconcern);
            } else {
                ivCollect.setBackgroundResource(R.drawable.unconcern);
            }
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (!DoubleClick.isFastClick()) {
                switch (v.getId()) {
                    case R.id.img_brand:
                        SelectedGoods mGood = (SelectedGoods) v.getTag();
                        Intent intent = new Intent(context, BrandDetailActivity.class);
                        intent.putExtra("id", mGood.getBrandId());
                        context.startActivity(intent);
                        // Registering after starting the detail screen lets an IsConcern posted
                        // while it is open reach onEvent; the isRegistered check avoids a second
                        // register call, which EventBus rejects.
                        if (!EventBus.getDefault().isRegistered(this)) {
                            EventBus.getDefault().register(this);
                        }
                        break;
                    case R.id.iv_collect:
                        // Order matters: without a network a toast is shown and nothing changes,
                        // and a logged-out user is sent to LoginActivity before any state is
                        // touched.
                        if (!NetWorkUtils.checkNetworkConnected(context)) {
                            Toast.makeText(context, "请检查网络状况！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!UserManager.getInstance().isLogin()) {
                            Intent loginIntent = new Intent(context, LoginActivity.class);
                            context.startActivity(loginIntent);
                            return;
                        }
                        SelectedGoods good = (SelectedGoods) v.getTag();
                        String brandId = good.getBrandId();
                        // The toggle is optimistic: the tagged good's isCollect and the icon
                        // change at once, before the presenter's result. "0" becomes "1" with
                        // attention 1; any other value, including null, becomes "0" with attention
                        // 0.
                        if ("0".equals(good.getIsCollect())) {
                            attention = 1;
                            good.setIsCollect("1");
                            // Both branches send the same call and differ only in attention; the
                            // user id comes from the login checked above.
                            brandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), brandId, 3, "", attention, "200");
                            ivCollect.setBackgroundResource(R.drawable.isconcern);
                        } else {//已关注
                            attention = 0;
                            good.setIsCollect("0");
                            brandGoodsListPresenter.makeCollect(UserManager.getInstance().getUser().getUserId(), brandId, 3, "", attention, "200");
                            ivCollect.setBackgroundResource(R.drawable.unconcern);
                        }
                        break;
                }
            }
        }
    }

    /**
     * The cover click opens NormalBannerActivity with the good's id as coverId and its title as
     * titleName.
     */
    public static class HolderProductList extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @InjectView(R.id.simpleDraweeView_img)
        SimpleDraweeView mImgView;

        private Context context;

        public HolderProductList(Context context, View v) {
            super(v);
            this.context = context;
            ButterKnife.inject(this, v);
            mImgView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            SelectedGoods goods = (SelectedGoods) v.getTag();
            if (goods != null) {
                Intent intent = new Intent(context, NormalBannerActivity.class);
                intent.putExtra("coverId", goods.getId());
                intent.putExtra("titleName", goods.getTitle());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Weekly row; it sets no listeners, and bindWeekliesItem attaches the more-row click.
     */
    public static class HolderWeeklies extends RecyclerView.ViewHolder {
        private Context context;
        @InjectView(R.id.ll_more_right)
        AutoLinearLayout moreLl;
        @InjectView(R.id.goods_list)
        SuperRecyclerView goodsList;

        public HolderWeeklies(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Two-icon row; both icons share one listener and carry a HotPartition tag from globalItem.
     */
    public static class HotPartition2 extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.icon_1)
        SimpleDraweeView icon1;
        @InjectView(R.id.icon_2)
        SimpleDraweeView icon2;

        private Context context;

        public HotPartition2(Context context, View v) {
            super(v);
            this.context = context;
            ButterKnife.inject(this, v);
            icon1.setOnClickListener(this);
            icon2.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            HotPartition tag = (HotPartition) v.getTag();
        }
    }

    public static class HotPartition2Line extends RecyclerView.ViewHolder {

        private Context context;

        public HotPartition2Line(Context context, View v) {
            super(v);
            this.context = context;
        }
    }

    /**
     * The more row opens CateGoodsAcitivity with fixed extras, icon_type "11", type "18" and the
     * section title, the same screen quickEnterClickListener opens for code 11.
     */
    public static class HolderGlobalHaste extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.goods_list)
        SuperRecyclerView mGoodsList;
        @InjectView(R.id.ll_more_right)
        LinearLayout llMoreTight;
        private Context context;

        public HolderGlobalHaste(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = context;
            llMoreTight.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // llMoreTight is the only view wired to this listener, so ll_more_right is the only
            // case.
            switch (v.getId()) {
                case R.id.ll_more_right:
                    Intent intent = new Intent();
                    intent.setClass(context, CateGoodsAcitivity.class);
                    intent.putExtra("icon_type", "11");
                    intent.putExtra("type", "18");
                    intent.putExtra("title", "全球极速达");
                    intent.putExtra("quicklyEnterfr","");
                    context.startActivity(intent);
                    break;
            }

        }
    }

    /**
     * Holds the limited-discount pager; all listeners and paging are set up in
     * bindLimitedDiscountItem.
     */
    public static class HolderLimitedDiscount extends RecyclerView.ViewHolder {
        @InjectView(R.id.ll_more_right)
        LinearLayout llMoreRight;
        @InjectView(R.id.vp_limited)
        NoScrollViewPager vpLimited;
        private Context context;

        public HolderLimitedDiscount(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Holds the hot-list pager; bindHotListItem configures it and the more row.
     */
    public static class HolderHotList extends RecyclerView.ViewHolder {
        @InjectView(R.id.ll_more_right)
        LinearLayout llMoreRight;
        @InjectView(R.id.hot_vp_limited)
        NoScrollViewPager hotVpLimited;
        private Context context;

        public HolderHotList(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
