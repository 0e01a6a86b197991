/*
 * Backs a change-password form: validate checks the entered fields and publishes a FormState, and
 * changePassword sends the request. When needsPasswordSetup reports that no password exists yet,
 * the old password can be left out of both validation and the request body. changePassword sets
 * loading before sending, then routes the result to PasswordChangedHandler and failures to
 * ViewErrorHandler.
 */
package app.account;

import android.view.View;

import androidx.lifecycle.F_2;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import app.paging.ui.ObservableViewModel;
import app.auth.AuthSessionManager;
import api.ApiService;
import handlers.ViewErrorHandler;
import device.DeviceUtil;
import results.PasswordChangedHandler;
import app.session.SessionManager;

import java.util.regex.Pattern;

public class ChangePasswordViewModel extends ObservableViewModel {
    public final F_2<FormState> formState = new F_2<>();

    public final F_2<Boolean> loading = new F_2<>(false);
    public final F_2<Boolean> submitting = new F_2<>(false);

    public String oldPassword = "";
    public String newPassword = "";
    public String confirmPassword = "";

    /**
     * Returns false when there is no current user. When the user's passwordSet is unknown, it
     * falls back to the cached last_used value: a stored "email" means no setup is needed, and
     * anything else, including null, means setup is needed.
     */
    public static boolean needsPasswordSetup() {
        UserEntity currentUser = SessionManager.getCurrentUser();
        if (currentUser == null) {
            return false;
        }
        Boolean passwordSet = currentUser.getPasswordSet();
        if (passwordSet == null) {
            return !"email".equals(AppCache.getInstance().getNullableString("last_used"));
        }
        return !passwordSet;
    }

    public final void changePassword(View view) {
        loading.setValue(true);
        AuthSessionManager sessionManager = AuthSessionManager.getInstance();
        ApiService api = (ApiService) sessionManager.apiFactory.create(ApiService.class);
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        // the old password is only sent when one was entered
        if (oldPassword != null && !oldPassword.isEmpty()) {
            body.addProperty("oldPassword", sessionManager.encryptPassword(oldPassword));
        }
        body.addProperty("newPassword", sessionManager.encryptPassword(newPassword));
        La.k request = api.changePassword(body).g(eb.f_2.b).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new PasswordChangedHandler(this, view), new ViewErrorHandler(14, this, view));
        request.e(observer);
        disposables.b(observer);
    }

    public final void validate() {
        // All three passwords follow the same rule: 6 to 16 characters with at least one letter
        // and one digit, so "abc123" passes and "abcdef" fails. The old password is skipped
        // entirely when setup is needed.
        if ((oldPassword != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", oldPassword)) || needsPasswordSetup()) {
            // password is valid
        } else {
            FormState state = new FormState();
            // An old-password failure is stored in titleError, which firstError ranks above
            // passwordError.
            state.titleError = 2132017712;
            state.success = false;
            formState.setValue(state);
            return;
        }
        if (newPassword != null && Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d).{6,16}$", newPassword)) {
            // password is valid
        } else {
            formState.setValue(new FormState(null, 2132017712, null));
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            formState.setValue(new FormState(null, null, 2132018068));
            return;
        }
        formState.setValue(new FormState(true));
    }
}
