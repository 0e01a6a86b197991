/*
 * Opens the app store page given by the "urlStore" entry of the dialog's detail JSON, or uses this
 * app's package name when that key is missing.
 */
package app.ui.binding;

import android.view.View;

import app.dialog2.JsonDetailArgs;
import app.util3.AndroidUtils;

public final class RateAppClickListener implements View.OnClickListener {
    public JsonDetailArgs viewModel;

    @Override
    public void onClick(View view) {
        JsonDetailArgs args = this.viewModel;
        AndroidUtils.openAppStore(args.detailJson.get("urlStore") == null ? AndroidUtils.app.getPackageName() : args.detailJson.get("urlStore").getAsString());
    }
}
