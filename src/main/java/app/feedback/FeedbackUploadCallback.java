/*
 * Callbacks for a feedback upload, all acting on the one FeedbackEntity given to the constructor.
 * apply turns a 200 response into that entity with its url set, and returns an error Observable
 * otherwise. accept in mode 0 handles a response: on success FeedbackDbTask re-keys the entity in
 * a transaction, and on a non-200 code it sets status 2 and saves. Other modes handle a Throwable
 * the same way as a non-200 code.
 */
package app.feedback;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.reactive.ApiObservable;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.network.data.ResponseData;

public final class FeedbackUploadCallback implements Consumer, Function {
    /**
     * 0 means accept receives a ResponseData. Any other value means accept receives a Throwable.
     */
    public final int mode;

    public final FeedbackEntity feedback;

    public FeedbackUploadCallback(FeedbackEntity feedback, int mode) {
        this.mode = mode;
        this.feedback = feedback;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                ResponseData response = (ResponseData) obj;
                FeedbackEntity feedback = this.feedback;
                if (response.getCode() != 200) {
                    feedback.setStatus(2);
                    AppDatabase.getInstance().feedbackDao().saveFeedback(feedback);
                    return;
                }
                JsonObject jsonObject = (JsonObject) response.getData();
                // Expects the data object to hold a numeric feedbackId. FeedbackDbTask then
                // re-keys the entity to that id inside one transaction.
                long feedbackId = jsonObject.get("feedbackId").getAsLong();
                AppDatabase.getInstance().runInTransaction(new FeedbackDbTask(feedback, feedbackId));
                return;
            }
            default: {
                // The error itself is unused. Only the entity's status changes, to 2, before it is
                // saved.
                Throwable throwable = (Throwable) obj;
                FeedbackEntity feedback = this.feedback;
                feedback.setStatus(2);
                AppDatabase.getInstance().feedbackDao().saveFeedback(feedback);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        ResponseData response = (ResponseData) obj;
        if (response.getCode() == 200) {
            JsonObject jsonObject = (JsonObject) response.getData();
            // The url is set on the shared entity, so any later callback holding the same object
            // sees it.
            String url = jsonObject.get("url").getAsString();
            FeedbackEntity feedback = this.feedback;
            feedback.setUrl(url);
            return ApiObservable.success(feedback);
        } else {
            return ApiObservable.error(new Throwable(response.getMessage()));
        }
    }

}
