package handlers;

import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import app.auth.AuthSessionManager;

/**
 * flatMap step after the registration request (kind 7): on code 200 the new account's session is
 * saved (the server signs the member in) and the response goes on; any other code fails with the
 * server's message. body is the request that was sent, password the plain one the user typed.
 */
public final class RegisterResponseMapper implements io.reactivex.functions.Function {
    public final AuthSessionManager sessionManager;
    public final JsonObject body;
    public final String password;
    public final int kind;

    public RegisterResponseMapper(AuthSessionManager sessionManager, JsonObject body, String password, int kind) {
        this.sessionManager = sessionManager;
        this.body = body;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200) {
            return La.k.a(new Throwable(response.getMessage()));
        }
        AuthSessionManager.saveLoginSession(response);
        return La.k.b(response);
    }
}
