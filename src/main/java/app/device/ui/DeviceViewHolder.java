/*
 * Keeps a row's root view; the adapter sets binding right after construction.
 */
package app.device.ui;

import O0.z0_2;

import android.view.View;

import app.databinding.n_2;

public final class DeviceViewHolder extends z0_2 {
    public n_2 binding;

    public DeviceViewHolder(View rootView) {
        super(rootView);
    }
}
