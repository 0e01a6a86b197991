/*
 * Backs the pet card device screen. It restores the device detail from the saved state's params
 * JSON and derives remaining days and a progress fraction from the card. On refresh, when
 * AppConfig.firstLaunch is set, it loads pets into a lazily built adapter through PetCardCallback
 * mode 0. Bound views learn of changes through notifyChange with fixed property IDs.
 */
package app.petcard;

import La.k;

import factories.DatabaseFactory;
import app.dateformat.GsonHelper;
import app.device.ui.DeviceInfoViewModel;
import app.dispatch.MultiTypeAdapter;
import app.paging.ui.AppConfig;
import app.pets2.PetRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.PetEntity;

import java.util.List;

import walk.WalkStatsResponse;

public class PetCardViewModel extends DeviceInfoViewModel {
    /**
     * Comes from the saved state's unbindable text via getUnbindable.
     */
    public final boolean unbindable;
    public final MutableLiveData<Boolean> scanning = new MutableLiveData<>(false);
    // 宠物数
    public final MutableLiveData<Integer> petCount = new MutableLiveData<>(0);
    public List<PetEntity> petList;
    public WalkStatsResponse deviceState;
    public MultiTypeAdapter adapter;

    public PetCardDeviceDetail params;
    public Integer remainDays;
    public Float progress;
    public Integer boundTagId;

    public PetCardViewModel(SavedStateHandle savedStateHandle) {
        String scan = savedStateHandle.get("scan");

        this.unbindable = getUnbindable(savedStateHandle);

        String devicePetCard = savedStateHandle.get("params");
        // Without params, the detail, remainDays, progress and boundTagId all stay null.
        if (devicePetCard != null) {
            params = (PetCardDeviceDetail) GsonHelper.fromJson(devicePetCard, PetCardDeviceDetail.class);
            setDeviceData(params);
            updateProgress(params.getDetail());
        }
    }

    private boolean getUnbindable(SavedStateHandle savedStateHandle) {
        String s = savedStateHandle.get("unbindable");
        if (s != null) {
            // Boolean.parseBoolean treats any text other than "true", ignoring case, as false; a
            // missing entry defaults to true.
            return Boolean.parseBoolean(s);
        } else {
            return true;
        }
    }

    @Override
    public final void refresh() {
        reloadAds();
        // Pets load only when AppConfig.firstLaunch is true; otherwise refresh just reloads ads.
        if (AppConfig.firstLaunch) {
            k pets = PetRepository.getInstance().loadPetDetails()
                    .c(Ma.b_2.a());
            Ta.c_2 observer = new Ta.c_2(0, new PetCardCallback(this, 0), Ra.a_2.e);
            pets.e(observer);
            disposables.b(observer);
        }
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        getAdapter().attachOwner(owner);
    }

    public final MultiTypeAdapter getAdapter() {
        // Built on first use, so setOwner, refresh and PetCardCallback all work on the same
        // instance.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(new DatabaseFactory(3), 27);
        }
        return adapter;
    }

    public final void updateProgress(PetCardEntity petCard) {
        if (petCard != null) {
            if (petCard.isFlowCard()) { // 流量卡
                // A zero flow rate returns before the division and before any notifyChange,
                // leaving the old values in place.
                if (petCard.getFlowRate() == 0) {
                    return;
                }
                // Example: flow amount 30 at rate 5 gives 30*15/5 = 90 days. A card started 10
                // days ago leaves 80 days, and progress is 80/90 ≈ 0.89.
                int total = petCard.getFlowAmount() * 15 / petCard.getFlowRate(); // 总天数
                // Elapsed time is truncated to whole days, and the clamp at 0 makes an expired
                // card show 0 days and progress 0.
                this.remainDays = Math.max(0, total - (int) ((System.currentTimeMillis() - petCard.getStartTime()) / (1000 * 60 * 60 * 24))); // 剩余天数
                this.progress = (float) remainDays / total;
            } else if (petCard.isPeriodCard()) { // 有效期卡
                // Example: 3 valid months give 90 total days, counted from the same start time as
                // flow cards.
                int total = petCard.getValidMonths() * 30; // 总天数
                this.remainDays = Math.max(0, total - (int) ((System.currentTimeMillis() - petCard.getStartTime()) / (1000 * 60 * 60 * 24))); // 剩余天数
                this.progress = (float) remainDays / total;
            }
            this.notifyChange(370);
            this.notifyChange(369);

            // Notifies only when the card carries a non-null ID that differs from the stored one;
            // a null ID keeps the previous value.
            if (petCard.getBoundTagId() != null && !petCard.getBoundTagId().equals(boundTagId)) {
                boundTagId = petCard.getBoundTagId();
                notifyChange(321);
            }
        }
    }
}
