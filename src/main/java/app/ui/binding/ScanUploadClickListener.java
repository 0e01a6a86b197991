/*
 * Registers a device from a scan. It posts the scanned source name and this device's uuid to
 * addDevice on the IO scheduler, then reports success or failure on the main thread through
 * callbacks that hold the clicked view.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;

import app.breed.ViewActionConsumer;
import app.device.ui.DeviceItemViewModel;
import app.devices.DeviceRepository;
import app.error.ErrorPolicies;
import app.handlers.ResultHandler;
import app.mainthread.MainScheduler;
import operators.ResponseMapper;
import app.observers.ConsumerObserver;
import app.policy.ErrorPolicy;
import app.reactive.ApiObservable;
import schedulers.IoScheduler;
import device.DeviceUtil;

public final class ScanUploadClickListener implements View.OnClickListener {
   public DeviceItemViewModel presenter;

   @Override
   public void onClick(View view) {
      DeviceItemViewModel viewModel = this.presenter;
      // Disabled at once so further taps cannot send another request while this one runs; this
      // method does not re-enable it.
      view.setEnabled(false);
      DeviceRepository repository = DeviceRepository.getInstance();
      JsonObject request = new JsonObject();
      request.addProperty("scanContent", viewModel.sourceName);
      request.addProperty("uuid", DeviceUtil.getUuid());
      // extInfo is sent as an empty object.
      request.add("extInfo", new JsonObject());
      io.reactivex.Observable response = repository.api.addDevice(request).subscribeOn(IoScheduler.instance);
      ResultHandler handler = new ResultHandler(13);
      // The same NONE policy goes to both the response mapper and the observer.
      ErrorPolicy errorPolicy = ErrorPolicies.NONE;
      io.reactivex.Observable observable = new ResponseMapper(response, handler, errorPolicy).observeOn(MainScheduler.get());
      ViewActionConsumer onSuccess = new ViewActionConsumer(view, 23);
      ViewActionConsumer onError = new ViewActionConsumer(view, 24);
      ConsumerObserver observer = new ConsumerObserver(onSuccess, onError, errorPolicy);
      observable.subscribe(observer);
      // Registered in the view model's disposables so it can be disposed along with them.
      viewModel.disposables.add(observer);
   }
}
