/*
 * Drives the tag detail screen. It gets the tag either from a JSON params argument or by fetching
 * the device by id, loads the linked pet, and pages the tag's scan records into a list where one
 * record can be selected. Fetch results arrive through TagDataConsumer, which writes tag and pet
 * back here and raises changes. The adapter, paging source and selection all key off the tag's
 * device id and the records' history ids.
 */
package app.device.tag;

import E0.N1_2;

import Q3.A3_2;

import app.garlador.ui.StateCallbackDispatcher;
import app.dateformat.GsonHelper;
import app.devices.DeviceRepository;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagingBindingAdapter;
import app.pets2.PetRepository;
import app.work.TaskDispatcher;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagRecordEntity;

import java.util.Map;
import java.util.Set;

public class TagDetailViewModel extends BaseLoadViewModel implements ItemClickListener {

    public TagRecordPagingSource pagingSource;
    public TagRecordAdapter adapter;
    public TagEntity tag;
    public PetDetail pet;

    public final F_2 selectedItem = new F_2(null);

    public boolean loading = false;
    public boolean refreshed = false;


    public TagDetailViewModel(SavedStateHandle savedStateHandle) {
        String params = (String) savedStateHandle.get("params");
        // Params take priority over deviceId. With neither argument, no request is made and tag
        // stays null.
        if (params != null) {
            tag = GsonHelper.gson.fromJson(params, TagEntity.class);
            if (tag.getPet() != null) {
                loadPet();
            }
        } else {
            String deviceId = (String) savedStateHandle.get("deviceId");
            if (deviceId != null) {
                La.c_2 request = DeviceRepository.getInstance().getDeviceDetail(Long.parseLong(deviceId))
                        .h(Ma.b_2.a());
                Ta.d_2 subscriber = new Ta.d_2(
                        new TagDataConsumer(this, 0),
                        new TaskDispatcher(25),
                        Ra.a_2.c
                );
                request.i(subscriber);
                disposables.b(subscriber);
            }
        }
    }

    @Override
    public final void load() {
        reload();
        // Set after reload so that a device detail arriving later also refreshes the list through
        // TagDataConsumer.
        this.refreshed = true;
    }

    @Override
    public final N1_2 createSource() {
        long deviceId;
        // Without a tag, the source is built for device id 0.
        if (tag == null) {
            deviceId = 0L;
            DeviceRepository.getInstance();
        } else {
            DeviceRepository.getInstance();
            deviceId = tag.getDeviceId();
        }
        return DeviceRepository.tagRecordPagingSource(deviceId);
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // Created once and reused. Its image URL is the one known at creation, and TagDataConsumer
        // updates it later.
        if (adapter == null) {
            adapter = new TagRecordAdapter(getImageUrl(), this);
            adapter.addListener(new StateCallbackDispatcher(this, 24));
        }
        return adapter;
    }

    @Override
    public final A3_2 createUpdateHelper() {
        TagEntity tag = this.tag;
        // Returns null until the tag is known. The paging source is then cached with the device id
        // from the first call.
        if (tag == null) {
            return null;
        }
        if (this.pagingSource == null) {
            this.pagingSource = new TagRecordPagingSource(tag.getDeviceId());
        }
        return this.pagingSource;
    }

    public final String getImageUrl() {
        TagEntity tag = this.tag;
        if (tag == null || tag.getPet() == null || tag.getPet().getProfileUrl() == null) {
            return null;
        } else {
            // A profile path "p/7" gives the base URL followed by "p/7_320x320".
            return AppConfig.baseUrl + tag.getPet().getProfileUrl() + "_320x320";
        }
    }

    /**
     * Requires tag and its pet to be non-null; both callers check the pet first.
     */
    public final void loadPet() {
        La.k request = PetRepository.getInstance().loadPet(tag.getPet().getPetId())
                .c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(
                0,
                new TagDataConsumer(this, 1),
                new TaskDispatcher(25)
        );
        request.e(observer);
        disposables.b(observer);
    }

    @Override
    public final void onItemClick(View view, Object data, Object item) {
        TagRecordEntity tagRecord = (TagRecordEntity) data;
        TagRecordItem current = (TagRecordItem) item;
        this.selectedItem.setValue(current);
        current.setSelected(true);
        // The clicked item is selected and every other cached item is deselected. The entry whose
        // key equals the clicked record's history id is skipped, so it stays selected.
        if (!this.adapter.itemsById.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) this.adapter.itemsById.entrySet()) {
                boolean eq = ((Long) entry.getKey()).longValue() == tagRecord.getHistoryId();
                if (!eq) {
                    ((TagRecordItem) entry.getValue()).setSelected(false);
                }
            }
        }
    }
}
