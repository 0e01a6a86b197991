package app.task;

import android.util.Log;

import app.aichat.AiChatViewModel;
import app.pet.ActionDispatcher;

/**
 * A chat stream event posted to the view model's main handler; kind picks it.
 * <p>
 * 13: appends the received chunk to the stream buffer the typewriter reads from.
 * 12: the stream failed: stops the typewriter and clears busy.
 */
public final class PayloadTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PayloadTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        AiChatViewModel viewModel = (AiChatViewModel) ((ActionDispatcher) owner).target;
        if (kind == 13) {
            if (viewModel.streamBuffer != null && value != null) {
                viewModel.streamBuffer.append((String) value);
            }
            return;
        }
        Log.w("AiChatViewModel", "stream failed", (Throwable) value);
        viewModel.cancelled = true;
        if (viewModel.typewriterTimer != null) {
            viewModel.typewriterTimer.cancel();
            viewModel.typewriterTimer = null;
        }
        if (viewModel.busy) {
            viewModel.busy = false;
            viewModel.notifyChange(1);
        }
    }
}
