/*
 * A paging view model for a device list, narrowed to the device ids parsed from its saved "params"
 * when those exist. On first launch, loadData loads the cached pets before the device pages are
 * subscribed. Otherwise it refreshes the existing item adapter, or, with none yet, clears
 * dirtyFlag and raises two notifications. The paging source, remote mediator and item adapter are
 * all built from deviceIds, the last two lazily and only once. setOwner also passes the owner,
 * held weakly, to listAdapter.
 */
package app.device.ui;

import E0.N1_2;

import La.k;

import Q3.A3_2;

import app.garlador.ui.StateCallbackDispatcher;

import app.dateformat.GsonHelper;

import app.devices.DeviceRemoteMediator;

import app.devices.DeviceRepository;

import app.paging.ui.BaseLoadViewModel;

import app.paging.ui.PagingBindingAdapter;

import app.paging.ui.AppConfig;

import app.pets2.PetRepository;

import app.ui.support.MultiTypeAdapter;

import app.util3.Analytics;


import errors.ErrorConsumer;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.ui.device.ScanActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class DeviceListFragment extends BaseLoadViewModel implements DeviceActionListener {
    public final DeviceListAdapter listAdapter = new DeviceListAdapter(this);

    public DeviceRemoteMediator dataSource;
    public MultiTypeAdapter itemAdapter;
    /**
     * Null when no "params" were saved; passed as is to the paging source and the mediator.
     */
    public List deviceIds;
    /**
     * Cleared before notifying, so a repeat loadData with no adapter and a zero flag does nothing.
     */
    public int dirtyFlag;

    public DeviceListFragment(SavedStateHandle arg) {
        String params = (String) arg.get("params");

        if (params != null) {
            Q5.a_2 type = new LongListTypeToken();
            // LongListTypeToken supplies the List<Long> type, so the JSON array becomes device
            // ids.
            this.deviceIds = GsonHelper.gson.fromJson(params, type.b);
        }
    }

    @Override
    public final void onAddClick(View v) {
        ScanActivity.open(v);

        Analytics.logEvent("event_device_add");
    }

    @Override
    public final void loadData() {
        if (AppConfig.firstLaunch) {
            k pets = PetRepository.getInstance().loadCachedPets().c(Ma.b_2.a());
            Ta.c_2 observer = new Ta.c_2(0, new app.ui3.ActionHandler(this, 21), new ErrorConsumer(25));
            pets.e(observer);
            disposables.b(observer);
        } else {
            // An existing adapter is refreshed rather than rebuilt, so the listener from
            // createAdapter is not added a second time.
            if (itemAdapter != null) {
                itemAdapter.refresh();
            } else if (dirtyFlag!=0) {
                dirtyFlag = 0;
                notifyChange(97);
                notifyChange(110);
            }
        }
    }

    /** The cached pets are in (ActionHandler 21): the device pages are subscribed. */
    @Override
    public final void reload() {
        subscribePaging();
    }

    @Override
    public final N1_2 createSource() {
        return DeviceRepository.getInstance().devicePagingSource(deviceIds);
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        if (itemAdapter == null) {
            itemAdapter = new MultiTypeAdapter(8);
            itemAdapter.addListener(new StateCallbackDispatcher(this, 23));
        }
        return itemAdapter;
    }

    @Override
    public final A3_2 createUpdateHelper() {
        if (dataSource == null) {
            // Built only once, so a later change to deviceIds never reaches it; the initial load
            // size and the prefetch distance come from the paging config.
            dataSource = new DeviceRemoteMediator(deviceIds, getPagingConfig().initialLoadSize, getPagingConfig().prefetchDistance);
        }
        return dataSource;
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        // The list adapter reads this reference whenever it inflates a holder, so the owner must
        // be set before its first holder is built.
        listAdapter.lifecycleOwner = new WeakReference<>(owner);
    }

}
