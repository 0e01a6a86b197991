/*
 * Forwards ViewPager2 callbacks to the family fragment, acting by kind. Kind 1 drives the banner
 * carousel: when scrolling stops it jumps from the last banner to the first without animation and
 * restarts the carousel, and any drag or settle cancels the carousel timer. On page selection,
 * kind 0 updates the selected pet and other kinds move the page indicator.
 */
package app.home2;

import androidx.viewpager2.widget.ViewPager2;
import app.paging.ui.DataBindingFragment;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.family.FamilyFragment;

import app.ui.binding.HomeFragmentBinding;
import java.util.Timer;

public final class PagerChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FamilyFragment fragment;
    public final int kind;

    public PagerChangeListener(final FamilyFragment fragment, final int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    private void onScrollStub(final float n, final int n2, final int n3) {
    }

    @Override
    public void onPageScrollStateChanged(final int n) {
        if (this.kind != 1) {
            return;
        }
        // ViewPager2 reports 0 for the idle state; any other state means the pager is being
        // dragged or is settling.
        if (n == 0) {
            final int item_HEIGHT = FamilyFragment.ITEM_HEIGHT;
            final FamilyFragment fragment = this.fragment;
            // For example, with 5 banners, settling on position 4 resets to 0, so the last page
            // shows only briefly before the loop starts over.
            if (((HomeFragmentBinding) fragment.binding).pagerBanner.getCurrentItem() == ((HomeFragmentBinding) fragment.binding).pagerBanner
                    .getAdapter().getItemCount() - 1) {
                ((HomeFragmentBinding) fragment.binding).pagerBanner.setCurrentItem(0, false);
            }
            FamilyFragment.startCarousel(fragment);
        } else {
            // The timer is cancelled and cleared so that startCarousel can create a new one when
            // scrolling stops.
            final Timer carouselTimer = this.fragment.carouselTimer;
            if (carouselTimer != null) {
                carouselTimer.cancel();
                this.fragment.carouselTimer = null;
            }
        }
    }

    @Override
    public void onPageScrolled(final int n, final float n2, final int n3) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onPageSelected(final int n) {
        final DataBindingFragment fragment = this.fragment;
        switch (this.kind) {
        default: {
            final int item_HEIGHT = FamilyFragment.ITEM_HEIGHT;
            // The last position is not passed to the indicator, which matches the jump back to 0
            // when scrolling stops.
            if (n != ((HomeFragmentBinding) fragment.binding).pagerBanner.getAdapter().getItemCount() - 1) {
                ((HomeFragmentBinding) fragment.binding).pageIndicator.setSelection(n);
                break;
            }
            break;
        }
        case 0: {
            final int item_HEIGHT2 = FamilyFragment.ITEM_HEIGHT;
            // The view model's loadingState value must be a non-null Boolean. The selected pet
            // follows the page only while that value is true.
            if (((Boolean) ((PetHomeFragment) fragment.viewModel).loadingState.getValue())) {
                final PetHomeFragment petHomeFragment = (PetHomeFragment) fragment.viewModel;
                petHomeFragment.setSelectedPet((PetDetail) petHomeFragment.getPetSummaryController()
                        .C(n));
                break;
            }
            break;
        }
        }
    }
}
