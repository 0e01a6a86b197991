/*
 * Ignores the clicked view and calls updateLocation on the view model with null and zero
 * coordinates.
 */
package app.ui.binding;

import android.view.View;

import app.sydavan.AiPhotoShareViewModel;

public final class ShareClickListener5 implements View.OnClickListener {

    public AiPhotoShareViewModel listener;

    @Override
    public void onClick(View view) {
        listener.updateLocation(null, 0.0, 0.0);
    }
}
