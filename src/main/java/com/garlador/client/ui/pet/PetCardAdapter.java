/*
 * Chooses one card layout for every row from the adapter's current item count, not from the row's
 * position.
 */
package com.garlador.client.ui.pet;

import app.ui.support.MultiTypeAdapter;

import com.garlador.client.R;

public final class PetCardAdapter extends MultiTypeAdapter {
    public PetCardAdapter(int defaultLayoutId) {
        super(defaultLayoutId);
    }

    @Override
    public final int getLayoutId(int dataPosition) {
        int itemCount = getItemCount();
        // With two or more items every row uses pet_card_v2; with one or zero items every row uses
        // pet_card_v3, so adding a second item switches all rows at once.
        if (itemCount > 1) {
            return R.layout.pet_card_v2;
        }
        return R.layout.pet_card_v3;
    }
}
