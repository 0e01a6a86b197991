/*
 * Searches brands or products by two integer values and a name keyword on the SQLiteConnection
 * passed to invoke, returning an ArrayList of entities sorted by name ascending. kind picks one of
 * four queries: 0 and the default read LifeProducts by exact brandId plus a match on animal (kind
 * 0) or foodType (default), while 1 and 2 read LifeBrands by a match on type plus foodType (kind
 * 1) or animal (kind 2). Every query binds the same three parameters in the same order and closes
 * its statement in finally. The comma-suffixed LIKE patterns match the number followed by a comma
 * anywhere in a text column.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * 负责按条件和关键字查询商家或产品，并按名称排序。
 */
public final class PickerViewModel implements Function1 {
    /**
     * Chooses the query; 0, 1 and 2 are explicit, and every other value, negatives included, runs
     * the LifeProducts foodType search.
     */
    public final int kind;

    /**
     * Bound to the first parameter: an exact brandId in the product queries and a substring match
     * on type in the brand queries.
     */
    public final int typeId;

    /**
     * Bound to the second parameter and matched as the number followed by a comma, in animal or
     * foodType depending on kind.
     */
    public final int foodTypeId;
    /**
     * Matched as a substring of the name, without regard to ASCII case under SQLite's default
     * LIKE; an empty string matches every non-null name, while null binds SQL NULL, which makes
     * the pattern NULL and returns an empty list.
     */
    public final String keyword;

    /**
     * Argument order is typeId, foodTypeId, kind, keyword, which differs from the field order.
     */
    public PickerViewModel(int typeId, int foodTypeId, int kind, String keyword) {
        this.kind = kind;
        this.typeId = typeId;
        this.foodTypeId = foodTypeId;
        this.keyword = keyword;

    }

    @Override
    public final Object invoke(Object connectionObj) {
        // The cast comes before the switch, so a wrong input type throws for every kind.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) connectionObj;
        String str;
        switch (kind) {
        case 0:
            // With typeId 12, foodTypeId 4 and keyword "dry", this keeps products whose brandId is
            // 12, whose animal text contains "4," and whose name contains "dry".
            str = "SELECT * FROM LifeProducts WHERE brandId = ? AND animal LIKE '%'||?||',%' AND productName LIKE '%' || ? || '%' ORDER BY productName ASC";
            SQLiteStatement sQLiteStatementPrepare4 = sQLiteConnection.prepare(str);
            try {
            int typeIdParam = this.typeId;
            int foodTypeIdParam = this.foodTypeId;
            sQLiteStatementPrepare4.bindLong(1, typeIdParam);
            sQLiteStatementPrepare4.bindLong(2, foodTypeIdParam);
            String keywordParam = this.keyword;
            // Binding NULL keeps the statement valid, but concatenating NULL makes the productName
            // pattern NULL, so LIKE never holds and no rows come back.
            if (keywordParam == null) {
                sQLiteStatementPrepare4.bindNull(3);
            } else {
                sQLiteStatementPrepare4.bindText(3, keywordParam);
            }
            // Columns are looked up once before the loop and throw if the table lacks one, rather
            // than reading wrong positions in every row.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare4, "brandId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare4, "brandName");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare4, "animal");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare4, "productId");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare4, "productName");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare4, "foodType");
            ArrayList brandItems = new ArrayList<>();
            while (sQLiteStatementPrepare4.step()) {
                LifeProductEntity entity = new LifeProductEntity();
                // foodType starts as null and is only overwritten for a non-null column value, the
                // same null handling as the ternaries above.
                String foodType = null;
                // Integer columns are read as long, narrowed to int and boxed, so a NULL column
                // stays null instead of becoming 0.
                entity.setBrandId(sQLiteStatementPrepare4.isNull(columnIndexOrThrow) ? null : Integer.valueOf((int) sQLiteStatementPrepare4.getLong(columnIndexOrThrow)));
                entity.setBrandName(sQLiteStatementPrepare4.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare4.getText(columnIndexOrThrow2));
                entity.setAnimal(sQLiteStatementPrepare4.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare4.getText(columnIndexOrThrow3));
                entity.setProductId(sQLiteStatementPrepare4.isNull(columnIndexOrThrow4) ? null : Integer.valueOf((int) sQLiteStatementPrepare4.getLong(columnIndexOrThrow4)));
                entity.setProductName(sQLiteStatementPrepare4.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare4.getText(columnIndexOrThrow5));
                if (!sQLiteStatementPrepare4.isNull(columnIndexOrThrow6)) {
                    foodType = sQLiteStatementPrepare4.getText(columnIndexOrThrow6);
                }
                entity.setFoodType(foodType);
                brandItems.add(entity);
            }
            // An empty result yields an empty list, never null.
            return brandItems;
            } finally {
            sQLiteStatementPrepare4.close();
            }
        case 1:
            // The first parameter is a substring match here, not an exact value, so typeId 3
            // matches type "1,3," and equally "23,".
            str = "SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND foodType LIKE '%'||?||',%' AND brandName LIKE '%'|| ? || '%' ORDER BY brandName ASC";
            SQLiteStatement sQLiteStatementPrepare2 = sQLiteConnection.prepare(str);
            try {
                // The local foodId holds typeId and fills the type pattern.
                int foodId = this.typeId;
                int foodTypeId = this.foodTypeId;
                sQLiteStatementPrepare2.bindLong(1, foodId);
                sQLiteStatementPrepare2.bindLong(2, foodTypeId);
                String keyword = this.keyword;
                if (keyword == null) {
                    sQLiteStatementPrepare2.bindNull(3);
                } else {
                    sQLiteStatementPrepare2.bindText(3, keyword);
                }
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "brandId");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "brandName");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "foodType");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "animal");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare2, "type");
                ArrayList items2 = new ArrayList();
                while (sQLiteStatementPrepare2.step()) {
                    LifeBrandEntity entity = new LifeBrandEntity();
                    String type = null;
                    entity.setBrandId(sQLiteStatementPrepare2.isNull(columnIndexOrThrow) ? null :Integer.valueOf((int) sQLiteStatementPrepare2.getLong(columnIndexOrThrow)));
                    entity.setBrandName(sQLiteStatementPrepare2.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare2.getText(columnIndexOrThrow2));
                    entity.setFoodType(sQLiteStatementPrepare2.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare2.getText(columnIndexOrThrow3));
                    entity.setAnimal(sQLiteStatementPrepare2.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare2.getText(columnIndexOrThrow4));
                    // type gets the same null handling as foodType in the product branches.
                    if (!sQLiteStatementPrepare2.isNull(columnIndexOrThrow5)) {
                        type = sQLiteStatementPrepare2.getText(columnIndexOrThrow5);
                    }
                    entity.setType(type);
                    items2.add(entity);
                }
                return items2;
            } finally {
                sQLiteStatementPrepare2.close();
            }
        case 2:
            // Differs from kind 1 only in matching the second parameter against animal instead of
            // foodType; the row mapping is identical.
            str = "SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND animal LIKE '%'||?||',%' AND brandName LIKE '%'|| ? || '%' ORDER BY brandName ASC";
            SQLiteStatement sQLiteStatementPrepare3 = sQLiteConnection.prepare(str);
            try {
                int typeIdParam = this.typeId;
                int foodTypeIdParam = this.foodTypeId;
                sQLiteStatementPrepare3.bindLong(1, typeIdParam);
                sQLiteStatementPrepare3.bindLong(2, foodTypeIdParam);
                String keywordParam = this.keyword;
                if (keywordParam == null) {
                    sQLiteStatementPrepare3.bindNull(3);
                } else {
                    sQLiteStatementPrepare3.bindText(3, keywordParam);
                }
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare3, "brandId");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare3, "brandName");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare3, "foodType");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare3, "animal");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare3, "type");
                // Rows arrive sorted by brandName, and the list keeps that order.
                ArrayList items = new ArrayList<>();
                while (sQLiteStatementPrepare3.step()) {
                    LifeBrandEntity item = new LifeBrandEntity();
                    item.setBrandId(sQLiteStatementPrepare3.isNull(columnIndexOrThrow) ? null : Integer.valueOf((int) sQLiteStatementPrepare3.getLong(columnIndexOrThrow)));
                    item.setBrandName(sQLiteStatementPrepare3.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare3.getText(columnIndexOrThrow2));
                    item.setFoodType(sQLiteStatementPrepare3.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare3.getText(columnIndexOrThrow3));
                    item.setAnimal(sQLiteStatementPrepare3.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare3.getText(columnIndexOrThrow4));
                    item.setType(sQLiteStatementPrepare3.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare3.getText(columnIndexOrThrow5));
                    items.add(item);
                }
                return items;
            } finally {
                sQLiteStatementPrepare3.close();
            }
        default:
            // Same shape as kind 0 but filters on foodType instead of animal; reached for any kind
            // other than 0, 1 or 2.
            str = "SELECT * FROM LifeProducts WHERE brandId = ? AND foodType LIKE '%'||?||',%' AND productName LIKE '%' || ? || '%' ORDER BY productName ASC";
            SQLiteStatement stmt1 = sQLiteConnection.prepare(str);
            try {
            int typeIdParam = this.typeId;
            int foodTypeIdParam = this.foodTypeId;
            stmt1.bindLong(1, typeIdParam);
            stmt1.bindLong(2, foodTypeIdParam);
            String keywordParam = this.keyword;
            if (keywordParam == null) {
                stmt1.bindNull(3);
            } else {
                stmt1.bindText(3, keywordParam);
            }
            // Uses the same columns as kind 0; a LifeProducts table missing any of them makes this
            // throw before the first step.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt1, "brandId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt1, "brandName");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt1, "animal");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt1, "productId");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt1, "productName");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt1, "foodType");
            ArrayList items = new ArrayList<>();
            while (stmt1.step()) {
                LifeProductEntity item = new LifeProductEntity();
                String foodType = null;
                item.setBrandId(stmt1.isNull(columnIndexOrThrow) ? null : Integer.valueOf((int) stmt1.getLong(columnIndexOrThrow)));
                item.setBrandName(stmt1.isNull(columnIndexOrThrow2) ? null : stmt1.getText(columnIndexOrThrow2));
                item.setAnimal(stmt1.isNull(columnIndexOrThrow3) ? null : stmt1.getText(columnIndexOrThrow3));
                item.setProductId(stmt1.isNull(columnIndexOrThrow4) ? null : Integer.valueOf((int) stmt1.getLong(columnIndexOrThrow4)));
                item.setProductName(stmt1.isNull(columnIndexOrThrow5) ? null : stmt1.getText(columnIndexOrThrow5));
                if (!stmt1.isNull(columnIndexOrThrow6)) {
                    foodType = stmt1.getText(columnIndexOrThrow6);
                }
                item.setFoodType(foodType);
                items.add(item);
            }
            return items;
            } finally {
            stmt1.close();
            }
        }
    }
}
