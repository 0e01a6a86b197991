/*
 * Timer task shared by several screens, where kind picks the target type and the work done on each
 * tick. Each tick starts on the timer thread and posts its work to a pager view or a view-model
 * handler, passing this task along. The pager kinds also pass the current position. Kind 5 first
 * advances a text reveal in steps of five characters under the buffer's lock, and stops the poll
 * timer once the whole buffer is shown.
 */
package app.ads;

import app.paging.ui.ObservableViewModel;
import app.task.ActionRunnable;
import app.aichat.AiChatViewModel;
import app.ui.binding.HomeFragmentBinding;
import binding.ActivityPoopBagsBinding;
import app.ui.binding.MainScreenBinding;
import app.detail.CommentViewModel;
import app.detail.PostRunnable;
import app.detail.PostViewModel;
import app.garlador.callback.DispatchTask;
import app.dispatch.TaskRunnable;
import app.pager.PagePostRunnable;
import app.tarot.TarotReadingViewModel;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.ui.vip.VIPActivity;

import java.util.TimerTask;

public final class ViewPostTask extends TimerTask {
    public final int kind;
    /**
     * Starts at the value given to the constructor (the page count for kind 0) or at 0; kind 5
     * advances it as a count of visible characters.
     */
    public int position;
    public final Object target;

    public ViewPostTask(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    /**
     * Starts position at 0, which the text reveal of kind 5 relies on.
     */
    public ViewPostTask(ObservableViewModel observableViewModel, int i) {
        this.kind = i;
        this.target = observableViewModel;
        this.position = 0;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AutoSlideActivity autoSlideActivity = (AutoSlideActivity) obj;
                // A null binding skips only this tick; the timer itself keeps firing.
                if (autoSlideActivity.binding != null) {
                    autoSlideActivity.viewPager.post(new TaskRunnable(this, 25));
                }
                return;
            case 1:
                AiChatViewModel aiChatViewModel = (AiChatViewModel) obj;
                aiChatViewModel.mainHandler.post(new DispatchTask(this, 25));
                return;
            case 2:
                app.databinding.BindingUtil2 subscribeBinding = ((PoopBagsSubscribeActivity) obj).binding;
                if (subscribeBinding != null) {
                    ActivityPoopBagsBinding poopBagsSubscribeBinding = (ActivityPoopBagsBinding) subscribeBinding;
                    PagePostRunnable subscribeRunnable = new PagePostRunnable(this.position, 4, this);
                    poopBagsSubscribeBinding.bannerPager.post(subscribeRunnable);
                }
                return;
            case 3:
                CommentViewModel commentViewModel = (CommentViewModel) obj;
                commentViewModel.handler.post(new DispatchTask(this, 28));
                return;
            case 4:
                PostViewModel postViewModel = (PostViewModel) obj;
                postViewModel.handler.post(new PostRunnable(this, 1));
                return;
            case 5:
                TarotReadingViewModel tarotReadingViewModel = (TarotReadingViewModel) obj;
                String text;
                // Reveal the buffered text five characters per tick.
                synchronized (tarotReadingViewModel.builder) {
                    // An empty buffer returns before position moves, so the reveal waits until
                    // text arrives.
                    if (tarotReadingViewModel.builder.length() == 0) {
                        return;
                    }
                    int next = this.position + 5;
                    this.position = next;
                    // Example: a 12-character buffer shows 5, then 10, then 15 is clamped to 12,
                    // and the poll timer is cancelled if polling is set.
                    if (next >= tarotReadingViewModel.builder.length()) {
                        this.position = tarotReadingViewModel.builder.length();
                        if (tarotReadingViewModel.polling) {
                            tarotReadingViewModel.pollTimer.cancel();
                            tarotReadingViewModel.pollTimer = null;
                        }
                    }
                    text = tarotReadingViewModel.builder.substring(0, this.position);
                }
                // Only text that begins with the marker is posted; otherwise the tick ends after
                // advancing position.
                if (text.startsWith("[TITLE]")) {
                    String[] split = text.split("\\[TITLE]");
                    // Text that is exactly the marker splits into zero parts, since trailing empty
                    // strings are dropped, so nothing is posted until more text is visible.
                    if (split.length != 0) {
                        tarotReadingViewModel.handler.post(new ActionRunnable(24, this, split));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                EventDetailsActivity eventDetailsActivity = (EventDetailsActivity) obj;
                if (eventDetailsActivity.binding != null) {
                    eventDetailsActivity.bannerPager.post(new PagePostRunnable(this.position, 5, this));
                    return;
                }
                return;
            case 7:
                app.databinding.BindingUtil2 vipBinding = ((VIPActivity) obj).binding;
                if (vipBinding != null) {
                    MainScreenBinding vipActivityBinding = (MainScreenBinding) vipBinding;
                    PagePostRunnable vipRunnable = new PagePostRunnable(this.position, 6, this);
                    vipActivityBinding.pager.post(vipRunnable);
                }
                return;
            // Any kind above 7 is treated as the family screen.
            default:
                app.databinding.BindingUtil2 familyBinding = ((FamilyFragment) obj).binding;
                if (familyBinding != null) {
                    HomeFragmentBinding familyFragmentBinding = (HomeFragmentBinding) familyBinding;
                    PagePostRunnable familyRunnable = new PagePostRunnable(this.position, 7, this);
                    familyFragmentBinding.pagerBanner.post(familyRunnable);
                }
                return;
        }
    }
}
