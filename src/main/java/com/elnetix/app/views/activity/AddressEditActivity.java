/*
 * Edits one saved delivery address. onCreate fills the form from the Address passed in the intent,
 * and the save button checks the fields in a fixed order before handing them to
 * UpdateUserAddressPresenter. The region picker and the two identity-card photo screens are
 * started for a result, and onActivityResult stores what they return. On success the presenter
 * calls showUpdateSuccess, which returns the new Address with result code 6, deletes a photo
 * folder on external storage and closes the screen.
 */
package com.elnetix.app.views.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnetix.app.R;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.Address;
import com.elnetix.app.mvp.presenters.UpdateUserAddressPresenter;
import com.elnetix.app.mvp.views.UpdateUserAddressView;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.views.base.BaseActivity;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Description：修改地址
 */
public class AddressEditActivity  extends BaseActivity implements UpdateUserAddressView {

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.rightTextView)
    TextView mRightBtn;

    /** 收货人 */
    @InjectView(R.id.name)
    EditText mName;

    /** 联系电话 */
    @InjectView(R.id.address_phone_et)
    EditText mPhone;

    /** 所在地区 */
    @InjectView(R.id.choice_position_et)
    TextView mChoicePosition;

    /** 详细地址 */
    @InjectView(R.id.detail_address_et)
    EditText mDetailAddress;

    /** 身份证号码 */
    @InjectView(R.id.province_card_number)
    EditText mProvinceCard;

    /** 点击上传图片 正面 */
    @InjectView(R.id.positive_img)
    ImageView mPositiveImg;

    /** 点击上传图片 反面 */
    @InjectView(R.id.opposite_img)
    ImageView mOppositeImg;

    //省id
    private int mProvice_id = 0;
    //市id
    private int mCity_id = 0;
    //区id
    private int mDistrict_id = 0;

    /**
     * Created and attached in onCreate. onStart and onStop forward the activity lifecycle to it.
     */
    private UpdateUserAddressPresenter mPresenter;

    /**
     * The address being edited, read from the "address" extra. The form starts from its values,
     * and its id must be non-empty for a save to be sent.
     */
    private Address address;

    /**
     * Passed unchanged as the last argument of updateUserAddress. Nothing in this class assigns it
     * another value.
     */
    private String idDefult="0";

    /**
     * Local file paths returned by TakePictureActivity for the front and back photos. They stay
     * null until a photo is taken, and if either is non-empty the ID number becomes mandatory on
     * save.
     */
    private String picPositivePath;
    private String picOppositePath;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.inject(this);
        mTitle.setText(R.string.edit_address);
        mLeftBtn.setVisibility(View.VISIBLE);
        mRightBtn.setText(R.string.save);

        // getSerializableExtra returns null if the launcher passed no address. The null branch
        // below calls finish, but the rest of onCreate, including presenter setup, still runs.
        address = (Address) getIntent().getSerializableExtra("address");
        InputFilter[] inputFilters = new InputFilter[1];
        // Caps the name at 20 characters and the phone field at 15 while typing. The save check
        // later demands exactly 11 phone characters.
        inputFilters[0]=new InputFilter.LengthFilter(20);
        mName.setFilters(inputFilters);

        InputFilter[] inputPhone = new InputFilter[1];
        inputPhone[0]=new InputFilter.LengthFilter(15);
        mPhone.setFilters(inputPhone);
        if(address==null){
            finish();
        }else{
            mName.setText(address.getConsignee());
            mPhone.setText(address.getMobile());
            mDetailAddress.setText(address.getAddress());
            // The region text is the three names joined by single spaces, for example "A B C". The
            // save sends this text, not the region ids.
            mChoicePosition.setText(address.getProvince()+" "+address.getCity()+" "+address.getDistrict());
            mProvinceCard.setText(address.getIdcardNum());
            // Existing photos are shown only when the stored URL string is non-empty. The local
            // path fields stay null, so saving without retaking photos passes null paths to the
            // presenter.
            if(!TextUtils.isEmpty(address.getIdcardFront())){
                Glide.with(this).load(address.getIdcardFront()).into(mPositiveImg);
            }
            if(!TextUtils.isEmpty(address.getIdcardBack())){
                Glide.with(this).load(address.getIdcardBack()).into(mOppositeImg);
            }
        }

        mPresenter = new UpdateUserAddressPresenter();
        mPresenter.attachView(this);
    }

    @Override protected void onStart() {
        super.onStart();
        mPresenter.onStart();

    }

    @Override protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }
    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick(){
        // Hides the soft keyboard using the decor view's window token before finishing, so the
        // keyboard is dismissed along with the screen.
        View view = getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow( view.getWindowToken(), 0);
        finish();
    }

    @OnClick(R.id.rightTextView)
    public void OnRightBtnClick(){
        // Checks run top to bottom and stop at the first failure with a toast: name, phone
        // present, phone exactly 11 characters, region chosen, detail address, then the ID number
        // if a photo was taken. For example, a 10-character phone shows the wrong-number toast and
        // nothing is sent.
        if(TextUtils.isEmpty(mName.getText().toString())){
            mName.setFocusable(true);
            CustomToast.showToast(this, "请输入收货人姓名!", 1000);
        }else {

            String strPhone = mPhone.getText().toString();
            if(TextUtils.isEmpty(strPhone)){
                mPhone.setFocusable(true);
                CustomToast.showToast(this, "请输入收货人手机号!", 1000);
            }else{
                //11位手机
                if(strPhone.length()!=11){
                    mPhone.setFocusable(true);
                    CustomToast.showToast(this, "手机号不正确!", 1000);
                }else{
                    if(TextUtils.isEmpty(mChoicePosition.getText().toString())){
                        //弹出选择地址
                        CustomToast.showToast(this, "请选择收获地址!", 1000);
                        // An empty region also opens the picker directly, so the user lands in the
                        // selection screen after the toast.
                        choicePositionClick();
                    }else{
                        if(TextUtils.isEmpty(mDetailAddress.getText().toString())){
                            mDetailAddress.setFocusable(true);
                            CustomToast.showToast(this, "请输入详细地址!", 1000);
                        }else{
                            // A newly taken front or back photo requires an ID number. Without new
                            // photos, the number may be left empty.
                            if(!TextUtils.isEmpty(picPositivePath)||!TextUtils.isEmpty(picOppositePath)){
                                mProvinceCard.setFocusable(true);
                                if(TextUtils.isEmpty(mProvinceCard.getText().toString())){
                                    CustomToast.showToast(this, "请填写身份证号码!", 1000);
                                    return;
                                }
                            }
                            // With no current user id, the login screen opens instead of saving.
                            // With a user but no address id, nothing happens.
                            if(!TextUtils.isEmpty(UserManager.getInstance().getCurrentUserId())){
                                if(address!=null&&!TextUtils.isEmpty(address.getAddressId())){
                                    String cardNumber = mProvinceCard.getText().toString();
                                    //15位或18位
                                    Pattern idNumPattern = Pattern.compile("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)");

                                    boolean isAll = idNumPattern.matcher(cardNumber).matches();
                                    // An empty number skips the pattern check and is sent as an
                                    // empty string.
                                    if(!TextUtils.isEmpty(cardNumber)&&!isAll){
                                        CustomToast.showToast(this, "身份证号不正确!", 1000);
                                    }else{
                                        // The presenter receives the region as display text. The
                                        // province, city and district ids are not part of this
                                        // request.
                                        mPresenter.updateUserAddress(address.getAddressId(),
                                                UserManager.getInstance().getCurrentUserId(),
                                                mName.getText().toString(),
                                                mPhone.getText().toString(),
                                                mChoicePosition.getText().toString(),
                                                mDetailAddress.getText().toString(),
                                                mProvinceCard.getText().toString(),
                                                picPositivePath,
                                                picOppositePath,
                                                idDefult);
                                    }

                                }

                            }else{
                                Intent intent = new Intent(this,LoginActivity.class);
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
        // Passes the current ids so the picker can start from them. They stay 0 until a region is
        // picked on this screen, because onCreate does not read them from the address.
        Intent intent = new Intent(this,ChoiceCityActivity.class);
        intent.putExtra("provice_id", mProvice_id);
        intent.putExtra("city_id", mCity_id);
        intent.putExtra("district_id", mDistrict_id);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.positive_img)
    public void PositiveOnClick(){
        //跳转身份证正面
        Intent intent = new Intent(AddressEditActivity.this, TakePictureActivity.class);
        intent.putExtra("isfrom", "Positive");
        // isfrom tells TakePictureActivity which side is being photographed. Request codes 3 and 4
        // let onActivityResult put the returned path into the right field.
        startActivityForResult(intent, 3);


    }

    @OnClick(R.id.opposite_img)
    public void OppositeOnClick(){

        //跳转身份证反面
        Intent intent = new Intent(AddressEditActivity.this, TakePictureActivity.class);
        intent.putExtra("isfrom", "Opposite");
        startActivityForResult(intent, 4);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // The region picker reports success with result code 2, not RESULT_OK. Any missing id
            // extra falls back to 0.
            if (resultCode == 2) {
                mChoicePosition.setText(data.getStringExtra("address"));
                mProvice_id = data.getIntExtra("provice_id", 0);
                mCity_id = data.getIntExtra("city_id", 0);
                mDistrict_id = data.getIntExtra("district_id", 0);
            }

        }

        // Photo results require RESULT_OK, so a cancelled capture leaves the previous path and
        // image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 3){
                picPositivePath="";
                picPositivePath = data.getStringExtra("photo_path");
                // A missing or empty path shows an error toast and leaves the field null or empty.
                // The save step then treats that side as having no new photo.
                if(TextUtils.isEmpty(picPositivePath)){
                    CustomToast.showToast(this, "上传的文件路径出错!", 1000);
                }else{
                    // The preview loads the local file through its parsed Uri instead of through
                    // Glide.
                    mPositiveImg.setImageURI(Uri.parse(picPositivePath));
                }


            }

            if(requestCode == 4){
                picOppositePath="";
                picOppositePath = data.getStringExtra("photo_path");
                if(TextUtils.isEmpty(picOppositePath)){
                    CustomToast.showToast(this, "上传的文件路径出错!", 1000);
                }else{
                    mOppositeImg.setImageURI(Uri.parse(picOppositePath));
                }

            }
        }
    }


    @Override
    public void showUpdateing() {

    }

    @Override
    public void hideUpdateing() {

    }

    @Override
    public void showUpdateSuccess(Address address) {
        CustomToast.showToast(this, "修改成功!", 1000);
        Intent intent = new Intent();
        intent.putExtra("address",address);
        // Result code 6 carries the updated Address. For its request code 1,
        // AddressManagerActivity reloads its list on this code.
        setResult(6,intent);
        // The photo folder is cleared only after a successful update, just before finishing.
        fileDir();
        finish();
    }

    @Override
    public void showError(FailInfo failInfo) {
        // A null failInfo is ignored. Otherwise its message is shown as a short toast.
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    //判断 xy img文件是否存在 如存在删除
    private void fileDir(){
        // Runs only when external storage is mounted and the xy/img folder under the external
        // storage root exists.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"//xy//img";
            File f = new File(sdPath);
            if(f.exists()){
                deleteDir(f);
            }
        }
    }

    /**
     * Deletes depth first: each child is removed before its directory. The first child that fails
     * to delete makes the call return false and leaves the remaining entries. For a plain file, it
     * returns the result of delete().
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i=0; i<children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

}
