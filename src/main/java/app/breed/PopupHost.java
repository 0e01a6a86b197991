package app.breed;

import android.widget.PopupWindow;

/**
 * A popup together with the owner that keeps a reference to it; when the popup is dismissed the
 * owner's reference is cleared.
 */
public class PopupHost {
    public final Owner owner;

    public PopupHost(Owner owner) {
        this.owner = owner;
    }

    /** The screen part holding the popup it shows. */
    public static class Owner {
        public PopupWindow popup;
    }
}
