/*
 * Turns a tap on one child view of the pager's last page into either a premium popup or the
 * add-pet screen. It records raw coordinates on press. On release it checks three things: the
 * finger moved less than the slop on both axes, the pager shows its last item, and the release
 * point lies inside that view's on-screen bounds. Only then does it consume the gesture. Every
 * other event passes through untouched, so onTouchEvent stays empty.
 */
package app.home2;

import app.dispatch.ActionPopup;
import app.paging.ui.AppConfig;
import app.util3.Analytics;
import app.util3.DensityUtil;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.pet.AddPetActivity;

import app.ui.binding.HomeFragmentBinding;
import app.session.SessionManager;

public final class AddPetTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * The most a finger may travel, 20dp converted to pixels, for a press and release to still
     * count as a tap.
     */
    public final float touchSlop;
    public final FamilyFragment fragment;
    public float downX;
    public float downY;

    public AddPetTouchListener(final FamilyFragment fragment) {
        super();
        this.fragment = fragment;
        this.touchSlop = DensityUtil.dpToPx(20.0f);
    }

    @Override
    public final void onTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
    }

    @Override
    public final boolean onInterceptTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
        final int actionMasked = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Raw screen coordinates are kept so they can
        // be compared with getLocationOnScreen further down.
        if (actionMasked == 0) {
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
        } else if (actionMasked == 1) {
            if (Math.abs(motionEvent.getRawX() - this.downX) < this.touchSlop
                    && Math.abs(motionEvent.getRawY() - this.downY) < this.touchSlop) {
                final int item_HEIGHT = FamilyFragment.ITEM_HEIGHT;
                final FamilyFragment fragment = this.fragment;
                final int currentItem = ((HomeFragmentBinding) fragment.binding).pagerPhotos.getCurrentItem();
                if (currentItem == ((HomeFragmentBinding) fragment.binding).pagerPhotos.getAdapter().getItemCount() - 1) {
                    final View viewById = recyclerView.getLayoutManager().findViewByPosition(currentItem).findViewById(
                            2131362275);
                    if (viewById != null) {
                        final int[] array = new int[2];
                        viewById.getLocationOnScreen(array);
                        // The bounds test uses screen coordinates with edges included. For
                        // example, a view at (100, 200) sized 80x80 accepts a release at (150,
                        // 240).
                        if (array[0] <= motionEvent.getRawX()
                                && viewById.getWidth() + array[0] >= motionEvent.getRawX()) {
                            if (array[1] <= motionEvent.getRawY() && viewById.getHeight()
                                    + array[1] >= motionEvent.getRawY()) {
                                // The popup shows only for a signed-in user whose VIP level is
                                // null or 0, and only while retryCount is 0. With no current user,
                                // or in any other case, the add-pet screen opens instead.
                                final UserEntity d = SessionManager.getCurrentUser();
                                if (d != null && AppConfig.retryCount == 0
                                        && (d.getVipLevel() == null || d.getVipLevel() == 0)) {
                                    new ActionPopup((app.activity.HostActivity) fragment.e0())
                                            .showAtLocation(((HomeFragmentBinding) fragment.binding)
                                                    .s, 8388659, 0, 0);
                                    Analytics.logEvent("event_premium_add_pet");
                                    // Returning true takes over the gesture, so the RecyclerView
                                    // does not also act on this release.
                                    return true;
                                }
                                AddPetActivity.open(viewById);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(final boolean b) {
    }
}
