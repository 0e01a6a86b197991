/*
 * Backs the tag edit form for creating or updating a tag. The constructor starts from a blank tag
 * when no params are given, or from a parsed TagDetail otherwise. Every property change re-runs a
 * validity check that raises its own change only when the result flips. onSave sends the tag as
 * extInfo to the add-device or edit-device call. The message-board load runs only when
 * AppConfig.firstLaunch is true, and it is skipped while the static syncing flag is set.
 */
package app.device.tag;

import P3.j5_2;
import P3.z7_2;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import app.dateformat.GsonHelper;
import app.devices.DeviceRepository;
import app.devices.TagSaveResultHandler;
import app.events2.ResponseMapper;
import device.DeviceIds;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.reminder.MultiCallback;
import app.work.TaskDispatcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

public class TagEditViewModel extends ObservableViewModel {
    public static boolean syncing = false;
    public final TagDetail detail;
    public final TagEntity entity;
    public boolean isNew = false;
    public boolean valid = false;
    public boolean initialized = false;

    public final F_2 submitting = new F_2(Boolean.FALSE);
    public String scanContent;

    public TagEditViewModel(SavedStateHandle savedStateHandle) {
        String params = (String) savedStateHandle.get("params");
        // No params means a new tag. The blank entity is attached to a blank detail, and the
        // "scan" argument is kept for the add request.
        if (params == null) {
            detail = new TagDetail();
            entity = new TagEntity();
            detail.setExtInfo(entity);
            isNew = true;
            scanContent = (String) savedStateHandle.get("scan");
        } else {
            detail = (TagDetail) GsonHelper.fromJson(params, TagDetail.class);
            entity = detail.getDetail();
        }
        if (AppConfig.firstLaunch) {
            loadMessageBoard();
        }
    }

    @Override
    public final void notifyChange(int propertyId) {
        super.notifyChange(propertyId);
        // Property 354 is the one this method raises for valid, so it is skipped to avoid
        // re-entering the check.
        if (propertyId == 354) {
            return;
        }
        TagEntity entity = this.entity;
        // Valid needs a pet id plus a contact name, contact address, contact phone and message
        // board, each non-blank after trimming; a value of "  " counts as empty.
        boolean valid = (entity != null && entity.getPet() != null ? entity.getPet().getPetId() : null) != null
                && entity.getContactName() != null
                && !entity.getContactName().trim().isEmpty()
                && entity.getContactAddress() != null
                && !entity.getContactAddress().trim().isEmpty()
                && detail.getDetail().getContactPhone() != null
                && !detail.getDetail().getContactPhone().trim().isEmpty()
                && entity.getMessageBoard() != null
                && !entity.getMessageBoard().trim().isEmpty();
        if (valid != this.valid) {
            this.valid = valid;
            super.notifyChange(354);
        }
        initialized = true;
    }

    public final void loadMessageBoard() {
        try {
            if (syncing) return;
            DeviceRepository repository = DeviceRepository.getInstance();
            JsonObject request = new JsonObject();
            request.addProperty("uuid", DeviceIds.getUuid());
            La.c_2<ResponseData<List<MsgBoardEntity>>> call = repository.api.listMessageBoard(request);
            La.j_2 io = eb.f_2.b;
            La.c_2 scheduled = call.k(io).h(io);
            ResponseMapper mapper = new ResponseMapper(7);
            T5.a_2 onComplete = Ra.a_2.c;
            Ta.d_2 subscriber = new Ta.d_2(
                    new ResponseMapper(21),
                    new TaskDispatcher(25),
                    onComplete
            );
            // A NullPointerException from subscribing passes through as is. Any other failure is
            // rethrown as the cause of a new NullPointerException.
            try {
                scheduled.i(new Va.i_2(subscriber, mapper, onComplete));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                j5_2.a(e);
                z7_2.b(e);
                Throwable npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            disposables.b(subscriber);
        } catch (Throwable th) {
            // rethrow lets a checked throwable escape without a throws clause.
            throw rethrow(th);
        }
    }

    public void onSave(View view) {
        // Disabled to block repeat taps; ViewActionConsumer kind 0 shows a message and re-enables
        // it.
        view.setEnabled(false);
        DeviceEntity device = this.detail;
        long deviceId = device.getDeviceId();
        T5.a_2 onComplete = Ra.a_2.c;
        TagEntity entity = this.entity;
        La.c_2 request;
        // A device id of 0 means the tag has no device yet, so it is added with the scan content;
        // otherwise it is edited by device id.
        if (0L == deviceId) {
            DeviceRepository repository = DeviceRepository.getInstance();
            JsonObject body = new JsonObject();
            body.addProperty("scanContent", scanContent);
            // The pet object is replaced by its id, so {"contactName":"A","pet":{...}} becomes
            // {"contactName":"A","petId":7}. This requires entity.getPet() to be non-null.
            JsonElement extInfo = GsonHelper.gson.toJsonTree(entity);
            JsonObject extInfoObject = (JsonObject) extInfo;
            extInfoObject.remove("pet");
            extInfoObject.addProperty("petId", entity.getPet().getPetId());
            body.add("extInfo", extInfo);
            Va.h_2 call = repository.api.addDevice(body).k(eb.f_2.b);
            // TagSaveResultHandler gets flag 1 on the add path and 0 on the edit path.
            request = new Va.j_2(call, new TagSaveResultHandler(entity, 1), onComplete);
        } else {
            entity.setDeviceId(device.getDeviceId());
            DeviceRepository repository = DeviceRepository.getInstance();
            JsonObject body = new JsonObject();
            body.addProperty("deviceId", entity.getDeviceId());
            JsonElement extInfo = GsonHelper.gson.toJsonTree(entity);
            JsonObject extInfoObject = (JsonObject) extInfo;
            extInfoObject.remove("pet");
            extInfoObject.addProperty("petId", entity.getPet().getPetId());
            body.add("extInfo", extInfo);
            Va.h_2 call = repository.api.editDevice(body).k(eb.f_2.b);
            request = new Va.j_2(call, new TagSaveResultHandler(entity, 0), onComplete);
        }
        La.c_2 observed = request.h(Ma.b_2.a());
        Ta.d_2 subscriber = new Ta.d_2(
                new MultiCallback(24, this, view),
                new ViewActionConsumer(view, 0),
                onComplete
        );
        observed.i(subscriber);
        disposables.b(subscriber);
    }

    public final void setTagName(String tagName) {
        TagEntity entity = this.entity;
        // tagName must be non-null. It is stored as the contact address, and property 5 is raised
        // only on a change, which also re-runs the validity check.
        if (!tagName.equals(entity.getContactAddress())) {
            entity.setContactAddress(tagName);
            notifyChange(5);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown as is.
     * The return type only lets callers write it as a throw expression.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
