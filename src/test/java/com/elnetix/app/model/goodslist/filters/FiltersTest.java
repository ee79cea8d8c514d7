package com.elnetix.app.model.goodslist.filters;

import static org.junit.Assert.assertEquals;

import com.elnetix.app.model.goodslist.GoodsListResponse;
import com.elnetix.app.model.goodslist.GoodsListWrapper;
import com.elnetix.app.mvp.presenters.CategoryGoodsListPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The filter options of a goods-list answer, read as the API's Gson converter reads them, go back
 * to the server as the ids the category list sends.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    @Test
    public void brandOptionsOfAnAnswerGoOutAsCommaJoinedIds() {
        GoodsListWrapper answer = new Gson().fromJson("{\"status\":0,\"data\":{\"data\":[],"
                + "\"all_brand\":[{\"name\":\"全部\"},{\"id\":\"12\",\"name\":\"A\"},{\"id\":\"34\",\"name\":\"B\"}]}}",
                GoodsListResponse.class).getData();
        // the screen casts each option back to its own kind
        ArrayList<BrandFilter> picked = new ArrayList<>();
        for (Filter option : answer.getBrandFilter()) {
            picked.add((BrandFilter) option);
        }

        // the "all brands" option has no id, so it adds nothing to the list of brands sent
        assertEquals("12,34", new CategoryGoodsListPresenter("7", "", "").getBrandsFilter(picked));
    }
}
