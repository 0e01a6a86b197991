/*
 * Opens AllBadgesActivity from the clicked view; the getClass() call first throws
 * NullPointerException if mViewModel was never set.
 */
package app.ui.binding;

import android.view.View;

import checkin.CheckInViewModel;
import com.garlador.client.ui.badges.AllBadgesActivity;

public final class AllBadgesClickListener implements View.OnClickListener {
    public CheckInViewModel mViewModel;

    @Override
    public void onClick(View view) {
        this.mViewModel.getClass();
        AllBadgesActivity.open(view);
    }
}
