/*
 * Copies a coupon's code to the clipboard and shows a short toast. It does so only when the bound
 * item, its coupon code object and the code string are all present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Toast;

import app.coupon.CouponDetailItem;
import app.paging.ui.ClickableItem;
import app.util3.AndroidUtils;
import com.garlador.client.db.entity.CouponDetails;

public final class CouponCopyClickListener implements View.OnClickListener {
    public CouponDetailItem mViewModel;

    @Override
    public void onClick(View view) {
        ClickableItem viewModel = this.mViewModel;
        Object item = viewModel.item;
        // Each link of item.getCouponCode().getCouponCode() is checked, so a missing code ends the
        // click silently without a toast.
        if (item != null && ((CouponDetails) item).getCouponCode() != null
                && ((CouponDetails) viewModel.item).getCouponCode().getCouponCode() != null) {
            AndroidUtils.copyToClipboard(((CouponDetails) viewModel.item).getCouponCode().getCouponCode());
            Toast.makeText(view.getContext(), 2132018200, 0).show();
        }
    }
}
