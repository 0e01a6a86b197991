package chatroom;

import base.PageViewModel;

/**
 * The chat room page; its info request shows the page's loading indicator while it runs.
 */
public class ChatRoomViewModel extends PageViewModel {
}
