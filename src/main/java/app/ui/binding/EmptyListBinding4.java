/*
 * Binds a device list fragment to a recycler view and an included empty-state header. setVariable
 * stores the fragment and registers it as observed field 1, and onFieldChange turns notifications
 * from the fragment and from the header binding (field 0) into dirty bits. executeBindings
 * snapshots and clears those bits, then pushes only the values whose bits were set. invalidateAll
 * sets the initial-binding bit, which also makes the next run fill the header's fixed empty-view
 * content.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.includes.IncludedLayouts;
import app.databinding.DataBindingComponent;
import app.device.ui.DeviceListFragment;
import app.emptyview.EmptyViewAdapters;
public final class EmptyListBinding4 extends AdapterHeaderBinding {

    public EmptyListBinding4(DataBindingComponent component, View view, ItemBadgeBinding headerView,
                             RecyclerView recyclerView) {
        super(component, view, headerView, recyclerView);
    }

    // Bits: 0x1 headerView, 0x2 deviceFragment, 0x4 list state, 0x8 initial binding
    public long dirtyFlags;

    /**
     * Declares one included layout, view_empty, at index 2 for slot 0.
     */
    public static final IncludedLayouts includes =
            new IncludedLayouts(4);

    public static final SparseIntArray viewIds;
    static {
        includes.setArrays(0, new String[]{ "view_empty" },
                new int[]{ 2 }, new int[]{ 2131558867 });
        viewIds = new SparseIntArray();
        viewIds.put(2131362761, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((ItemBadgeBinding) object, fieldId);
            case 1 :
                return onChangeDeviceFragment((DeviceListFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(ItemBadgeBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceFragment(DeviceListFragment DeviceFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized (this) {
                    // Fragment property 110 sets only the list-state bit, which refreshes header
                    // visibility but not the adapter.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceListFragment deviceFragment = this.deviceListFragment;
        // 0xe covers the fragment, list-state and initial bits, all of which affect visibility; a
        // header-only change (0x1) recomputes nothing here.
        long listFlags = dirtyFlags & 0xeL;
        boolean deviceFragmentDirtyFlagZero = false;
        RecyclerView.Adapter deviceFragmentList = null;

        if (listFlags != 0) {
            // The adapter is reread only for a new fragment (0x2) or the initial binding (0x8); a
            // bare 0x4 change keeps the current adapter.
            if ((dirtyFlags & 0xaL) != 0) {
                if (deviceFragment != null) {
                    // read deviceFragment.list
                    deviceFragmentList = deviceFragment.getListState();
                }
            }

                // The header is visible only when a fragment is set and its dirtyFlag is zero;
                // with no fragment it is hidden.
                if (deviceFragment != null && deviceFragment.dirtyFlag == 0) {
                    // read deviceFragment.dirtyFlag == 0
                    deviceFragmentDirtyFlagZero = true;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            EmptyViewAdapters.setBackgroundColor(this.bindingComponent, 2131099715, this.headerView);
            EmptyViewAdapters.setTitle(this.bindingComponent, 2132018405, this.headerView);
            EmptyViewAdapters.setMessage(this.bindingComponent, 2132017477, this.headerView);
            EmptyViewAdapters.setImage(this.bindingComponent, 2131231553, this.headerView);
        }
        if (listFlags != 0) {
            this.headerView.setVisible(deviceFragmentDirtyFlagZero);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(deviceFragmentList);
        }
        // This runs unconditionally, so the included header applies its own pending changes even
        // when this binding had none.
        this.headerView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces all flags with 0x8. Because executeBindings tests 0xe and 0xa,
                // this bit alone also refreshes visibility and the adapter along with the fixed
                // content.
                dirtyFlags = 0x8L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, and a non-null object of another type throws
        // ClassCastException. A null variable clears the fragment, so the next run sets a null
        // adapter and hides the header.
        DeviceListFragment presenter = (DeviceListFragment) variable;
        updateRegistration(1, presenter);
        this.deviceListFragment = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }
}
