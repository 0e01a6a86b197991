package app.db.query;

import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;

/**
 * Writes for the Devices, PetCards and Tags tables. DeviceDao_Impl is the generated body: it
 * implements the inserts and runs each save in one transaction.
 */
public interface DeviceDao {

    // Each insert is INSERT OR REPLACE, so a stored row with the same deviceId is overwritten.
    void insertDevice(DeviceEntity device);

    void insertPetCard(PetCardEntity petCard);

    void insertTag(TagEntity tagInfo);

    default void saveDevice(DeviceEntity device) {
        insertDevice(device);
    }

    default void savePetCard(PetCardEntity petCard) {
        insertPetCard(petCard);
    }

    default void saveTag(TagEntity tagInfo) {
        insertTag(tagInfo);
    }
}
