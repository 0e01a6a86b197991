/*
 * Runs deferred UI tasks for the AI chat screen, chosen by kind. Kind 0 paints the hint text with
 * a diagonal two-colour gradient. Kind 1 brings the second-to-last chat row fully into view. Any
 * other kind scrolls to the bottom. Kind 1 can post a kind 2 instance, so a row that is not laid
 * out ends in a scroll to the bottom 64 ms later.
 */
package app.aichat;

import app.ui.binding.SearchBarBinding;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.ui.aiChat.AiChatActivity;

public final class ChatRunnable implements Runnable {
        // Selects which of the tasks below is run
        public final int kind;
        public final AiChatActivity activity;

        public ChatRunnable(AiChatActivity aiChatActivity, int kind) {
            this.kind = kind;
            this.activity = aiChatActivity;
        }

        @Override // java.lang.Runnable
        public final void run() {
            int kind = this.kind;
            AiChatActivity aiChatActivity = this.activity;
            switch (kind) {
                case 0:
                    // Sizes are read when the task runs; before layout both are 0 and the gradient
                    // has no extent.
                    int width = ((SearchBarBinding) aiChatActivity.binding).hintText.getWidth();
                    int height = ((SearchBarBinding) aiChatActivity.binding).hintText.getHeight();
                    ((SearchBarBinding) aiChatActivity.binding).hintText.getPaint().setShader(new LinearGradient(0.0f, 0.0f, width, height, Color.rgb(39, 130, 247), Color.rgb(0, 219, 237), Shader.TileMode.CLAMP));
                    ((SearchBarBinding) aiChatActivity.binding).hintText.invalidate();
                    return;
                case 1:
                    app.databinding.BindingUtil2 chatBinding = aiChatActivity.binding;
                    if (chatBinding != null && ((SearchBarBinding) chatBinding).recyclerView.getAdapter() != null && ((SearchBarBinding) aiChatActivity.binding).recyclerView.getLayoutManager() != null) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((SearchBarBinding) aiChatActivity.binding).recyclerView.getLayoutManager();
                        // Bring the item before the last one fully into view
                        int position = ((SearchBarBinding) aiChatActivity.binding).recyclerView.getAdapter().getItemCount() - 2;
                        // Fewer than two items gives a negative position and nothing happens; five
                        // items target position 3.
                        if (position < 0) {
                            return;
                        }
                        O0.z0_2 holder = (O0.z0_2) ((SearchBarBinding) aiChatActivity.binding).recyclerView.findViewHolderForAdapterPosition(position);
                        // No holder means the row is not laid out, so the list moves one row away
                        // from the first visible position and a scroll to the bottom is posted for
                        // 64 ms later.
                        if (holder == null) {
                            int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                            // Example: first visible 7 with target 3 scrolls to 6; first visible 2
                            // with target 3 scrolls to 3.
                            if (visiblePosition > position) {
                                linearLayoutManager.scrollToPosition(visiblePosition - 1);
                            } else {
                                linearLayoutManager.scrollToPosition(visiblePosition + 1);
                            }
                            ((SearchBarBinding) aiChatActivity.binding).recyclerView.postDelayed(new ChatRunnable(aiChatActivity, 2), 64L);
                            return;
                        }
                        View view = holder.a;
                        // A row clipped at the top or bottom gets a smooth scroll to its position;
                        // a row already fully inside the list is left alone.
                        if (view.getTop() < 0 || view.getBottom() > ((SearchBarBinding) aiChatActivity.binding).recyclerView.getHeight()) {
                            TopSmoothScroller scroller = aiChatActivity.scroller;
                            // The scroller is shared, so snapMode is set before each use; g()
                            // returns it.
                            scroller.snapMode = 1;
                            scroller.setTargetPosition(position);
                            linearLayoutManager.startSmoothScroll(scroller);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    aiChatActivity.scrollToBottom();
                    return;
            }
        }
    }
