// Stand-in for com.google.android.material.textfield.EndIconDelegate (package-private in the
// library) under a cleaner name: endIconView = the end icon button the delegate drives. The
// app's own copy (app.textinput.EndIconDelegate) builds on it.
package textfield;

import com.google.android.material.internal.CheckableImageButton;

public abstract class EndIconDelegate {

    public final CheckableImageButton endIconView;

    protected EndIconDelegate(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }
}
