/*
 * Consumer that applies pet-related results to a NoteEditViewModel, with behavior chosen by kind.
 * Kind 0 copies the owner member id when the incoming pet has the same id as the model's pet. Kind
 * 1 stores quota info in fileQuota, and any other kind loads a pet detail into the model.
 */
package app.notes;

import app.camera2.ImageUpdateViewModel;
import app.pets2.VipInfo;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.functions.Consumer;

public final class PetUpdateConsumer implements Consumer<Object> {

    public final NoteEditViewModel host;
    public final int kind;

    public PetUpdateConsumer(NoteEditViewModel host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object value) {

        switch (this.kind) {

            case 0: {
                PetEntity pet = (PetDetail) value;
                ImageUpdateViewModel model = host;
                if (model.pet.getPetId().equals(pet.getPetId())) {

                    model.pet.setOwnMemberId(pet.getOwnMemberId());
                }
                break;
            }

            case 1: {
                VipInfo info = (VipInfo) value;
                host.fileQuota = info;
                break;
            }
            default: {
                PetDetail detail = (PetDetail) value;
                NoteEditViewModel model = host;
                model.setPet(detail);
                model.showPetPicker();
                // dirty is reset after setPet and showPetPicker, so a freshly loaded pet does not
                // count as an unsaved edit when back is pressed.
                model.dirty = false;
            }
        }
    }
}
