/*
 * Click listener that hands each click straight to the FilePreview in delegate, which must be
 * non-null.
 */
package app.ui.binding;

import android.view.View;

import app.camera2.FilePreview;

public final class ForwardingClickListener10 implements android.view.View.OnClickListener {
    public FilePreview delegate;

    @Override
    public void onClick(View p0) {
        delegate.onClick(p0);
    }
}
