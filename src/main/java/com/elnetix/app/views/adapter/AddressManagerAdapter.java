/*
 * Manages the user's saved addresses in a RecyclerView, where each row can be edited, deleted
 * after a confirmation dialog, or made the default. onBindViewHolder fills a row and tags its
 * edit, delete and default views with that row's Address, and the Holder's click handler reads the
 * tag to act on that entry. Deletion goes through the GetUserAddressListPresenter passed to the
 * constructor, which is kept in a static field so the static Holder can reach it. Setting the
 * default goes through a newly created UpdateUserAddressPresenter. The Context must be an
 * AddressManagerActivity for the edit action's cast.
 */
package com.elnetix.app.views.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.model.user.Address;
import com.elnetix.app.mvp.presenters.GetUserAddressListPresenter;
import com.elnetix.app.mvp.presenters.UpdateUserAddressPresenter;
import com.elnetix.app.views.activity.AddressEditActivity;
import com.elnetix.app.views.activity.AddressManagerActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressManagerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Because this field is static, all instances of this adapter share it, and each construction
     * overwrites it with the newest presenter.
     */
    private static GetUserAddressListPresenter mPresenter;

    private List<Address> data = new ArrayList<>();

    public AddressManagerAdapter(Context context, GetUserAddressListPresenter mPresenterP) {
        this.context = context;
        mPresenter = mPresenterP;
    }

    /**
     * The constructor binds the row views and listens for clicks on the edit, delete and default
     * views, which onBindViewHolder tags with the row's Address.
     */
    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @InjectView(R.id.name_tv)
        TextView mName;
        @InjectView(R.id.phone_tv)
        TextView mPhone;
        @InjectView(R.id.address_detail_tv)
        TextView mAddress;
        @InjectView(R.id.idcard_tv)
        ImageView idcardTv;
        @InjectView(R.id.is_default)
        ImageView isDefault;
        @InjectView(R.id.edit_address)
        LinearLayout editAddress;
        @InjectView(R.id.delete_address)
        LinearLayout deleteAddress;

        private Context context;

        public Holder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            editAddress.setOnClickListener(this);
            deleteAddress.setOnClickListener(this);
            isDefault.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Declared final so the dialog's confirm listener can still read it after this method
            // returns.
            final Address address = (Address) v.getTag();
            switch (v.getId()) {
                case R.id.edit_address:
                    Intent intent = new Intent(context, AddressEditActivity.class);
                    intent.putExtra("address", address);
                    ((AddressManagerActivity) context).startActivityForResult(intent, 1);
                    break;

                case R.id.delete_address:

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // The dialog asks the user to confirm the deletion and offers confirm and
                    // cancel buttons. Nothing is deleted until confirm is pressed.
                    builder.setMessage("确认删除吗？");
                    builder.setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Deletes by address id through the shared static presenter.
                                    // The list is not changed here; it is redrawn only when the
                                    // caller later updates the adapter's data.
                                    mPresenter.deleteAddress(address.getAddressId());
                                }
                            });

                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Cancel only closes the dialog and leaves the address in
                                    // place.
                                    dialog.dismiss();
                                }
                            });

                    builder.create().show();
                    break;

                case R.id.is_default:
                    // Sends the row's existing fields together with the current user id and a
                    // trailing "1", asking to mark this address as the default. This handler does
                    // not redraw the list itself.
                    new UpdateUserAddressPresenter().updateDefaultUserAddress(address.getAddressId(),
                            UserManager.getInstance().getCurrentUserId(),
                            address.getConsignee(),
                            address.getMobile(),
                            address.getSimpleAddress(),
                            address.getAddress(),
                            address.getIdcardNum(),
                            address.getIdcardFront(),
                            address.getIdcardBack(),
                            "1");
                default:
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.address_manager_item, null);
        RecyclerView.ViewHolder holder = new AddressManagerAdapter.Holder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressManagerAdapter.Holder mHolder = (AddressManagerAdapter.Holder) holder;
        Address item = data.get(position);

        mHolder.mName.setText(item.getConsignee());
        mHolder.mPhone.setText(item.getMobile());
        // Province, city, district and street are joined with single spaces into one display line.
        mHolder.mAddress.setText(item.getProvince() + " " + item.getCity() + " " + item.getDistrict() + " " + item.getAddress());
        // Only the string "1" counts as default and shows the filled marker; any other value shows
        // the empty one. The same "1" rule selects the ID-card icon below.
        if(item.getIsDefault().equals("1")){
            mHolder.isDefault.setImageResource(R.drawable.address_true);
        } else {
            mHolder.isDefault.setImageResource(R.drawable.address_false);
        }
        if(item.getIsRealName().equals("1")){
            mHolder.idcardTv.setBackgroundResource(R.drawable.address_idcard_have_icon);
        } else {
            mHolder.idcardTv.setBackgroundResource(R.drawable.address_idcard_icon);
        }
        // The tags are what let the click handler find this row's Address; a recycled holder gets
        // its tags replaced on every bind.
        mHolder.editAddress.setTag(item);
        mHolder.deleteAddress.setTag(item);
        mHolder.isDefault.setTag(item);
    }

    /**
     * The old list is emptied unless it is the caller's list, and then the caller's list becomes the
     * backing list, so later adds and replacements change the caller's list.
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
     * is appended, so the replaced address moves to the end of the list. The break after the
     * change stops the for-each loop, whose iterator would otherwise fail because the list was
     * modified. With no match nothing changes.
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
