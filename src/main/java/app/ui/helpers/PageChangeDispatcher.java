/*
 * Serves many pager screens with one ViewPager2 callback class: kind says which screen target is,
 * and each of the three event methods switches on it. Kinds 4, 6, 10 and 13 drive looping
 * auto-scroll banners, stopping their timer while the pager moves and restarting it when it
 * settles. Kind 9 forwards every event to a list of other callbacks. Most remaining kinds keep
 * counters, indicators, progress and view-model selection in step with the page. An event whose
 * method has no case for the kind is ignored, and target must match the kind or the cast throws
 * ClassCastException.
 */
package app.ui.helpers;

import binding.ActivityPoopBagsBinding;

import androidx.viewpager2.widget.ViewPager2;
import app.ads.AutoSlideActivity;
import app.ads.MenuViewModel;
import app.ads.ViewPostTask;
import app.dispatch2.SwitchTask;
import app.moments.internal.MomentDetailViewModel;
import app.moments.internal.PetMomentsViewModel;
import app.petcard.PetCardCallback;
import app.petcard.PetCardViewModel;
import app.gartavio.WalkViewModel;
import app.ui.binding.BannerPagerBinding;
import app.ui.binding.BasePagerIndicatorBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.MainBindingBase;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.MainScreenBinding2;
import app.ui.binding.ProgressPanelBinding;
import app.ui.binding.SliderPanelBinding;
import app.ui3.ArtDetailViewModel;
import app.ui3.PostItem;
import app.widget.PagerStateListener;

import walk.WalkManager;

import banner.BannerModel;

import io.reactivex.Observable;

import app.rx.android.MainScheduler;

import app.rx.observers.ResultObserver;

import android.os.Handler;
import android.view.View;

import com.garlador.client.activity.EventDetailsActivity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.GuidePageActivity;
import com.garlador.client.ui.art.ArtDetailActivity;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.moments.ImagesPreviewActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.pet.AddPetActivity;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.ui.testing.BCSStep2Fragment;
import com.garlador.client.ui.vip.VIPActivity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.widget.albums.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Timer;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

    /**
     * Selects the case in each event method; every value from 0 to 14 is handled by at least one
     * of them.
     */
    public final int kind;
    /**
     * The object the kind acts on, cast afresh in every case; for kind 9 it is the ArrayList of
     * forwarded callbacks.
     */
    public final Object target;

    public PageChangeDispatcher(Object target, int dispatcherType) {
        super();
        this.kind = dispatcherType;
        this.target = target;
    }

    private final void onScrollBegin(float fraction, int position, int offset) {
    }

    private final void onScrollEnd(float fraction, int position, int offset) {
    }

    @Override
    public void onPageScrollStateChanged(int newState) {
        Object target = this.target;
        // newState 0 is ViewPager2.SCROLL_STATE_IDLE. The banner kinds treat any other state,
        // dragging or settling, as a reason to stop their timer.
        switch (this.kind) {
            case 4:
                AutoSlideActivity slideActivity = (AutoSlideActivity) target;
                // Once the pager rests on its last page, it jumps without animation to page 0 and
                // the auto slide is rescheduled, so the banner loops. For example, with 4 pages,
                // resting on index 3 sends it to 0.
                if (newState == 0) {
                    // With no adapter attached yet, nothing moves and no timer is started.
                    if (slideActivity.viewPager.getAdapter() != null) {
                        if (slideActivity.viewPager.getCurrentItem() == slideActivity.viewPager.getAdapter().getItemCount() - 1) {
                            slideActivity.viewPager.setCurrentItem(0, false);
                        }
                        AutoSlideActivity.scheduleAutoSlide(slideActivity);
                    }
                } else if (slideActivity.slideTimer != null) {
                    // A cancelled java.util.Timer cannot schedule again, so it is cleared to null
                    // rather than kept for reuse.
                    slideActivity.slideTimer.cancel();
                    slideActivity.slideTimer = null;
                }
                break;
            case 6:
                PoopBagsSubscribeActivity bagsActivity = (PoopBagsSubscribeActivity) target;
                // Same loop as kind 4 for the bag subscription banner. Here the adapter is read
                // without a null check, so it must be attached before the pager can go idle.
                if (newState == 0) {
                    if (((ActivityPoopBagsBinding) bagsActivity.binding).bannerPager.getCurrentItem() == ((ActivityPoopBagsBinding) bagsActivity.binding).bannerPager.getAdapter().getItemCount() - 1) {
                        ((ActivityPoopBagsBinding) bagsActivity.binding).bannerPager.setCurrentItem(0, false);
                    }
                    PoopBagsSubscribeActivity.startBannerTimer(bagsActivity);
                } else if (bagsActivity.timer != null) {
                    bagsActivity.timer.cancel();
                    bagsActivity.timer = null;
                }
                break;
            case 8:
                ((PagerStateListener) target).update(false);
                break;
            case 9:
                try {
                    // ArrayList iteration is fail-fast: a callback that adds or removes callbacks
                    // during this loop raises ConcurrentModificationException, which is rethrown
                    // as IllegalStateException.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        callback.onPageScrollStateChanged(newState);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            case 10:
                EventDetailsActivity eventActivity = (EventDetailsActivity) target;
                if (newState == 0) {
                    if (eventActivity.bannerPager.getAdapter() != null) {
                        if (eventActivity.bannerPager.getCurrentItem() == eventActivity.bannerPager.getAdapter().getItemCount() - 1) {
                            eventActivity.bannerPager.setCurrentItem(0, false);
                        }
                        // Auto scroll needs more than one banner and no running timer. For
                        // example, lastCount 3 schedules a ViewPostTask every 5000 ms after a
                        // first 5000 ms wait, while lastCount 1 leaves the banner still.
                        int bannerCount = ((BannerModel) eventActivity.viewModel).bannerAds.lastCount;
                        if (bannerCount > 1 && eventActivity.autoScrollTimer == null) {
                            // This runs only when the field is null, so repeated idle states never
                            // stack a second timer.
                            eventActivity.autoScrollTimer = new Timer();
                            eventActivity.autoScrollTimer.schedule(new ViewPostTask(bannerCount, 6, eventActivity), 5000L, 5000L);
                        }
                    }
                } else if (eventActivity.autoScrollTimer != null) {
                    // Dragging or settling stops the scroll; clearing the field lets the next idle
                    // state create a new Timer.
                    eventActivity.autoScrollTimer.cancel();
                    eventActivity.autoScrollTimer = null;
                }
                break;
            case 13:
                VIPActivity vipActivity = (VIPActivity) target;
                // Same loop as kind 6 for the VIP pager, restarted through
                // VIPActivity.startBannerTimer.
                if (newState == 0) {
                    if (((MainScreenBinding) vipActivity.binding).pager.getCurrentItem() == ((MainScreenBinding) vipActivity.binding).pager.getAdapter().getItemCount() - 1) {
                        ((MainScreenBinding) vipActivity.binding).pager.setCurrentItem(0, false);
                    }
                    VIPActivity.startBannerTimer(vipActivity);
                } else if (vipActivity.bannerTimer != null) {
                    vipActivity.bannerTimer.cancel();
                    vipActivity.bannerTimer = null;
                }
                break;
            default:
        }
    }

    @Override
    public void onPageScrolled(int position, float fraction, int offset) {
        Object target = this.target;
        switch (this.kind) {
            case 2:
                PetHomeActivity homeActivity = (PetHomeActivity) target;
                // The cover image is VISIBLE (0) only when the pager rests exactly on a page, and
                // GONE (8) during any partial scroll. For example, fraction 0.3 hides it and
                // fraction 0 shows it.
                int visibility = fraction == 0.0F ? 0 : 8;
                ((HomeBinding) homeActivity.binding).coverImage.setVisibility(visibility);
                break;
            case 9:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        // Forwarded and guarded the same way as scroll-state changes.
                        callback.onPageScrolled(position, fraction, offset);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            default:
        }
    }

    @Override
    public void onPageSelected(int position) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DeferredPreviewAction previewAction = (DeferredPreviewAction) target;
                ImagePreviewActivity previewActivity = previewAction.activity;
                // The counter is 1-based against the image adapter's count: position 2 of 5 images
                // shows "3/5". The position is then stored on the view model, which
                // DeferredPreviewAction reads to reopen at the same page.
                int number = position + 1;
                ((MainBindingBase) previewActivity.binding).textView.setText(number + "/" + ((PagerAdapter) previewAction.activity.viewModel).getImageAdapter().getItemCount());
                ((PagerAdapter) previewAction.activity.viewModel).currentPosition = position;
                break;
            case 1:
                // Mirrors the selected page into the moment view model's current index.
                ImagesPreviewActivity imagesActivity = (ImagesPreviewActivity) target;
                ((MomentDetailViewModel) imagesActivity.viewModel).setCurrentIndex(position);
                break;
            case 2:
                PetHomeActivity homeActivity = (PetHomeActivity) target;
                PetMomentsViewModel viewModel = (PetMomentsViewModel) homeActivity.viewModel;
                // A page change switches the pet only while loading holds true: the adapter's item
                // at that position becomes the pet and the list scrolls back to the top. The
                // Boolean cast unboxes, so loading must never hold null here.
                if ((Boolean) ((PetMomentsViewModel) homeActivity.viewModel).loading.getValue()) {
                    viewModel.updatePet((PetDetail) viewModel.petAdapter.peek(position));
                    ((HomeBinding) homeActivity.binding).recyclerList.scrollToPosition(0);
                }
                break;
            case 3:
                AddPetActivity addPetActivity = (AddPetActivity) target;
                // Progress rises 25 per page: position 0 gives 25, position 1 gives 50 and
                // position 3 reaches 100. The positive button is disabled on position 3 and
                // enabled otherwise. The title is INVISIBLE, keeping its space, only on the first
                // page.
                int progress = Math.round(((float) position + 1.0F) * 25.0F);
                ((ProgressPanelBinding) addPetActivity.binding).progressBar.setProgress(progress, true);
                ((ProgressPanelBinding) addPetActivity.binding).positiveButton.setEnabled(position == 3 ? false : true);
                ((ProgressPanelBinding) addPetActivity.binding).titleText.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                // On position 0 the enable state just set is replaced by submitEnabled.
                if (position == 0) {
                    ((ProgressPanelBinding) addPetActivity.binding).positiveButton.setEnabled(addPetActivity.submitEnabled);
                }

                ((ProgressPanelBinding) addPetActivity.binding).positiveButton.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
                ((ProgressPanelBinding) addPetActivity.binding).positiveButton.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
                break;
            case 5:
                GuidePageActivity guideActivity = (GuidePageActivity) target;
                ((BasePagerIndicatorBinding) guideActivity.binding).mPageIndicator.setSelection(position);
                boolean flag = false;
                // The next button shows, and the indicator is removed, only on the last guide
                // page; with 4 menu items that is position 3. Every other page gets the reverse.
                if (position == ((MenuViewModel) guideActivity.viewModel).menuItems.size() - 1) {
                    flag = true;
                }

                ((BasePagerIndicatorBinding) guideActivity.binding).mNextButton.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
                ((BasePagerIndicatorBinding) guideActivity.binding).mPageIndicator.setVisibility(flag ? View.GONE : View.VISIBLE);
                break;
            case 6:
                PoopBagsSubscribeActivity bagsActivity = (PoopBagsSubscribeActivity) target;
                // Selecting the last page leaves the indicator where it was. Once the pager goes
                // idle, the jump to page 0 selects the first page and moves the indicator there.
                if (position != ((ActivityPoopBagsBinding) bagsActivity.binding).bannerPager.getAdapter().getItemCount() - 1) {
                    ((ActivityPoopBagsBinding) bagsActivity.binding).pageIndicator.setSelection(position);
                }
                break;
            case 7:
                ArtDetailViewModel artViewModel = (ArtDetailViewModel) ((ArtDetailActivity) target).viewModel;
                // Only a position inside the adapter with a non-null item is handled; state then
                // records that position.
                if (artViewModel.postAdapter != null && position >= 0 && position < artViewModel.postAdapter.getItemCount()) {
                    PostItem item = (PostItem) artViewModel.postAdapter.peek(position);
                    if (item != null) {
                        artViewModel.state = position;
                        if (artViewModel.postItem == null) {
                            // With no current item yet, a loaded post whose id differs from the
                            // item's defers the switch by 64 ms to SwitchTask kind 7, on a Handler
                            // for the calling thread's looper. Otherwise the item simply becomes
                            // current.
                            if (artViewModel.post != null && !artViewModel.post.getPostId().equals(item.getPostId())) {
                                (new Handler()).postDelayed(new SwitchTask(artViewModel, 7), 64L);
                            } else {
                                artViewModel.postItem = item;
                                artViewModel.postItem.addObserver(artViewModel.callback);
                                artViewModel.notifyBindings();
                                // The same steps, observe, notify bindings and load detail, run
                                // again whenever the shown item changes to a different one.
                                artViewModel.loadPostDetail();
                            }
                        } else if (!artViewModel.postItem.equals(item)) {
                            // Reselecting an item equal to the current one skips this branch and
                            // reloads nothing. On a real change, the callback leaves the old item
                            // first, so only the shown item keeps notifying the view model.
                            artViewModel.postItem.removeObserver(artViewModel.callback);
                            artViewModel.postItem = item;
                            artViewModel.postItem.addObserver(artViewModel.callback);
                            artViewModel.notifyBindings();
                            artViewModel.loadPostDetail();
                        }
                    }
                }
                break;
            case 8:
                ((PagerStateListener) target).update(false);
                break;
            case 9:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            case 11:
                PetCardMainActivity cardActivity = (PetCardMainActivity) target;
                PetCardViewModel cardViewModel = (PetCardViewModel) cardActivity.viewModel;
                List pets = cardViewModel.petList;
                // Selecting a card requests that pet's walk stats. The reply arrives on the main
                // thread at PetCardCallback, and the request is tracked in the view model's
                // disposables. With a null petList, only the indicator moves.
                if (pets != null) {
                    // The position indexes petList directly, so the list must be in the pager's
                    // page order and at least as long as the page count.
                    long petId = ((PetEntity) pets.get(position)).getPetId();
                    Observable request = WalkManager.getInstance().fetchPetWalkStats(petId).toObservable().observeOn(MainScheduler.get());
                    ResultObserver observer = new ResultObserver(0, new PetCardCallback(cardViewModel, 1), new app.work.TaskDispatcher(25));
                    request.subscribe(observer);
                    cardViewModel.disposables.add(observer);
                }

                ((BannerPagerBinding) cardActivity.binding).pageIndicator.setSelection(position);
                break;
            case 12:
                // The seek bar follows the page so both controls show the same index.
                BCSStep2Fragment bcsFragment = (BCSStep2Fragment) target;
                ((SliderPanelBinding) bcsFragment.binding).seekBar.setProgress(position);
                // The body shape on show is the one picked: its index is the score onSave sends.
                if (bcsFragment.viewModel.selectedIndex != position) {
                    // The three notifyChange calls fire only on a real change, so bindings do not
                    // refresh when the same page is reported twice.
                    bcsFragment.viewModel.selectedIndex = position;
                    bcsFragment.viewModel.notifyChange(296);
                    bcsFragment.viewModel.notifyChange(279);
                    bcsFragment.viewModel.notifyChange(278);
                }
                break;
            case 13:
                VIPActivity vipActivity = (VIPActivity) target;
                // As with kind 6, the last page leaves the VIP indicator unmoved.
                if (position != ((MainScreenBinding) vipActivity.binding).pager.getAdapter().getItemCount() - 1) {
                    ((MainScreenBinding) vipActivity.binding).pageIndicator.setSelection(position);
                }
                break;
            case 14:
                WalkMainActivity walkActivity = (WalkMainActivity) target;
                // Page changes are ignored until petsUpdated is true. After that, the pet at the
                // position is selected, the drag hint shows and both marker sets are drawn again.
                // petsUpdated must not hold null, as the cast unboxes it.
                if ((Boolean) ((WalkViewModel) walkActivity.viewModel).petsUpdated.getValue()) {
                    ((WalkViewModel) walkActivity.viewModel).selectPet(position);
                    WalkMainActivity.showDragHint(walkActivity);
                    walkActivity.drawPeeMarkers();
                    walkActivity.drawPoopMarkers();
                }
                break;
            default:
        }
    }

    // Composite callback: forwards every page event to the registered callbacks
    public PageChangeDispatcher() {
        super();
        this.kind = 9;
        // The list starts empty with room for three; more callbacks can be added to it outside
        // dispatch.
        this.target = new ArrayList<>(3);
    }
}
