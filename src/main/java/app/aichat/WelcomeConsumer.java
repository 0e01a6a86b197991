/*
 * Takes welcome data and seeds the chat with a greeting and suggested questions. It also serves as
 * the completion callback that ResponseConsumer calls after history loads.
 */
package app.aichat;

import app.aichat.model.WelcomeData;

public final class WelcomeConsumer implements Pa.b_2 {
        public final AiChatViewModel viewModel;

        public WelcomeConsumer(AiChatViewModel aiChatViewModel) {
            this.viewModel = aiChatViewModel;
        }

        /**
         * On success scrollEvents gets Integer.MIN_VALUE; in every case loadingState is set TRUE
         * and then FALSE, ending FALSE.
         */
        public void onLoadFinished(boolean failed) {
            AiChatViewModel aiChatViewModel = this.viewModel;
            if (!failed) {
                aiChatViewModel.scrollEvents.emit(Integer.MIN_VALUE);
            }
            aiChatViewModel.loadingState.setValue(Boolean.TRUE);
            aiChatViewModel.loadingState.setValue(Boolean.FALSE);
        }

        @Override
        public void accept(Object obj) {
            WelcomeData welcomeData = (WelcomeData) obj;
            AiChatViewModel aiChatViewModel = this.viewModel;
            aiChatViewModel.messages.add(new WelcomeItem(welcomeData.welcome));
            int index = 0;
            while (true) {
                String[] questions = welcomeData.questions;
                if (index < questions.length) {
                    // The view model is passed as each question's click listener.
                    aiChatViewModel.messages.add(new QuestionItem(questions[index], aiChatViewModel));
                    index++;
                } else {
                    // The count covers the greeting plus each question, so three questions give 4.
                    aiChatViewModel.createAdapter().j(0, welcomeData.questions.length + 1);
                    aiChatViewModel.scrollEvents.emit(0);
                    return;
                }
            }
        }
    }
