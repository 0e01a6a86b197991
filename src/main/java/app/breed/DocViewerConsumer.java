/*
 * Handles results for PetDocViewerActivity: with index 0 it shows a received Bitmap, and with any
 * other index it reports a Throwable in a short toast.
 */
package app.breed;

import app.ui.binding.ButtonPanelBinding;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.garlador.client.ui.pet.PetDocViewerActivity;

public final class DocViewerConsumer implements Pa.b_2 {
    public final PetDocViewerActivity activity;
    public final int index;

    public DocViewerConsumer(PetDocViewerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        switch (index) {
            // Assumes the activity's binding is a ButtonPanelBinding and obj is a Bitmap.
            case 0:
                ((ButtonPanelBinding) activity.binding).iconView.setImageBitmap((Bitmap) obj);
                break;
            default:
                // Any index other than 0 expects obj to be a Throwable; its message is shown as
                // is.
                Throwable e = (Throwable) obj;
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
