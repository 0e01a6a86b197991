/*
 * Builds each holder by inflating one layout and giving its binding the lifecycle owner that is
 * held weakly. Binding hands the owning PagingViewModel to every holder's binding. The count
 * method returns a fixed 1.
 */
package app.device.ui;

import O0.a0_2;
import O0.z0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.paging.ui.PagingViewModel;

import app.databinding.n_2;

import java.lang.ref.WeakReference;

public final class DeviceListAdapter extends a0_2 {
    public final PagingViewModel owner;
    /**
     * Set by DeviceListFragment.setOwner and read each time a holder is built, so it must be set
     * before the first holder; a cleared reference passes null to the binding.
     */
    public WeakReference lifecycleOwner;

    public DeviceListAdapter(PagingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final z0_2 n(ViewGroup parent, int viewType) {
        n_2 b = e0.e_2.a(2131558708, LayoutInflater.from(parent.getContext()), parent);
        b.q((LifecycleOwner) lifecycleOwner.get());
        DeviceViewHolder viewHolder = new DeviceViewHolder(b.s);
        viewHolder.binding = b;
        return viewHolder;
    }

    @Override
    public final void m(final z0_2 holder, int position) {
        ((DeviceViewHolder) holder).binding.s(0, this.owner);
    }

    @Override
    public final int c() {
        return 1;
    }
}
