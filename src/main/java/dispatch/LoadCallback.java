package dispatch;

import androidx.paging.LoadType;
import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.Collections;
import java.util.List;

import app.db.query.DaoCallable;
import app.db.query.DatabaseTask;
import app.db.query.WalkEventHandler;
import notifications.NotificationPagingSource;

/**
 * Maps one page of a remote load into the local cache. Kind 29 is the notification list: a refresh
 * first clears the Notifications table, then the page is stored, the server's next-page cursor kept
 * in the source and the loaded size counted. The load ends when the server sends no cursor or an
 * empty page; a non-200 response fails it with the server's message.
 */
public final class LoadCallback implements io.reactivex.functions.Function {
    public final int kind;
    public final NotificationPagingSource source;
    public final LoadType loadType;

    public LoadCallback(int kind, NotificationPagingSource source, LoadType loadType) {
        this.kind = kind;
        this.source = source;
        this.loadType = loadType;
    }

    @Override
    public Object apply(Object value) {
        ResponseDataV2 response = (ResponseDataV2) value;
        if (response.getCode() != 200) {
            return new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
        }
        ResponseDataV2.DataV2 data = (ResponseDataV2.DataV2) response.getData();
        List items = data == null || data.getList() == null ? Collections.emptyList() : data.getList();
        WalkEventHandler dao = AppDatabase.getInstance().notificationDao();
        AppDatabase_Impl database = (AppDatabase_Impl) dao.view;
        if (loadType == LoadType.REFRESH) {
            DBUtil.performBlocking(database, false, true, new DatabaseTask(28));
            source.lastSize = 0;
        }
        if (!items.isEmpty()) {
            DBUtil.performBlocking(database, false, true, new DaoCallable(2, dao, items));
        }
        source.lastSize += items.size();
        source.nextToken = data == null ? null : data.getMoreData();
        return new RemoteMediator.MediatorResult.Success(source.nextToken == null || items.isEmpty());
    }
}
