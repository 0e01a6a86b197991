/*
 * Handles a tap on a device row by starting an asynchronous detail load chosen by the bound
 * DeviceEntity's type, then logging an analytics event. Type 1 fetches the device detail directly
 * from DeviceRepository. Type 3 first runs a DataSyncTask on the IO scheduler and then resolves
 * the detail through DeviceDetailResolver. Both paths deliver on the main thread to a
 * ConsumerObserver whose subscription is added to the view model's disposables.
 */
package app.ui.binding;

import android.view.View;

import app.breed.ViewActionConsumer;
import app.device.tag.DevicePetBinder;
import app.devices.DeviceDetailResolver;
import app.devices.DeviceRepository;
import app.feedback.DataSyncTask;
import app.util3.Analytics;
import app.work.TaskDispatcher;
import com.garlador.client.db.entity.DeviceEntity;
import rx.sources.WorkSource;
import app.reactive.ApiObservable;
import rx.android.MainScheduler;
import schedulers.IoScheduler;
import rx.internal.ErrorPolicies;
import rx.functions.ErrorPolicy;
import rx.observers.ConsumerObserver;

public final class DeviceItemClickListener implements View.OnClickListener {
    /**
     * Must be set before the first click, because onClick reads its item, disposables and loaded
     * flag.
     */
    public DevicePetBinder viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        DevicePetBinder vm = viewModel;
        int deviceType = ((DeviceEntity) vm.item).getDeviceType();
        ErrorPolicy policy = ErrorPolicies.EMPTY;
        Na.a_2 disposables = vm.disposables;
        // Types other than 1 and 3 start no request but still reach the analytics check below.
        if (deviceType == 1) {
            io.reactivex.Observable observable = DeviceRepository.getInstance().getDeviceDetail(((DeviceEntity) vm.item).getDeviceId())
                            .observeOn(MainScheduler.instance());
            ViewActionConsumer action = new ViewActionConsumer(v, 28);
            TaskDispatcher errorHandler = new TaskDispatcher(25);
            ConsumerObserver observer = new ConsumerObserver(action, errorHandler, policy);
            observable.subscribe(observer);
            // Keeping the observer in the view model's disposables ties the running request to
            // that container instead of leaving it unreferenced.
            disposables.add(observer);
        } else if (((DeviceEntity) vm.item).getDeviceType() == 3) {
            DeviceRepository deviceRepository = DeviceRepository.getInstance();
            long deviceId = ((DeviceEntity) vm.item).getDeviceId();
            DataSyncTask task = new DataSyncTask(12, deviceId);
            // The sync work runs on the IO scheduler, and its result is flat-mapped into a second
            // lookup for the same deviceId, so the detail arrives only after the sync step emits.
            io.reactivex.Observable observable = new WorkSource(task, 1)
                            .subscribeOn(IoScheduler.INSTANCE)
                            .flatMap(new DeviceDetailResolver(deviceRepository, deviceId, 1))
                            .observeOn(MainScheduler.instance());
            ViewActionConsumer action = new ViewActionConsumer(v, 29);
            TaskDispatcher errorHandler = new TaskDispatcher(25);
            ConsumerObserver observer = new ConsumerObserver(action, errorHandler, policy);
            observable.subscribe(observer);
            disposables.add(observer);
        }
        // Logged on every click while loaded is set, whether or not a request was started above.
        if (vm.loaded) {
            Analytics.logEvent("event_home_device");
        }
    }
}
