package app.feedback;

import android.content.Context;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FeedbackEntity;

import io.reactivex.functions.Function;

/**
 * Keeps a feedback on the device (status sending) before it goes to the server, so it stays
 * listed if sending fails.
 */
public final class FeedbackMapper implements Function {
    public final Context context;

    public FeedbackMapper(Context context) {
        this.context = context;
    }

    @Override
    public Object apply(Object value) {
        FeedbackEntity feedback = (FeedbackEntity) value;
        AppDatabase.getInstance().feedbackDao().saveFeedback(feedback);
        return feedback;
    }
}
