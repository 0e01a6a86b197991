package chat;

import java.util.ArrayList;

import app.paging.ui.ObservableViewModel;

/**
 * The messages of a chat loaded so far, oldest first; a refreshed page goes in front.
 */
public class ChatHistory extends ObservableViewModel {
    public final ArrayList messages = new ArrayList();
}
