// Stand-in for okhttp3.Callback under its R8 name: g = onResponse, i = onFailure.
package Vb;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface e_2 extends Callback {
    void g(Call call, Response response);

    void i(Call call, IOException e);

    @Override
    default void onResponse(Call call, Response response) {
        g(call, response);
    }

    @Override
    default void onFailure(Call call, IOException e) {
        i(call, e);
    }
}
