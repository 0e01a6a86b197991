package app.net;

import com.garlador.client.data.AppCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Headers every API request carries, the same ones the streaming chat sends. Kind 0 adds the
 * session token (as a bearer credential and as a raw "token" header) once one exists; kind 1
 * stamps the request time in milliseconds.
 */
public final class ModalInterceptor implements Interceptor {
    public final int kind;

    public ModalInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        switch (kind) {
            case 0: {
                String token = AppCache.getInstance().getToken();
                // Before login there is no token, and the request goes out without one.
                if (token != null && !token.isEmpty()) {
                    builder.header("Authorization", "Bearer " + token);
                    builder.header("token", token);
                }
                break;
            }
            default:
                builder.header("time", String.valueOf(System.currentTimeMillis()));
                break;
        }
        return chain.proceed(builder.build());
    }
}
