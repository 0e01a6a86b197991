package app.delay;

import com.garlador.client.widget.luckySpin.LuckySpinView;

import app.ui.CallbackAnimatorListener;

/**
 * Step posted a little after an animation ends; kind picks it. Kind 0 follows the lucky-spin
 * wheel: once it has rested on the slot at index, the wheel's listener is told the prize is drawn.
 */
public final class IndexedRunnable implements Runnable {
    public final CallbackAnimatorListener listener;
    public final int index;
    public final int kind;

    public IndexedRunnable(CallbackAnimatorListener listener, int index, int kind) {
        this.listener = listener;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        LuckySpinView wheel = (LuckySpinView) listener.target;
        // The slot stays highlighted from the last spin frame; a wheel spun again meanwhile has
        // moved on, and its own spin end reports instead.
        if (wheel.highlightIndex == index && wheel.spinListener != null) {
            wheel.spinListener.run();
        }
    }
}
