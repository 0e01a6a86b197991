/*
 * The whole body runs as one blocking write transaction through DBUtil.performBlocking, so the
 * clearing deletes and the inserts go in together. The kind branch picks which tables are cleared
 * and which insert adapters write the rows. Kinds other than 8, 9 and 11 take the
 * pets-or-reminders path.
 */
package app.feedback;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.TagRecordEntity;

import java.util.ArrayList;
import java.util.List;

import app.db.query.MultiEntityInsertAdapter2;
import app.db.query.TableInsertAdapter;

/**
 * Stores a list from the server in one transaction. Kind 7 saves pets (or reminders, by the type of
 * the items), kind 8 topics, kind 9 tag scan records and kind 11 coupons with their code and goods rows. With replaceAll the table is
 * emptied first (the first page of a refresh).
 */
public final class DatabaseTask implements Runnable {
    public final int kind;
    public final List items;
    public final boolean replaceAll;

    public DatabaseTask(int kind, List items, boolean replaceAll) {
        this.kind = kind;
        this.items = items;
        this.replaceAll = replaceAll;
    }

    /**
     * Runs a statement that has no bindings. The finally closes it even when step throws.
     */
    private static void exec(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    @Override
    public void run() {
        // A null list is the only early return. An empty list still reaches the branches, so for
        // kinds 11 and 8 a refresh with no items still clears their tables.
        if (items == null) {
            return;
        }
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (kind == 11) {
                if (replaceAll) {
                    // Goods and code rows are deleted before the Coupons rows they belong to.
                    exec(connection, "DELETE FROM `GoodsCoupons`");
                    exec(connection, "DELETE FROM `CodeCoupons`");
                    exec(connection, "DELETE FROM `Coupons`");
                }
                // Codes and goods are gathered into flat lists so each table gets one bulk insert.
                // A coupon with a null code or null goods adds nothing there. For example, two
                // coupons with 3 and 2 goods give one goods list of 5.
                List codes = new ArrayList();
                List goods = new ArrayList();
                for (Object item : items) {
                    CouponDetails details = (CouponDetails) item;
                    if (details.getCouponCode() != null) {
                        codes.add(details.getCouponCode());
                    }
                    if (details.getGoods() != null) {
                        goods.addAll(details.getGoods());
                    }
                }
                ((EntityInsertAdapter) new TableInsertAdapter(5)).insert(connection, items);
                ((EntityInsertAdapter) new TableInsertAdapter(6)).insert(connection, codes);
                ((EntityInsertAdapter) new TableInsertAdapter(7)).insert(connection, goods);
            } else if (kind == 8) {
                // Topic pages (event activities) go to the Events table.
                if (replaceAll) {
                    exec(connection, "DELETE FROM `Events`");
                }
                ((EntityInsertAdapter) new TableInsertAdapter(13)).insert(connection, items);
            } else if (kind == 9) {
                // Tag scan records all carry their device's id; a refresh drops that device's
                // stored records first.
                if (replaceAll && !items.isEmpty()) {
                    // Skipped for an empty list, since there is no first record to take the device
                    // id from.
                    SQLiteStatement statement = connection.prepare("DELETE FROM `TagRecords` WHERE `deviceId` = ?");
                    try {
                        // Only the first record's device id is bound, so one delete covers the
                        // list.
                        statement.bindLong(1, ((TagRecordEntity) items.get(0)).getDeviceId());
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
                ((EntityInsertAdapter) new TableInsertAdapter(11)).insert(connection, items);
            } else {
                // The first item's type decides the table for the whole list. An empty list counts
                // as pets, so a refresh with no items empties Pets and leaves Reminders as they
                // are.
                boolean reminders = !items.isEmpty() && items.get(0) instanceof ReminderEntity;
                if (replaceAll) {
                    exec(connection, reminders ? "DELETE FROM `Reminders`" : "DELETE FROM `Pets`");
                }
                ((EntityInsertAdapter) new MultiEntityInsertAdapter2(reminders ? 26 : 0)).insert(connection, items);
            }
            return null;
        });
    }
}
