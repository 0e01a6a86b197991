/*
 * Builds SQLite INSERT OR REPLACE statements for eight tables and binds one entity's getter values
 * to their placeholders. The kind fixed at construction picks both the SQL text in createQuery and
 * the matching branch in bind. Room's EntityInsertAdapter prepares the statement from createQuery
 * and then calls bind for each entity to insert. The two switches must stay in step: kinds 0 to 6
 * each name one table, and every other value falls through to EmojiData. An entity whose class
 * does not match the kind makes bind throw ClassCastException.
 */
package app.db.query;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.FixedDictImpV2;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.libmeitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

/** Polymorphic InsertAdapter covering PopupEntity, BCSRecordEntity, WeightRecordEntity,
 * WalkRecordEntity, ObtaRioInventoryItemEntity, FixedDictImpV2, EmojiCategoryEntity,
 * EmojiDataEntity. Discriminated by {@code kind}. */
public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    /**
     * Never changes after construction: 0 Popups, 1 BCSRecords, 2 WeightRecords, 3 WalkRecords, 4
     * ObtaRioInventory, 5 AIStyles, 6 EmojiCategory, any other value EmojiData.
     */
    public final int kind;

    public MultiEntityInsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that collides on a primary or unique key is deleted and replaced
        // by the new one, so the insert does not fail with a constraint error.
        switch (kind) {
            case 0: return "INSERT OR REPLACE INTO `Popups` (`id`,`title`,`subtitle`,`image`,`router`,`routerType`,`interval`,`startTime`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1: return "INSERT OR REPLACE INTO `BCSRecords` (`id`,`petId`,`time`,`result`,`weight`) VALUES (?,?,?,?,?)";
            case 2: return "INSERT OR REPLACE INTO `WeightRecords` (`id`,`time`,`weight`,`petId`) VALUES (?,?,?,?)";
            case 3: return "INSERT OR REPLACE INTO `WalkRecords` (`walkId`,`walkGroupId`,`timeStart`,`timeEnd`,`step`,`calorie`,`petId`,`distance`,`poop`,`pee`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 4: return "INSERT OR REPLACE INTO `ObtaRioInventory` (`propId`,`quantity`,`propName`,`propIcon`,`propImage`,`useScore`,`useLuckValue`,`type`,`effect`,`acquisition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // Here id is the second column, not the first, so bind puts the id at index 2 and the
            // icon at index 1.
            case 5: return "INSERT OR REPLACE INTO `AIStyles` (`icon`,`id`,`content`) VALUES (?,?,?)";
            case 6: return "INSERT OR REPLACE INTO `EmojiCategory` (`id`,`idx`,`name`,`label`) VALUES (?,?,?,?)";
            // The default catches every kind outside 0 to 6. For example, kind 7 or -1 both write
            // to EmojiData.
            default: return "INSERT OR REPLACE INTO `EmojiData` (`id`,`idx`,`thumb`,`resource`,`categoryId`,`enableVip`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // Placeholder indexes start at 1. Each branch binds exactly as many indexes as its query
        // lists, in the same column order, so a column added or moved in createQuery needs the
        // same change here.
        switch (kind) {
            case 0: {
                PopupEntity e0 = (PopupEntity) entity;
                statement.bindLong(1, e0.getId());
                // A nullable string is written with bindNull when absent and with bindText
                // otherwise, so the column stores SQL NULL rather than an empty value.
                if (e0.getTitle() == null) statement.bindNull(2); else statement.bindText(2, e0.getTitle());
                if (e0.getSubtitle() == null) statement.bindNull(3); else statement.bindText(3, e0.getSubtitle());
                if (e0.getImage() == null) statement.bindNull(4); else statement.bindText(4, e0.getImage());
                if (e0.getRouter() == null) statement.bindNull(5); else statement.bindText(5, e0.getRouter());
                statement.bindLong(6, e0.getRouterType());
                // Boxed numeric getters are checked for null before bindLong unboxes them. Without
                // the check, a null value would throw NullPointerException instead of storing
                // NULL.
                if (e0.getInterval() == null) statement.bindNull(7); else statement.bindLong(7, e0.getInterval());
                if (e0.getStartTime() == null) statement.bindNull(8); else statement.bindLong(8, e0.getStartTime());
                if (e0.getType() == null) statement.bindNull(9); else statement.bindLong(9, e0.getType());
                break;
            }
            case 1: {
                BCSRecordEntity e1 = (BCSRecordEntity) entity;
                statement.bindLong(1, e1.getId());
                statement.bindLong(2, e1.getPetId());
                statement.bindLong(3, e1.getTime());
                if (e1.getResult() == null) statement.bindNull(4); else statement.bindText(4, e1.getResult());
                // The BCS weight may be null and is then stored as NULL; otherwise it is bound as
                // a REAL.
                if (e1.getWeight() == null) statement.bindNull(5); else statement.bindDouble(5, e1.getWeight());
                break;
            }
            case 2: {
                WeightRecordEntity e2 = (WeightRecordEntity) entity;
                statement.bindLong(1, e2.getId());
                statement.bindLong(2, e2.getTime());
                // Unlike the BCSRecords weight, this weight is bound with no null check.
                statement.bindDouble(3, e2.getWeight());
                statement.bindLong(4, e2.getPetId());
                break;
            }
            case 3: {
                WalkRecordEntity e3 = (WalkRecordEntity) entity;
                statement.bindLong(1, e3.getWalkId());
                // Only walkGroupId, distance, poop and pee can be NULL in this row; the other walk
                // fields are bound directly.
                if (e3.getWalkGroupId() == null) statement.bindNull(2); else statement.bindLong(2, e3.getWalkGroupId());
                statement.bindLong(3, e3.getTimeStart());
                statement.bindLong(4, e3.getTimeEnd());
                statement.bindLong(5, e3.getStep());
                statement.bindLong(6, e3.getCalorie());
                statement.bindLong(7, e3.getPetId());
                if (e3.getDistance() == null) statement.bindNull(8); else statement.bindDouble(8, e3.getDistance());
                if (e3.getPoop() == null) statement.bindNull(9); else statement.bindLong(9, e3.getPoop());
                if (e3.getPee() == null) statement.bindNull(10); else statement.bindLong(10, e3.getPee());
                break;
            }
            case 4: {
                ObtaRioInventoryItemEntity e4 = (ObtaRioInventoryItemEntity) entity;
                statement.bindLong(1, e4.getPropId());
                // Among the inventory fields, propId and type are bound without a null check;
                // every other column may be NULL.
                if (e4.getQuantity() == null) statement.bindNull(2); else statement.bindLong(2, e4.getQuantity());
                if (e4.getPropName() == null) statement.bindNull(3); else statement.bindText(3, e4.getPropName());
                if (e4.getPropIcon() == null) statement.bindNull(4); else statement.bindText(4, e4.getPropIcon());
                if (e4.getPropImage() == null) statement.bindNull(5); else statement.bindText(5, e4.getPropImage());
                if (e4.getUseScore() == null) statement.bindNull(6); else statement.bindLong(6, e4.getUseScore());
                if (e4.getUseLuckValue() == null) statement.bindNull(7); else statement.bindLong(7, e4.getUseLuckValue());
                statement.bindLong(8, e4.getType());
                if (e4.getEffect() == null) statement.bindNull(9); else statement.bindText(9, e4.getEffect());
                if (e4.getAcquisition() == null) statement.bindNull(10); else statement.bindText(10, e4.getAcquisition());
                break;
            }
            case 5: {
                FixedDictImpV2 e5 = (FixedDictImpV2) entity;
                // The icon goes to index 1 to match the AIStyles column order, where id comes
                // second.
                if (e5.getIcon() == null) statement.bindNull(1); else statement.bindText(1, e5.getIcon());
                statement.bindLong(2, e5.getId());
                if (e5.getContent() == null) statement.bindNull(3); else statement.bindText(3, e5.getContent());
                break;
            }
            case 6: {
                EmojiCategoryEntity e6 = (EmojiCategoryEntity) entity;
                statement.bindLong(1, e6.getId());
                statement.bindLong(2, e6.getIdx());
                if (e6.getName() == null) statement.bindNull(3); else statement.bindText(3, e6.getName());
                if (e6.getLabel() == null) statement.bindNull(4); else statement.bindText(4, e6.getLabel());
                break;
            }
            default: {
                EmojiDataEntity e7 = (EmojiDataEntity) entity;
                statement.bindLong(1, e7.getId());
                statement.bindLong(2, e7.getIdx());
                if (e7.getThumb() == null) statement.bindNull(3); else statement.bindText(3, e7.getThumb());
                if (e7.getResource() == null) statement.bindNull(4); else statement.bindText(4, e7.getResource());
                statement.bindLong(5, e7.getCategoryId());
                // SQLite has no boolean type, so the VIP flag is stored as 1 for true and 0 for
                // false.
                statement.bindLong(6, e7.isEnableVip() ? 1L : 0L);
                break;
            }
        }
    }
}
