package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.ViewPostTask;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.MainScreenBinding;

import binding.ActivityPoopBagsBinding;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.ui.vip.VIPActivity;

/**
 * One tick of a banner's auto-rotation, posted to the banner pager by a ViewPostTask; kind picks
 * the screen (4 poop bags, 5 event details, 6 VIP, 7 family). The pager moves one page on; past
 * the last page it jumps back to the first. count is the number of banner items the timer was
 * started for.
 */
public final class PagePostRunnable implements Runnable {
    public final int count;
    public final int kind;
    public final ViewPostTask task;

    public PagePostRunnable(int count, int kind, ViewPostTask task) {
        this.count = count;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        ViewPager2 pager;
        switch (kind) {
            case 4: {
                PoopBagsSubscribeActivity activity = (PoopBagsSubscribeActivity) task.target;
                if (activity.binding == null) {
                    return;
                }
                pager = ((ActivityPoopBagsBinding) activity.binding).bannerPager;
                break;
            }
            case 5:
                pager = ((EventDetailsActivity) task.target).bannerPager;
                break;
            case 6: {
                VIPActivity activity = (VIPActivity) task.target;
                if (activity.binding == null) {
                    return;
                }
                pager = ((MainScreenBinding) activity.binding).pager;
                break;
            }
            default: {
                FamilyFragment fragment = (FamilyFragment) task.target;
                if (fragment.binding == null) {
                    return;
                }
                pager = ((HomeFragmentBinding) fragment.binding).pagerBanner;
                break;
            }
        }
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int next = pager.getCurrentItem() + 1;
        if (next >= pager.getAdapter().getItemCount()) {
            pager.setCurrentItem(0, false);
        } else {
            pager.setCurrentItem(next, true);
        }
    }
}
