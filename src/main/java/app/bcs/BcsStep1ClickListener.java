/*
 * Click handler for the first BCS step; every click makes the same call with the fragment's e0()
 * result and fixed ids, and ignores the clicked view.
 */
package app.bcs;

import android.view.View;

import com.garlador.client.ui.testing.BCSStep1Fragment;

public final class BcsStep1ClickListener implements View.OnClickListener {
    public final BCSStep1Fragment fragment;

    public BcsStep1ClickListener(BCSStep1Fragment bCSStep1Fragment) {
        this.fragment = bCSStep1Fragment;
    }

    @Override
    public void onClick(View view) {
        P3.Y_2.a(this.fragment.e0(), 2131362482).j(2131361931, null, null);
    }
}
