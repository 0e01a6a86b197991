/*
 * Links a fetched device with the entity held in its detail and stores both through DeviceDao.
 * Mode 0 reads the detail as a TagEntity, and any other mode reads it as a PetCardEntity. In each
 * mode, petIds may be set from the entity's pet, then the device is saved, then the entity takes
 * the device's id and is saved.
 */
package app.devices;

import app.db.query.DeviceDao;

import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;

import java.util.ArrayList;

public final class EntityLinkTask implements Runnable {
    public final int mode;
    public final ExtendedDevice response;

    public EntityLinkTask(ExtendedDevice response, int mode) {
        this.mode = mode;
        this.response = response;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ExtendedDevice device = this.response;

        switch (i) {
            case 0: {
                TagEntity tag = (TagEntity) device.getDetail();

                // petIds becomes a one-element list, which replaces any ids the device already
                // had.
                ArrayList list = new ArrayList<>(1);
                // The tag must have a pet here; a tag without one throws NullPointerException.
                list.add(tag.getPet().getPetId());
                device.setPetIds(list);

                AppDatabase appDb = AppDatabase.getInstance();

                DeviceDao dao = (DeviceDao) appDb.deviceDao();

                dao.saveDevice(device);

                // The device id is copied only after the device is saved, so the stored tag row
                // refers to the device just written.
                tag.setDeviceId(device.getDeviceId());

                appDb = AppDatabase.getInstance();

                dao = (DeviceDao) appDb.deviceDao();

                dao.saveTag(tag);
                break;
            }

            default: {
                PetCardEntity card = (PetCardEntity) device.getDetail();

                // Only a card with a pet id replaces petIds; otherwise the device keeps the
                // petIds it arrived with.
                if (card.getPetId() != null) {
                    ArrayList pet = new ArrayList<>(1);
                    pet.add(card.getPetId());
                    device.setPetIds(pet);
                }
                AppDatabase appDb = AppDatabase.getInstance();
                DeviceDao dao = (DeviceDao) appDb.deviceDao();
                dao.saveDevice(device);

                // Same ordering as mode 0: the device is saved first, then its id is copied to the
                // card before the card is saved.
                card.setDeviceId(device.getDeviceId());

                appDb = AppDatabase.getInstance();

                dao = (DeviceDao) appDb.deviceDao();

                dao.savePetCard(card);
            }
        }
    }
}
