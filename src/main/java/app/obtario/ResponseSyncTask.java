/*
 * Writes one network response into the local database on whichever thread runs this task, with
 * mode choosing the target. Modes 0 and 1 each make two blocking Room calls on one database: first
 * a RoomQueryFunction, then a callable that writes the response list. Any other mode saves the
 * response data as a single device entity.
 */
package app.obtario;

import app.db.query.DeviceDao;
import app.db.query.RoomQueryFunction;
import app.db.query.MixedTaskHelper;
import app.db.query.DaoCallable;

import androidx.room.util.DBUtil;

import app.data.DatabaseHolder;

import app.core.ImageSourceReader;
import app.core.ImageTask;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

public final class ResponseSyncTask implements Runnable {
    /**
     * 0 uses the inventory DAO, 1 the emoji DAO, and any other value the device DAO.
     */
    public final int mode;
    public final ResponseData response;

    public ResponseSyncTask(ResponseData responseData, int i) {
        this.mode = i;
        this.response = responseData;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MixedTaskHelper clearDao = AppDatabase.getInstance().inventoryDao();
                // performBlocking is called with read-only false and in-transaction true, so each
                // step runs in its own write transaction and the first is committed before the
                // second starts.
                DBUtil.performBlocking((AppDatabase_Impl) clearDao.payload, false, true, new RoomQueryFunction(1));
                MixedTaskHelper insertDao = AppDatabase.getInstance().inventoryDao();
                // The data is cast to List, so for this mode the response must hold a list.
                List list = (List) this.response.getData();
                DBUtil.performBlocking((AppDatabase_Impl) insertDao.payload, false, true, new DaoCallable(25, insertDao, list));
                return;
            }
            case 1: {
                // Mode 1 gets the emoji DAO from DatabaseHolder.database instead of
                // AppDatabase.getInstance(), and fetches it again for the insert.
                ImageSourceReader imageSourceReader = ((AppDatabase_Impl) DatabaseHolder.database).emojiDao();
                DBUtil.performBlocking((AppDatabase_Impl) imageSourceReader.store, false, true, new RoomQueryFunction(6));
                ImageSourceReader insertReader = ((AppDatabase_Impl) DatabaseHolder.database).emojiDao();
                List list = (List) this.response.getData();
                DBUtil.performBlocking((AppDatabase_Impl) insertReader.store, false, true, new ImageTask(insertReader, list, 0));
                return;
            }
            default: {
                // The default mode expects the response data to be a single DeviceEntity.
                DeviceEntity deviceEntity = (DeviceEntity) this.response.getData();
                ((DeviceDao) AppDatabase.getInstance().deviceDao()).saveDevice(deviceEntity);
                return;
            }
        }
    }
}
