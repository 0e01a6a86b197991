package tasks;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import app.db.query.EntityLoader;

/**
 * A database read run as a Callable; kind picks it.
 * <p>
 * 15: the stored coupon (CouponDetails) of a record id; a missing coupon fails with "data empty!".
 */
public final class CallableTask implements Callable {
    public final int kind;
    public final long id;

    public CallableTask(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        Object wrapper = AppDatabase.getInstance().couponDao();
        Object details = DBUtil.performBlocking(AppDatabase.getInstance(), true, true, new EntityLoader(wrapper, id, 0));
        if (details == null) {
            throw new Exception("data empty!");
        }
        return details;
    }
}
