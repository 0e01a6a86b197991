/*
 * View model that turns banner data and an optional ad view into the pager's page list and tracks
 * how many real pages that list holds. publishAds wraps each banner, and the ad reached through
 * adViewRef, in a BannerClickHandler. It then submits the result to a single lazily made adapter
 * and raises change 26 whenever lastCount moves. refresh simply calls reloadAds.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adview.BannerAdView;
import app.home2.BannerClickHandler;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;
import app.dispatch.DiffCallback;
import app.dispatch.MultiTypeAdapter;
import app.banner.Banner;

public abstract class BannerAdListBase extends OwnerBoundViewModel {
    /**
     * Stays -1 until the first publish; counts real pages only, not the repeated first page added
     * for looping.
     */
    public int lastCount = -1;
    public MultiTypeAdapter loader;
    public WeakReference adViewRef;

    @Override
    public void refresh() {
        reloadAds();
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // One adapter is made on the first call and reused after that.
        if (this.loader == null) {
            this.loader = new MultiTypeAdapter(new DiffCallback(29), 8);
        }
        return this.loader;
    }

    public final void publishAds(List list) {
        if (list == null) {
            return;
        }
        // A single page is sent as a one-item list with no repeat: an empty list with a live ad
        // gives the ad alone, and one banner when adViewRef was never set gives that banner alone.
        if (list.size() != 0 || this.adViewRef == null || this.adViewRef.get() == null) {
            if (list.size() != 1 || this.adViewRef != null) {
                int size = list.size();
                ArrayList arrayList = new ArrayList(size + 1);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new BannerClickHandler((Banner) list.get(i)));
                }
                int count = size;
                // Example: two banners and a live ad give count 3 and the list b1, b2, ad, b1.
                if (this.adViewRef != null && this.adViewRef.get() != null) {
                    arrayList.add(new BannerClickHandler((BannerAdView) this.adViewRef.get()));
                    count = size + 1;
                }
                // Reached with no banners when adViewRef is set but its ad is gone; nothing is
                // submitted and lastCount keeps its old value.
                if (arrayList.isEmpty()) {
                    return;
                }
                // The first page is repeated at the end so the pager can loop.
                arrayList.add((BannerClickHandler) arrayList.get(0));
                if (this.lastCount != count) {
                    this.lastCount = count;
                    notifyChange(26);
                }
                createAdapter().submitList(arrayList);
                return;
            }
            if (this.lastCount != 1) {
                this.lastCount = 1;
                notifyChange(26);
            }
            createAdapter().submitList(Collections.singletonList(new BannerClickHandler((Banner) list.get(0))));
            return;
        }
        if (this.lastCount != 1) {
            this.lastCount = 1;
            notifyChange(26);
        }
        createAdapter().submitList(Collections.singletonList(new BannerClickHandler((BannerAdView) this.adViewRef.get())));
    }

    public abstract void reloadAds();
}
