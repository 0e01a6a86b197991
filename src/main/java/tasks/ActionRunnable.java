package tasks;

import android.view.View;

import app.home2.FamilyPageCallback;
import app.ui.binding.HomeFragmentBinding;

/**
 * Delayed step; kind picks it.
 * <p>
 * 13: 200 ms after the last slide of the family page, shows the root layout again and fades it in.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        FamilyPageCallback callback = (FamilyPageCallback) target;
        ((HomeFragmentBinding) callback.fragment.binding).rootLayout.setVisibility(View.VISIBLE);
        callback.fadeAnimator.start();
    }
}
