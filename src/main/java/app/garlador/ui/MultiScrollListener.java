/*
 * Scroll listener shared by four screens, where kind decides how target is cast and what each
 * callback does. Kind 0 marks the game activity as running only while scrolling is idle. Kind 2
 * turns off auto-scroll on a user drag; on each scroll it also loads history near the top and
 * toggles an icon by how close the list is to its last item. Kind 1 recomputes values on a custom
 * view from the list's offsets and ranges. Kind 3 calls ImageSelectorActivity.I on both state
 * changes and scrolls.
 */
package app.garlador.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aichat.AiChatViewModel;
import app.ui.binding.SearchBarBinding;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.obtaRio.GameMainActivity;

public final class MultiScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public MultiScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind){
            case 0:
                ((GameMainActivity)target).isRunning = newState == RecyclerView.SCROLL_STATE_IDLE;
                return;
            case 2:
                // Only a user drag turns auto-scroll off; the settling and idle states leave it
                // unchanged.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ((AiChatActivity)target).autoScroll = false;
                }
                return;
            case 3:
                ImageSelectorActivity.I((ImageSelectorActivity)target);
                return;
        }
        
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        final Object target = this.target;
        switch (this.kind) {
            case 1: {
                // Offsets come from the list that scrolled, while both ranges below are read from
                // view.s.
                int offsetH = recyclerView.computeHorizontalScrollOffset();
                int offsetV = recyclerView.computeVerticalScrollOffset();

                O0.y_2 view = (O0.y_2) target;
                int rangeV = view.s.computeVerticalScrollRange();
                int targetV = view.r;

                int rangeH = view.s.computeHorizontalScrollRange();
                int targetH = view.q;

                // 判断是否显示滚动条
                view.t = rangeV - targetV > 0 && targetV >= view.a;
                view.u = rangeH - targetH > 0 && targetH >= view.a;

                // When neither axis qualifies, l(0) is called only if v is not already 0, and the
                // position values are left as they were.
                if (!view.t && !view.u) {
                    if (view.v != 0) view.l(0);
                    return;
                }

                // 滚动中 计算滚动的位移 定位滚动条
                if(view.t) {
                    // Worked example: offsetV 500, targetV 1000, rangeV 4000 gives l = (500 + 500)
                    // * 1000 / 4000 = 250 and k = min(1000, 1000000 / 4000) = 250; the min keeps k
                    // at or below targetV.
                    view.l = (int) ((offsetV + targetV / 2f) * targetV / rangeV);
                    view.k = Math.min(targetV, targetV * targetV / rangeV);
                }

                if (view.u) {
                    view.o = (int) ((offsetH + targetH / 2f) * targetH / rangeH);
                    view.n = Math.min(targetH, targetH * targetH / rangeH);
                }

                // l(1) is called only when v is 0 or 1; any other v is left untouched while
                // scrolling.
                if (view.v == 0 || view.v == 1) {
                    view.l(1);
                }
                return;
            }
            case 2: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // loadHistory runs on every scroll event while the first visible position is 4 or less, so it is
                    // called repeatedly in that zone.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    AiChatActivity activity = (AiChatActivity)target;
                    if (firstVisibleItemPosition <= 4) {
                        ((AiChatViewModel) activity.viewModel).loadHistory(null);
                    }
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // With 20 items, a last visible position of 19 hides the icon, 18 checks that
                    // row's bottom against the list height, and 17 or lower shows it.
                    if (lastVisibleItemPosition == ((AiChatViewModel) activity.viewModel).getConcatAdapter().getItemCount() - 1) {
                        ((SearchBarBinding) activity.binding).leftIcon.setVisibility(View.GONE);
                    } else if (lastVisibleItemPosition == ((AiChatViewModel) activity.viewModel).getConcatAdapter().getItemCount() - 2) {
                        RecyclerView.ViewHolder recyclerViewHolder = recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition);
                        // A missing holder is treated like one that extends past the bottom edge,
                        // so the icon is shown.
                        if (recyclerViewHolder == null || recyclerViewHolder.itemView.getBottom() > recyclerView.getHeight()) {
                            ((SearchBarBinding) activity.binding).leftIcon.setVisibility(View.VISIBLE);
                        } else {
                            ((SearchBarBinding) activity.binding).leftIcon.setVisibility(View.GONE);
                        }
                    } else {
                        ((SearchBarBinding) activity.binding).leftIcon.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 3:
                // Scroll events trigger the same call as state changes for kind 3.
                ImageSelectorActivity.I((ImageSelectorActivity)target);
                return;
        }

    }

}
