/*
 * Receives the loads started by TagDetailViewModel. Kind 0 takes the device detail and stores its
 * tag; any other kind takes a pet detail.
 */
package app.device.tag;

import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.TagEntity;

public final class TagDataConsumer implements Pa.b_2 {
    public final TagDetailViewModel viewModel;
    public final int kind;

    public TagDataConsumer(TagDetailViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        TagDetailViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ExtendedDevice extendedDevice = (ExtendedDevice) obj;
                viewModel.tag = (TagEntity) extendedDevice.getDetail();
                // After the list has loaded, a new tag may carry a different pet image, so the
                // adapter's image URL is updated before the list reloads.
                if (viewModel.refreshed) {
                    TagRecordAdapter adapter = viewModel.adapter;
                    if (adapter != null) {
                        adapter.imageUrl = viewModel.getImageUrl();
                    }
                    viewModel.reload();
                }
                viewModel.notifyChange(232);
                viewModel.notifyChange(211);
                // A tag with a pet triggers the pet load, whose result comes back here as the
                // other kind.
                if (viewModel.tag.getPet() != null) {
                    viewModel.loadPet();
                }
                return;
            default:
                PetDetail petDetail = (PetDetail) obj;
                // If the pet is the same as before, no field is replaced and no change is raised.
                if (!petDetail.isSameAs(viewModel.pet)) {
                    viewModel.pet = petDetail;
                    viewModel.notifyChange(37);
                    viewModel.notifyChange(237);
                    return;
                }
                return;
        }
    }
}
