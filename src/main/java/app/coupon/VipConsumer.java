/*
 * Handles both outcomes of the VIP card request for GoodsListViewModel. Kind 0 submits the card
 * list, and any other kind shows the error message as a short toast.
 */
package app.coupon;

import app.util3.AndroidUtils;

import android.widget.Toast;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class VipConsumer implements Consumer {

    public final int kind;
    public final GoodsListViewModel owner;

    public VipConsumer(GoodsListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                List data = (List) value;
                // Loading is cleared on both paths before the result is shown.
                owner.loading.setValue(Boolean.FALSE);

                owner.createAdapter().submitList(data);
                break;
            default:
                Throwable e = (Throwable) value;
                owner.loading.setValue(Boolean.FALSE);
                Toast.makeText(AndroidUtils.app, e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
