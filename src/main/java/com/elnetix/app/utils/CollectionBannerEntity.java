package com.elnetix.app.utils;

import com.elnetix.app.model.goods.GoodsBrief;

import java.util.List;

/**
 * One row of the collection banner page: its row type and what that row shows (the top image,
 * the description, two goods, or the cover that the "more" row opens).
 */
public class CollectionBannerEntity {

    private int type;
    private String topImg;
    private String topDes;
    private List<GoodsBrief> twoGoods;
    private String coverId;
    private String coverName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public String getTopDes() {
        return topDes;
    }

    public void setTopDes(String topDes) {
        this.topDes = topDes;
    }

    public List<GoodsBrief> getTwoGoods() {
        return twoGoods;
    }

    public void setTwoGoods(List<GoodsBrief> twoGoods) {
        this.twoGoods = twoGoods;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getCoverName() {
        return coverName;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }
}
