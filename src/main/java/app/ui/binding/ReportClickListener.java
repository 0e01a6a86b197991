/*
 * Starts a memo export for members with a VIP level and sends everyone else to the VIP screen. For
 * an export it gathers the ids of the selected pets, the chosen care types and a date range from
 * ExportNotesPresenter, then posts them as JSON through MemoApi. The mapped result is delivered on
 * the main thread to callbacks bound to the clicked view. The subscription is added to the
 * presenter's disposables, so disposing them cancels a pending export.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.vip.VIPActivity;

import api.MemoApi;
import app.dateformat.GsonHelper;
import device.DeviceUtil;
import app.dispatch.ResultCallbackHandler;
import app.notes.ExportNotesPresenter;
import app.pet.ActionDispatcher;
import app.pet.CareTypeInfo;
import app.pets2.UserRepository;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.rx.main.MainScheduler;
import app.rx.observers.ResultObserver;
import app.rx.operators.MapSource;
import app.rx.operators.SingleMap;
import schedulers.IoScheduler;
import app.tab.TabTextProvider;

import java.util.ArrayList;
import java.util.List;

public final class ReportClickListener implements View.OnClickListener {
    public ExportNotesPresenter viewModel;

    @Override
    public void onClick(View view) {
        ExportNotesPresenter presenter = viewModel;
        presenter.getClass();
        UserRepository.getInstance().getClass();
        UserEntity user = UserRepository.getOnlineUser();
        // A null or zero VIP level counts as not a member.
        if (user.getVipLevel() != null && user.getVipLevel().intValue() != 0) {
            List list = presenter.petPicker.getSelectedPets();
            ArrayList pets;
            // Both lists are sized up front. An empty selection sends empty arrays rather than
            // skipping the request.
            ArrayList petIds = new ArrayList<>((pets = (ArrayList) list).size());
            for (PetEntity pet : (ArrayList<PetEntity>) pets) {
                petIds.add(pet.getPetId());
            }
            ArrayList types = new ArrayList<>(presenter.selectedItems.size());
            for (CareTypeInfo info : (List<CareTypeInfo>) presenter.selectedItems) {
                types.add(Integer.valueOf(info.type));
            }
            ActionDispatcher dispatcher = ActionDispatcher.getInstance();
            long timeStart = presenter.startCalendar.getTimeInMillis();
            // end is exclusive, so the whole last day is included
            long timeEnd = presenter.endCalendar.getTimeInMillis() + 86400000L;
            dispatcher.getClass();
            JsonObject object = new JsonObject();
            object.addProperty("uuid", DeviceUtil.getUuid());
            Gson gson = GsonHelper.gson;
            object.add("petIds", gson.toJsonTree(petIds));
            object.add("types", gson.toJsonTree(types));
            object.addProperty("timeStart", Long.valueOf(timeStart));
            object.addProperty("timeEnd", Long.valueOf(timeEnd));
            io.reactivex.Single<ResponseData<JsonObject>> request = ((MemoApi) dispatcher.target).exportMemo(object);
            Scheduler io = IoScheduler.io;
            // The network call and the mapping below both run on the io scheduler; only the result
            // moves to the main thread.
            io.reactivex.Single source = request.subscribeOn(io).observeOn(io);
            TabTextProvider mapper = new TabTextProvider(25);
            io.reactivex.Single mapped = new SingleMap(source, mapper, 0).observeOn(MainScheduler.get());
            ResultCallbackHandler onSuccess = new ResultCallbackHandler(view, 19);
            ResultCallbackHandler onError = new ResultCallbackHandler(view, 20);
            // Success and failure each go to their own handler, built with the clicked view.
            ResultObserver observer = new ResultObserver(0, onSuccess, onError);
            mapped.subscribe(observer);
            presenter.disposables.add(observer);
            // Returns so that members never reach the VIP screen.
            return;
        }
        VIPActivity.open(view);
    }
}
