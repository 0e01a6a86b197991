/*
 * Runs one database action chosen by kind, using the single integer key as its parameter, on
 * whatever object invoke receives. Kinds 0 to 4 expect a SQLiteConnection and prepare a statement
 * that is closed in finally: kind 0 returns a list of BadgeEntity, kinds 1 to 3 return a
 * changed-row count and kind 4 returns null. Kinds 5 to 7 expect a SupportSQLiteDatabase, and any
 * other kind expects an Integer and always ends in an exception. Both fields are fixed at
 * construction, so repeated calls repeat the same action.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlador.client.db.entity.BadgeEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * 按 kind 执行数据库操作：查询某类勋章，或按条件删除笔记、品牌、产品和表情数据。
 */
public final class BadgeQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 7 fall to the throwing default.
     */
    public final int kind;
    /**
     * Bound as the SQL parameter in kinds 0 to 4, passed as a version or cache size in kinds 5 to
     * 7, and quoted in the default branch's exception message.
     */
    public final int key;

    /**
     * Takes key first and kind second, the reverse of the field order, so callers must pass them
     * in this order.
     */
    public BadgeQueryFunction(int key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object connectionObj) {

        switch (kind) {
        case 0: {
            SQLiteConnection sQLiteConnection = (SQLiteConnection) connectionObj;
            SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM Badges WHERE type =? ORDER BY badgeId ASC");
            try {
                sQLiteStatementPrepare.bindLong(1, this.key);
                // Column positions are resolved once before the loop and throw if the result lacks
                // a named column, so a renamed column fails at once instead of reading the wrong
                // slot.
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "badgeId");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "badgeName");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "badgeImg");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "type");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "time");
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "typeName");
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "description");
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "router");
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "routerType");
                ArrayList items = new ArrayList();
                // step returns false after the last row, so a type with no badges yields an empty
                // list, not null.
                while (sQLiteStatementPrepare.step()) {
                    BadgeEntity item = new BadgeEntity();
                    // badgeId and type are read without a null check and narrowed from long to
                    // int, so they are treated as required; time and routerType keep a NULL column
                    // as a boxed null.
                    item.setBadgeId((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow));
                    item.setBadgeName(sQLiteStatementPrepare.isNull(columnIndexOrThrow2) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow2));
                    item.setBadgeImg(sQLiteStatementPrepare.isNull(columnIndexOrThrow3) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow3));
                    item.setType((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow4));
                    item.setTime(sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow5)));
                    item.setTypeName(sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6));
                    item.setDescription(sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow7));
                    item.setRouter(sQLiteStatementPrepare.isNull(columnIndexOrThrow8) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow8));
                    item.setRouterType(sQLiteStatementPrepare.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow9)));
                    items.add(item);
                }
                return items;
            } finally {
                sQLiteStatementPrepare.close();
            }
        }
        case 1: {                 //条件删除笔记
            SQLiteConnection sQLiteConnection = (SQLiteConnection) connectionObj;
            String sql = "DELETE FROM Notes WHERE type = ?";
            SQLiteStatement stmt = sQLiteConnection.prepare(sql);
            try {
                stmt.bindLong(1,  (long)this.key);  // 使用构造函数传入的 Key
                // A single step runs the DELETE; the changed-row count is read afterwards on the
                // same connection, so no other write may run in between.
                stmt.step();
                return SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection);
            } finally {
                stmt.close();
            }
        }

        case 2: {           //条件删除品牌
            SQLiteConnection sQLiteConnection = (SQLiteConnection) connectionObj;
            // The bound integer is concatenated into a substring pattern, so key 3 builds '%3,%'
            // and matches a type of "2,3," and equally "13,".
            String sql = "DELETE FROM LifeBrands WHERE type LIKE '%' || ? || ',%'";
            SQLiteStatement stmt1 = sQLiteConnection.prepare(sql);
            try {
                stmt1.bindLong(1,  (long)this.key);  // 使用构造函数传入的 Key
                stmt1.step();
                return SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection);
            } finally {
                stmt1.close();
            }
        }

        case 3: {                  //按品牌删除产品
            SQLiteConnection sQLiteConnection = (SQLiteConnection) connectionObj;
            String sql = "DELETE FROM LifeProducts WHERE brandId = ?";
            SQLiteStatement stmt2 = sQLiteConnection.prepare(sql);
            try {
                stmt2.bindLong(1,  (long)this.key);  // 使用构造函数传入的 Key
                stmt2.step();
                return SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection);
            } finally {
                stmt2.close();
            }
        }

        case 4: {
            SQLiteConnection sQLiteConnection = (SQLiteConnection) connectionObj;
            String sql = "DELETE FROM EmojiData WHERE categoryId =?";
            SQLiteStatement stmt3 = sQLiteConnection.prepare(sql);
            try {
                stmt3.bindLong(1,  (long)this.key);  // 使用构造函数传入的 Key
                stmt3.step();
                // Unlike kinds 1 to 3, no changed-row count is read, so the caller receives null
                // whatever was deleted.
                return null;
            } finally {
                stmt3.close();
            }
        }
        case 5:
            // Returns true when the database version is lower than key.
            return ((SupportSQLiteDatabase) connectionObj).needUpgrade(this.key);
        case 6:
            ((SupportSQLiteDatabase) connectionObj).setVersion(this.key);
            return null;
        case 7:
            ((SupportSQLiteDatabase) connectionObj).setMaxSqlCacheSize(this.key);
            return null;
        default:                    //按下标取元素越界，总是抛出异常
            ((Integer) connectionObj).intValue();
            // Reached only if the input unboxes as an Integer; any other type throws
            // ClassCastException and null throws NullPointerException first. With key 5 the
            // message ends with "index 5.".
            throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.key + ".");
        }
    }
}
