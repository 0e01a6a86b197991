package app.mappers;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.network.data.ResponseData;

import app.db.query.ComponentHolder;
import app.db.query.DatabaseQuery;
import io.reactivex.functions.Function;

/**
 * Turns a server reply into the next step: an error carrying the server message when the code is
 * not 200. Kind 1 follows a lost-pet post deletion: on success the local LostPets row with that
 * postId (key) is deleted too, then the reply's data is passed on.
 */
public final class ResponseMapper implements Function {
    public final int kind;
    public final long key;

    public ResponseMapper(int kind, long key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200) {
            return La.k.a(new Throwable(response.getMessage()));
        }
        ComponentHolder dao = AppDatabase.getInstance().ralbeViaDao();
        // A blocking write inside a transaction.
        DBUtil.performBlocking((AppDatabase_Impl) dao.owner, false, true, new DatabaseQuery(10, this.key));
        return La.k.b(response.getData());
    }
}
