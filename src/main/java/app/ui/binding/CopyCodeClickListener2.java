/*
 * Click handler that copies the invite's "code" string to the clipboard and then shows a short
 * toast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;

import app.account2.InviteViewModel;
import app.util3.AndroidUtils;

public final class CopyCodeClickListener2 implements View.OnClickListener {
    public InviteViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JsonObject jsonObject = this.viewModel.inviteInfo;
        // When inviteInfo is null the click does nothing and shows no toast.
        if (jsonObject == null) {
            return;
        }
        AndroidUtils.copyToClipboard(jsonObject.get("code").getAsString());
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(view.getContext(), 2132018200, 0).show();
    }
}
