// Stand-in for androidx.core.view.ViewCompat under a cleaner name: tagMap stands for the library's
// static view map whose reads the app kept, setTransitionName hands on to ViewCompat.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {

    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewCompatHelper() {
    }

    public static void setTransitionName(View view, String transitionName) {
        ViewCompat.setTransitionName(view, transitionName);
    }
}
