/*
 * Backs the registration form. Each setter stores a changed value, reruns validate and notifies
 * bindings, and validate publishes a FormState for the first failing field. onEditorAction and
 * register send the form, with RegisterCallback handling the outcome, while openTerms and
 * openPrivacy show web pages.
 */
package app.account;

import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.F_2;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.web.WebViewActivity;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.util3.AndroidUtils;
import app.auth.AuthSessionManager;
import handlers.RegisterResponseMapper;
import device.DeviceUtil;

import java.util.regex.Pattern;

public class RegisterViewModel extends ObservableViewModel {
    public final F_2<Boolean> registerSuccess = new F_2<>();
    public final F_2<FormState> formState = new F_2<>();
    public final F_2<Boolean> loading = new F_2<>(false);

    public String nickname = "";
    public String email = "";
    public String password = "";
    public String emailCode = "";

    public boolean subscription = true;

    public void openTerms(View view) {
        // The terms page address comes from AppConfig.nickname, and its title from a string
        // resource.
        WebViewActivity.openWebView(view, AppConfig.nickname, AndroidUtils.getString(2132018043));
    }

    public void openPrivacy(View view) {
        WebViewActivity.openWebView(view, AppConfig.avatarUrl, AndroidUtils.getString(2132018110));
    }

    /**
     * Only the Done action is handled: a valid form is submitted and false is returned, while an
     * invalid one returns true after validate has published the error. Any other action returns
     * false without doing anything.
     */
    public boolean onEditorAction(TextView v, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validate();
            // validate sets formState on every path before returning, so getValue is not null
            // here.
            if (formState.getValue().success) {
                register(v);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: nickname not blank, email
     * pattern, a code of exactly 6 characters, then the password rule. For example, an empty
     * nickname together with a bad email reports only the nickname error, stored in codeError.
     */
    public final void validate() {
        if (nickname != null && !nickname.trim().isEmpty()) {
            // nickname is valid
        } else {
            FormState state = new FormState();
            state.codeError = 2132017711;
            formState.setValue(state);
            return;
        }

        if (email != null && !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // email is valid
        } else {
            formState.setValue(new FormState(2132017713, null, null));
            return;
        }

        // Only the length is checked, so "12ab56" passes just as "123456" does.
        if (emailCode != null && emailCode.length() == 6) {
            // emailCode is valid
        } else {
            FormState state = new FormState();
            state.fallbackError = 2132017714;
            formState.setValue(state);
            return;
        }

        if (password != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", password)) {
            // password is valid
        } else {
            formState.setValue(new FormState(null, 2132017712, null));
            return;
        }

        formState.setValue(new FormState(true));
    }

    public final void register(View view) {
        // The view stays disabled and loading stays true until one of the RegisterCallback
        // branches restores them.
        view.setEnabled(false);
        loading.setValue(true);
        AuthSessionManager sessionManager = AuthSessionManager.getInstance();
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("email", email);
        body.addProperty("password", sessionManager.encryptPassword(password));
        body.addProperty("subscription", Boolean.valueOf(subscription));
        body.addProperty("emailCode", emailCode);
        body.addProperty("nickName", nickname);
        // Only the password is encrypted; the code, nickname and email are sent as entered.
        La.k<ResponseData<JsonObject>> request = sessionManager.api.register(body);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 onIo = request.g(io).c(io);
        // the mapper gets the plain password, not the encrypted one
        RegisterResponseMapper mapper = new RegisterResponseMapper(sessionManager, body, password, 7);
        La.k result = new Wa.c_2(onIo, mapper, 0).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new RegisterCallback(this, view, 0), new RegisterCallback(this, view, 1));
        result.e(observer);
        disposables.b(observer);
    }

    /**
     * Setting an equal value skips both validation and the change notification.
     */
    public void setNickname(String nickname) {
        if (!this.nickname.equals(nickname)) {
            this.nickname = nickname;
            validate();
            notifyChange(211);
        }
    }

    public void setPassword(String password) {
        if (!this.password.equals(password)) {
            this.password = password;
            validate();
            notifyChange(226);
        }
    }

    public void setEmail(String email) {
        if (!this.email.equals(email)) {
            this.email = email;
            validate();
            notifyChange(352);
        }
    }

    public void setEmailCode(String emailCode) {
        if (!this.emailCode.equals(emailCode)) {
            this.emailCode = emailCode;
            validate();
            notifyChange(355);
        }
    }

    /**
     * Unlike the other setters, this one does not revalidate, since validate never reads
     * subscription.
     */
    public void setSubscription(boolean subscription) {
        if (this.subscription != subscription) {
            this.subscription = subscription;
            notifyChange(14);
        }
    }
}
