/*
 * Shows the saved delivery addresses in a RecyclerView and lets the user either edit one or pick
 * one to hand back to the calling screen. onBindViewHolder fills a row and tags its clickable
 * views with that row's Address, and the Holder's click handler reads the tag back to learn which
 * entry was touched. setData, addData and replaceData change the backing list and then redraw
 * every row. The Context given to the constructor must be an AddressActivity, because the click
 * handler casts to it.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.model.user.Address;
import com.elnetix.app.views.activity.AddressActivity;
import com.elnetix.app.views.activity.AddressEditActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    private Context context;
    private Boolean isEdit = false;

    private List<Address> data = new ArrayList<>();

    public AddressAdapter(Context context) {
        this.context = context;
    }

    /**
     * The constructor binds the row views and then listens for clicks on the edit area and on the
     * whole row.
     */
    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @InjectView(R.id.name_tv)
        TextView mName;
        @InjectView(R.id.phone_tv)
        TextView mPhone;
        @InjectView(R.id.address_detail_tv)
        TextView mAddress;
        @InjectView(R.id.is_default)
        ImageView isDefault;
        @InjectView(R.id.idcard_tv)
        ImageView idcardTv;
        @InjectView(R.id.edit_address)
        LinearLayout editAddress;
        @InjectView(R.id.address_rl)
        RelativeLayout addressRl;

        private Context context;

        public Holder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);

            editAddress.setOnClickListener(this);
            addressRl.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // onBindViewHolder tags both clickable views with the row's Address, which is how this
            // handler knows which entry was clicked.
            Address address = (Address) v.getTag();
            switch (v.getId()) {
                case R.id.edit_address:
                    Intent intent = new Intent(context, AddressEditActivity.class);
                    intent.putExtra("address", address);
                    ((AddressActivity) context).startActivityForResult(intent, 1);
                    break;

                case R.id.address_rl:
                    Intent intentR = new Intent();
                    intentR.putExtra("address", address);
                    ((AddressActivity) context).setResult(2, intentR);
                    ((AddressActivity) context).finish();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.address_item, null);
        RecyclerView.ViewHolder holder = new AddressAdapter.Holder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressAdapter.Holder mHolder = (AddressAdapter.Holder) holder;
        Address item = data.get(position);

        mHolder.mName.setText(item.getConsignee());
        mHolder.mPhone.setText(item.getMobile());
        // Province, city, district and street are joined with single spaces into one display line.
        mHolder.mAddress.setText(item.getProvince() + " " + item.getCity() + " " + item.getDistrict() + " " + item.getAddress());
        mHolder.editAddress.setTag(item);
        mHolder.addressRl.setTag(item);
        // The flags are strings. Only "1" shows the default marker and the verified ID-card icon;
        // any other value hides the marker or shows the plain icon.
        if(item.getIsDefault().equals("1")){
            mHolder.isDefault.setVisibility(View.VISIBLE);
        } else {
            mHolder.isDefault.setVisibility(View.GONE);
        }
        if(item.getIsRealName().equals("1")){
            mHolder.idcardTv.setBackgroundResource(R.drawable.address_idcard_have_icon);
        } else {
            mHolder.idcardTv.setBackgroundResource(R.drawable.address_idcard_icon);
        }
    }

    /**
     * The old list is emptied unless it is the caller's list, and then the caller's list becomes
     * the backing list, so later addData and replaceData calls change the caller's list too.
     */
    public void setData(List<Address> addressList) {
        if (data != addressList) {
            data.clear();
        }
        data = addressList;
        notifyDataSetChanged();
    }

    public void addData(Address address) {
        data.add(address);
        notifyDataSetChanged();
    }

    /**
     * Matches entries by address id. On the first match the old entry is removed and the new one
     * is appended, so the replaced address moves to the end of the list. The break right after the
     * change stops the for-each loop, whose iterator would otherwise fail because the list was
     * modified. With no match nothing changes and no redraw happens.
     */
    public void replaceData(Address address) {
        for (Address item : data) {
            if (item.getAddressId().equals(address.getAddressId())) {
                data.remove(item);
                data.add(address);
                notifyDataSetChanged();
                break;
            }
        }
    }


    public void setEdit(Boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single constant view type is returned.
        return 1;
    }
}
