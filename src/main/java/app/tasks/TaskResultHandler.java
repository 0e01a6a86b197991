package app.tasks;

import io.reactivex.functions.Consumer;

import app.aichat2.AiChatPresenter;

/**
 * Success side of a conversation request; kind picks it.
 * <p>
 * 14: the conversation was deleted on the server: the list is paged again without it.
 */
public final class TaskResultHandler implements Consumer {
    public final AiChatPresenter presenter;
    public final Object listener;
    public final String conversationId;
    public final int kind;

    public TaskResultHandler(AiChatPresenter presenter, Object listener, String conversationId, int kind) {
        this.presenter = presenter;
        this.listener = listener;
        this.conversationId = conversationId;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        presenter.load();
    }
}
