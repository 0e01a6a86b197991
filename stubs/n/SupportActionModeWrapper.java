// Stand-in for androidx.appcompat.view.SupportActionModeWrapper under its R8 package: the real
// framework ActionMode over a support action mode.
package n;

import android.content.Context;

public class SupportActionModeWrapper extends androidx.appcompat.view.SupportActionModeWrapper {

    public SupportActionModeWrapper(Context context, androidx.appcompat.view.ActionMode supportActionMode) {
        super(context, supportActionMode);
    }
}
