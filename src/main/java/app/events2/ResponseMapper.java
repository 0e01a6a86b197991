/*
 * Maps network results for reactive chains, with the branch chosen by a mode number fixed at
 * construction. accept consumes a result, and apply turns it into a returned value. Most apply
 * modes check for code 200. On success they pass the data to k.b; on any other code they pass a
 * Throwable carrying the server message to k.a. Some apply modes first update the cached user or
 * run a database transaction. accept modes write device, tag, pet card or list results to
 * AppDatabase on code 200 and otherwise return silently. A mode number means unrelated things in
 * the two methods, so the caller must pick it for the method that will be invoked.
 */
package app.events2;

import app.address.AddressHolder;
import app.garlador.callback.FamilyDbTask;
import app.dateformat.GsonHelper;
import app.db.query.DeviceDao_Impl;
import app.db.query.EntityInsertAction;
import app.devices.ActiveCodeInfo;
import app.devices.EntityLinkTask;
import app.devices.FetchStep;
import app.device.tag.TagEditViewModel;
import app.gift.GiftActivityInfo;
import app.gift.GiftRewardInfo;
import app.gift.InviteStats;
import app.records.BcsTemplate;
import app.session.SessionManager;
import app.util3.DensityUtil;
import app.obtario.ResponseSyncTask;

import La.k;

import Va.C_2;

import androidx.room.util.DBUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ResponseMapper implements Pa.c_2, Pa.b_2 {
    /**
     * Shared by both methods with unrelated meanings: 4 links an activated device in accept but
     * passes a JsonObject through in apply.
     */
    public final int mode;

    public ResponseMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 4:
                ResponseData responseData = (ResponseData) obj;
                // Proceeds only for a 200 response whose resultCode is 3. The device type then
                // picks the EntityLinkTask variant: type 1 uses 0, type 3 uses 1, and any other
                // type stores nothing.
                if (responseData.getCode() == 200 && ((ActiveCodeInfo) responseData.getData()).resultCode == 3) {
                    ExtendedDevice data = ((ActiveCodeInfo) responseData.getData()).data;
                    if (data.getDeviceType() == 1) {
                        AppDatabase.getInstance().runInTransaction(new EntityLinkTask(data, 0));
                        return;
                    } else if (data.getDeviceType() == 3) {
                        AppDatabase.getInstance().runInTransaction(new EntityLinkTask(data, 1));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                // Stores the returned device list only when the code is 200 and the data is
                // non-null. EntityInsertAction runs synchronously against the DAO's own database.
                ResponseData responseData2 = (ResponseData) obj;
                if (responseData2.getCode() == 200 && responseData2.getData() != null) {
                    List list = (List) responseData2.getData();
                    DeviceDao_Impl deviceDao = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
                    EntityInsertAction insertAction = new EntityInsertAction(deviceDao, list, 2);
                    DBUtil.performBlocking(deviceDao.database, false, true, insertAction);
                    return;
                }
                return;
            default:
                Throwable throwable = (Throwable) obj;
                float scale = DensityUtil.displayMetrics.density;
                return;
            case 12:
                // Links a pet card and its device before saving them. The device's pet IDs become
                // a one-element list holding the card's pet, and the card takes the device's ID.
                // Both then go to FetchStep 3 inside one transaction.
                ResponseData responseData3 = (ResponseData) obj;
                if (responseData3.getCode() == 200) {
                    ExtendedDevice device = (ExtendedDevice) responseData3.getData();
                    PetCardEntity petCard = (PetCardDetail) device.getDetail();
                    ArrayList arrayList = new ArrayList(1);
                    arrayList.add(petCard.getPetId());
                    device.setPetIds(arrayList);
                    petCard.setDeviceId(device.getDeviceId());
                    AppDatabase.getInstance().runInTransaction(new FetchStep(3, petCard, device));
                    return;
                }
                return;
            case 11:
                // Same linking as mode 12, but for a tag: the pet ID comes from the tag's nested
                // pet, and FetchStep gets 2.
                ResponseData responseData4 = (ResponseData) obj;
                if (responseData4.getCode() == 200) {
                    ExtendedDevice device2 = (ExtendedDevice) responseData4.getData();
                    TagEntity tag = (TagEntity) device2.getDetail();
                    ArrayList arrayList2 = new ArrayList(1);
                    arrayList2.add(tag.getPet().getPetId());
                    device2.setPetIds(arrayList2);
                    tag.setDeviceId(device2.getDeviceId());
                    AppDatabase.getInstance().runInTransaction(new FetchStep(2, tag, device2));
                    return;
                }
                return;
            case 13:
                ResponseData responseData5 = (ResponseData) obj;
                if (responseData5.getCode() == 200) {
                    // Hands the whole response, not just its data, to ResponseSyncTask.
                    AppDatabase.getInstance().runInTransaction(new ResponseSyncTask(responseData5, 2));
                    return;
                }
                return;
            case 21:
                // A successful response only sets the static TagEditViewModel.syncing flag;
                // nothing is written to the database.
                if (((ResponseData) obj).getCode() == 200) {
                    TagEditViewModel.syncing = true;
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) throws Exception {
        C_2 approveImportError;
        C_2 approveImportError2;
        C_2 approveImportError3;
        C_2 approveImportError4;
        switch (this.mode) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                if (responseData.getCode() != 200) {
                    approveImportError4 = k.a(new Throwable(responseData.getMessage()));
                } else if (!((PawprintInfo) responseData.getData()).valid) {
                    approveImportError4 = k.a(new Throwable("task valid!"));
                } else {
                    // Copies the new running total, not the awarded amount, and the level onto the
                    // session user. It then writes the user back to AppCache under onlineuser so
                    // later reads of the cache see the update.
                    UserEntity d = SessionManager.getCurrentUser();
                    d.setPawprints(((PawprintInfo) responseData.getData()).totalPawprints);
                    d.setLevel(((PawprintInfo) responseData.getData()).level);
                    AppCache.getInstance().putObject(d, "onlineuser");
                    approveImportError4 = k.b((PawprintInfo) responseData.getData());
                }
                return approveImportError4;
            case 1:
                ResponseData responseData2 = (ResponseData) obj;
                if (responseData2.getCode() != 200) {
                    return k.a(new Throwable(responseData2.getMessage()));
                }
                return k.b((SignInInfo) responseData2.getData());
            case 2:
                // Sign-in result: the JsonObject must carry an integer pawprints field, which
                // becomes the user's total. The user is marked signed for today before being
                // cached.
                ResponseData responseData3 = (ResponseData) obj;
                if (responseData3.getCode() != 200) {
                    approveImportError3 = k.a(new Throwable(responseData3.getMessage()));
                } else {
                    UserEntity d2 = SessionManager.getCurrentUser();
                    d2.setPawprints(((JsonObject) responseData3.getData()).get("pawprints").getAsInt());
                    d2.markSignedToday();
                    AppCache.getInstance().putObject(d2, "onlineuser");
                    approveImportError3 = k.b((JsonObject) responseData3.getData());
                }
                return approveImportError3;
            case 3:
                ResponseData responseData4 = (ResponseData) obj;
                if (responseData4.getCode() != 200) {
                    approveImportError2 = k.a(new Throwable(responseData4.getMessage()));
                } else {
                    // The list is written through FamilyDbTask 12 in a transaction before it is
                    // passed on, so the database work happens on whatever thread runs apply.
                    List list = (List) responseData4.getData();
                    AppDatabase.getInstance().runInTransaction(new FamilyDbTask(12, list));
                    approveImportError2 = k.b(list);
                }
                return approveImportError2;
            case 4:
            default:
                // Mode 4 and every mode not listed here pass the JsonObject data through on 200,
                // or the message to k.a otherwise.
                ResponseData responseData5 = (ResponseData) obj;
                if (responseData5.getCode() != 200) {
                    approveImportError = k.a(new Throwable(responseData5.getMessage()));
                } else {
                    approveImportError = k.b((JsonObject) responseData5.getData());
                }
                return approveImportError;
            case 5:
                ResponseData responseData6 = (ResponseData) obj;
                if (responseData6.getCode() != 200) {
                    return k.a(new Throwable(responseData6.getMessage()));
                }
                return k.b((List) responseData6.getData());
            case 6:
                ResponseData responseData7 = (ResponseData) obj;
                if (responseData7.getCode() == 200) {
                    // Turns the success flag into a status string. success true gives an empty
                    // string. success false gives the server message, or "error" when that message
                    // is null or empty. For example, success false with message "" yields "error".
                    return k.b(((JsonObject) responseData7.getData()).get("success").getAsBoolean() ? "" : (responseData7.getMessage() == null || responseData7.getMessage().isEmpty()) ? "error" : responseData7.getMessage());
                }
                return k.a(new Throwable(responseData7.getMessage()));
            case 8:
                ResponseData responseData8 = (ResponseData) obj;
                if (responseData8.getCode() == 200) {
                    // Uses La.c_2.g and La.c_2.c instead of k; modes 8 and 10 do exactly the same.
                    return La.c_2.g((ExtendedDevice) responseData8.getData());
                }
                return La.c_2.c(new Throwable(responseData8.getMessage()));
            case 9:
                ResponseData responseData9 = (ResponseData) obj;
                if (200 == responseData9.getCode()) {
                    // Returns the TagEntity itself. Failure is signalled by throwing an Exception
                    // with the server message, as apply's throws clause allows.
                    return (TagEntity) responseData9.getData();
                }
                throw new Exception(responseData9.getMessage());
            case 10:
                ResponseData responseData10 = (ResponseData) obj;
                if (responseData10.getCode() == 200) {
                    return La.c_2.g((ExtendedDevice) responseData10.getData());
                }
                return La.c_2.c(new Throwable(responseData10.getMessage()));
            case 14:
                ResponseData responseData11 = (ResponseData) obj;
                if (responseData11.getCode() != 200) {
                    return k.a(new Throwable(responseData11.getMessage()));
                }
                return k.b((GiftRewardInfo) responseData11.getData());
            case 15:
                ResponseData responseData12 = (ResponseData) obj;
                if (responseData12.getCode() != 200) {
                    return k.a(new Throwable(responseData12.getMessage()));
                }
                // Ignores the response data entirely; success is reported only as Boolean.TRUE.
                return k.b(Boolean.TRUE);
            case 16:
                ResponseData responseData13 = (ResponseData) obj;
                if (responseData13.getCode() != 200) {
                    return k.a(new Throwable(responseData13.getMessage()));
                }
                return k.b((GiftRewardInfo) responseData13.getData());
            case 17:
                ResponseData responseData14 = (ResponseData) obj;
                if (responseData14.getCode() == 200) {
                    return k.b((GiftActivityInfo) responseData14.getData());
                }
                return k.a(new Throwable(responseData14.getMessage()));
            case 18:
                // Takes a raw JsonElement rather than a ResponseData. Gson's getAsJsonObject
                // throws IllegalStateException when the element is not an object.
                return ((JsonElement) obj).getAsJsonObject();
            case 19:
                ResponseData responseData15 = (ResponseData) obj;
                if (responseData15.getCode() != 200) {
                    return k.a(new Throwable(responseData15.getMessage()));
                }
                return k.b((InviteStats) responseData15.getData());
            case 20:
                ResponseData responseData16 = (ResponseData) obj;
                if (responseData16.getCode() != 200) {
                    return k.a(new Throwable(responseData16.getMessage()));
                }
                return k.b((List) responseData16.getData());
            case 21:
                ResponseData responseData17 = (ResponseData) obj;
                if (responseData17.getCode() != 200) {
                    return k.a(new Throwable(responseData17.getMessage()));
                }
                return k.b((JsonObject) responseData17.getData());
            case 22:
                ResponseData responseData18 = (ResponseData) obj;
                if (responseData18.getCode() != 200) {
                    return k.a(new Throwable(responseData18.getMessage()));
                }
                return k.b((JsonObject) responseData18.getData());
            case 23:
                JsonElement jsonElement = (JsonElement) obj;
                // Deserializes the raw element with the shared Gson instance, with no response
                // code to check.
                return (BcsTemplate) GsonHelper.gson.fromJson(jsonElement, (Type) BcsTemplate.class);
            case 24:
                ResponseData responseData19 = (ResponseData) obj;
                if (responseData19.getCode() != 200) {
                    return k.a(new Throwable(responseData19.getMessage()));
                }
                // Passes the whole ResponseData on success, so the caller still sees the code and
                // message.
                return k.b(responseData19);
            case 25:
                ResponseData responseData20 = (ResponseData) obj;
                if (responseData20.getCode() != 200) {
                    return k.a(new Throwable(responseData20.getMessage()));
                }
                return k.b((JsonObject) responseData20.getData());
            case 26:
                // Like mode 18 but expects a JSON array; any other element type makes Gson throw
                // IllegalStateException.
                return ((JsonElement) obj).getAsJsonArray();
            case 27:
                ResponseData responseData21 = (ResponseData) obj;
                if (responseData21.getCode() != 200) {
                    return k.a(new Throwable(responseData21.getMessage()));
                }
                return k.b((AddressHolder.AddressDetail) responseData21.getData());
            case 28:
                ResponseData responseData22 = (ResponseData) obj;
                if (responseData22.getCode() != 200) {
                    return k.a(new Throwable(responseData22.getMessage()));
                }
                return k.b((AddressHolder) responseData22.getData());
        }
    }
}
