package app.notes;

import com.garlador.client.db.entity.PetEntity;

import app.pets2.VipInfo;
import io.reactivex.functions.Consumer;

/**
 * Results loaded for the note editor: kind 1 the member's premium info (file quotas and limits),
 * kinds 0 and 2 the pet of the note.
 */
public final class FetchStep implements Consumer {
    public final NoteEditViewModel viewModel;
    public final int kind;

    public FetchStep(NoteEditViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            viewModel.fileQuota = (VipInfo) value;
            viewModel.notifyChange(0);
        } else if (value instanceof PetEntity) {
            viewModel.setPet((PetEntity) value);
        }
    }
}
