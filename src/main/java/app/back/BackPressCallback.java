package app.back;

import androidx.activity.OnBackPressedCallback;

import app.detail.PickerActivity;

/**
 * Back-press handling registered by a screen, disabled until the screen turns it on.
 * <p>
 * 3: the picker screen; back collapses the panel that is open.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public final int kind;
    public final Object owner;

    public BackPressCallback(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        ((PickerActivity) owner).collapse();
    }
}
