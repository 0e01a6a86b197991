package app.auth;

import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

/**
 * flatMap step after a login request (kind 0 third-party, 1 e-mail): on code 200 the login
 * session is saved and the response goes on; any other code fails with the server's message. body is the
 * request that was sent.
 */
public final class ResponseMapper implements io.reactivex.functions.Function {
    public final AuthSessionManager sessionManager;
    public final JsonObject body;
    public final int kind;

    public ResponseMapper(AuthSessionManager sessionManager, JsonObject body, int kind) {
        this.sessionManager = sessionManager;
        this.body = body;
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
