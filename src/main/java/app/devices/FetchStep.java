package app.devices;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.network.data.ResponseData;

import app.db.query.DeviceDao;

/**
 * Stores a device result locally (run inside a transaction): kind 0 a saved pet card, kind 1 a
 * saved tag (each under the device id of the server's answer), kind 2 a linked tag with its
 * device, kind 3 a linked pet card with its device.
 */
public final class FetchStep implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public FetchStep(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        DeviceDao dao = AppDatabase.getInstance().deviceDao();
        switch (kind) {
            case 0:
                ((PetCardEntity) second).setDeviceId(((DeviceEntity) ((ResponseData) first).getData()).getDeviceId());
                dao.savePetCard((PetCardEntity) second);
                break;
            case 1:
                ((TagEntity) second).setDeviceId(((DeviceEntity) ((ResponseData) first).getData()).getDeviceId());
                dao.saveTag((TagEntity) second);
                break;
            case 2:
                dao.saveTag((TagEntity) first);
                dao.saveDevice((DeviceEntity) second);
                break;
            default:
                dao.savePetCard((PetCardEntity) first);
                dao.saveDevice((DeviceEntity) second);
        }
    }
}
