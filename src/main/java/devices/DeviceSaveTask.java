package devices;

import java.util.List;

import app.db.query.DeviceDao;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.DeviceEntity;

/**
 * One page of devices from a device mediator, written in the caller's transaction; kind picks the
 * handling.
 * <p>
 * 4: every device of the page is saved through the device DAO, which replaces a stored row with
 * the same id.
 */
public final class DeviceSaveTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final List list;

    public DeviceSaveTask(int kind, Object owner, List list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        DeviceDao dao = AppDatabase.getInstance().deviceDao();
        for (Object item : list) {
            dao.saveDevice((DeviceEntity) item);
        }
    }
}
