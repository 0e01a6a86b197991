/*
 * Handles a failed privacy switch request: it puts the switch back to the opposite of the
 * requested state and shows a long toast. Both modes do exactly the same.
 */
package app.device.tag;

import android.widget.CompoundButton;
import android.widget.Toast;

public final class TagSwitchErrorCallback implements Pa.b_2 {
    public final int mode;
    public final CompoundButton toggle;
    public final boolean enabled;

    public TagSwitchErrorCallback(CompoundButton toggle, boolean enabled, int mode) {
        this.mode = mode;
        this.toggle = toggle;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object o) {
        int mode = this.mode;
        Throwable th = (Throwable) o;
        switch (mode) {
            case 0:
                // Setting !enabled reverses the requested state, so a failed switch-on leaves the
                // switch off.
                this.toggle.setChecked(!this.enabled);
                Toast.makeText(this.toggle.getContext(), 2132018193, Toast.LENGTH_LONG).show();
                return;
            default:
                this.toggle.setChecked(!this.enabled);
                Toast.makeText(this.toggle.getContext(), 2132018193, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
