/*
 * Lets the user pick a province, a city and a district on three linked wheels. The whole region
 * tree is parsed once into mRegions. Each wheel's adapter is built from the names under the
 * current item of the wheel above it, so changing the province rebuilds the city and district
 * wheels, and changing the city rebuilds the district wheel. Indices both in and out count in the
 * order that JSONObject.keys() lists the names.
 */
package com.elnetix.app.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnetix.app.R;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.kankan.wheel.widget.OnWheelChangedListener;
import com.elnetix.app.widgets.kankan.wheel.widget.WheelAdapter;
import com.elnetix.app.widgets.kankan.wheel.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Region picker of the address form: three wheels of province, city and district from the
 * region list shipped in res/raw/region.json ({province: {city: [district, ...]}}). It opens on
 * the indices given as "provice_id", "city_id" and "district_id" and answers with result code 2,
 * the three indices under the same names and "address", the three names joined by spaces.
 */
public class ChoiceCityActivity extends BaseActivity implements OnWheelChangedListener {

    private JSONObject mRegions;
    private WheelView mProvince;
    private WheelView mCity;
    private WheelView mDistrict;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_city);
        mRegions = readRegions();
        mProvince = (WheelView) findViewById(R.id.id_province);
        mCity = (WheelView) findViewById(R.id.id_city);
        mDistrict = (WheelView) findViewById(R.id.id_district);

        // Each wheel below needs the wheel above it set first, because cities are looked up under
        // the chosen province and districts under the chosen city. So the province index is set
        // before updateCities, and the city index before updateDistricts.
        mProvince.setAdapter(new ListWheelAdapter(names(mRegions)));
        mProvince.setCurrentItem(getIntent().getIntExtra("provice_id", 0));
        updateCities();
        mCity.setCurrentItem(getIntent().getIntExtra("city_id", 0));
        updateDistricts();
        mDistrict.setCurrentItem(getIntent().getIntExtra("district_id", 0));
        // Listeners are added only after the starting indices are set, so those setCurrentItem
        // calls cannot reach onChanged and rebuild the lower wheels. The district wheel gets no
        // listener because no other wheel depends on it.
        mProvince.addChangingListener(this);
        mCity.addChangingListener(this);

        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // itemOf gives "" for an empty wheel, so a city without districts gives an address
                // that ends in a space.
                data.putExtra("address", itemOf(mProvince) + " " + itemOf(mCity) + " " + itemOf(mDistrict));
                data.putExtra("provice_id", mProvince.getCurrentItem());
                data.putExtra("city_id", mCity.getCurrentItem());
                data.putExtra("district_id", mDistrict.getCurrentItem());
                setResult(2, data);
                finish();
            }
        });
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A new province starts its cities, and a new city its districts, from the first one.
        if (wheel == mProvince) {
            updateCities();
        }
        // A city change reaches only this line. A province change first rebuilds the cities, so
        // the district lookup uses the new province's city.
        updateDistricts();
    }

    private void updateCities() {
        mCity.setAdapter(new ListWheelAdapter(names(mRegions.optJSONObject(itemOf(mProvince)))));
    }

    private void updateDistricts() {
        JSONObject cities = mRegions.optJSONObject(itemOf(mProvince));
        // A city that is missing from the tree, or that has no district array, leaves districts
        // null, and the district wheel gets an empty list.
        JSONArray districts = cities.optJSONArray(itemOf(mCity));
        List<String> list = new ArrayList<>();
        for (int i = 0; districts != null && i < districts.length(); i++) {
            list.add(districts.optString(i));
        }
        mDistrict.setAdapter(new ListWheelAdapter(list));
    }

    private static String itemOf(WheelView wheel) {
        // An empty wheel gives "" instead of calling getItem, which would index an empty list.
        return wheel.getAdapter().getItemsCount() == 0 ? "" : wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    /**
     * The names come in the order keys() returns them, and the wheels' indices refer to that
     * order.
     */
    private static List<String> names(JSONObject object) {
        List<String> list = new ArrayList<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            list.add(keys.next());
        }
        return list;
    }

    private JSONObject readRegions() {
        InputStream in = getResources().openRawResource(R.raw.region);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads until read reports the end, so the whole file is collected before it is
            // decoded as UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            // The picker cannot work without the region list, so an unreadable or malformed file
            // stops onCreate with this exception.
            throw new IllegalStateException("region list unreadable", e);
        }
    }

    private static class ListWheelAdapter implements WheelAdapter {
        private final List<String> items;

        ListWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }

        @Override
        public int getMaximumLength() {
            // The length in chars of the longest name: for example 2 for ["Ab", "C"], and 0 when
            // there are no items.
            int max = 0;
            for (String item : items) {
                max = Math.max(max, item.length());
            }
            return max;
        }
    }
}
