/*
 * On click, shrinks the art detail pager item by calling animateHeight with the root layout's
 * current layout-params height and 0. It ignores the click while the activity reports an animation
 * in progress, so two height animations never overlap.
 */
package app.ui3;

import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.PagerItemBinding;

import com.garlador.client.ui.art.ArtDetailActivity;

public final class ArtDetailToggleClickListener implements View.OnClickListener {
    public final ArtDetailActivity activity;

    public ArtDetailToggleClickListener(ArtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.animating) {
            return;
        }
        ViewGroup.LayoutParams params = ((PagerItemBinding) activity.binding).rootLayout.getLayoutParams();
        ArtDetailActivity.animateHeight(activity, params.height, 0);
    }
}
