/*
 * Toggles an answer's rating from the tapped view's tag and notifies observers with id 273. It
 * then sends the message id, new rating, device uuid and aiType 2 to the AI chat API's feedback
 * call. The resulting task is registered in the answer's disposables.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import org.json.JSONObject;

import java.util.Objects;

import api.AiChatApi;
import app.aichat.AnswerItem;
import app.conversation.ConversationRepository;
import app.async.ActionHandler;
import device.DeviceUtil;

public final class RatingClickListener implements android.view.View.OnClickListener {
    public AnswerItem ratingModel;

    @Override
    public void onClick(View arg0) {
        {
            AnswerItem vm = ratingModel;
            // The rating from before the toggle is kept so that it can be handed, together with
            // the view, to the TaskDispatcher below.
            String originalRating = vm.rating;
            String tag = (String) arg0.getTag();
            // The tag must be a String or null. Tapping the current rating clears it, so rating
            // "good" with tag "good" becomes null; tag "bad" would instead replace it with "bad".
            if( Objects.equals( vm.rating, tag ) ) {
                vm.rating = null;
            } else {
                vm.rating = tag;
            }
            vm.notifyChange( 273 );
            ConversationRepository conversationRepository = ConversationRepository.getInstance();
            final String messageId = vm.messageId;
            String type = vm.rating;
            JsonObject object = new JsonObject();
            object.addProperty("messageId", messageId);
            // After a clear, type is null, and Gson stores a JSON null for the rating.
            object.addProperty("rating", type);
            object.addProperty("uuid", DeviceUtil.getUuid());
            object.addProperty("aiType", Integer.valueOf(2));
            La.k<ResponseData<JSONObject>> var5 = ((AiChatApi) conversationRepository.api).sendFeedback( object );
            La.j_2 var6 = eb.f_2.b;
            Wa.e_2 var7 = var5.g( var6 ).c( var6 );
            ActionHandler load = new ActionHandler( 25 );
            La.k var8 = new Wa.c_2( var7, load, 0 ).c( Ma.b_2.a() );
            ActionHandler cancel = new ActionHandler( 15 );
            app.dispatch.TaskDispatcher dispatch = new app.dispatch.TaskDispatcher( vm, originalRating, arg0, 13 );
            Ta.c_2 task = new Ta.c_2( 0, cancel, dispatch );
            var8.e( task );
            vm.disposables.b(task);
        }
    }
}
