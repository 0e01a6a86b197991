package app.actions;

import android.animation.ValueAnimator;

import app.lottery.SpinPopupDialog;
import app.ui.binding.LuckySpinBinding;

/**
 * Work posted to a Handler to run after a delay; kind picks the handling.
 * <p>
 * 2: the spin popup's delayed prize reveal. value is the entrance animator built by
 * SpinPopupDialog.animateIn, and it is started now. When flag is set the wheel, tip, record link
 * and spin button, hidden while the popup opened, are shown with it.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final boolean flag;

    public DeferredAction(int kind, Object owner, Object value, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        SpinPopupDialog dialog = (SpinPopupDialog) owner;
        // A popup closed during the delay is left alone.
        if (!dialog.isShowing() || dialog.binding == null) {
            return;
        }
        if (flag) {
            LuckySpinBinding binding = (LuckySpinBinding) dialog.binding;
            binding.luckySpinView.setVisibility(0);
            binding.tipText.setVisibility(0);
            binding.recordText.setVisibility(0);
            binding.spinButton.setVisibility(0);
        }
        ((ValueAnimator) value).start();
    }
}
