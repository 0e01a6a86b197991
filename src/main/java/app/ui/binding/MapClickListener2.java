/*
 * Opens a map for the shown member's merchant, by coordinates when it has them and by its address
 * text otherwise.
 */
package app.ui.binding;

import android.net.Uri;
import android.view.View;

import app.detail.UserProfileViewModel;
import app.post.MemberProfile;
import app.util3.AndroidUtils;

import java.util.Locale;

public final class MapClickListener2 implements View.OnClickListener {
    public UserProfileViewModel viewModel;

    @Override
    public void onClick(View view) {
        MemberProfile memberProfile = this.viewModel.profile;
        if (memberProfile == null) {
            return;
        }
        // Only both coordinates at exactly 0.0 count as missing, so one zero coordinate still
        // takes the coordinate branch. Example: lat 1.5, lng 103.25 and name "Pet Shop" give
        // "1.500000,103.250000?q=Pet%20Shop&radius=2000".
        if (memberProfile.merchant.getLat() == 0.0d && this.viewModel.profile.merchant.getLng() == 0.0d) {
            AndroidUtils.openMapQuery(view.getContext(), this.viewModel.profile.merchant.getAddress());
        } else {
            // Coordinates need a dot as decimal separator whatever the device locale
            AndroidUtils.openMap(view.getContext(), String.format(Locale.US, "%f,%f?q=%s&radius=2000", Double.valueOf(this.viewModel.profile.merchant.getLat()), Double.valueOf(this.viewModel.profile.merchant.getLng()), Uri.encode(this.viewModel.profile.merchant.getMerchantName())));
        }
    }
}
