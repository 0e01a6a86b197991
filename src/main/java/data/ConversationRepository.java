package data;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callback picked by kind. Kind 18 is the camera screen's permission answer: a
 * refused permission closes the screen, since nothing can be shown without the camera.
 */
public final class ConversationRepository implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public ConversationRepository(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) {
            ((Activity) target).finish();
        }
    }
}
