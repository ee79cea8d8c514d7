/*
 * Drives a RecyclerView of cart rows grouped by logistics name, flattening each ArrCart into a
 * header row, one row per Cart and a footer row, all kept in one static SelectEntity list that the
 * nested holders read and write directly. Header and item check boxes store their state in that
 * list, the holders then recompute the group and whole-cart selection, and each change is reported
 * to the OnCheckedChangeLister with the checked total, the checked gids and the on-sale flag. The
 * plus, minus and delete controls call the CartPresenter; the adapter itself never changes a
 * Cart's stored quantity. setEditEnable switches every item row between the quantity label and the
 * edit controls on the next bind.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.order.ArrCart;
import com.elnetix.app.model.order.Cart;
import com.elnetix.app.mvp.presenters.CartPresenter;
import com.elnetix.app.utils.CommonUtils;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.OnCheckedChangeLister;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class BagAdapter extends RecyclerView.Adapter {

    /**
     * These values are stored as each SelectEntity's type, and getItemViewType returns that type
     * directly, so they also select the holder class in onCreateViewHolder.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_BOTTOM = 2;
    private Context context;
    /**
     * Static, so every BagAdapter instance and the static HolderItem share one list. Rows are told
     * apart by parendId and id: a header has parendId -2 and id equal to its group index, an item
     * has parendId equal to its group index and id 1, and a footer has both set to -1.
     */
    private static List<SelectEntity> data = new ArrayList<>();
    private OnCheckedChangeLister listener;
    private CartPresenter presenter;
    /**
     * Copied into each HolderItem on bind; it decides which quantity views show and whether a row
     * tap opens the goods detail.
     */
    private Boolean isEditEnable = false;
    /**
     * Overwritten on every getAllIsOnSale call; onBindViewHolder declares a local of the same name
     * that hides it.
     */
    private static boolean isOnSale = true;

    public BagAdapter(Context context, OnCheckedChangeLister listener, CartPresenter presenter) {
        this.context = context;
        this.listener = listener;
        this.presenter = presenter;
    }

    /**
     * Sets the static flag to false when any checked item is not on sale, true otherwise, and
     * returns it. The log call does not affect the result.
     */
    public static boolean getAllIsOnSale() {
        if (data != null && data.size() > 0)
            Log.e("data", "data-----" + data);
        isOnSale = true;
        // Only checked item rows count. For example, one checked item with isOnSale "1" and one
        // unchecked item with "0" give true; checking the second gives false. An empty list gives
        // true.
        for (SelectEntity entity : data) {
            if (entity.getType() == TYPE_ITEM && entity.getIsChecked()
                    && "0".equals(((Cart) entity.getObject()).getIsOnSale()))
                isOnSale = false;
        }
        return isOnSale;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType other than the three constants leaves holder null.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case TYPE_TOP:
                v = LayoutInflater.from(context).inflate(R.layout.bag_item_top, null);
                holder = new HolderTop(context, this, listener, v);
                break;
            case TYPE_ITEM:
                v = LayoutInflater.from(context).inflate(R.layout.bag_item_item, null);
                holder = new HolderItem(context, this, listener, presenter, v);
                break;
            case TYPE_BOTTOM:
                v = LayoutInflater.from(context).inflate(R.layout.bag_item_bottom, null);
                holder = new HolderBottom(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case TYPE_TOP:
                HolderTop mHolder = (HolderTop) holder;
                ArrCart arrCart = (ArrCart) data.get(position).getObject();
                mHolder.mTitle.setText(arrCart.getLogisticsName());
                // The adapter position is kept as the tag so HolderTop.onClick can find this
                // header's entity in data.
                mHolder.mGroupBox.setTag(position);
                mHolder.mGroupBox.setChecked(data.get(position).getIsChecked());
                break;
            case TYPE_ITEM:
                HolderItem holderItem = (HolderItem) holder;
                holderItem.setIsEditEnable(isEditEnable);

                Cart cart = (Cart) data.get(position).getObject();
                // HolderItem.onClick reads this Cart back from the tag to get the goods id for the
                // detail screen.
                holderItem.itemView.setTag(cart);
                holderItem.mTitle.setText(cart.getGoodsName());
                if (cart.getGoodsImg() != null)
                    holderItem.mGoodsImg.setImageURI(Uri.parse(cart.getGoodsImg()));
                holderItem.mColor.setText("颜色:" + cart.getAttrColor());
                holderItem.mSize.setText("尺寸:" + cart.getAttrSize());
                holderItem.mCount.setText("x" + cart.getGoodsNum());
                holderItem.mPrice.setText("¥" + cart.getGoodsPrice());
                // The minus, plus and delete controls carry the Cart's gid, which onClick passes
                // to the presenter.
                holderItem.mMuns.setTag(cart.getGid());
                holderItem.mAdd.setTag(cart.getGid());
                holderItem.mDelateGoods.setTag(cart.getGid());
                holderItem.mCheckBox.setChecked(data.get(position).getIsChecked());
                // Position tag lets changeItemData find this row's entity and its group.
                holderItem.mCheckBox.setTag(position);
                // goodsNumber caps the plus button. For example, "5" lets Count rise to 5, and a
                // missing value gives 0, so plus never increments.
                if (cart.getGoodsNumber() != null)
                    holderItem.MaxCount = Integer.parseInt(cart.getGoodsNumber());
                else
                    holderItem.MaxCount = 0;

                if (isEditEnable) {
                    holderItem.mEditLayout.setVisibility(View.VISIBLE);
                    holderItem.mDelateGoods.setVisibility(View.VISIBLE);
                    holderItem.mCountEdit.setText(cart.getGoodsNum());
                    // Count is refreshed only in edit mode; outside it the holder keeps the value
                    // from its last edit-mode bind.
                    holderItem.Count = Integer.valueOf(cart.getGoodsNum());
                    holderItem.mCount.setVisibility(View.GONE);
                } else {
                    holderItem.mEditLayout.setVisibility(View.INVISIBLE);
                    holderItem.mCount.setVisibility(View.VISIBLE);
                    holderItem.mDelateGoods.setVisibility(View.GONE);
                }

                // Only the value 0 shows the not-on-sale marker; any other number hides it.
                int isOnSale = Integer.parseInt(cart.getIsOnSale());
                if (isOnSale == 0) {
                    holderItem.mNoSale.setVisibility(View.VISIBLE);
                } else {
                    holderItem.mNoSale.setVisibility(View.GONE);
                }
                break;
            case TYPE_BOTTOM:

                // Footer rows bind no data.
                HolderBottom bottom = (HolderBottom) holder;
                break;
        }
    }

    /**
     * Rebinding every row is what pushes the new flag into each HolderItem and switches its
     * visibility.
     */
    public void setEditEnable(Boolean isEdit) {
        this.isEditEnable = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Every row, headers and footers included, gets the flag; the listener then receives
     * ischeckall as the whole-cart state together with the recomputed total, gids and on-sale
     * flag.
     */
    public void setCheckAll(boolean ischeckall) {
        if (data != null) {
            for (SelectEntity entity : data) {
                entity.setIsChecked(ischeckall);
            }
            listener.onCheckedChange(ischeckall, totalPrice(), getSelectEntity(), getAllIsOnSale());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    /**
     * Replaces the shared static list, so every BagAdapter instance shows the new rows. Group
     * indices restart at 0.
     */
    public void setData(List<ArrCart> data, boolean isAllSelect) {
        this.data.clear();
        this.data = formatData(data, isAllSelect);
        notifyDataSetChanged();
    }

    /**
     * Example: two groups with two carts and one cart give seven rows: header(id 0), item, item,
     * footer, header(id 1), item, footer. Items take the parent's index i, which is raised after
     * the items and before the footer. Null or empty input gives an empty list. Footers start
     * unchecked whatever isAllSelect is.
     */
    private ArrayList<SelectEntity> formatData(List<ArrCart> data, boolean isAllSelect) {
        ArrayList<SelectEntity> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            int i = 0;
            for (ArrCart arrCart : data) {
                SelectEntity entity = new SelectEntity();
                entity.setType(TYPE_TOP);
                entity.setObject(arrCart);
                entity.setParendId(-2);
                entity.setId(i);
                entity.setIsChecked(isAllSelect);
                list.add(entity);
                for (Cart cart : arrCart.getCart()) {

                    SelectEntity entityItem = new SelectEntity();
                    entityItem.setType(TYPE_ITEM);
                    entityItem.setObject(cart);
                    entityItem.setParendId(i);
                    entityItem.setId(1);
                    entityItem.setIsChecked(isAllSelect);
                    list.add(entityItem);
                }
                i++;

                SelectEntity entityBottom = new SelectEntity();
                entityBottom.setType(TYPE_BOTTOM);
                entityBottom.setIsChecked(false);
                entityBottom.setId(-1);
                entityBottom.setParendId(-1);
                list.add(entityBottom);
            }
        }
        return list;
    }

    /**
     * Appends formatted groups after the current rows. Group indices continue after the current
     * groups.
     */
    public void addData(List<ArrCart> data, boolean isAllSelect) {
        // Counts header rows already present, which equals the next free group index when groups
        // were numbered from 0.
        int groups = 0;
        for (SelectEntity entity : this.data) {
            if (entity.getParendId() == -2) groups++;
        }
        for (SelectEntity entity : formatData(data, isAllSelect)) {
            // Example: with two groups present, a new group 0 becomes header id 2 and its items
            // get parendId 2; footers keep -1 because -1 is below 0.
            if (entity.getParendId() == -2) entity.setId(entity.getId() + groups);
            else if (entity.getParendId() >= 0) entity.setParendId(entity.getParendId() + groups);
            this.data.add(entity);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the footer view only; it binds no fields.
     */
    public static class HolderBottom extends RecyclerView.ViewHolder {

        public HolderBottom(View itemView) {
            super(itemView);
        }

    }

    /**
     * Static nested class, so it reaches the shared rows and getAllIsOnSale only because both are
     * static members of BagAdapter.
     */
    public static class HolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.item_box)
        CheckBox mCheckBox;
        @InjectView(R.id.bag_item_goods_title_tv)
        TextView mTitle;
        @InjectView(R.id.bag_goods_img)
        SimpleDraweeView mGoodsImg;
        @InjectView(R.id.bag_item_color_tv)
        TextView mColor;
        @InjectView(R.id.bag_item_size_tv)
        TextView mSize;
        @InjectView(R.id.bag_goods_price_tv)
        TextView mPrice;
        @InjectView(R.id.goods_count_tv)
        TextView mCount;
        @InjectView(R.id.edit_layout)
        LinearLayout mEditLayout;
        @InjectView(R.id.count_tv)
        TextView mCountEdit;
        @InjectView(R.id.muns_tv)
        TextView mMuns;
        @InjectView(R.id.add)
        TextView mAdd;
        @InjectView(R.id.delate_goods_img)
        ImageView mDelateGoods;
        @InjectView(R.id.iv_no_sale)
        ImageView mNoSale;
        /**
         * Is 0 when the bound cart has no goodsNumber. While it is 0, tapping plus only shows the
         * stock toast.
         */
        public int MaxCount = 0;
         /**
          * Quantity shown in the edit controls. Plus and minus change it here first, then send the
          * new value to the presenter.
          */
         int Count;
        private Context context;
        private BagAdapter adapter;
        private OnCheckedChangeLister lister;
        private Boolean isEditEnable;
        private CartPresenter presenter;
        /**
         * One Toast is kept and its text reset, so repeated plus taps at the limit reuse the same
         * instance.
         */
        private Toast toast = null;

        public HolderItem(Context context, BagAdapter adapter, OnCheckedChangeLister listener, CartPresenter presenter, View itemView) {
            super(itemView);
            this.context = context;
            this.adapter = adapter;
            this.lister = listener;
            this.presenter = presenter;
            // Injection must come before the listener calls below, since the view fields are null
            // until then.
            ButterKnife.inject(this, itemView);
            mCheckBox.setOnClickListener(this);
            mMuns.setOnClickListener(this);
            mAdd.setOnClickListener(this);
            mDelateGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        public Boolean getIsEditEnable() {
            return isEditEnable;
        }

        public void setIsEditEnable(Boolean isEditEnable) {
            this.isEditEnable = isEditEnable;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Runs when the clicked view's id is item_layout; its tag must be the Cart set in
                // onBindViewHolder. The detail screen opens only outside edit mode and when the
                // goods id is non-empty.
                case R.id.item_layout:
                    if (!DoubleClick.isFastClick()) {
                        Cart mGood = (Cart) v.getTag();
                        if (mGood != null && !TextUtils.isEmpty(mGood.getGoodsId()) && !isEditEnable) {
                            Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                            intent.putExtra("goodId", mGood.getGoodsId());
                            intent.putExtra("fr", mGood.getFr());
                            context.startActivity(intent);
                        }
                    }
                    break;
                case R.id.item_box:
                    // By the time the click listener runs the CheckBox has already toggled, so
                    // isChecked is the new state.
                    int position = (int) v.getTag();
                    CheckBox box = (CheckBox) v;
                    boolean isGroup = changeItemData(position, box.isChecked());
                    boolean isAll = groupDataIsChecked(isGroup);
                    // The selection is reported before the redraw, and notifyDataSetChanged is
                    // what refreshes the header boxes that changeItemData altered in data.
                    lister.onCheckedChange(isAll, adapter.totalPrice(), adapter.getSelectEntity(), getAllIsOnSale());
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.delate_goods_img:
                    String giddelate = (String) v.getTag();
                    presenter.delete(giddelate);
                    break;
                case R.id.muns_tv:
                    String gid = (String) v.getTag();
                     // Minus stops at 1. For example, Count 2 becomes 1 and update(gid, 1) is
                     // sent; at 1 nothing happens.
                     if (Count > 1 && !CommonUtils.isFastDoubleClick()){
                         Count--;
                         presenter.update(gid, Count);
                     }
                    break;
                case  R.id.add:
                    String gidadd = (String) v.getTag();
                        // Example: Count 3 with MaxCount 5 becomes 4. At 5 the toast shows. A tap
                        // caught by the fast-double-click guard below changes nothing and shows no
                        // toast.
                        if (Count < MaxCount) {
                            if (!CommonUtils.isFastDoubleClick()) {
                                Count++;
                                presenter.update(gidadd, Count);
                            }
                        } else {
                            if (toast == null) {
                                toast = Toast.makeText(context, "已到最大库存", Toast.LENGTH_SHORT);
                            } else {
                                toast.setText("已到最大库存");
                            }
                            toast.show();
                        }
                    break;
            }
        }

        /**
         * 子条目发生变化后数据变化
         */
        private boolean changeItemData(int position, boolean checked) {
            // Checking an item first sets its group header checked, then clears it again if any
            // item of the same group is unchecked. This relies on formatData placing the header
            // before its items, so groupEntity is already found when those items are scanned. For
            // example, checking one of two items while the other is unchecked leaves the header
            // unchecked and returns false. Unchecking an item always clears the header and returns
            // false.
            int pid = data.get(position).getParendId();
            data.get(position).setIsChecked(checked);
            boolean isGroup = true;
            if (checked) {
                SelectEntity groupEntity = null;
                for (SelectEntity entity : data) {
                    if (entity.getParendId() == -2 && entity.getId() == pid) {
                        entity.setIsChecked(true);
                        groupEntity = entity;
                    }
                    if (entity.getParendId() == pid && entity.getId() == 1) {
                        if (!entity.getIsChecked()) {
                            isGroup = false;
                            if (groupEntity != null)
                                groupEntity.setIsChecked(false);
                        }
                    }
                }
            } else {
                isGroup = false;
                for (SelectEntity entity : data) {
                    if (entity.getId() == pid && entity.getParendId() == -2) {
                        entity.setIsChecked(checked);
                    }
                }
            }

            return isGroup;
        }

        /**
         * Returns true only when the argument is true and every header row is checked, which is
         * the whole-cart selected state sent to the listener.
         */
        private boolean groupDataIsChecked(boolean is) {
            if (is) {
                is = true;
                for (SelectEntity entity : data) {
                    if (entity.getParendId() == -2) {
                        if (!entity.getIsChecked())
                            is = false;
                    }

                }
            }
            return is;
        }
    }

    /**
     * Inner, not static, so it calls this adapter's getSelectEntity directly as well as the shared
     * rows.
     */
    public class HolderTop extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.warehouse_title_tv)
        TextView mTitle;
        @InjectView(R.id.group_box)
        CheckBox mGroupBox;
        private Context context;
        private BagAdapter adapter;
        OnCheckedChangeLister listener;

        public HolderTop(Context context, BagAdapter adapter, OnCheckedChangeLister listener, View itemView) {
            super(itemView);
            this.context = context;
            this.adapter = adapter;
            this.listener = listener;
            ButterKnife.inject(this, itemView);
            mGroupBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag is the header's row position, set in onBindViewHolder.
            int position = (int) v.getTag();
            CheckBox box = (CheckBox) v;
            changeGroupData(position, box.isChecked());
            // groupDataIsChecked runs after changeGroupData, so it sees this header's new state.
            listener.onCheckedChange(groupDataIsChecked(box.isChecked()), adapter.totalPrice(), getSelectEntity(), getAllIsOnSale());
            adapter.notifyDataSetChanged();
        }

        private boolean groupDataIsChecked(boolean is) {
            if (is) {
                is = true;
                for (SelectEntity entity : data) {
                    if (entity.getParendId() == -2) {
                        if (!entity.getIsChecked())
                            is = false;
                    }
                }
            }
            return is;
        }

        /**
         * 父条目下全选变化后 子条目数据的变化
         *
         * @param pid
         */
        private void changeGroupData(int pid, Boolean isChecked) {
            // pid is a row position, not a group id. The group index is read from the header's id
            // and matched against item parendIds; for example, a header at row 4 with id 1 toggles
            // every item whose parendId is 1.
            data.get(pid).setIsChecked(isChecked);
            int groupId = data.get(pid).getId();
            for (SelectEntity entity : data) {
                if (entity.getParendId() == groupId && entity.getId() == 1) {
                    entity.setIsChecked(isChecked);
                }
            }
        }
    }

    /**
     * Sums price times quantity over checked item rows; headers (parendId -2) and footers (-1) are
     * skipped by the filter. For example, checked items priced "30" x "2" and "15" x "1" give 75.
     * Both values are parsed as whole numbers.
     */
    public int totalPrice() {
        int totalPrice = 0;
        for (SelectEntity entity : data) {
            if (entity.getId() == 1 && entity.getParendId() >= 0) {
                if (entity.getIsChecked()) {
                    Cart cart = (Cart) entity.getObject();
                    ArrCart arrCart = new ArrCart();

                    totalPrice += Integer.valueOf(cart.getGoodsPrice()) * Integer.valueOf(cart.getGoodsNum());
                }
            }
        }
        return totalPrice;
    }

    /**
     * Returns the gids of checked item rows in list order, using the same item filter as
     * totalPrice.
     */
    public List<String> getSelectEntity() {
        List<String> arrCartList = new ArrayList<>();
        for (SelectEntity entity : data) {
            if (entity.getId() == 1 && entity.getParendId() >= 0) {
                if (entity.getIsChecked()) {
                    arrCartList.add(((Cart) entity.getObject()).getGid());
                }
            }
        }
        return arrCartList;
    }
}
