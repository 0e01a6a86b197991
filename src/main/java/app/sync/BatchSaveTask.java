/*
 * Writes one server page into the database in a single blocking write transaction: kind 2 fills
 * the order and goods tables, and any other kind fills one member's pet rows. All deletes and
 * inserts in run() share the connection that DBUtil.performBlocking hands to the block.
 */
package app.sync;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.OrderDetail;

import java.util.ArrayList;
import java.util.List;

import app.db.query.MultiEntityInsertAdapter2;
import app.db.query.TableInsertAdapter;

/**
 * Stores one page from the server (run inside a transaction): kind 2 orders with their goods,
 * kind 3 the pets of a member. On a refresh the stored rows are replaced.
 */
public final class BatchSaveTask implements Runnable {
    public final int kind;
    /**
     * Raw list. Kind 2 casts each element to OrderDetail, and other kinds cast to JallaVioEntity.
     */
    public final List items;
    public final boolean refresh;

    public BatchSaveTask(int kind, List items, boolean refresh) {
        this.kind = kind;
        this.items = items;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        // The two flags ask for a writable connection and a transaction, so the deletes and
        // inserts commit together.
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (kind == 2) {
                if (refresh) {
                    // On refresh, goods rows are deleted before orders, so both tables are empty
                    // before the new page is inserted.
                    SQLiteStatement goods = connection.prepare("DELETE FROM GoodsInOrders");
                    try {
                        goods.step();
                    } finally {
                        goods.close();
                    }
                    SQLiteStatement orders = connection.prepare("DELETE FROM Orders");
                    try {
                        orders.step();
                    } finally {
                        orders.close();
                    }
                }
                // The goods of all orders are flattened into one list. For example, orders holding
                // 2 and 3 goods give 5 rows. An order whose goodsList is null adds nothing.
                List goodsRows = new ArrayList();
                for (Object item : items) {
                    OrderDetail order = (OrderDetail) item;
                    if (order.goodsList != null) {
                        goodsRows.addAll(order.goodsList);
                    }
                }
                ((EntityInsertAdapter) new TableInsertAdapter(28)).insert(connection, items);
                ((EntityInsertAdapter) new TableInsertAdapter(29)).insert(connection, goodsRows);
            } else {
                // The member id comes from the first item only, so one page must hold a single
                // member's pets. An empty page skips the delete and keeps the stored rows.
                if (refresh && !items.isEmpty()) {
                    SQLiteStatement delete = connection.prepare("DELETE FROM JallaVio WHERE memberId = ?");
                    try {
                        delete.bindLong(1, ((JallaVioEntity) items.get(0)).getMemberId());
                        delete.step();
                    } finally {
                        delete.close();
                    }
                }
                ((EntityInsertAdapter) new MultiEntityInsertAdapter2(15)).insert(connection, items);
            }
            return null;
        });
    }
}
