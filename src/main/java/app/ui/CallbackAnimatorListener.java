/*
 * One listener class serves several animations, chosen by mode. target is cast to a different
 * concrete type in each mode, so the mode must be paired with a matching target or a
 * ClassCastException is thrown. index is an integer whose meaning depends on the mode: a child
 * count in mode 0, a collapse flag in modes 2 and 3, and a value passed on in modes 1 and 4. Modes
 * 2 and 3 do not call super, which is harmless because AnimatorListenerAdapter's methods are
 * empty.
 */
package app.ui;

import app.ui.binding.PagerItemBinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.garlador.client.libmeitu.widget.ToolBar;
import com.garlador.client.ui.art.ArtDetailActivity;

import app.delay.IndexedRunnable;

import app.detail.PickerActivity;

public final class CallbackAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Selects the behavior of both callbacks. Values with no case fall through to the empty
     * default handling.
     */
    public final int mode;

    public final KeyEvent.Callback target;

    public final int index;

    public CallbackAnimatorListener(KeyEvent.Callback target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        KeyEvent.Callback target = this.target;
        int index = this.index;
        switch (mode) {
            case 0:
                super.onAnimationStart(animator);
                // Hides the first index children of the toolbar container when the animation
                // starts. An index of 0 hides none.
                for (int i = 0; i < index; i++) {
                    ((ToolBar) target).container.getChildAt(i).setVisibility(View.GONE);
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        KeyEvent.Callback target = this.target;
        int index = this.index;
        switch (mode) {
            case 1:
                super.onAnimationEnd(animator);
                // Handler() binds to the calling thread's Looper. The runnable gets this listener
                // and index, and runs 500 ms after the animation ends.
                new Handler().postDelayed(new IndexedRunnable(this, index, 0), 500);
                break;
            case 2: {
                PickerActivity picker = (PickerActivity) target;
                // Only index 0 hides the panel and scrim and clears expanded. Any other index just
                // clears animating.
                if (index == 0) {
                    if (picker.binding != null) {
                        // Hides the panel that the current expanded state selects, before expanded
                        // is reset.
                        View panel = picker.expanded ? picker.topPanel : picker.bottomPanel;
                        panel.setVisibility(View.GONE);
                        picker.scrim.setVisibility(View.GONE);

                        picker.expanded = false;
                    }
                }

                // Cleared even when binding is null, so a later animation is never blocked.
                picker.animating = false;
                break;
            }
            case 3: {
                ArtDetailActivity activity = (ArtDetailActivity) target;
                // As in mode 2, index 0 hides the views and other values only clear animating.
                if (index == 0 && activity.binding != null) {
                    ((PagerItemBinding) activity.binding).rootLayout.setVisibility(View.GONE);
                    ((PagerItemBinding) activity.binding).dividerView.setVisibility(View.GONE);
                }

                activity.animating = false;
                break;
            }
            case 4: {
                super.onAnimationEnd(animator);
                CalendarView view = (CalendarView) target;

                view.x.setVisibility(View.GONE);
                view.s.setVisibility(View.VISIBLE);
                view.s.v(index - view.s.E0.Y, false);
                if (view.y != null && view.y.z != null) {
                    view.y.expand();
                }
                break;
            }
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }
}
