// Stand-in for kotlinx.coroutines.Deferred under its R8 name: it is the real Deferred; I = invokeOnCompletion.
package Ib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

public interface B_2<T> extends Deferred<T> {
    default DisposableHandle I(Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
