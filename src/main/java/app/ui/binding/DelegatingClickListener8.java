/*
 * Passes each click straight to the SoundOption in delegate, which must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.camera2.SoundOption;

public final class DelegatingClickListener8 implements View.OnClickListener {

    public SoundOption delegate;

    @Override
    public void onClick(View view) {
        this.delegate.onClick(view);
    }
}
