/*
 * Shares the invite's text through AndroidUtils.shareText when clicked, reading the string stored
 * under the "content" key of the view model's inviteInfo JSON.
 */
package app.ui.binding;

import android.view.View;

import app.account2.InviteViewModel;
import app.util3.AndroidUtils;

public final class CopyContentClickListener implements android.view.View.OnClickListener {
    public InviteViewModel contentItem;
    @Override
    public void onClick(android.view.View view) {
        InviteViewModel contentItem = this.contentItem;
        // With no invite data loaded yet, the click does nothing.
        if (contentItem.inviteInfo == null) return;
        android.content.Context context = view.getContext();
        com.google.gson.JsonObject jsonObject = contentItem.inviteInfo;
        java.lang.String asString = ((com.google.gson.JsonElement) jsonObject.get("content")).getAsString();
        AndroidUtils.shareText(context, asString);
    }
}
