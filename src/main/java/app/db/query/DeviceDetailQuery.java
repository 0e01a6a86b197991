/*
 * Reads one row of the Devices table for a fixed deviceId and maps it to a detail object, chosen
 * by id: 0 builds a TagDetail carrying a TagEntity, and any other value builds a
 * PetCardDeviceDetail carrying a PetCardDetail. Each branch runs the same bound query twice. A
 * first pass gathers every returned deviceId as a key in a LongSparseArray, the dao then loads
 * related records into that array, and a second pass maps only the first row. invoke expects an
 * SQLiteConnection and returns null when no row matches.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.json.DbTypeConverters;

import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 over an SQLiteConnection. The dao supplies the related-record loaders, deviceId is
 * the value bound into the query, and id selects the result type.
 */
public final class DeviceDetailQuery implements Function1 {
    public final long deviceId;
    public final DeviceDao_Impl dao;
    /**
     * 0 selects the tag branch; every other value, negatives included, selects the pet card
     * branch.
     */
    public final int id;

    public DeviceDetailQuery(DeviceDao_Impl dao, long deviceId, int id) {
        this.id = id;
        this.dao = dao;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object param) {
        PetCardDeviceDetail petCardDeviceDetail;
        TagDetail tagDetail;
        String brandName;
        SQLiteConnection db;

        switch (this.id) {
            case 0: {
                db = (SQLiteConnection) param;
                DeviceDao_Impl _this = this.dao;
                String query = "SELECT * FROM Devices WHERE deviceId =?";
                // The prepared statement is closed in the finally block, including when a column
                // lookup or a loader throws.
                SQLiteStatement statement = db.prepare(query);
                try {
                    statement.bindLong(1, this.deviceId);
                    // getColumnIndexOrThrow fails when a column is absent from the result, so a
                    // Devices table lacking any of these ten columns throws before any row is
                    // read.
                    int colDeviceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                    int colDeviceIconIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceIcon");
                    int colDeviceNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceName");
                    int colPetIdsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petIds");
                    int colDeviceTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceType");
                    int colMemberIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                    int colViewUrlIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewUrl");
                    int colAddMemberIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    int colNewEventCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newEventCount");
                    int colBrandNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");

                    // First pass collects the device ids so the related tags are loaded together.
                    LongSparseArray tagCache = new LongSparseArray();
                    // Each key starts mapped to null. Repeated deviceIds collapse into one key, so
                    // the loader sees each id once.
                    while (statement.step()) {
                        long id = statement.getLong(colDeviceIdx);
                        tagCache.put(id, null);
                    }

                    // reset rewinds the statement to before its first row and keeps the deviceId
                    // binding, so the later step re-runs the same query.
                    statement.reset();
                    // Runs between the two passes so the array holds the loaded TagEntity values
                    // when the row is mapped. A key still mapped to null gives a null ext info.
                    _this.loadTagEntities(db, tagCache);

                    // Only the first row is mapped; any further rows only added keys in the first
                    // pass.
                    if (statement.step()) {
                        long deviceId = statement.getLong(colDeviceIdx);
                        TagEntity tagEntity = (TagEntity) tagCache.get(deviceId);

                        tagDetail = new TagDetail();
                        deviceId = statement.getLong(colDeviceIdx);
                        tagDetail.setDeviceId(deviceId);

                        // Text columns turn SQL NULL into Java null by checking isNull before
                        // getText.
                        String icon = !statement.isNull(colDeviceIconIdx)
                                ? statement.getText(colDeviceIconIdx)
                                : null;
                        tagDetail.setDeviceIcon(icon);

                        String name = !statement.isNull(colDeviceNameIdx)
                                ? statement.getText(colDeviceNameIdx)
                                : null;
                        tagDetail.setDeviceName(name);

                        String idsRaw = !statement.isNull(colPetIdsIdx)
                                ? statement.getText(colPetIdsIdx)
                                : null;
                        tagDetail.setPetIds(DbTypeConverters.parseIdList(idsRaw));

                        // deviceType is read without a null check and cast to int, which keeps the
                        // low 32 bits; for example, 4294967297 becomes 1.
                        int typeVal = (int) statement.getLong(colDeviceTypeIdx);
                        tagDetail.setDeviceType(typeVal);

                        // Nullable numeric columns use boxed Long or Integer so SQL NULL stays
                        // null instead of becoming 0.
                        Long memberId = statement.isNull(colMemberIdIdx)
                                ? null
                                : statement.getLong(colMemberIdIdx);
                        tagDetail.setMemberId(memberId);

                        String viewUrl = !statement.isNull(colViewUrlIdx)
                                ? statement.getText(colViewUrlIdx)
                                : null;
                        tagDetail.setViewUrl(viewUrl);

                        Long addMemberId = statement.isNull(colAddMemberIdIdx)
                                ? null
                                : statement.getLong(colAddMemberIdIdx);
                        tagDetail.setAddMemberId(addMemberId);

                        Integer newEventCount = statement.isNull(colNewEventCountIdx)
                                ? null
                                : (int) statement.getLong(colNewEventCountIdx);
                        tagDetail.setNewEventCount(newEventCount);

                        brandName = !statement.isNull(colBrandNameIdx)
                                ? statement.getText(colBrandNameIdx)
                                : null;
                        tagDetail.setBrandName(brandName);

                        // Attaches whatever the loader stored in the array for this row's
                        // deviceId.
                        tagDetail.setExtInfo(tagEntity);
                    } else {
                        // No row has the bound deviceId, so the result is null rather than an
                        // empty TagDetail.
                        tagDetail = null;
                    }

                    return tagDetail;
                } finally {
                    statement.close();
                }
            }

            // Any id other than 0 runs the same query and column checks, but loads related pet
            // cards and builds a PetCardDeviceDetail.
            default: {
                db = (SQLiteConnection) param;
                DeviceDao_Impl _thisInner = this.dao;
                String query = "SELECT * FROM Devices WHERE deviceId =?";
                SQLiteStatement statement = db.prepare(query);
                try {
                    statement.bindLong(1, this.deviceId);
                    int colDeviceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                    int colDeviceIconIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceIcon");
                    int colDeviceNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceName");
                    int colPetIdsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petIds");
                    int colDeviceTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceType");
                    int colMemberIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                    int colViewUrlIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewUrl");
                    int colAddMemberIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    int colNewEventCountIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newEventCount");
                    int colBrandNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");

                    // First pass collects the device ids so the related pet cards are loaded together.
                    LongSparseArray cardCache = new LongSparseArray();
                    while (statement.step()) {
                        long id = statement.getLong(colDeviceIdx);
                        cardCache.put(id, null);
                    }

                    statement.reset();
                    // Fills cardCache between the two passes. The PetCardDetail stored for the
                    // row's deviceId becomes the ext info below, or null if none was stored.
                    _thisInner.loadPetCardDetails(db, cardCache);

                    if (statement.step()) {
                        long deviceId = statement.getLong(colDeviceIdx);
                        PetCardDetail petCardDetail = (PetCardDetail) cardCache.get(deviceId);

                        petCardDeviceDetail = new PetCardDeviceDetail();
                        deviceId = statement.getLong(colDeviceIdx);
                        petCardDeviceDetail.setDeviceId(deviceId);

                        String icon = !statement.isNull(colDeviceIconIdx)
                                ? statement.getText(colDeviceIconIdx)
                                : null;
                        petCardDeviceDetail.setDeviceIcon(icon);

                        String name = !statement.isNull(colDeviceNameIdx)
                                ? statement.getText(colDeviceNameIdx)
                                : null;
                        petCardDeviceDetail.setDeviceName(name);

                        String idsRaw = !statement.isNull(colPetIdsIdx)
                                ? statement.getText(colPetIdsIdx)
                                : null;
                        petCardDeviceDetail.setPetIds(DbTypeConverters.parseIdList(idsRaw));

                        // Uses the same low-32-bit int cast as the tag branch.
                        int typeVal = (int) statement.getLong(colDeviceTypeIdx);
                        petCardDeviceDetail.setDeviceType(typeVal);

                        Long memberId = statement.isNull(colMemberIdIdx)
                                ? null
                                : statement.getLong(colMemberIdIdx);
                        petCardDeviceDetail.setMemberId(memberId);

                        String viewUrl = !statement.isNull(colViewUrlIdx)
                                ? statement.getText(colViewUrlIdx)
                                : null;
                        petCardDeviceDetail.setViewUrl(viewUrl);

                        Long addMemberId = statement.isNull(colAddMemberIdIdx)
                                ? null
                                : statement.getLong(colAddMemberIdIdx);
                        petCardDeviceDetail.setAddMemberId(addMemberId);

                        Integer newEventCount = statement.isNull(colNewEventCountIdx)
                                ? null
                                : (int) statement.getLong(colNewEventCountIdx);
                        petCardDeviceDetail.setNewEventCount(newEventCount);

                        brandName = !statement.isNull(colBrandNameIdx)
                                ? statement.getText(colBrandNameIdx)
                                : null;
                        petCardDeviceDetail.setBrandName(brandName);

                        petCardDeviceDetail.setExtInfo(petCardDetail);
                    } else {
                        // Null when no device has the bound deviceId.
                        petCardDeviceDetail = null;
                    }

                    return petCardDeviceDetail;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
