/*
 * Copies the invite code from the view model's inviteInfo JSON to the clipboard and shows a short
 * toast from a string resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Toast;

import app.account2.InviteViewModel;
import app.util3.AndroidUtils;
import com.google.gson.JsonObject;

public final class CopyCodeClickListener implements View.OnClickListener
{
    public InviteViewModel resultModel;


    public CopyCodeClickListener()
    {
        super();
    }

    @Override
    public void onClick(View v)
    {
        JsonObject inviteInfo = this.resultModel.inviteInfo;
        // Clicks made before inviteInfo is set do nothing.
        if(inviteInfo == null)
        {
            return;
        }

        AndroidUtils.copyToClipboard(inviteInfo.get("code").getAsString());
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(v.getContext(), 2132018200, 0).show();
    }
}
