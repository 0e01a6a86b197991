/*
 * Toggles the translated view of a comment and, the first time it is shown, streams a translation
 * from an AI chat endpoint. All state lives on the CommentViewModel. The request object is built
 * once and reused, and each fetch resets the buffer, starts a repeating timer task and then starts
 * streaming with a dispatcher callback.
 */
package app.ui.binding;

import android.os.Handler;
import android.view.View;

import app.ads.ViewPostTask;
import app.detail.CommentViewModel;
import device.DeviceUtil;
import app.dispatch3.Dispatcher;
import app.glide.StreamingChat;
import app.session.SessionManager;
import app.util3.AndroidUtils;
import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.UserEntity;

import java.util.Timer;
import app.paging.ui.AppConfig;

public final class AiChatClickListener implements View.OnClickListener {
    public CommentViewModel viewModel;

    @Override
    public void onClick(View view) {
        CommentViewModel viewModel = this.viewModel;
        // Fetches only while the translation is hidden and no text exists yet; the placeholder set
        // next makes later clicks skip the request.
        if (!viewModel.showTranslation && viewModel.translatedText == null) {
            viewModel.translatedText = AndroidUtils.getString(2132018315);
            // The StreamingChat is built once per view model and reused. Its payload holds the
            // device uuid and aiType 3, plus the member id when someone is logged in.
            if (viewModel.chatRequest == null) {
                (viewModel.chatRequest = new StreamingChat(AppConfig.apiUrl + "v3/ai/chat-messages",
                        AppCache.getInstance().getToken())).camelCaseKeys = true;
                JsonObject object = new JsonObject();
                object.addProperty("uuid", DeviceUtil.getUuid());
                object.addProperty("aiType", Integer.valueOf(3));
                viewModel.chatRequest.payload = object;
                UserEntity entity = SessionManager.getCurrentUser();
                if (entity != null) {
                    viewModel.chatRequest.userId = String.valueOf(entity.getMemberId());
                }
                // Created on the clicking thread, so it posts to that thread's looper.
                viewModel.handler = new Handler();
            }
            viewModel.finished = false;
            viewModel.buffer = new StringBuilder();
            (viewModel.timer = new Timer()).schedule(new ViewPostTask(viewModel, 3), 210L, 16L);
            viewModel.chatRequest.query = ((PostCommentEntity) viewModel.item).getContent();
            JsonObject inputs = new JsonObject();
            // The language input is the current locale's name as rendered in displayLocale.
            inputs.addProperty("language", AndroidUtils.getLocale().getDisplayName(viewModel.displayLocale));
            StreamingChat request = viewModel.chatRequest;
            request.inputs = inputs;
            request.streamChat(new Dispatcher(viewModel, 12));
        }
        // Flips visibility on every click, including the one that starts a fetch, then notifies
        // two bound properties.
        viewModel.showTranslation ^= true;
        viewModel.notifyChange(39);
        viewModel.notifyChange(78);
    }
}
