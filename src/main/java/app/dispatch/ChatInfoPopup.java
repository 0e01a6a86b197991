package app.dispatch;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import chatmodel.ChatInfo;

/**
 * Popup showing a chat room's information across the top of the chat screen.
 */
public final class ChatInfoPopup extends PopupWindow {
    public final TextView textView;

    public ChatInfoPopup(Activity activity) {
        super(activity);
        textView = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(Color.WHITE);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the title above the content (a missing part is left out). With closeOnOutsideTouch a
     * tap outside the popup closes it.
     */
    public void bind(ChatInfo info, boolean closeOnOutsideTouch) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(info.title)) {
            text.append(info.title);
        }
        if (!TextUtils.isEmpty(info.content)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(info.content);
        }
        textView.setText(text);
        setFocusable(closeOnOutsideTouch);
        setOutsideTouchable(closeOnOutsideTouch);
    }
}
