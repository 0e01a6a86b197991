package app.consumers;

import app.device.tag.DevicePetBinder;
import com.garlador.client.db.entity.PetDetail;

/**
 * Kind 1 receives the pet loaded for a DevicePetBinder: the pet is stored, the binder marked as
 * loaded, and every bound property refreshed.
 */
public final class ResultConsumer implements Pa.b_2 {
    public final DevicePetBinder owner;
    public final int kind;

    public ResultConsumer(DevicePetBinder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        DevicePetBinder binder = this.owner;
        binder.pet = (PetDetail) value;
        binder.loaded = true;
        // 0 is the id for all properties, so the pet's name and avatar are rebound together.
        binder.notifyChange(0);
    }
}
