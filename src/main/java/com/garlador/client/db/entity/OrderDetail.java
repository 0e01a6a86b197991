package com.garlador.client.db.entity;

import androidx.room.Ignore;

import java.util.List;

/**
 * An order with the goods rows that share its orderId, filled by the DAO in a second pass.
 */
public class OrderDetail extends OrderEntity {
    @Ignore
    public List<GoodsInOrderEntity> goodsList;

    @Ignore
    private String description;

    public String getDescription() {
        return description;
    }
}
