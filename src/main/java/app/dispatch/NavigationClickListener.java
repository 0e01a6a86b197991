/*
 * Handles clicks that lead to other screens, picking a branch by the target code given at
 * construction. Target 4 opens a fixed web page through WebNavigator, and target 6 follows the
 * router stored in the clicked view's Banner tag. Other targets only read a static field of a
 * screen class, or do nothing at all.
 */
package app.dispatch;

import android.view.View;

import app.banner.Banner;
import app.util3.WebNavigator;

import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.familyShare.FamiliesListActivity;
import com.garlador.client.ui.familyShare.FamilyShareMainActivity;
import com.garlador.client.ui.post.PostsMainActivity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkRecordActivity;

import app.ui.popup.BlurGradientPopup;

public final class NavigationClickListener implements View.OnClickListener {

    public final int target;

    public NavigationClickListener(int target) {
        this.target = target;
    }

    private void handleClick(View view) {

    }

    @Override
    public final void onClick(View view) {
        // Most branches only read a static field, which initializes the owning class.
        switch (target) {
            case 0: {
                int state = MapRouteFragment.INITIAL_STATE;
                return;
            }
            // Target 1 has no action and falls out of the switch.
            case 1:
                break;
            case 2: {
                int state = PostsMainActivity.DEFAULT_CODE;
                break;
            }
            case 3: {
                int state = BlurGradientPopup.DEFAULT_MODE;
                return;
            }
            case 4:
                // Passes the clicked view along with the fixed address, nulls for the two optional
                // arguments, and the numbers 125, 0 and 0.
                WebNavigator.openUrl("https://www.petapp.example/app/pet/add?t=n", null, null, view, 125, 0, 0);
                return;
            case 5: {
                int state = TagMainActivity.defaultValue;
                return;
            }
            case 6: {
                int state = FamilyFragment.DEFAULT_STATE;
                // The view's tag must be a Banner. A null tag throws NullPointerException
                // on reading router, and another type throws ClassCastException.
                Banner tag = (Banner) view.getTag();
                String router = tag.router;
                // The banner's routerType and router string decide where WebNavigator goes, with
                // the view as context.
                WebNavigator.openRouter(tag.routerType, view, router);
                return;
            }
            case 7: {
                int state = WalkMainActivity.MAX_CONTENT_WIDTH_PX;
                return;
            }
            case 8: {
                int[] states = WalkRecordActivity.TAB_TITLES;
                return;
            }
            case 9: {
                int state = FamiliesListActivity.defaultValue;
                return;
            }
            default: {
                int state = FamilyShareMainActivity.defaultValue;
                return;
            }
        }
    }
}
