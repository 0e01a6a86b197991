// Stand-in for Retrofit's package-private OkHttpCall, under the name the app uses: a retrofit2.Call
// that turns a raw OkHttp response into a retrofit2.Response.
package httpcall;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpCall<T> extends Call<T> {

    Response<T> parseResponse(okhttp3.Response rawResponse) throws IOException;
}
