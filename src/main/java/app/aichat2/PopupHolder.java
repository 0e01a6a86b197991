/*
 * Holds one AiChatPopupWindow, fixed at construction.
 */
package app.aichat2;

public final class PopupHolder {

    public final AiChatPopupWindow popup;

    public PopupHolder(AiChatPopupWindow popup) {
        this.popup = popup;
    }
}
