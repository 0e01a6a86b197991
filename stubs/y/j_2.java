// Stand-in for androidx.concurrent.futures CallbackToFutureAdapter.Resolver under its R8 name:
// d = attachCompleter, given the real completer wrapped.
package y;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface j_2<T> extends CallbackToFutureAdapter.Resolver<T> {

    Object d(i_2<T> completer) throws Exception;

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<T> completer) throws Exception {
        return d(new i_2<>(completer));
    }
}
