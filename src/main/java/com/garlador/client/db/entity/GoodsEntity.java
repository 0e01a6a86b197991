package com.garlador.client.db.entity;

/**
 * A product a goods coupon applies to, kept as JSON inside GoodsCoupons.goodsList.
 */
public class GoodsEntity {
    private long id;
    private String name;
    private String image;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
