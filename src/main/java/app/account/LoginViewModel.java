/*
 * Backs the email login form. The constructor reads requestCode and subscription from saved state,
 * then starts a background load whose result goes to a TaggedCallback. validate checks the email
 * and then the password, publishing the first failure it finds. login sends the credentials,
 * passes the reply through ResponseMapper, and hands both success and failure to
 * LoginResultCallback.
 */
package app.account;

import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.auth.AuthSessionManager;
import app.auth.ResponseMapper;
import app.paging.ui.ObservableViewModel;
import app.garlador.callback.TaggedCallback;
import errors.ErrorHandler;
import device.DeviceUtil;
import provider.TabTextProvider;
import Va.C_2;

import java.util.regex.Pattern;

public class LoginViewModel extends ObservableViewModel {
    public final F_2<FormState> formState = new F_2<>();
    public final F_2<Boolean> loading = new F_2<>(false);
    public Integer requestCode;
    public String email = "";

    public String password = "";

    public boolean strictPassword = true;
    public boolean subscription = true;

    public final F_2<Boolean> busy = new F_2<>(false);

    /**
     * Both saved values arrive as strings. A requestCode that is not a number makes parseInt
     * throw, while any subscription other than "true" (in any case) becomes false.
     */
    public LoginViewModel(SavedStateHandle savedStateHandle) {
        String code = savedStateHandle.get("requestCode");
        if (code != null) {
            this.requestCode = Integer.parseInt(code);
        }
        String sub = savedStateHandle.get("subscription");
        if (sub != null) {
            this.subscription = Boolean.parseBoolean(sub);
        }

        La.k request = new C_2(new TabTextProvider(6), 1).g(eb.f_2.b).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new TaggedCallback(this, 20), new ErrorHandler(25));
        request.e(observer);
        disposables.b(observer);
    }

    public void login(View button) {
        // The button stays disabled and busy stays true until a LoginResultCallback branch
        // restores them.
        button.setEnabled(false);
        busy.setValue(true);
        AuthSessionManager sessionManager = AuthSessionManager.getInstance();
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("email", email);
        // Only the password is encrypted; the email and subscription flag are sent as entered.
        body.addProperty("password", sessionManager.encryptPassword(password));
        body.addProperty("subscription", Boolean.valueOf(subscription));
        La.k<ResponseData<JsonObject>> request = sessionManager.api.login(body);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 onIo = request.g(io).c(io);
        Wa.c_2 handled = new Wa.c_2(onIo, new ResponseMapper(sessionManager, body, 1), 0);
        La.k result = new Wa.c_2(handled, new TabTextProvider(7), 0).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new LoginResultCallback(this, button, 0), new LoginResultCallback(this, button, 1));
        result.e(observer);
        disposables.b(observer);
    }

    public final void validate() {
        if (email != null && !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // email is valid
        } else {
            formState.setValue(new FormState(2132017713, null, null));
            return;
        }

        if (password != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", password)) {
            // password is valid
        } else {
            formState.setValue(new FormState(null, 2132017712, null));
            return;
        }

        // With strictPassword false, a valid email and password still produce success false, so
        // the form never reports success.
        if (!strictPassword) {
            formState.setValue(new FormState(false));
            return;
        }

        formState.setValue(new FormState(true));
    }

    /**
     * Revalidates and notifies bindings only when the value actually changes; setting the same
     * email again does nothing.
     */
    public void setEmail(String email) {
        if (!this.email.equals(email)) {
            this.email = email;
            validate();
            notifyChange(352);
        }
    }
}
