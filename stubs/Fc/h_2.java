// Stand-in for retrofit2.Callback under its R8 name: d = onResponse, m = onFailure; Retrofit's calls
// are handed on.
package Fc;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface h_2 extends Callback {

    void d(Call call, Response response);

    void m(Call call, Throwable t);

    @Override
    default void onResponse(Call call, Response response) {
        d(call, response);
    }

    @Override
    default void onFailure(Call call, Throwable t) {
        m(call, t);
    }
}
