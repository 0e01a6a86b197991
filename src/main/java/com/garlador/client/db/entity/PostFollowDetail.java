package com.garlador.client.db.entity;

import androidx.room.Ignore;

import app.model2.ItemProp;

/**
 * A followed member with the merchant row of the same memberId, null when the member is no
 * merchant.
 */
public class PostFollowDetail extends PostFollowEntity {
    @Ignore
    private MerchantEntity merchant;

    @Ignore
    private ItemProp label;

    public MerchantEntity getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantEntity merchant) {
        this.merchant = merchant;
    }

    // The follow list is stored per owner, so the owner id keys the rows replaced on a sync.
    public long getSortKey() {
        return getOwner();
    }

    public void setFollowState(int followState) {
        setStatusFollowed(followState);
    }

    public ItemProp getLabel() {
        return label;
    }
}
