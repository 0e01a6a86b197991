/*
 * Holds an address being edited, decoded from the JSON string under the saved-state key "params",
 * and tracks whether every required field is filled. Setters such as setCity change the address
 * and call notifyChange. notifyChange recomputes the complete flag and raises property 354 only
 * when that flag flips. onSave serialises the address into a request, runs it on the IO scheduler
 * and maps the response, then delivers the result to callbacks on the main thread; the
 * subscription is kept in disposables. onCancelClicked resets both flags, shows a toast and
 * finishes the host activity.
 */
package app.account2;

import io.reactivex.Scheduler;

import rxandroid.MainScheduler;
import observers.ResultObserver;
import operators.SingleMap;

import schedulers.Schedulers;

import app.device.tag.ViewActionConsumer;
import app.events2.ResponseMapper;
import app.paging.ui.ObservableViewModel;
import app.reminder.MultiCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.dateformat.GsonHelper;

import app.address.AddressHolder;
import app.address.AddressRepository;
import app.address.RegionViewModel;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Type;

public class AddressEditViewModel extends ObservableViewModel {
    public final AddressHolder.AddressDetail address;

    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public boolean complete = false;

    public RegionViewModel countryVm;
    public RegionViewModel provinceVm;

    public boolean initialized = false;

    public AddressEditViewModel(SavedStateHandle savedState) {

        String dataArg = savedState.get("params");

        // Without params a blank address is used and countryVm and provinceVm stay null.
        if (dataArg != null) {
            AddressHolder.AddressDetail data =
                    GsonHelper.gson.fromJson(dataArg, (Type) AddressHolder.AddressDetail.class);
            address = data;
            countryVm = new RegionViewModel(data.country);
            provinceVm = new RegionViewModel(data.province);
        } else {
            address = new AddressHolder.AddressDetail();
        }
    }

    /**
     * The view's context must be an Activity, because it is cast and finished after the toast.
     */
    public static void onCancelClicked(AddressEditViewModel viewModel, View v) {
        viewModel.initialized = false;
        viewModel.complete = false;
        viewModel.notifyChange(354);

        Toast.makeText(v.getContext(), 2132018299, Toast.LENGTH_SHORT).show();
        Activity activity = (Activity) v.getContext();
        activity.finish();
    }

    @Override
    public final void notifyChange(int propId) {
        super.notifyChange(propId);

        // A change of property 354 skips the recheck, so the reset in onCancelClicked leaves
        // initialized false instead of this method setting it back to true.
        if (propId == 354) {
            return;
        }

        boolean enabled = (address.firstName != null && !address.firstName.isEmpty()) &&
                (address.lastName != null && !address.lastName.isEmpty()) &&
                (address.country != null && !address.country.isEmpty()) &&
                (address.address1 != null && !address.address1.isEmpty()) &&
                (address.city != null && !address.city.isEmpty()) &&
                (address.province != null && !address.province.isEmpty()) &&
                (address.zip != null && !address.zip.isEmpty());
        // Only a flip of the computed state is announced: filling the last empty field turns
        // complete from false to true and raises 354 once, and later edits that keep all fields
        // filled raise nothing more.
        if (enabled != complete) {
            complete = enabled;
            super.notifyChange(354);
        }

        initialized = true;
    }

    public final void setCity(String city) {

        // A null city, or one equal to the current value, is ignored so no redundant change is
        // raised.
        if (city != null && !city.equals(address.city)) {
            address.city = city;
            notifyChange(57);
        }
    }

    public void onSave(View v) {
        AddressRepository repository = AddressRepository.getInstance();
        JsonObject request = new JsonObject();
        request.add("address", GsonHelper.gson.toJsonTree(address));
        io.reactivex.Single<ResponseData<JsonObject>> call = repository.api.editAddress(request);
        Scheduler io = Schedulers.IO;
        // Subscribing and observing both happen on the IO scheduler; delivery moves to the main
        // thread only after the mapping step.
        io.reactivex.Single observeOn = call.subscribeOn(io).observeOn(io);
        ResponseMapper mapper = new ResponseMapper(29);
        io.reactivex.Single mapped = new SingleMap(observeOn, mapper, 0).observeOn(MainScheduler.mainThread());
        MultiCallback onSuccess = new MultiCallback(27, this, v);
        ViewActionConsumer onError = new ViewActionConsumer(v, 5);
        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
        mapped.subscribe(observer);
        disposables.add(observer);
    }
}
