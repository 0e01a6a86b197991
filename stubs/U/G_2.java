// Stand-in for androidx.core.view.ViewCompat statics under an R8 name (v = setTransitionName).
package U;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class G_2 {

    private G_2() {
    }

    /** setTransitionName */
    public static void v(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
