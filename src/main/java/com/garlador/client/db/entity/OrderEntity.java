/*
 * Maps one Orders row with order number, status, creation time and amount; OrderDetail extends it
 * to carry the order's goods list.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Orders")
public class OrderEntity {

    /**
     * Set by the caller and used as the key, giving one row per orderId.
     */
    @PrimaryKey
    private long orderId;

    private String orderNo;

    private int status;

    private long timeCreate;

    /**
     * amount is text, so Room stores it as-is with no numeric conversion.
     */
    private String amount;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
