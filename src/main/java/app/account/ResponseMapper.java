/*
 * Maps a value according to kind. Kind 1 takes a ResponseData: on a 200 code it saves the login
 * session and wraps the stored data with La.k.b; otherwise it returns La.k.a with a Throwable
 * carrying the response message. Every other kind returns the stored data unchanged.
 */
package app.account;

import app.auth.AuthSessionManager;

import com.garlador.client.network.data.ResponseData;

public final class ResponseMapper implements Pa.c_2 {
    public final int kind;
    public final ResponseData data;

    /**
     * This constructor always sets kind 1 and keeps only the ResponseData.
     */
    public ResponseMapper(AuthSessionManager sessionManager, ResponseData data) {
        this.kind = 1;
        this.data = data;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                return this.data;
            }
            case 1: {
                ResponseData responseData = (ResponseData) input;
                if (responseData.getCode() == 200) {
                    AuthSessionManager.saveLoginSession(responseData);

                    return La.k.b(this.data);
                } else {
                    return La.k.a(new Throwable(responseData.getMessage()));
                }
            }
            default: {
                return this.data;
            }
        }
    }

    public ResponseMapper(ResponseData data, int kind) {
        this.kind = kind;
        this.data = data;
    }
}
