/*
 * Starts a streaming AI chat request for the post held in the shared PostViewModel when the view
 * is clicked, and flips that model's loading flag on every click. The StreamingChat client, its
 * payload and a Handler are created once and then kept on the model. The text buffer and a new
 * Timer are reset for each request. The timer task and the stream callback both receive the same
 * model, and two property notifications tell bound views that the state changed.
 */
package app.ui.binding;

import android.os.Handler;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import java.util.Timer;

import app.callbacks.CallbackAdapter;
import app.detail.PostViewModel;
import device.DeviceUtil;
import app.glide.StreamingChat;
import app.session.SessionManager;
import app.ads.ViewPostTask;
import app.util3.AndroidUtils;
import app.paging.ui.AppConfig;

public final class AiChatClickListener2 implements View.OnClickListener {
    public PostViewModel chatState;

    @Override public void onClick(View view) {
        PostViewModel chatState = this.chatState;
        if (!chatState.loading) {
            // A request starts only when the model is not loading and has no shared text yet; the
            // string assigned here also stops later clicks from starting a second request while it
            // stays set.
            if (chatState.sharedText == null) {
                chatState.sharedText = AndroidUtils.getString(2132018315);

                if (chatState.streamingChat == null) {
                    chatState.streamingChat = new StreamingChat(
                            AppConfig.apiUrl + "v3/ai/chat-messages",
                            AppCache.getInstance().getToken()
                    );
                    chatState.streamingChat.camelCaseKeys = true;

                    JsonObject payload = new JsonObject();
                    payload.addProperty("uuid", DeviceUtil.getUuid());
                    payload.addProperty("aiType", 3);
                    chatState.streamingChat.payload = payload;

                    UserEntity userEntity = SessionManager.getCurrentUser();
                    if (userEntity != null) {
                        chatState.streamingChat.userId = String.valueOf(userEntity.getMemberId());
                    }
                    chatState.handler = new Handler();
                }
                chatState.cancelled = false;
                chatState.streamBuffer = new StringBuilder();
                chatState.timer = new Timer();

                // The task first runs after 210 ms and then every 16 ms, and it shares the model
                // whose streamBuffer was just reset.
                chatState.timer.schedule(new ViewPostTask(chatState, 4), 210L, 16L);
                chatState.streamingChat.query = chatState.post.getContent();

                JsonObject inputs = new JsonObject();
                String language = AndroidUtils.getLocale().getDisplayName(chatState.locale);
                inputs.addProperty("language", language);

                chatState.streamingChat.inputs = inputs;
                chatState.streamingChat.streamChat(new CallbackAdapter(chatState, 14));
            }
        }
        // This runs on every click, including clicks that start nothing, so a click while loading
        // only flips the flag back to false.
        chatState.loading = !chatState.loading; // toggle loading state
        chatState.notifyChange(39);
        chatState.notifyChange(342);
    }
}
