/*
 * Shows an order's logistics page in a RecyclerView as one goods row followed by a timeline of
 * shipping history entries. setData flattens a LogisticInfo into a list of SelectEntity wrappers,
 * each tagged with a type from 0 to 3 and carrying either the LogisticInfo or one LogisticHistory.
 * getItemViewType reads that tag, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the wrapped object back to fill the holder. getItemCount reports the size
 * of that list, so rows exist only after setData has filled it.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.order.LogisticHistory;
import com.elnetix.app.model.order.LogisticInfo;
import com.elnetix.app.utils.SelectEntity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter {


    /**
     * Used to inflate rows and to read colour resources.
     */
    private Context context;
    /**
     * Row types that setData stores in each SelectEntity: 0 is the goods row, 1 the first history
     * entry, 2 the middle entries and 3 the last entry.
     */
    private final static int TYPE_0 = 0;
    private final static int TYPE_1 = 1;
    private final static int TYPE_2 = 2;
    private final static int TYPE_3 = 3;

    /**
     * Rows in display order: RecyclerView position n is data.get(n), and each entry's type decides
     * both the layout and the cast of its object.
     */
    private List<SelectEntity>  data=new ArrayList<SelectEntity>();

    public LogisticsAdapter(Context context){

        this.context=context;

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view ;
        // setData only ever stores types 0 to 3, so each view type it produces has a case here.
        switch (viewType){
            case TYPE_0:
                // Inflating against parent keeps the layout params on the root of the item XML.
                view = LayoutInflater.from(context).inflate(R.layout.logistics_item_goods,parent,false);
                // Each holder binds its own fields through ButterKnife in its constructor, so it
                // is ready to fill when returned.
                holder=new GoodsHolder(context,view);
                break;
            case TYPE_1:
                view = LayoutInflater.from(context).inflate(R.layout.logistics_item_top,parent,false);
                holder=new LogisticsTopStatus(context,view);
                break;
            case TYPE_2:
                view = LayoutInflater.from(context).inflate(R.layout.logistics_item_center,parent,false);
                holder=new LogisticsCenterStatus(context,view);
                break;
            case TYPE_3:
                view = LayoutInflater.from(context).inflate(R.layout.logistics_item_bottom,parent,false);
                holder=new LogisticsBottomStatus(context,view);
                break;
        }

        return  holder;
    }


    // 设置布局布局和状态
    public void setData(LogisticInfo info){

        // A null info adds nothing. Otherwise the goods row comes first, then one row per
        // LogisticHistory in getLogistics() order, all appended after any rows already in data.
        if(info!=null){

            SelectEntity entity = new SelectEntity();
            entity.setType(0);
            entity.setObject(info);
            data.add(entity);
            // index tells the first, middle and last entries apart. With 3 entries the rows become
            // types 0, 1, 2, 3. With 2 entries they become 0, 1, 3. With 1 entry they are only 0,
            // 1, because the first entry is always type 1 even when it is also the last.
            int index=0;
            for( LogisticHistory logisticHistory: (info.getLogistics())){
                if(index ==0){
                    SelectEntity entitys = new SelectEntity();
                    entitys.setType(1);
                    entitys.setObject(logisticHistory);
                    data.add(entitys);

                }

                if(index!=0&&index!=(info.getLogistics().size()-1)){  //如果不中最顶部和 底部的item 将其设置为 中部布局
                    SelectEntity entitys = new SelectEntity();
                    entitys.setType(2);
                    entitys.setObject(logisticHistory);
                    data.add(entitys);

                }

                // The index!=0 test keeps a single entry from being added twice, once as the top
                // row and once as the bottom row.
                if(index!=0&&index==(info.getLogistics().size()-1)){  //如果是最底部的item
                    SelectEntity entitys = new SelectEntity();
                    entitys.setType(3);
                    entitys.setObject(logisticHistory);
                    data.add(entitys);

                }
                index++;
            }
        }

    }




    /**
     *
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts the holder and the stored object to the types setData paired with that
        // row type, so the data types and view types must stay in step.
        switch (getItemViewType(position)){
            case TYPE_0:
                GoodsHolder bodyHolder= (GoodsHolder) holder;
                LogisticInfo inOrder = (LogisticInfo)data.get(position).getObject();
                if(inOrder!=null){
                    // Uri.parse turns the image string into the URI that the SimpleDraweeView
                    // loads.
                    bodyHolder.mGoodsImg.setImageURI(Uri.parse(inOrder.getGoodsImg()));
                    bodyHolder.mGoodsColor.setText(inOrder.getGoodsColor());
                    // Count and price get literal prefixes: for example, goodsNumber 2 shows "x2"
                    // and price 59 shows "¥59".
                    bodyHolder.mGoodsCount.setText("x"+inOrder.getGoodsNumber());
                    bodyHolder.mGoodsName.setText(inOrder.getGoodsName());
                    bodyHolder.mGoodsSize.setText(inOrder.getGoodsSize());
                    bodyHolder.mGoodsPrice.setText("¥" + inOrder.getGoodsPrice());
                    // Logs the raw status at error level on every bind of the goods row.
                    Log.e("ShippingStatus","ShippingStatus----"+inOrder.getShippingStatus());

                    // The first progress icon is switched to its _2 drawable for every status; the
                    // switch below only adds further icons on top of it.
                    bodyHolder.mItem1.setBackgroundResource(R.drawable.item_1_2);

                    // 根据物流状态点亮对应的进度图标
                    switch(inOrder.getShippingStatus()){
                        // Each status switches a fixed run of icons to their _2 drawables. Status
                        // 1 adds icons 2 and 3, 2 adds icons 2 to 8, 3 adds only icon 2, 8 adds 2
                        // to 6, 9 adds 2 to 5, 10 adds 2 to 4 and 11 adds 2 to 7. Any other value
                        // leaves only icon 1 changed.
                        case 1:


                            bodyHolder.mItem2.setBackgroundResource(R.drawable.item_2_2);
                            bodyHolder.mItem3.setBackgroundResource(R.drawable.item_3_2);


                            break;
                        case 2:

                            bodyHolder.mItem2.setBackgroundResource(R.drawable.item_2_2);
                            bodyHolder.mItem3.setBackgroundResource(R.drawable.item_3_2);
                            bodyHolder.mItem4.setBackgroundResource(R.drawable.item_4_2);
                            bodyHolder.mItem5.setBackgroundResource(R.drawable.item_5_2);
                            bodyHolder.mItem6.setBackgroundResource(R.drawable.item_6_2);
                            bodyHolder.mItem7.setBackgroundResource(R.drawable.item_7_2);
                            bodyHolder.mItem8.setBackgroundResource(R.drawable.item_8_2);


                            break;
                        case 3:

                            bodyHolder.mItem2.setBackgroundResource(R.drawable.item_2_2);
                            break;
                        case 8:

                            bodyHolder.mItem2.setBackgroundResource(R.drawable.item_2_2);
                            bodyHolder.mItem3.setBackgroundResource(R.drawable.item_3_2);
                            bodyHolder.mItem4.setBackgroundResource(R.drawable.item_4_2);
                            bodyHolder.mItem5.setBackgroundResource(R.drawable.item_5_2);
                            bodyHolder.mItem6.setBackgroundResource(R.drawable.item_6_2);


                            break;
                        case 9:

                            bodyHolder.mItem2.setBackgroundResource(R.drawable.item_2_2);
                            bodyHolder.mItem3.setBackgroundResource(R.drawable.item_3_2);
                            bodyHolder.mItem4.setBackgroundResource(R.drawable.item_4_2);
                            bodyHolder.mItem5.setBackgroundResource(R.drawable.item_5_2);
                            break;

                        case 10:

                            bodyHolder.mItem2.setBackgroundResource(R.drawable.item_2_2);
                            bodyHolder.mItem3.setBackgroundResource(R.drawable.item_3_2);
                            bodyHolder.mItem4.setBackgroundResource(R.drawable.item_4_2);

                            break;

                        case 11:

                            bodyHolder.mItem2.setBackgroundResource(R.drawable.item_2_2);
                            bodyHolder.mItem3.setBackgroundResource(R.drawable.item_3_2);
                            bodyHolder.mItem4.setBackgroundResource(R.drawable.item_4_2);
                            bodyHolder.mItem5.setBackgroundResource(R.drawable.item_5_2);
                            bodyHolder.mItem6.setBackgroundResource(R.drawable.item_6_2);
                            bodyHolder.mItem7.setBackgroundResource(R.drawable.item_7_2);

                            break;

                        default:

                            break;
                    }
                }


                break;
            case TYPE_1:
                LogisticsTopStatus top = (LogisticsTopStatus) holder;
                // The top row carries the first LogisticHistory that setData added.
                LogisticHistory top_item = (LogisticHistory)data.get(position).getObject();
                top.mTime.setText(top_item.getHistoryCtime());
                top.mDescription.setText(top_item.getHistoryDesc());

                // The row count includes the goods row, so this test relies on setData adding
                // exactly one goods row plus one row per entry.
                int itemCount = getItemCount();
                if (2 == itemCount) {//如果总共2项，则只有一个物流状态， 则隐藏线条，并修改背景
                    top.viewLine.setVisibility(View.GONE);
                    top.rlItemsTop.setBackgroundResource(R.drawable.top_corner_bg_shap_type2);
                }
                break;
            case TYPE_2:
                LogisticsCenterStatus center = (LogisticsCenterStatus) holder;
                LogisticHistory center_item = (LogisticHistory)data.get(position).getObject();


                center.mTime.setText(center_item.getHistoryCtime());
                // An entry whose highlight flag is the string "0" gets the grey colour resource;
                // any other value shows in black.
                if(center_item.getIsHighlight().equals("0")){
                    center.mDescription.setTextColor(context.getResources().getColor(R.color.text_color_999999));
                }else{
                    center.mDescription.setTextColor(Color.BLACK);
                }
                center.mDescription.setText(center_item.getHistoryDesc());
                break;
            case TYPE_3:
                LogisticsBottomStatus bottom = (LogisticsBottomStatus) holder;
                LogisticHistory bottom_item = (LogisticHistory)data.get(position).getObject();


                bottom.mTime.setText(bottom_item.getHistoryCtime());
                // The last entry follows the same highlight rule as the middle rows.
                if(bottom_item.getIsHighlight().equals("0")){
                    bottom.mDescription.setTextColor(context.getResources().getColor(R.color.text_color_999999));
                }else{
                    bottom.mDescription.setTextColor(Color.BLACK);
                }
                bottom.mDescription.setText(bottom_item.getHistoryDesc());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One goods row plus one row per history entry, summed over each setData call.
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the type setData stored, which is one of TYPE_0 to TYPE_3.
        return data.get(position).getType();
    }



    /**
     * 物流最顶布局
     */

    public static class LogisticsTopStatus extends RecyclerView.ViewHolder {

        /**
         * Holder for the first history entry. Besides the text, it exposes the line and background
         * views that onBindViewHolder changes when the timeline has a single entry.
         */
        private Context context;

        @InjectView(R.id.time)TextView mTime;
        @InjectView(R.id.discription)TextView mDescription;

        @InjectView(R.id.view_line)View viewLine;
        @InjectView(R.id.rl_logistics_items_top) RelativeLayout rlItemsTop;


        public LogisticsTopStatus(Context context, View itemView) {
            super(itemView);
            this.context=context;
            // The annotated fields stay null until this call fills them from itemView.
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * 物流最中间布局
     */
    public static class LogisticsCenterStatus extends RecyclerView.ViewHolder {


        /**
         * Holder for the middle entries; binding changes only their text and description colour.
         */
        private Context context;

        @InjectView(R.id.time)TextView mTime;
        @InjectView(R.id.discription)TextView mDescription;


        public LogisticsCenterStatus(Context context, View itemView) {
            super(itemView);
            this.context=context;
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * 物流 最底下的布局
     */
    public static class LogisticsBottomStatus extends RecyclerView.ViewHolder {


        /**
         * Holder for the last entry, bound the same way as a middle row.
         */
        private Context context;

        @InjectView(R.id.time)TextView mTime;
        @InjectView(R.id.discription)TextView mDescription;


        public LogisticsBottomStatus(Context context, View itemView) {
            super(itemView);
            this.context=context;
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * 物流详情 上面 商品 的布局
     */

    public static class GoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        /**
         * Holder for the goods row at position 0: the product image and text fields plus eight
         * progress icons.
         */
        private Context context;

        @InjectView(R.id.bg_layout)View mBgLayout;
        @InjectView(R.id.order_goods_img)SimpleDraweeView mGoodsImg;
        @InjectView(R.id.order_goods_name)TextView mGoodsName;
        @InjectView(R.id.order_goods_color)TextView mGoodsColor;
        @InjectView(R.id.order_goods_count)TextView mGoodsCount;
        @InjectView(R.id.order_goods_size)TextView mGoodsSize;
        @InjectView(R.id.order_goods_price)TextView mGoodsPrice;

        /**
         * mItem1 to mItem8 are the progress icons whose backgrounds onBindViewHolder sets
         * according to the shipping status.
         */
        @InjectView(R.id.item_1)ImageView mItem1;
        @InjectView(R.id.item_2)ImageView mItem2;
        @InjectView(R.id.item_3)ImageView mItem3;
        @InjectView(R.id.item_4)ImageView mItem4;
        @InjectView(R.id.item_5)ImageView mItem5;
        @InjectView(R.id.item_6)ImageView mItem6;
        @InjectView(R.id.item_7)ImageView mItem7;
        @InjectView(R.id.item_8)ImageView mItem8;

        public GoodsHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context=context;
        }

        @Override
        public void onClick(View v) {

        }
    }


}
