/*
 * Plays several callback roles in one class. accept stores a successful response inside a database
 * transaction, and apply maps a response or list in a way chosen by kind. b emits a stored list
 * and then completes, and h hands a stored list to a sink. Every database read here is a blocking
 * performBlocking call. A response counts as successful only when its code is 200.
 */
package app.data;

import app.garlador.callback.FamilyDbTask;
import app.core.ImageSourceReader;
import app.core.PersistentCookieStore;
import app.dateformat.GsonHelper;
import app.db.query.RoomQueryFunction;
import app.obtario.ResponseSyncTask;

import La.k;
import La.m_2;

import Va.C_2;

import androidx.room.util.DBUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.List;

public final class ResponseHandler implements Pa.c_2, Pa.b_2, m_2, La.d_2 {
    /**
     * Chooses the branch that apply takes: 0, 3 and 4 have their own cases, and any other value
     * falls to the default. accept, b and h ignore it.
     */
    public final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Any response whose code is not 200 is dropped without an error, and nothing is written.
     */
    @Override
    public void accept(Object o) {
        ResponseData data = (ResponseData) o;
        if (data.getCode() == 200) {
            DatabaseHolder.database.runInTransaction(new ResponseSyncTask(data, 1));
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            // Case 0 reads data.config.AI_WAIT_TIPS and parses it with Gson into a List, using the
            // type held by StringListToken. A response without a config object throws here rather
            // than taking the error branch.
            case 0:
                {
                    ResponseData data = (ResponseData) o;
                    C_2 result;
                    if (data.getCode() != 200) {
                        result = k.a(new Throwable(data.getMessage()));
                    } else {
                        JsonElement element = ((JsonObject) data.getData()).get("config").getAsJsonObject()
                                .get("AI_WAIT_TIPS");
                        Q5.a_2 token = new StringListToken();
                        result = k.b((List) GsonHelper.gson.fromJson(element, token.b));
                    }
                    return result;
                }
            // Case 3 saves a successful list in a transaction before returning it, so the stored
            // copy exists by the time the list reaches the caller.
            case 3:
                {
                    ResponseData data = (ResponseData) o;
                    C_2 result;
                    if (data.getCode() == 200) {
                        List list = (List) data.getData();
                        DatabaseHolder.database.runInTransaction(new FamilyDbTask(1, list));
                        result = k.b(list);
                    } else {
                        result = k.a(new Throwable(data.getMessage()));
                    }
                    return result;
                }
            // Case 4 ignores its input list. It returns the result of a read-only,
            // non-transactional query through the lifeDao() DAO, which is the same read that h
            // performs.
            case 4:
                {
                    List list = (List) o;
                    PersistentCookieStore store = ((AppDatabase_Impl) DatabaseHolder.database).lifeDao();
                    RoomQueryFunction query = new RoomQueryFunction(4);
                    return (List) DBUtil.performBlocking((AppDatabase_Impl) store.cookieMap, true, false, query);
                }
            // Every other kind maps a 200 response to La.c_2.g of its list. Anything else goes to
            // La.c_2.c with a Throwable that carries the response message.
            default:
                {
                    ResponseData data = (ResponseData) o;
                    return data.getCode() == 200 ? La.c_2.g((List) data.getData())
                            : La.c_2.c(new Throwable(data.getMessage()));
                }
        }
    }

    /**
     * Reads the stored list with a read-only blocking query, then calls e once and c once, in that
     * order, so the emitter receives exactly one value before it completes.
     */
    @Override
    public void b(Va.e_2 emitter) {
        ImageSourceReader reader = ((AppDatabase_Impl) DatabaseHolder.database).emojiDao();
        RoomQueryFunction query = new RoomQueryFunction(7);
        List list = (List) DBUtil.performBlocking((AppDatabase_Impl) reader.store, true, false, query);
        // always emit a list, empty when nothing is stored
        if (list != null && !list.isEmpty()) {
            emitter.e(list);
        } else {
            emitter.e(new ArrayList<>(0));
        }
        emitter.c();
    }

    /**
     * Unlike b, this passes the query result to the sink unchanged, including a null result.
     */
    @Override
    public void h(Wa.a_2 sink) {
        PersistentCookieStore store = ((AppDatabase_Impl) DatabaseHolder.database).lifeDao();
        RoomQueryFunction query = new RoomQueryFunction(4);
        sink.c((List) DBUtil.performBlocking((AppDatabase_Impl) store.cookieMap, true, false, query));
    }

    /**
     * kind is fixed at 0 whatever holder is passed, so apply takes the AI_WAIT_TIPS branch.
     */
    public ResponseHandler(DatabaseHolder holder) {
        this.kind = 0;
    }
}
