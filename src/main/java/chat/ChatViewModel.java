package chat;

import base.BaseViewModel;

/**
 * A chat screen whose requests show the screen's loading indicator while they run.
 */
public class ChatViewModel extends BaseViewModel {
}
