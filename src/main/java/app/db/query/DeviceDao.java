package app.db.query;

import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;

/**
 * Writes for the Devices, PetCards and Tags tables. DeviceDao_Impl is the generated body.
 */
public interface DeviceDao {

    void saveDevice(DeviceEntity device);

    void savePetCard(PetCardEntity petCard);

    void saveTag(TagEntity tagInfo);
}
