/*
 * Selection screen for a goods item's color, size and quantity. It reads a GoodsDetail from the
 * launching intent and closes itself if none was passed. It then fills in the title, prices and
 * image and builds one radio button for each color and each size, checking the first of each.
 * Checked-change callbacks keep the chosen color and size text in fields, and the quantity
 * handlers keep the count between 1 and the stock number. A touch on the root layout or a back
 * press closes the screen with a bottom slide animation.
 */
package com.elnetix.app.views.activity;

import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.Color;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.goods.NewSize;
import com.elnetix.app.model.goods.Size;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.FlowRadioGroup;

import java.util.List;

public class AddBagActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * These are the goods passed under the "goods" extra; when it is null, onCreate finishes
     * before any view setup.
     */
    private GoodsDetail goodsDetail;
    /**
     * Quantity, which never goes below 1 and only goes up while it is under the stock count.
     */
    private int count = 1;
    /**
     * Text of the checked color button; it stays null when the goods have no colors.
     */
    private String color;
    /**
     * Text of the checked size button; it stays null when neither size list has entries.
     */
    private String size;

    @InjectView(R.id.layout) View mLayout;
    @InjectView(R.id.goods_title_tv) TextView mTitle;
    @InjectView(R.id.goods_price_tv) TextView mPrice;
    @InjectView(R.id.goods_line_price_tv) TextView mLinePrice;
    @InjectView(R.id.single_goods_img) SimpleDraweeView mGoodsImage;
    @InjectView(R.id.color_flow_rg) FlowRadioGroup mColorRadioGroup;
    @InjectView(R.id.size_flow_rg) FlowRadioGroup mSizeRadioGroup;
    @InjectView(R.id.count_tv) TextView mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bag);

        setFinishOnTouchOutside(true);

        // Views have to be bound after setContentView and before initView, which reads them.
        ButterKnife.inject(this);

        goodsDetail = (GoodsDetail) getIntent().getSerializableExtra("goods");
        getIntent().getBooleanExtra("isShow", true);

        // With no goods there is nothing to show, so the screen closes with the same slide
        // animation as its other exits.
        if (goodsDetail == null) {
            finish();
            overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
            return;
        }

        initView();

        // The listeners are attached after initView, so checking the first buttons during setup
        // does not reach onCheckedChanged; the builders set the fields directly instead.
        mColorRadioGroup.setOnCheckedChangeListener(this);
        mSizeRadioGroup.setOnCheckedChangeListener(this);
        mLayout.setOnTouchListener(new View.OnTouchListener(){

            // Any touch that reaches the root layout closes the screen; returning false leaves the
            // event unconsumed.
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                finish();
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
                return false;
            }
        });

    }

    private void initView() {

        mTitle.setText(goodsDetail.getGoodsName());
        // The price is shown as received, with a ¥ prefix and no reformatting.
        mPrice.setText("¥" + goodsDetail.getGoodsPrice());

        // The struck-through old price appears only when the string is non-empty and parses to a
        // value above 0. It must hold a number, or parseDouble throws.
        if (!TextUtils.isEmpty(goodsDetail.getLastFormatPrice())
                && Double.parseDouble(goodsDetail.getLastFormatPrice()) > 0) {
            mLinePrice.setText("¥" + goodsDetail.getLastFormatPrice());
            mLinePrice.getPaint().setFlags(mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The image is loaded from a Uri parsed from the goods' image string.
        mGoodsImage.setImageURI(Uri.parse(goodsDetail.getGoodsImg()));
        mCount.setText(String.valueOf(count));

        initColor(goodsDetail.getColors());

        // Sizes come from the Size list when it is non-null, otherwise from the NewSize list, so
        // only one size builder runs.
        if (goodsDetail.getSizes() == null) {
            initNewSize(goodsDetail.getNewSizes());
        } else {
            initSize(goodsDetail.getSizes());
        }

    }

    /**
     * Adds one radio button per Size, labelled with its attribute value, and checks the first. A
     * null or empty list adds nothing and leaves size null.
     */
    private void initSize(List<Size> sizeList) {
        // One params object is reused, and a copy goes into each button, so each button keeps the
        // margins set for its position.
        RadioGroup.LayoutParams param =
                new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
        int i = 0;
        if (sizeList != null && sizeList.size() != 0) {
            for (Size size : sizeList) {

                String sizesString = size.getAttrValue();
                RadioButton sizeRadioButton =
                        (RadioButton) getLayoutInflater().inflate(R.layout.radio_button, null);
                sizeRadioButton.setText(sizesString);
                // Size ids start at 1000 and color ids at 100, because onCheckedChanged finds the
                // checked button by id across the whole activity. For example, the third size gets
                // id 1002.
                sizeRadioButton.setId(i + 1000);

                // The first button gets no margins and every later one gets 20 right and 22 top,
                // in pixels, because the params take the raw values.
                if (i == 0) {
                    param.topMargin = 0;
                    param.rightMargin = 0;
                } else {
                    param.rightMargin = 20;
                    param.topMargin = 22;
                }

                sizeRadioButton.setLayoutParams(new RadioGroup.LayoutParams(param));
                // Checking the first button and storing its text gives a default choice even if
                // the user never taps.
                if (i == 0) {
                    sizeRadioButton.setChecked(true);
                    this.size = sizesString;
                }
                i++;
                mSizeRadioGroup.addView(sizeRadioButton);

            }
        }
    }

    /**
     * Builds the buttons the same way as initSize, but each label comes from the NewSize size
     * value, and ids again start at 1000.
     */
    private void initNewSize(List<NewSize> sizeList) {
        RadioGroup.LayoutParams param =
                new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
        int i = 0;
        if (sizeList != null && sizeList.size() != 0) {
            for (NewSize size : sizeList) {

                String sizesString = size.getSize();
                RadioButton sizeRadioButton =
                        (RadioButton) getLayoutInflater().inflate(R.layout.radio_button, null);
                sizeRadioButton.setText(sizesString);
                sizeRadioButton.setId(i + 1000);

                if (i == 0) {
                    param.topMargin = 0;
                    param.rightMargin = 0;
                } else {
                    param.rightMargin = 20;
                    param.topMargin = 22;
                }

                sizeRadioButton.setLayoutParams(new RadioGroup.LayoutParams(param));
                if (i == 0) {
                    sizeRadioButton.setChecked(true);
                    this.size = sizesString;
                }
                i++;
                mSizeRadioGroup.addView(sizeRadioButton);

            }
        }
    }

    /**
     * Builds the color buttons like the size builders, with ids starting at 100, and stores the
     * first color as the default choice.
     */
    private void initColor(List<Color> colorList) {

        RadioGroup.LayoutParams param =
                new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
        int j = 0;

        if (colorList != null && colorList.size() != 0) {
            for (Color color : colorList) {
                String colorsString = color.getAttrValue();
                RadioButton colorRadioButton =
                        (RadioButton) getLayoutInflater().inflate(R.layout.radio_button, null);
                colorRadioButton.setId(j + 100);
                colorRadioButton.setText(colorsString);
                if (j == 0) {
                    param.topMargin = 0;
                    param.rightMargin = 0;
                } else {
                    param.rightMargin = 20;
                    param.topMargin = 22;
                }
                colorRadioButton.setLayoutParams(new RadioGroup.LayoutParams(param));
                if (j == 0) {
                    colorRadioButton.setChecked(true);
                    this.color = colorsString;
                }
                j++;
                mColorRadioGroup.addView(colorRadioButton);
            }
        }
    }

    @OnClick(R.id.pluse_tv) public void onPluseClick() {
        // The count goes down but stops at 1, so the quantity can never reach 0.
        if (count > 1) {
            count = count - 1;
            mCount.setText(String.valueOf(count));
        }
    }

    @OnClick(R.id.add_tv) public void onAddClick() {
        // The stock string is parsed on every tap and must be an integer. For example, stock "3"
        // lets the count go 1, 2, 3, and further taps then show the low-stock toast.
        if (count < Integer.parseInt(goodsDetail.getGoodsNumber())) {
            count = count + 1;
            mCount.setText(String.valueOf(count));
        } else {
            Toast.makeText(this, "库存不足!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The group id decides whether the newly checked button's label goes into color or into
        // size; other groups are ignored.
        switch (radioGroup.getId()) {
            case R.id.color_flow_rg:
                RadioButton radioButtonColor = (RadioButton) findViewById(checkedId);
                color = radioButtonColor.getText().toString();
                break;
            case R.id.size_flow_rg:
                RadioButton radioButtonSize = (RadioButton) findViewById(checkedId);
                size = radioButtonSize.getText().toString();
                break;
        }
    }

    /**
     * The slide animation is set after super finishes the screen, so a back press looks the same
     * as the other exits.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }
}
