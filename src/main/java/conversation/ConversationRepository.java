package conversation;

import java.util.ArrayList;

import callback.ListResultCallback;

import com.garlador.client.ui.pet.PetQRCodeActivity;

/**
 * Kind 12 is the pet QR screen's storage permission answer for saving: once granted, the QR
 * image is saved.
 */
public final class ConversationRepository implements ListResultCallback {
    public final Object target;
    public final int kind;

    public ConversationRepository(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleResults(ArrayList results) {
        ((PetQRCodeActivity) target).saveQrImage();
    }
}
