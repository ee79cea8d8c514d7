// Stand-in for the chat UI kit's OrderMessageEntity (com.easemob.easeui.domain): the goods card
// handed to the chat screen (sender's avatar, goods name, number, price, description, image).
package com.easemob.easeui.domain;

import java.io.Serializable;

public class OrderMessageEntity implements Serializable {

    private final String userImg;
    private final String title;
    private final String goodsNumber;
    private final String price;
    private final String desc;
    private final String imageUrl;
    private final String thumbUrl;

    public OrderMessageEntity(String userImg, String title, String goodsNumber, String price,
                              String desc, String imageUrl, String thumbUrl) {
        this.userImg = userImg;
        this.title = title;
        this.goodsNumber = goodsNumber;
        this.price = price;
        this.desc = desc;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getTitle() {
        return title;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
