// Stand-in for androidx.core.view.ViewCompat's insets request under a cleaner name, handed on to
// the real ViewCompat.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsHelper {

    private InsetsHelper() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
