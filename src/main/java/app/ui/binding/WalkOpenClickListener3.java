/*
 * Click listener that opens the walk main screen by passing the clicked view to
 * WalkMainActivity.open.
 */
package app.ui.binding;

import android.view.View;

import app.ads.HomeViewModel;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkOpenClickListener3 implements View.OnClickListener
{
    public HomeViewModel handler;

    @Override
    public void onClick(final View view) {
        WalkMainActivity.open(view);
    }
}
