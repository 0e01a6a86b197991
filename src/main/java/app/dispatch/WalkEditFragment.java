/*
 * Holds the state behind a walk edit screen: the walk's points, records, distance, duration, notes
 * and track, a loading flag, and a lazily built walk map adapter. uploadFile and onSave each
 * disable the triggering view and run a request on the IO scheduler. Each delivers results on the
 * main thread and keeps its subscription in disposables.
 */
package app.dispatch;

import upload.UploadRepository;
import app.family.ResultMapper;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;
import app.util3.AndroidUtils;
import app.obtario.ObtaRioRecord;
import device.DeviceUtil;
import rxandroid.MainScheduler;
import io.reactivex.Observable;
import rxobserver.ResultObserver;
import schedulers.IoScheduler;
import rxsingle.MapSource;
import rxsingle.SingleMap;
import walk.WalkManager;
import walk.WalkPetRecord;

import android.view.View;

import androidx.lifecycle.F_2;

import com.google.gson.JsonObject;

import java.io.File;
import java.text.NumberFormat;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class WalkEditFragment extends OwnerBoundViewModel implements ItemClickListener {
    public final F_2 loading = new F_2(Boolean.FALSE);
    public List points;
    public List records;
    public int count;
    public ArrayList selectedItems;
    public float distance;
    public long duration;
    public String notes;
    public ObtaRioRecord walkInfo;
    public Long walkGroupId;
    /** Start of the walk shown, in epoch milliseconds. */
    public long timeStart;
    /** The walk's GPS track, in order; null when the walk has none. */
    public ArrayList<LatLng> gpsTrack;
    /**
     * Formats with exactly one decimal in the app's locale, so 3 becomes 3.0 and 2.46 becomes 2.5,
     * with a comma separator in locales that use one.
     */
    public final NumberFormat numberFormat;
    public MultiTypeAdapter adapter;

    public WalkEditFragment() {
        this.numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
        this.numberFormat.setMaximumFractionDigits(1);
        this.numberFormat.setMinimumFractionDigits(1);
    }

    /**
     * Builds the adapter on the first call and reuses it afterwards; kind 0 means walk map rows,
     * matched by walkId.
     */
    public final BaseItemAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MultiTypeAdapter(new DiffCallback(0), 0);
        }

        return this.adapter;
    }

    /** The owner set on this view model reaches the adapter through here. */
    @Override
    public final BaseItemAdapter createAdapter() {
        return getAdapter();
    }


    @Override
    public final void onItemClick(View view, Object item, Object extra) {
        WalkPetRecord record = (WalkPetRecord) item;

    }


    /**
     * The view is disabled and the loading flag set before subscribing, so the view cannot be
     * tapped again until something re-enables it.
     */
    public final void uploadFile(File file, View view) {
        view.setEnabled(false);
        this.loading.setValue(true);

        Observable observable = UploadRepository.getInstance()
                .uploadFile(file).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get());

        TaskDispatcher uploadSuccess = new TaskDispatcher(this, view, file, 0);
        TaskDispatcher2 uploadError = new TaskDispatcher2(0, this, view);

        ResultObserver observer = new ResultObserver(0, uploadSuccess, uploadError);
        observable.subscribe(observer);

        disposables.add(observer);
    }

    public void onSave(View view) {
        // Saving needs a walk group id that is neither null nor zero; otherwise nothing happens
        // and the view stays enabled. The body carries uuid, walkGroupId (for example 42) and
        // notes, and Gson writes null notes as JSON null.
        if (walkGroupId != null && walkGroupId.longValue() != 0L) {
            view.setEnabled(false);

            WalkManager manager = WalkManager.getInstance();
            long groupId = this.walkGroupId;
            String note = this.notes;

            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("uuid", DeviceUtil.getUuid());
            requestBody.addProperty("walkGroupId", groupId);
            requestBody.addProperty("notes", note);

            io.reactivex.Single single = manager.api.editWalk(requestBody)
                    .subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get());

            // The response is mapped by ResultMapper, and results are then observed on the main
            // thread again.
            ResultMapper mapper = new ResultMapper(5);
            io.reactivex.Single observable = (new MapSource(single, mapper, 0))
                    .observeOn(MainScheduler.get());

            ResultCallbackHandler onSuccess = new ResultCallbackHandler(view, 0);
            ResultCallbackHandler onError = new ResultCallbackHandler(view, 1);

            ResultObserver observer = new ResultObserver(0, onSuccess, onError);

            observable.subscribe(observer);
            disposables.add(observer);
        }
    }
}
