package repository;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.RequestManager;
import com.garlador.client.ui.calendar.CalendarFragment;

/**
 * Kind 19 is the calendar tab's login-result callback: the result goes to
 * CalendarFragment.onLoginResult. As the sticker loader's Glide store, target is the
 * RequestManager its requests go through.
 */
public final class ConversationRepository implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;
    /** The RequestManager the sticker loader loads and cancels through; null for other kinds. */
    public final Object requestManager;

    public ConversationRepository(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.requestManager = target instanceof RequestManager ? target : null;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        CalendarFragment.onLoginResult((CalendarFragment) target, result);
    }
}
