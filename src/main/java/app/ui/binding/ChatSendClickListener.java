/*
 * Acts as one send/stop button for the AI chat screen. When the view model is busy, it asks the
 * server to stop the current task, cancels the typewriter timer, marks the current answer as
 * fromHistory, deselects it and clears busy. Otherwise it appends the typed query and an empty
 * answer item to the message list, updates the adapter, starts streaming, hides the keyboard and
 * schedules a delayed action. chat must be set before the first click.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import org.json.JSONObject;

import app.aichat.AiChatViewModel;
import app.aichat.AnswerItem;
import app.aichat.QueryItem;
import api.AiChatApi;
import app.async.ActionHandler;
import app.callback.TaskCallback;
import device.DeviceUtil;
import app.conversation.ConversationRepository;
import sheet.DelayedAction;

public final class ChatSendClickListener implements View.OnClickListener {
    public AiChatViewModel chat;



    @Override
    public void onClick(final View v) {
        AiChatViewModel presenter = this.chat;
        // busy means a reply is in progress, so this click stops it instead of sending.
        if (presenter.busy) {
            // đang nhận stream -> stop
            ConversationRepository repository = ConversationRepository.getInstance();
            // The stop request names the task by the last message id the chat client recorded.
            String taskId = presenter.chatClient.lastMessageId;

            JsonObject param = new JsonObject();
            param.addProperty("aiType", 2);
            param.addProperty("uuid", DeviceUtil.getUuid());
            param.addProperty("taskId", taskId);

            La.k<ResponseData<JSONObject>> observable = ((AiChatApi) repository.api).stopChat(param);

            La.j_2 scheduler = eb.f_2.b;
            Wa.e_2 scheduled = observable.g(scheduler).c(scheduler);
            ActionHandler mapper = new ActionHandler(24);
            La.k mapped = new Wa.c_2(scheduled, mapper, 0).c(Ma.b_2.a());
            ActionHandler errorHandler = new ActionHandler(15);
            TaskCallback callback = new TaskCallback(13, presenter, v);
            Ta.c_2 observer = new Ta.c_2(0, errorHandler, callback);
            // Subscribing sends the stop request, and adding the observer to presenter.disposables
            // keeps it with the view model's other subscriptions.
            mapped.e(observer);
            presenter.disposables.b(observer);

            Timer timer = presenter.typewriterTimer;
            // Cancels the timer and drops the reference, so a later reply has to start a new one.
            if (timer != null) {
                timer.cancel();
                presenter.typewriterTimer = null;
            }

            AnswerItem bot = presenter.botMessage;
            if (bot != null) {
                // notifyChange(74) fires only when fromHistory actually flips.
                if (!bot.fromHistory) {
                    bot.fromHistory = true;
                    bot.notifyChange(74);
                }
                presenter.botMessage.setSelected(false);
            }

            if (presenter.busy) {
                presenter.busy = false;
                presenter.notifyChange(1);
            }
            return;
        }

        // A null or empty input makes the click do nothing.
        if (presenter.inputText != null && !presenter.inputText.isEmpty()) {
            // With no conversation id yet, the list is replaced so the new exchange starts from an
            // empty history.
            if (presenter.chatClient.conversationId == null) {
                presenter.messages = new ArrayList<>();
            }

            presenter.messages.add(new QueryItem(presenter.inputText));
            presenter.chatClient.query = presenter.inputText;

            if (!Objects.equals(presenter.chatClient.query, "")) {
                presenter.inputText = "";
                presenter.notifyChange(193);
            }

            // reset bubble câu trả lời
            AnswerItem bot = presenter.botMessage = new AnswerItem(presenter);
            presenter.messages.add(bot);

            // A new conversation hands the whole list to the adapter, while an existing one
            // reports only the two items just appended. For example, growing from 4 to 6 items
            // inserts at index 4 with count 2.
            if (presenter.chatClient.conversationId == null) {
                presenter.createAdapter().setItems(presenter.messages);
            } else {
                presenter.createAdapter().notifyItemRangeInserted(presenter.messages.size() - 2, 2);

            }

            presenter.startStreaming();

            // ẩn bàn phím
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            // size - 2 is the index of the query item just added, because the answer item sits
            // right after it.
            final int pos = presenter.messages.size() - 2;
            new Handler().postDelayed(new DelayedAction(pos, 3, presenter), 300);
        }
    }

}
