/*
 * Forwards each click to the preview object in delegate, which must be set beforehand.
 */
package app.ui.binding;

import android.view.View;

import app.camera2.FilePreview;

public final class DelegatingClickListener11 implements View.OnClickListener {
    public FilePreview delegate;

    @Override
    public void onClick(View v) {
        delegate.onClick(v);
    }
}
