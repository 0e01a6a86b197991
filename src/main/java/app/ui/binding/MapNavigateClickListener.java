/*
 * Opens a map for the post's merchant; a null post ends the click with no action.
 */
package app.ui.binding;

import android.net.Uri;
import android.view.View;

import app.detail.PostViewModel;
import app.util3.AndroidUtils;

import java.util.Locale;

public final class MapNavigateClickListener implements View.OnClickListener {
    public PostViewModel value;

    @Override
    public void onClick(View view) {
        PostViewModel viewModel = this.value;
        if (viewModel.post == null) {
            return;
        }
        // Both coordinates exactly 0.0 count as missing, so the merchant's address is searched
        // instead.
        if (viewModel.merchant.getLat() == 0.0D && viewModel.merchant.getLng() == 0.0D) {
            AndroidUtils.openMapQuery(view.getContext(), viewModel.merchant.getAddress());
            return;
        }
        // Locale.US keeps '.' as the decimal separator, so the comma between the two %f values
        // stays unambiguous. E.g. 31.2 and 121.5 give "31.200000,121.500000?q=...&radius=2000",
        // with the name URI-encoded.
        AndroidUtils.openMap(view.getContext(),
                String.format(Locale.US, "%f,%f?q=%s&radius=2000", viewModel.merchant.getLat(),
                        viewModel.merchant.getLng(), Uri.encode(viewModel.merchant.getMerchantName())));
    }
}
