/*
 * Never reads target, so it works while target is null; each click passes the clicked view to
 * TagReplacementActivity.open.
 */
package app.ui.binding;

import android.view.View;

import app.home.HomeViewModel;
import com.garlador.client.activity.replacement.TagReplacementActivity;

public final class TagReplacementClickListener implements View.OnClickListener {
    public HomeViewModel target;

    @Override
    public void onClick(View view) {
        TagReplacementActivity.open(view);
    }
}
