package store;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

import app.util3.AndroidUtils;
import callback.ListResultCallback;

import com.garlador.client.ui.pet.PetQRCodeActivity;

/**
 * The pet QR screen's storage permission answer for sharing: once granted, the current QR view
 * is captured to a new file and shared from the tapped view's context.
 */
public final class FetchStep implements ListResultCallback {
    public final PetQRCodeActivity activity;
    public final View view;

    public FetchStep(PetQRCodeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void handleResults(ArrayList results) {
        File shareFile = activity.generateQrFile();
        AndroidUtils.shareImage(view.getContext(), shareFile);
    }
}
