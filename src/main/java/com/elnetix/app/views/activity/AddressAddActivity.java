/*
 * Collects a new address (recipient name, phone, region, detail and an optional ID number with
 * front and back photos), validates it and submits it through AddUserAddressPresenter. The region
 * comes from ChoiceCityActivity and the photos from TakePictureActivity. Each returns through
 * onActivityResult under its own request code, which fills in either the region text and ids or a
 * photo path. The AddUserAddressView callbacks show a loading dialog while adding and toast
 * errors. On success the activity finishes with result code 5 and the new Address, which
 * AddressActivity treats as a cue to reload.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.user.Address;
import com.elnetix.app.mvp.presenters.AddUserAddressPresenter;
import com.elnetix.app.mvp.views.AddUserAddressView;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;

import java.util.regex.Pattern;

public class AddressAddActivity extends BaseActivity implements AddUserAddressView {

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.rightTextView)
    TextView mRightBtn;

    @InjectView(R.id.name)
    EditText mName;

    @InjectView(R.id.address_phone_et)
    EditText mPhone;

    @InjectView(R.id.choice_position_et)
    TextView mChoicePosition;

    @InjectView(R.id.detail_address_et)
    EditText mDetailAddress;

    @InjectView(R.id.province_card_number)
    EditText mProvinceCard;

    @InjectView(R.id.positive_img)
    ImageView mPositiveImg;

    @InjectView(R.id.opposite_img)
    ImageView mOppositeImg;

    private AddUserAddressPresenter mPresenter;

    /**
     * Region ids chosen in ChoiceCityActivity. They stay 0 until a pick returns, and they are sent
     * back to the picker each time it opens.
     */
    private int mProvice_id = 0;
    private int mCity_id = 0;
    private int mDistrict_id = 0;

    /**
     * Local file paths of the ID photos returned by TakePictureActivity. They are null until a
     * photo returns, and a non-empty path makes the ID number mandatory on save.
     */
    private String picPositivePath;
    private String picOppositePath;

    private LoadingDialog mLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.inject(this);
        mTitle.setText(R.string.new_address);
        mLeftBtn.setVisibility(View.VISIBLE);
        mRightBtn.setText(R.string.save);

        mPresenter = new AddUserAddressPresenter();
        mPresenter.attachView(this);
        // Name is capped at 20 characters and phone at 15. Save still requires exactly 11 phone
        // characters, so an entry of 12 to 15 characters is rejected there.
        mName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        finish();
    }

    //添加保存按钮
    @OnClick(R.id.rightTextView)
    public void OnRightBtnClick(){

        //判断收货人姓名
        String name = mName.getText().toString();
        // Checks run in order and stop at the first failure: name, phone present, phone length,
        // region, detail, then the ID number if either photo exists. An empty region also opens
        // the city picker directly.
        if(TextUtils.isEmpty(name)){
            mName.setFocusable(true);
            CustomToast.showToast(this,"请输入收货人姓名",1000);
        }else {
            //判断电话号码
            String phone = mPhone.getText().toString();
            if(TextUtils.isEmpty(phone)){
                mPhone.setFocusable(true);
                CustomToast.showToast(this,"请输入收货人手机号",1000);
            }else {
                // Only the length is checked here, so any 11-character entry passes, while 10 or
                // 12 characters show the error toast.
                if(phone.length()!=11){
                    mPhone.setFocusable(true);
                    Toast.makeText(this,"手机号不正确!",Toast.LENGTH_SHORT).show();
                }else {
                    //判断地址
                    String place = mChoicePosition.getText().toString();
                    if(TextUtils.isEmpty(place)){
                        CustomToast.showToast(this,"请选择收获地址",1000);
                        choicePositionClick();
                    }else {
                        //选择省市区了
                        //判断详细地址
                        String detail = mDetailAddress.getText().toString();
                        if(TextUtils.isEmpty(detail)){
                            mDetailAddress.setFocusable(true);
                            CustomToast.showToast(this,"请输入详细地址",1000);
                        }else {
                            //判断身份证号码
                            if(!TextUtils.isEmpty(picPositivePath) || !TextUtils.isEmpty(picOppositePath)) {
                                // Reached when either the front or the back photo path is
                                // non-empty. The ID number then becomes required, and save stops
                                // with a toast if it is empty.
                                mProvinceCard.setFocusable(true);
                                if(TextUtils.isEmpty(mProvinceCard.getText().toString())){
                                    CustomToast.showToast(this,"请填写身份证号码!",1000);
                                    return;
                                }
                            }
                            //以上信息填写正确后
                            if(UserManager.getInstance().isLogin()){
                                //已经登陆
                                String documentNumber = mProvinceCard.getText().toString();
                                // Accepts exactly 15 digits, exactly 18 digits, or 17 digits
                                // followed by a digit, X or x. For example, 17 digits ending in X
                                // match the third branch, while 16 digits match none.
                                Pattern patternAll = Pattern.compile( "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)") ;
                                boolean YesOrNo = patternAll.matcher( documentNumber ).matches() ;
                                // An empty ID number passes, since it is optional when no photo
                                // was taken. Only a non-empty value that fails the pattern blocks
                                // the save.
                                if (!TextUtils.isEmpty(documentNumber) && !YesOrNo) {
                                    CustomToast.showToast(this,"身份证号不正确",1000);
                                }else {

                                    // The region text, not the stored ids, is what gets submitted,
                                    // together with the current user id and both photo paths,
                                    // which may still be null.
                                    mPresenter.addUserAddress(UserManager.getInstance().getCurrentUserId(),
                                            name,
                                            mPhone.getText().toString(),
                                            mChoicePosition.getText().toString(),
                                            mDetailAddress.getText().toString(),
                                            documentNumber,picPositivePath,picOppositePath);

                                }


                            }else {
                                //未登陆
                                Intent intent = new Intent(this,LoginActivity.class);
                                // Logged-out users are sent to LoginActivity, and this form is not
                                // finished here.
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.choice_position_et)
    public void choicePositionClick(){
        // Skipped when DoubleClick.isFastClick() reports true, which keeps rapid taps from opening
        // the picker twice. This method is also called from the save checks when no region is set.
        if (!DoubleClick.isFastClick()) {
            Intent intent = new Intent(AddressAddActivity.this, ChoiceCityActivity.class);
            // The current ids go out under provice_id, city_id and district_id, the same keys used
            // to read the reply.
            intent.putExtra("provice_id", mProvice_id);
            intent.putExtra("city_id", mCity_id);
            intent.putExtra("district_id", mDistrict_id);
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.positive_img)
    public void PositiveOnClick(){
        Intent intent = new Intent(this, TakePictureActivity.class);
        intent.putExtra("isfrom", "Positive");
        // Request code 3 marks the front photo and code 4 the back one, and the isfrom extra
        // carries the matching side name.
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.opposite_img)
    public void OppositeOnClick(){
        Intent intent = new Intent(this, TakePictureActivity.class);
        intent.putExtra("isfrom", "Opposite");
        startActivityForResult(intent, 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker replies with result code 2 rather than RESULT_OK, carrying the display
        // text and the three ids. Each id defaults to 0 when absent.
        if(requestCode == 1 && resultCode == 2){
            mChoicePosition.setText(data.getStringExtra("address"));
            mProvice_id = data.getIntExtra("provice_id",0);
            mCity_id = data.getIntExtra("city_id",0);
            mDistrict_id = data.getIntExtra("district_id",0);
        }

        // Photo replies use RESULT_OK and a photo_path extra. An empty or missing path shows an
        // error toast and sets no image, and that side then no longer makes the ID number
        // required.
        if (resultCode == RESULT_OK) {

            if (requestCode == 3) {
                picPositivePath = "";
                picPositivePath = data.getStringExtra("photo_path");
                if (TextUtils.isEmpty(picPositivePath))
                    CustomToast.showToast( this, "上传的文件路径出错", 1000);
                else
                    mPositiveImg.setImageURI(Uri.parse(picPositivePath));
            }

            if (requestCode == 4) {
                picOppositePath = "";
                picOppositePath = data.getStringExtra("photo_path");
                if (TextUtils.isEmpty(picOppositePath))
                    CustomToast.showToast( this, "上传的文件路径出错", 1000);
                else
                    mOppositeImg.setImageURI(Uri.parse(picOppositePath));
            }
        }

    }

    @Override
    public void showAdding() {
        // A new dialog is built on each call. Disabling the save text blocks a second submission
        // while this one is running.
        mLoadingDialog = new LoadingDialog(getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
        mRightBtn.setClickable(false);
    }

    @Override
    public void hideAdding() {
        // mLoadingDialog is assigned only in showAdding, so this expects showAdding to have run
        // first. The save text becomes clickable again either way.
        if(mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
        mRightBtn.setClickable(true);
    }

    @Override
    public void showAddSuccess(Address address) {
        CustomToast.showToast(this,"添加成功",1000);
        // Result code 5 with the new Address under the key address is the reply on which
        // AddressActivity reloads its list.
        Intent intent = new Intent();
        intent.putExtra("address",address);
        //新增地址成功
        setResult(5,intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(FailInfo errorFail) {
        // Same split as the list screen, except that ApiFailInfo messages go through CustomToast.
        // A null value or any other FailInfo type shows nothing.
        if(errorFail != null){
            if(errorFail instanceof HostFailInfo){
                Toast.makeText(this,"请求失败!",Toast.LENGTH_SHORT).show();
            }else if(errorFail instanceof ApiFailInfo){
                CustomToast.showToast(this,errorFail.msg,1000);
            }
        }
    }
}
