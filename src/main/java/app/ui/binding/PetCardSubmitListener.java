/*
 * Saves a pet card when its submit view is clicked. It disables the view and sets the two warning
 * flags from the view model's mode. It then stamps the warning start time and sends the card,
 * serialized as extInfo, to the device API. With a scanned source it adds a new device keyed by
 * that content; otherwise it edits the existing device by its id. The request runs on the IO
 * scheduler and delivers to the main scheduler. Its observer is kept in the view model's
 * disposables.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetCardEntity;

import app.dateformat.GsonHelper;
import app.device.BindResultConsumer;
import app.device.PetCardBindViewModel;
import app.device.tag.ViewActionConsumer;
import app.devices.DeviceRepository;
import app.devices.PetCardResultHandler;
import app.rx.android.MainScheduler;
import app.reactive.ApiObservable;
import app.rx.functions.ErrorPolicies;
import app.rx.observers.ConsumerObserver;
import operators.ResponseMapper;
import app.rx.policy.ErrorPolicy;
import schedulers.IoScheduler;

public final class PetCardSubmitListener implements View.OnClickListener {

    public PetCardBindViewModel owner;

    @Override
    public void onClick(final View view) {
        PetCardBindViewModel viewModel = this.owner;
        // getClass() here only forces a NullPointerException when owner is unset.
        viewModel.getClass();
        // Disabling the view first keeps further taps from reaching this listener until the view
        // is enabled again.
        view.setEnabled(false);
        int mode = viewModel.mode;

        final PetCardEntity card = viewModel.cardEntity;
        // The two warnings stay exclusive: mode 1 is the usage warning only, 2 is the recurring
        // warning only, and anything else is neither.
        switch (mode) {
            case 1: {
                card.setEnableUsageWarn(true);
                card.setEnableRecurWarn(false);
                break;
            }
            case 2: {
                card.setEnableUsageWarn(false);
                card.setEnableRecurWarn(true);
                break;
            }
            default: {
                card.setEnableUsageWarn(false);
                card.setEnableRecurWarn(false);
                break;
            }
        }

        // Set before serialization so the extInfo sent below carries this timestamp.
        card.setWarnTimeStart(System.currentTimeMillis());
        final String source = viewModel.source;
        final boolean hasSource = source != null;
        final ErrorPolicy policy = ErrorPolicies.EMPTY;

        // Bind by the scanned content when present, otherwise by the card's device id
        if (hasSource) {
            final DeviceRepository repository = DeviceRepository.getInstance();
            repository.getClass();
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("scanContent", source);
            jsonObject.add("extInfo", GsonHelper.gson.toJsonTree((Object)card));
            // Results are observed on the main scheduler so the consumers can work with the view.
            // The add path and the edit path differ only in endpoint, in the key that identifies
            // the device and in the integer flags passed to the handlers.
            io.reactivex.Observable observable = new ResponseMapper(repository.api.addDevice(jsonObject).subscribeOn(IoScheduler.INSTANCE), new PetCardResultHandler(card, 0), policy).observeOn(MainScheduler.get());
            ConsumerObserver consumerObserver = new ConsumerObserver(new BindResultConsumer(viewModel, view, 1), new ViewActionConsumer(view, 8), policy);
            observable.subscribe(consumerObserver);
            // Keeping the observer in the view model's disposables ties the request to that view
            // model, so disposing them stops delivery.
            viewModel.disposables.add(consumerObserver);
            // Returning here keeps the edit request from also being sent.
            return;
        }

        final DeviceRepository repository = DeviceRepository.getInstance();
        repository.getClass();
        final JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("deviceId", card.getDeviceId());
        jsonObject2.add("extInfo", GsonHelper.gson.toJsonTree((Object) card));
        io.reactivex.Observable observable2 = (new ResponseMapper(repository.api.editDevice(jsonObject2).subscribeOn(IoScheduler.INSTANCE), new PetCardResultHandler(card, 1), policy)).observeOn(MainScheduler.get());
        ConsumerObserver consumerObserver2 = new ConsumerObserver(new BindResultConsumer(viewModel, view, 0), new ViewActionConsumer(view, 7), policy);
        observable2.subscribe(consumerObserver2);
        viewModel.disposables.add(consumerObserver2);

    }

}
