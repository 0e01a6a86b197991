// Stand-in for androidx.paging.rxjava2.RxRemoteMediator (paging-rxjava2, not served) under its R8 name:
// a RemoteMediator of paging-common 3.3.2 whose loads come from RxJava 2 Singles.
// d is loadSingle, b is initializeSingle.
package Q3;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class A3_2<Key, Value> extends RemoteMediator<Key, Value> {

    /** Loads one page for loadType from the network and stores it; emits Success or Error. */
    public abstract Single<RemoteMediator.MediatorResult> d(LoadType loadType, PagingState<Key, Value> state);

    /** Default: always refresh on start, as RxRemoteMediator does. */
    public Single<RemoteMediator.InitializeAction> b() {
        return Single.just(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
    }

    @Override
    public final Object load(LoadType loadType, PagingState<Key, Value> state,
            Continuation<? super RemoteMediator.MediatorResult> continuation) {
        return await(d(loadType, state), continuation);
    }

    @Override
    public final Object initialize(Continuation<? super RemoteMediator.InitializeAction> continuation) {
        return await(b(), continuation);
    }

    /** Suspends the caller until the Single emits; disposing it if the coroutine is cancelled. */
    static <T> Object await(Single<T> single, Continuation<? super T> continuation) {
        CancellableContinuationImpl<T> cont =
                new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        Disposable disposable = single.subscribe(
                value -> cont.resumeWith(value),
                error -> cont.resumeWith(ResultKt.createFailure(error)));
        cont.invokeOnCancellation(cause -> {
            disposable.dispose();
            return Unit.INSTANCE;
        });
        return cont.getResult();
    }
}
