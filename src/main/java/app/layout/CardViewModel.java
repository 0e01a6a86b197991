/*
 * A DeviceListFragment subclass whose adapter joins three adapters in order: a PlaceholderAdapter
 * sized 16 dp, the one from createAdapter, and listAdapter. The combined adapter is built on the
 * first getAdapter call and cached.
 */
package app.layout;

import O0.a0_2;
import O0.j_2;

import adapter.PlaceholderAdapter;

import app.device.ui.DeviceListFragment;

import app.util3.DensityUtil;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

public class CardViewModel extends DeviceListFragment {



    public final F_2<Boolean> isLoading3;
    public j_2 adapters;


    public CardViewModel(SavedStateHandle handle) {
        super(handle);
        isLoading3 =new F_2<>(false);

    }

    @Override
    public final a0_2 getAdapter() {
        if (adapters == null) {
            // 16 dp is converted to pixels to size the leading placeholder.
            final int kl = DensityUtil.dpToPx(16.0F);
            androidx.recyclerview.widget.RecyclerView.Adapter[] adapters_0 = new androidx.recyclerview.widget.RecyclerView.Adapter[]{
                    new PlaceholderAdapter(kl),

                    createAdapter(),
                    listAdapter

            };
            // Built only once, so later calls return the same combined adapter in the same order.
            adapters =new j_2(adapters_0);
        }
        return adapters;
    }


}
