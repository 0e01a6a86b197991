/*
 * Declares the AI chat endpoints as Retrofit POST calls, each sending a Gson JsonObject body and
 * emitting the decoded reply on an Observable. The conversation and message lists decode into
 * ResponseDataV2, and the rest decode into ResponseData.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import app.conversation.ConversationEntity;
import app.aichat.model.ChatRecord;
import app.aichat.model.WelcomeData;

/**
 * AI 聊天模块接口
 */
public interface AiChatApi {

    @POST("v3/ai/conversations")
    Observable<ResponseDataV2<ConversationEntity>> listConversations(@Body JsonObject params);

    @POST("v3/ai/messages")
    Observable<ResponseDataV2<ChatRecord>> listMessages(@Body JsonObject params);

    /**
     * Stop, delete and feedback results are typed as org.json JSONObject, which is a different
     * JSON library from the Gson JsonObject request body.
     */
    @POST("v3/ai/chat-messages/stop")
    Observable<ResponseData<JSONObject>> stopChat(@Body JsonObject params);

    @POST("v3/ai/messages/suggested")
    Observable<ResponseData<WelcomeData>> getSuggestedMessages(@Body JsonObject params);

    @POST("v3/ai/conversations/delete")
    Observable<ResponseData<JSONObject>> deleteConversation(@Body JsonObject params);

    @POST("v3/ai/messages/feedback") // 注意路径拼写 messages (多个 s)
    Observable<ResponseData<JSONObject>> sendFeedback(@Body JsonObject params);
}
