/*
 * Click listener that passes the tapped view to CouponActivity.open, and does nothing else on a
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.home.HomeViewModel;
import com.garlador.client.ui.vip.CouponActivity;

public final class CouponOpenListener implements android.view.View.OnClickListener {
    public HomeViewModel coupon;

    @Override
    public void onClick(View view) {
        CouponActivity.open(view);
    }
}
