/*
 * Turns one AdvGoodsWrapper into a flat list of typed rows for a RecyclerView and draws each row
 * with its own holder. setData clears the list, and dataFormat appends rows in a fixed order: the
 * cover, then a title row and one row per goods brief, then a title row and one row per pair of
 * history covers. getItemViewType reads the type stored on each SelectEntity, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the entity's object. Binding
 * stores each model as a view tag, and the holders' click listeners read that tag back to open a
 * detail screen.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.AdvGoodsCover;
import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.AssortDetailActivity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AssortDetailAdapter extends RecyclerView.Adapter {

    /**
     * These values serve both as the SelectEntity types stored in mList and as the viewType codes
     * RecyclerView passes to onCreateViewHolder, so each must stay distinct and match a case
     * there.
     */
    private final static int TYPE_ONE = 0;//上面
    private final static int TYPE_TWO = 1;//中间1
    private final static int TYPE_THREE = 2;//中间2
    private final static int TYPE_FOUR = 3;//中间3
    private final static int TYPE_FIVE = 4;//下方1
    private final static int TYPE_SIX = 5;//下方2
    /**
     * Rows in display order: RecyclerView position n is index n here, and getItemCount,
     * getItemViewType and onBindViewHolder all read this one list.
     */
    private List<SelectEntity> mList = new ArrayList<SelectEntity>();

    /**
     * Used to inflate every row and handed to the content holders. Those holders call
     * startActivity on it without a new-task flag, so it needs to be an Activity context.
     */
    private Context mContext;

    public AssortDetailAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces all rows with the ones built from data; a null data leaves the list empty. The
     * RecyclerView is not notified here, so the caller must report the change before the new rows
     * appear.
     */
    public void setData(AdvGoodsWrapper data) {
        mList.clear();
        dataFormat(data);
    }

    /**
     * Skips each part whose source is null or empty, so a title row never appears without rows
     * beneath it. Example: a cover, 3 goods briefs and 5 history covers give 1 + (1 + 3) + (1 + 3)
     * = 10 rows.
     */
    private void dataFormat(AdvGoodsWrapper data) {
        if (data != null) {
            if (data.getCover() != null) {
                SelectEntity selectEntity = new SelectEntity();
                selectEntity.setType(TYPE_ONE);
                selectEntity.setObject(data.getCover());
                mList.add(selectEntity);
            }
            if (data.getGoodsBriefs() != null && data.getGoodsBriefs().size() > 0) {
                // The section title row carries no object, and onBindViewHolder has no TYPE_TWO
                // case, so its layout is shown exactly as inflated.
                SelectEntity selectEntityLabel = new SelectEntity();
                selectEntityLabel.setType(TYPE_TWO);
                mList.add(selectEntityLabel);
                for (GoodsBrief goodsBrief : data.getGoodsBriefs()) {
                    SelectEntity selectEntity1 = new SelectEntity();
                    selectEntity1.setType(TYPE_THREE);
                    selectEntity1.setObject(goodsBrief);
                    mList.add(selectEntity1);
                }
            }
            if (data.getHistoryBriefs() != null && data.getHistoryBriefs().size() > 0) {
                SelectEntity selectEntityLabel1 = new SelectEntity();
                selectEntityLabel1.setType(TYPE_FIVE);
                mList.add(selectEntityLabel1);
                // history covers are shown two per row
                for (int i = 0; i < data.getHistoryBriefs().size(); i++) {
                    SelectEntity selectEntity2 = new SelectEntity();
                    selectEntity2.setType(TYPE_SIX);
                    List<AdvGoodsCover> advGoodsCoverList = new ArrayList<>();
                    advGoodsCoverList.add(data.getHistoryBriefs().get(i));
                    // Advancing i here and again in the loop header takes two covers per row. With
                    // 5 covers the rows hold indices [0,1], [2,3] and [4]; the bounds check stops
                    // the odd last cover from reading past the end and leaves a one-item list.
                    ++i;
                    if (i < data.getHistoryBriefs().size()) {
                        advGoodsCoverList.add(data.getHistoryBriefs().get(i));
                    }
                    selectEntity2.setObject(advGoodsCoverList);
                    mList.add(selectEntity2);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A viewType with no case below leaves this null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ONE:
                // Each layout is inflated without a parent ViewGroup, so the layout_ attributes on
                // its root element are not applied.
                View view = LayoutInflater.from(mContext).inflate(R.layout.assort_item_header, null);
                holder = new AssortHeaderViewHolder(view);
                break;
            case TYPE_TWO:
                View viewBodyTitle = LayoutInflater.from(mContext).inflate(R.layout.assort_item_body_title, null);
                holder = new AssortBodyTitleViewHolder(viewBodyTitle);
                break;
            case TYPE_THREE:
                View viewBodyContent = LayoutInflater.from(mContext).inflate(R.layout.assort_item_body_content, null);
                // Content holders receive the context because their click handlers start
                // activities with it.
                holder = new AssortBodyContentViewHolder(mContext, viewBodyContent);
                break;
            case TYPE_FOUR:
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.assort_item_body_tag, null);
                holder = new AssortTagViewHolder(tagView);
                break;
            case TYPE_FIVE:
                View viewFooterTitle = LayoutInflater.from(mContext).inflate(R.layout.assort_item_footer_title, null);
                holder = new AssortFooterTitleViewHolder(viewFooterTitle);
                break;
            case TYPE_SIX:
                View viewFooterContent = LayoutInflater.from(mContext).inflate(R.layout.assort_item_footer_content, null);
                holder = new AssortFooterContentViewHolder(mContext, viewFooterContent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The entity at this position chooses both the branch, through getItemViewType, and the
        // data. The instanceof checks skip binding without error when the holder or the object
        // does not match.
        SelectEntity entity = mList.get(position);
        Object object = entity.getObject();

        // Only TYPE_ONE, TYPE_THREE and TYPE_SIX rows carry data; title and tag rows fall through
        // with nothing bound.
        switch (getItemViewType(position)) {
            case TYPE_ONE:
                if (viewHolder instanceof AssortHeaderViewHolder) {
                    if (object != null && object instanceof AdvGoodsCover) {
                        AssortHeaderViewHolder assortHeaderViewHolder = (AssortHeaderViewHolder) viewHolder;
                        AdvGoodsCover advGoodsCover = (AdvGoodsCover) object;
                        // The cover's icon string is parsed as a URI and loaded into the Fresco
                        // SimpleDraweeView.
                        assortHeaderViewHolder.assort_img_header.setImageURI(Uri.parse(advGoodsCover.getIcon()));
                    }
                }
                break;
            case TYPE_THREE:
                if (viewHolder instanceof AssortBodyContentViewHolder) {
                    if (object != null && object instanceof GoodsBrief) {
                        AssortBodyContentViewHolder assortBodyContentViewHolder = (AssortBodyContentViewHolder) viewHolder;
                        GoodsBrief goodsBrief = (GoodsBrief) object;
                        assortBodyContentViewHolder.assort_img_body_content.setImageURI(Uri.parse(goodsBrief.getGoodsImg()));
                        assortBodyContentViewHolder.tv_cat_name.setText(goodsBrief.getCat_name());
                        assortBodyContentViewHolder.tv_goods_name.setText(goodsBrief.getGoodsName());
                        // The ¥ sign is put in front of whatever price string the brief returns.
                        assortBodyContentViewHolder.tv_goods_price.setText("¥" + goodsBrief.getGoodsPrice());
                        // A null value is not equal to "0", so it also takes the visible branch
                        // below.
                        String lastFormatPrice = goodsBrief.getLastFormatPrice();
                        // A value of "0" hides the old-price view. Any other value is
                        // shown struck through next to the current price.
                        if (!"0".equals(lastFormatPrice)) {
                            assortBodyContentViewHolder.tv_last_format_price.setVisibility(View.VISIBLE);
                            assortBodyContentViewHolder.tv_last_format_price.setText("¥" + goodsBrief.getLastFormatPrice());
                            // The strike-through flag is ORed into the paint's current flags so
                            // the others are kept. On a recycled view the flag stays set, but it
                            // only shows while the view is visible.
                            assortBodyContentViewHolder.tv_last_format_price.getPaint().setFlags(assortBodyContentViewHolder.tv_last_format_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            assortBodyContentViewHolder.tv_last_format_price.setVisibility(View.GONE);
                        }
                        //判断是否最后一个
                        if (position + 1 < mList.size() && TYPE_FOUR == getItemViewType(position + 1)) {
                            // The divider under a goods row is hidden only when a next row exists
                            // and is a tag row; the size check keeps the last row from reading
                            // past mList.
                            assortBodyContentViewHolder.last_line.setVisibility(View.GONE);
                        } else {
                            assortBodyContentViewHolder.last_line.setVisibility(View.VISIBLE);
                        }

                        // onClick in AssortBodyContentViewHolder reads this tag back, and setting
                        // it on every bind makes a recycled holder open the goods it currently
                        // shows.
                        assortBodyContentViewHolder.ll_assort_single_goods.setTag(goodsBrief);
                    }
                }
                break;
            case TYPE_SIX:
                if (viewHolder instanceof AssortFooterContentViewHolder) {
                    if (object != null && object instanceof List) {
                        AssortFooterContentViewHolder assortFooterContentViewHolder = (AssortFooterContentViewHolder) viewHolder;
                        // The unchecked cast relies on dataFormat storing a list of one or two
                        // AdvGoodsCover for each TYPE_SIX row.
                        List<AdvGoodsCover> advGoodsCovers = (List<AdvGoodsCover>) object;
                        if (advGoodsCovers.size() > 0) {
                            AdvGoodsCover advGoodsCoverOne = advGoodsCovers.get(0);
                            // Footer slots load the cover's assort string as the image, not its
                            // icon, and show its title as text.
                            assortFooterContentViewHolder.assort_img_footer_one.setImageURI(Uri.parse(advGoodsCoverOne.getAssort()));
                            assortFooterContentViewHolder.tv_footer_date_one.setText(advGoodsCoverOne.getTitle());
                            assortFooterContentViewHolder.rl_assort_footer_one.setTag(advGoodsCoverOne);
                            // Visibility is set in both branches because a recycled holder may
                            // have shown two covers before. A GONE slot receives no clicks, so its
                            // old tag is not read.
                            if (advGoodsCovers.size() == 2) {
                                AdvGoodsCover advGoodsCoverTwo = advGoodsCovers.get(1);
                                assortFooterContentViewHolder.rl_assort_footer_two.setVisibility(View.VISIBLE);
                                assortFooterContentViewHolder.assort_img_footer_two.setImageURI(Uri.parse(advGoodsCoverTwo.getAssort()));
                                assortFooterContentViewHolder.tv_footer_date_two.setText(advGoodsCoverTwo.getTitle());
                                assortFooterContentViewHolder.rl_assort_footer_two.setTag(advGoodsCoverTwo);
                            } else {
                                assortFooterContentViewHolder.rl_assort_footer_two.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type that dataFormat stored, which drives both holder creation and the bind
        // branch.
        return mList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder for a history row of up to two covers; each slot's container is clickable, and its
     * tag holds the AdvGoodsCover set during binding.
     */
    public static class AssortFooterContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.rl_assort_footer_one)
        RelativeLayout rl_assort_footer_one;

        @InjectView(R.id.assort_img_footer_one)
        SimpleDraweeView assort_img_footer_one;

        @InjectView(R.id.tv_footer_date_one)
        TextView tv_footer_date_one;

        @InjectView(R.id.rl_assort_footer_two)
        RelativeLayout rl_assort_footer_two;

        @InjectView(R.id.assort_img_footer_two)
        SimpleDraweeView assort_img_footer_two;

        @InjectView(R.id.tv_footer_date_two)
        TextView tv_footer_date_two;

        private Context context;

        public AssortFooterContentViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // inject must run before the listeners are set, because the container fields are null
            // until it fills them.
            ButterKnife.inject(this, itemView);
            rl_assort_footer_one.setOnClickListener(this);
            rl_assort_footer_two.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both slots open AssortDetailActivity for the tapped cover, passing an empty "fr",
            // its title and its advId as "mId"; the branches differ only in which container's tag
            // they read.
            Intent intent = new Intent(context, AssortDetailActivity.class);
            switch (v.getId()) {
                case R.id.rl_assort_footer_one:
                    AdvGoodsCover advGoodsCoverTag = (AdvGoodsCover) v.getTag();
                    intent.putExtra("fr", "");
                    intent.putExtra("title", advGoodsCoverTag.getTitle());
                    intent.putExtra("mId", advGoodsCoverTag.getAdvId());
                    context.startActivity(intent);
                    break;
                case R.id.rl_assort_footer_two:
                    AdvGoodsCover advGoodsCoverTag1 = (AdvGoodsCover) v.getTag();
                    intent.putExtra("fr", "");
                    intent.putExtra("title", advGoodsCoverTag1.getTitle());
                    intent.putExtra("mId", advGoodsCoverTag1.getAdvId());
                    context.startActivity(intent);
                    break;
            }

        }
    }

    /**
     * Title row for the history section, with nothing to bind.
     */
    public static class AssortFooterTitleViewHolder extends RecyclerView.ViewHolder {

        public AssortFooterTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the tag row; onBindViewHolder binds nothing into its TagFlowLayout.
     */
    public static class AssortTagViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.xcf_layout)
        TagFlowLayout xcfLayout;

        public AssortTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Holder for one goods row; tapping the row container opens that goods' detail screen, using
     * the GoodsBrief stored as the container's tag.
     */
    public static class AssortBodyContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.assort_img_body_content)
        SimpleDraweeView assort_img_body_content;

        @InjectView(R.id.tv_cat_name)
        TextView tv_cat_name;

        @InjectView(R.id.tv_goods_name)
        TextView tv_goods_name;

        @InjectView(R.id.tv_goods_price)
        TextView tv_goods_price;

        @InjectView(R.id.tv_last_format_price)
        TextView tv_last_format_price;

        @InjectView(R.id.last_line)
        View last_line;

        @InjectView(R.id.ll_assort_single_goods)
        LinearLayout ll_assort_single_goods;

        private Context context;

        public AssortBodyContentViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = context;
            ll_assort_single_goods.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_assort_single_goods:
                    // The tag is the GoodsBrief set in onBindViewHolder; its id goes out as
                    // "goodId" and its fr value as "fr".
                    GoodsBrief goodsBrief = (GoodsBrief) v.getTag();
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", goodsBrief.getGoodsId());
                    intent.putExtra("fr", goodsBrief.getFr());
                    context.startActivity(intent);
                    break;
            }
        }
    }

    public static class AssortBodyTitleViewHolder extends RecyclerView.ViewHolder {

        public AssortBodyTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AssortHeaderViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.assort_img_header)
        SimpleDraweeView assort_img_header;

        public AssortHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
