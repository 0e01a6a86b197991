/*
 * List item for a device that starts loading the detail of the device's first linked pet as soon
 * as it is built.
 */
package app.device.tag;

import app.consumers.ResultConsumer;
import app.paging.ui.ClickableItem;
import app.pets2.PetRepository;
import app.work.TaskDispatcher;

import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetDetail;

public final class DevicePetBinder extends ClickableItem {
    public boolean loaded = false;

    public PetDetail pet;

    public DevicePetBinder(DeviceEntity data) {
        super(data);
        // Only the first pet id is requested. With no pet ids, no request is made and pet stays
        // null.
        if (data.getPetIds() != null && !data.getPetIds().isEmpty()) {
            La.k request = PetRepository.getInstance().loadPet((Long) data.getPetIds().get(0)).c(Ma.b_2.a());
            Ta.c_2 observer = new Ta.c_2(0, new ResultConsumer(this, 1), new TaskDispatcher(25));
            request.e(observer);
            disposables.b(observer);
        }
    }
}
