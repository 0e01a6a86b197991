package app.breed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.util.DBUtil;

import com.garlador.client.R;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import api.PetApi;
import app.dateformat.GsonHelper;
import app.db.query.MultiEntityInsertAdapter2;
import app.dispatch.PetDetailItemProvider;
import app.glide.ApiClients;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The pet profile screen (pet/info v2): the pet, its health, diet, behaviour and grooming records
 * read one after another from the server and stored, and the sectioned list built from them by
 * PetDetailItemProvider type 7 (row types: 0 item, 1 edit entry, 2 section, 3 label).
 * initialized turns true once all four records were read; export waits for it.
 */
public class PetDetailViewModel extends BaseLoadViewModel {
    public PetDetail pet;
    public HealthEntity healthRecord;
    public DietEntity dietEntity;
    public BehaviorEntity behaviorEntity;
    public GroomingEntity groomingRecord;
    /** The health and grooming records as the server gave them, with their last-visit dates. */
    public HealthEntity healthEntity;
    public GroomingEntity groomingEntity;
    public boolean initialized;
    public final MutableLiveData<Boolean> showProgress = new MutableLiveData<>(Boolean.FALSE);
    private PagingBindingAdapter adapter;
    private final PetApi api = ApiClients.getApi().create(PetApi.class);

    public PetDetailViewModel(SavedStateHandle savedState) {
        String params = savedState.get("params");
        if (params != null) {
            pet = GsonHelper.gson.fromJson(params, PetDetail.class);
        } else {
            String petId = savedState.get("petId");
            pet = new PetDetail();
            if (petId != null) {
                pet.setPetId(Long.valueOf(petId));
            }
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        loadHealthRecord();
    }

    @Override
    public Object createSource() {
        return new PetDetailItemProvider(this, 7);
    }

    public PagingBindingAdapter createAdapter() {
        if (adapter == null) {
            adapter = new PagingBindingAdapter(new O0.c_2() {
                @Override
                public boolean b(Object oldItem, Object newItem) {
                    return oldItem.getClass() == newItem.getClass() && ((ListItem) oldItem).isSameAs((ListItem) newItem);
                }

                @Override
                public boolean d(Object oldItem, Object newItem) {
                    return ((ListItem) oldItem).isSameAs((ListItem) newItem);
                }
            }) {
                @Override
                public int getItemType(int position) {
                    Object item = getItem(position);
                    return item == null ? 0 : ((ListItem) item).getViewType();
                }

                @Override
                public int getLayoutId(int viewType) {
                    switch (viewType) {
                        case 1:
                            return R.layout.item_pet_info_v2_head;
                        case 2:
                            return R.layout.item_pet_info_v2_line;
                        case 3:
                            return R.layout.item_pet_info_v2_content;
                        default:
                            return R.layout.view_pet_info_content_item;
                    }
                }
            };
        }
        return adapter;
    }

    private Observable<Object> request(Observable<?> call) {
        return ((Observable<Object>) call).map(result -> {
            ResponseData response = (ResponseData) result;
            if (response.getCode() != 200) {
                throw new IllegalStateException(response.getMessage());
            }
            return response.getData() == null ? new Object() : response.getData();
        });
    }

    /** Reads the health, diet, behaviour and grooming records in turn, then rebuilds the list. */
    public void loadHealthRecord() {
        if (pet == null || pet.getPetId() == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("petId", pet.getPetId());
        Disposable d = request(La.c_2.adapt(api.getHealth(body)))
                .doOnNext(value -> healthEntity = (HealthEntity) store(8, value, HealthEntity.class))
                .flatMap(value -> request(La.c_2.adapt(api.getDiet(body))))
                .doOnNext(value -> store(9, value, DietEntity.class))
                .flatMap(value -> request(La.c_2.adapt(api.getBehavior(body))))
                .doOnNext(value -> store(10, value, BehaviorEntity.class))
                .flatMap(value -> request(La.c_2.adapt(api.getGrooming(body))))
                .doOnNext(value -> groomingEntity = (GroomingEntity) store(11, value, GroomingEntity.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    initialized = true;
                    refreshRecords();
                }, error -> {
                    initialized = true;
                    refreshRecords();
                });
        disposables.add(d);
    }

    /**
     * Stores a record read from the server in the pet's table (insert adapter kind: 8 Healths,
     * 9 Diets, 10 Behaviors, 11 Groomings), where the profile list reads it; returns it, or null
     * when the server had none.
     */
    private static Object store(int kind, Object value, Class<?> type) {
        if (!type.isInstance(value)) {
            return null;
        }
        insert(kind, value);
        return value;
    }

    /**
     * Inserts a record with the insert adapter of the given kind; the diet and behaviour editors
     * store their saved record here too.
     */
    public static void insert(int kind, Object value) {
        MultiEntityInsertAdapter2 adapter = new MultiEntityInsertAdapter2(kind);
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            adapter.insert(connection, value);
            return null;
        });
    }

    /** Rebuilds the profile list from the current pet and records. */
    public void refreshRecords() {
        notifyChange(0);
        refresh();
    }
}
