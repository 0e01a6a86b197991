/*
 * Opens the VIP screen from the clicked view and then finishes the hosting activity, so the view's
 * context must be an Activity.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import app.breed.EmptyViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class VipOpenClickListener implements View.OnClickListener {
    public EmptyViewModel owner;

    @Override
    public void onClick(View view) {
        VIPActivity.open(view);
        ((Activity) view.getContext()).finish();
    }
}
