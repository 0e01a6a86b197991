package app.bcs;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.Pager;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.pet.ChoosePetView;

import java.util.Calendar;
import java.util.List;

import app.dateformat.GsonHelper;
import app.paging.ui.PagingViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.records.HealthRecordRepository;
import app.work.TaskDispatcher;
import schedule.MainScheduler;

/**
 * State of the weight/BCS records screen, shared by its two chart pages and the footer: the pet,
 * the month range (startTime is now minus monthRange months), the local weight and BCS records of
 * that range (bound ids 373 and 18), the change between the two latest weights (374) and the
 * paged record lists. The pet comes in as JSON under "params" or as an id under "petId".
 */
public class FooterView extends PagingViewModel {
    public PetDetail pet;
    public Long petId;
    public int monthRange = 3;
    public long startTime;
    public List weightRecords;
    public List bcsRecords;
    public float weightChange;
    /** The footer layout binds this same view model. */
    public final FooterView footerModel = this;
    public final ChoosePetView.PetChooseViewModel petSelector = new ChoosePetView.PetChooseViewModel();

    private ViewTypeAdapter weightAdapter;
    private ViewTypeAdapter bcsAdapter;
    private final LiveData<PagingData<Object>> weightData;
    private final LiveData<PagingData<Object>> bcsData;

    public FooterView(SavedStateHandle savedState) {
        String params = savedState.get("params");
        if (params != null) {
            pet = GsonHelper.gson.fromJson(params, PetDetail.class);
            petId = pet.getPetId();
        } else {
            String id = savedState.get("petId");
            petId = id == null ? null : Long.valueOf(id);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthRange);
        startTime = calendar.getTimeInMillis();
        weightData = PagingLiveData.cachedIn(PagingLiveData.getLiveData(
                new Pager<>(getConfig(), () -> new RecordListLoader(this, 0))), this);
        bcsData = PagingLiveData.cachedIn(PagingLiveData.getLiveData(
                new Pager<>(getConfig(), () -> new RecordListLoader(this, 1))), this);
    }

    private static ViewTypeAdapter recordAdapter(int layoutId) {
        return new ViewTypeAdapter(new O0.c_2() {
            @Override
            public boolean b(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean d(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        }) {
            @Override
            public int getLayoutId(int viewType) {
                return layoutId;
            }
        };
    }

    public ViewTypeAdapter getWeightAdapter() {
        if (weightAdapter == null) {
            weightAdapter = recordAdapter(R.layout.item_weight_record_list);
        }
        return weightAdapter;
    }

    public ViewTypeAdapter getBcsAdapter() {
        if (bcsAdapter == null) {
            bcsAdapter = recordAdapter(R.layout.item_bcs_record_list);
        }
        return bcsAdapter;
    }

    @Override
    public void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        petSelector.setOwner(owner);
        getWeightAdapter().setLifecycleOwner(owner);
        getBcsAdapter().setLifecycleOwner(owner);
        weightData.observe(owner, data -> getWeightAdapter().G(owner.getLifecycle(), data));
        bcsData.observe(owner, data -> getBcsAdapter().G(owner.getLifecycle(), data));
    }

    @Override
    public void loadData() {
        refreshRecords();
    }

    public void setPet(PetDetail detail) {
        pet = detail;
        petId = detail.getPetId();
        notifyChange(0);
        refreshRecords();
        syncRecords();
    }

    /** Fetches the pet's BCS and weight records from the server; once stored they are read again. */
    public void syncRecords() {
        HealthRecordRepository repository = HealthRecordRepository.getInstance();
        observers.ResultObserver bcs = new observers.ResultObserver(0, new WeightLoadCallback(this, 2), new TaskDispatcher(25));
        repository.syncRecords(pet.getPetId(), 0).observeOn(MainScheduler.get()).subscribe(bcs);
        disposables.add(bcs);
        observers.ResultObserver weight = new observers.ResultObserver(0, new WeightLoadCallback(this, 2), new TaskDispatcher(25));
        repository.syncRecords(pet.getPetId(), 1).observeOn(MainScheduler.get())
                .doOnNext(new WeightLoadCallback(this, 1)).subscribe(weight);
        disposables.add(weight);
    }

    /** Reads the records of the current pet and range again (the lists reload from their first page). */
    public void refreshRecords() {
        if (pet == null) {
            return;
        }
        if (weightAdapter != null) {
            weightAdapter.refresh();
        }
        if (bcsAdapter != null) {
            bcsAdapter.refresh();
        }
    }

    /** Rebinds both charts. */
    public void updateChart() {
        notifyChange(373);
        notifyChange(18);
    }

    /** After the records were saved from the server: read them again and redraw. */
    public static void onRecordsSynced(FooterView footerView) {
        footerView.refreshRecords();
        footerView.updateChart();
    }
}
