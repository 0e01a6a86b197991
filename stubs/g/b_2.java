// Stand-in for androidx.activity.result.ActivityResultCallback under its R8 name
// (c = onActivityResult).
package g;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
    void c(O result);

    @Override
    default void onActivityResult(O result) {
        c(result);
    }
}
