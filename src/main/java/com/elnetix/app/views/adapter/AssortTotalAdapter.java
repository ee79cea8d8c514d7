/*
 * Shows a list of goods covers two to a row in a RecyclerView and opens a detail screen for the
 * tapped cover. setData and addData split incoming covers into pairs, each wrapped in a
 * SelectEntity and kept in mList, one entry per row. onBindViewHolder reads a row's pair and fills
 * the left slot and, when present, the right slot. It stores each cover as the slot's view tag.
 * The holder's click handler reads that tag back to fill the Intent.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.AdvGoodsCover;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.AssortDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AssortTotalAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * One entry per row. Each entry's object is a List of one or two AdvGoodsCover.
     */
    private List<SelectEntity> mList = new ArrayList<SelectEntity>();

    public AssortTotalAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows. No notify call is made here, so the caller must tell the RecyclerView the
     * data changed.
     */
    public void setData(List<AdvGoodsCover> advGoodsCovers) {
        mList.clear();
        dataFormat(advGoodsCovers);
    }

    /**
     * Appends rows without merging into the last one. A batch always starts a new row, so an
     * odd-sized earlier batch leaves a one-cover row in the middle.
     */
    public void addData(List<AdvGoodsCover> advGoodsCovers) {
        dataFormat(advGoodsCovers);
    }

    // Groups the covers in pairs, one row per pair.
    private void dataFormat(List<AdvGoodsCover> advGoodsCovers) {
        // An empty batch adds no rows, so no row ever holds an empty list.
        if (advGoodsCovers.size() > 0) {
            for (int i = 0; i < advGoodsCovers.size(); i++) {
                List<AdvGoodsCover> intByAges = new ArrayList<AdvGoodsCover>();
                SelectEntity entity = new SelectEntity();
                intByAges.add(advGoodsCovers.get(i));
                entity.setObject(intByAges);

                // The loop's own i++ then moves past the paired item. For 5 covers this gives rows
                // [0,1], [2,3] and [4], since at i=4 the inner i becomes 5 and fails the bounds
                // check.
                i++;
                if (i < advGoodsCovers.size()) {
                    // The replacement entity gets the same intByAges list, so the row still holds
                    // both covers.
                    entity = new SelectEntity();
                    intByAges.add(advGoodsCovers.get(i));
                    entity.setObject(intByAges);
                }
                mList.add(entity);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.assort_total_item, null);

        RecyclerView.ViewHolder holder = new AssortTotalViewHolder(context, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Object object = mList.get(position).getObject();

        // The type check guards the unchecked cast below. Rows built by dataFormat always hold a
        // List.
        if (holder instanceof AssortTotalViewHolder && object != null && object instanceof List) {
            AssortTotalViewHolder assortTotalHolder = (AssortTotalViewHolder) holder;
            List<AdvGoodsCover> list = (List<AdvGoodsCover>) object;

            // Holders are recycled, so both branches must run. Otherwise a holder reused from row
            // 0 would show the top line on later rows.
            if (position == 0) {
                assortTotalHolder.view_top_line.setVisibility(View.VISIBLE);
            } else {
                assortTotalHolder.view_top_line.setVisibility(View.GONE);
            }
            if (list.size() > 0) {
                AdvGoodsCover advGoodsCover = list.get(0);
                // getAssort is parsed as the image URI and getTitle fills the text under it.
                assortTotalHolder.assort_img_total_one.setImageURI(Uri.parse(advGoodsCover.getAssort()));
                assortTotalHolder.tv_total_date_one.setText(advGoodsCover.getTitle());
                // The tag is what onClick reads. It must be set on every bind so a recycled holder
                // opens the cover it now shows.
                assortTotalHolder.rl_assort_total_one.setTag(advGoodsCover);

                if (list.size() == 2) {
                    AdvGoodsCover secondCover = list.get(1);
                    assortTotalHolder.rl_assort_total_two.setVisibility(View.VISIBLE);
                    assortTotalHolder.assort_img_total_two.setImageURI(Uri.parse(secondCover.getAssort()));
                    assortTotalHolder.tv_total_date_two.setText(secondCover.getTitle());
                    assortTotalHolder.rl_assort_total_two.setTag(secondCover);
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space in the layout. Its
                    // old tag stays but cannot be clicked while hidden.
                    assortTotalHolder.rl_assort_total_two.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class AssortTotalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.assort_img_total_one)
        SimpleDraweeView assort_img_total_one;
        @InjectView(R.id.tv_total_date_one)
        TextView tv_total_date_one;
        @InjectView(R.id.rl_assort_total_one)
        RelativeLayout rl_assort_total_one;

        @InjectView(R.id.assort_img_total_two)
        SimpleDraweeView assort_img_total_two;
        @InjectView(R.id.tv_total_date_two)
        TextView tv_total_date_two;
        @InjectView(R.id.rl_assort_total_two)
        RelativeLayout rl_assort_total_two;

        @InjectView(R.id.view_top_line)
        View view_top_line;


        private Context context;

        public AssortTotalViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;

            // Injection must come before the listeners are set, because the fields are null until
            // then.
            ButterKnife.inject(this, itemView);

            rl_assort_total_one.setOnClickListener(this);
            rl_assort_total_two.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Only the context passed to the constructor is used to start the screen. Both
            // branches send the same three extras: "fr" as an empty string, the cover title and
            // its advId as "mId".
            Intent intent = new Intent(context, AssortDetailActivity.class);
            switch (v.getId()) {
                case R.id.rl_assort_total_one:
                    AdvGoodsCover advGoodsCover = (AdvGoodsCover) v.getTag();

                    intent.putExtra("fr", "");
                    intent.putExtra("title", advGoodsCover.getTitle());
                    intent.putExtra("mId", advGoodsCover.getAdvId());

                    context.startActivity(intent);

                    break;

                case R.id.rl_assort_total_two:
                    AdvGoodsCover advGoodsCover1 = (AdvGoodsCover) v.getTag();

                    intent.putExtra("fr", "");
                    intent.putExtra("title", advGoodsCover1.getTitle());
                    intent.putExtra("mId", advGoodsCover1.getAdvId());

                    context.startActivity(intent);

                    break;
            }
        }
    }
}
