/*
 * Exposes one shared TaskHandler named Auth.GOOGLE_SIGN_IN_API. It is built once, when the class
 * loads, from a new ApiClientKey and a ClientBuilder created with 5.
 */
package auth;

import apibase.ApiClientKey;

import app.db.query.TaskHandler;

import app.util.ClientBuilder;

public abstract class GoogleSignInConstants {
    public static final TaskHandler GOOGLE_SIGN_IN_API;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(5);
        GOOGLE_SIGN_IN_API = new TaskHandler("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }
}
