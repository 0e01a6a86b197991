/*
 * Handles the result of a chat history request. Kind 0 takes a response and prepends its records
 * to the view model's message list; any other kind takes a failure. Both paths clear loadingMore
 * and tell the optional WelcomeConsumer whether the load failed.
 */
package app.aichat;

import app.aichat.model.ChatRecord;

import app.util3.AndroidUtils;

import android.widget.Toast;

import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

public final class ResponseConsumer implements Pa.b_2 {
        // 0 handles a history response, anything else handles the error
        public final int kind;
        public final WelcomeConsumer loader;
        public final AiChatViewModel viewModel;

        public ResponseConsumer(AiChatViewModel aiChatViewModel, WelcomeConsumer loader, int kind) {
            this.kind = kind;
            this.viewModel = aiChatViewModel;
            this.loader = loader;
        }

        @Override
        public final void accept(Object obj) {
            switch (this.kind) {
                case 0:
                    ResponseData responseData = (ResponseDataV2) obj;
                    AiChatViewModel aiChatViewModel = this.viewModel;
                    // Cleared first so a later page can be requested whatever the outcome.
                    aiChatViewModel.loadingMore = false;
                    WelcomeConsumer welcomeConsumer = this.loader;
                    // Any code other than 200 is a failure: the server message is shown and the
                    // message list is left unchanged.
                    if (responseData.getCode() != 200) {
                        Toast.makeText(AndroidUtils.app, responseData.getMessage(), Toast.LENGTH_SHORT).show();
                        if (welcomeConsumer != null) {
                            welcomeConsumer.onLoadFinished(true);
                            return;
                        }
                        return;
                    }
                    aiChatViewModel.moreCursor = ((ResponseDataV2.DataV2) responseData.getData()).getMoreData();
                    List list = ((ResponseDataV2.DataV2) responseData.getData()).getList();
                    // Walking backwards while inserting at 0 keeps list order, with each record as
                    // query then answer: for [A, B], B gives [qB, aB] and then A gives [qA, aA,
                    // qB, aB].
                    for (int index = list.size() - 1; index >= 0; index--) {
                        ChatRecord chatRecord = (ChatRecord) list.get(index);
                        aiChatViewModel.messages.add(0, new AnswerItem(chatRecord.messageId, chatRecord.answer, chatRecord.rating));
                        aiChatViewModel.messages.add(0, new QueryItem(chatRecord.query));
                    }
                    // Two rows per record, so two records give a count of 4 starting at position
                    // 0.
                    aiChatViewModel.createAdapter().j(0, list.size() * 2);
                    if (welcomeConsumer != null) {
                        welcomeConsumer.onLoadFinished(false);
                        return;
                    }
                    return;
                default:
                    // Failure path: the loader is told of the failure before the throwable's
                    // message is toasted.
                    Throwable error = (Throwable) obj;
                    this.viewModel.loadingMore = false;
                    WelcomeConsumer errorLoader = this.loader;
                    if (errorLoader != null) {
                        errorLoader.onLoadFinished(true);
                    }
                    Toast.makeText(AndroidUtils.app, error.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
            }
        }
    }
