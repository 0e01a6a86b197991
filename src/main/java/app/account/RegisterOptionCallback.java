/*
 * Handles a sign-in result for a LoginViewModel2, with a FrameLayout as the trigger: kind 0 takes
 * the response and any other kind a Throwable. A new member is sent to the register-option screen;
 * anyone else goes to the index page unless a requestCode is set. Both paths clear enabledState
 * and re-enable the layout, but only the success path sets loadingState.
 */
package app.account;

import android.widget.FrameLayout;

import app.util3.WebNavigator;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.login.RegisterOptionActivity;

import app.session.SessionManager;

public final class RegisterOptionCallback implements Pa.b_2 {
    public final int kind;
    public final LoginViewModel2 owner;
    public final FrameLayout layout;

    public RegisterOptionCallback(LoginViewModel2 owner, FrameLayout layout, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void accept(Object o) {
        LoginViewModel2 model = this.owner;
        FrameLayout target = this.layout;
        switch (this.kind) {
            case 0: {
                ResponseData<JsonObject> req = (ResponseData<JsonObject>) o;
                JsonObject data = (JsonObject) req.getData();
                JsonElement newMember = data.get("newMember");
                // A missing newMember counts as false. For example, data of {"newMember": true}
                // opens the option screen, while {} or false takes the other path. getData must
                // return a JsonObject, or the cast fails.
                boolean needOption = newMember != null && newMember.getAsBoolean();
                if (needOption) {
                    RegisterOptionActivity.open(target);
                } else {
                    if (model.requestCode == null) {
                        MainActivity current = MainActivity.instance;
                        WebNavigator.openUrl("https://www.garlador.com/app/index", null, null, target);
                    }
                }
                model.loadingState.setValue(true);
                model.enabledState.setValue(false);
                target.setEnabled(true);
                break;
            }
            default: {
                Throwable throwable = (Throwable) o;
                SessionManager.showError(throwable, target.getContext(), 1);
                model.enabledState.setValue(false);
                target.setEnabled(true);
                break;
            }
        }
    }
}
