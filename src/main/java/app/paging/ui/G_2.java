package app.paging.ui;

import androidx.paging.PagingSource;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * 以 RxJava Single 加载分页的数据源基类：子类在 a 中返回一页的 LoadResult。
 */
public abstract class G_2 extends E0.N1_2 {

    /**
     * Loads one page for params; the Single emits a LoadResult (Page or Error).
     */
    public abstract La.k a(PagingSource.LoadParams params);

    @Override
    public final Object load(PagingSource.LoadParams params, Continuation continuation) {
        return await(a(params), continuation);
    }

    /**
     * Suspends the caller until the Single emits, and disposes it if the caller is cancelled.
     */
    public static Object await(Single single, Continuation continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        Disposable disposable = single.subscribe(
                value -> cont.resumeWith(value),
                error -> cont.resumeWith(ResultKt.createFailure((Throwable) error)));
        cont.invokeOnCancellation(cause -> {
            disposable.dispose();
            return Unit.INSTANCE;
        });
        return cont.getResult();
    }

    /**
     * The first value of whatever reactive source a loader returned, as a Single; a plain value
     * is taken as the result itself.
     */
    public static Single toSingle(Object source) {
        if (source instanceof Single) return (Single) source;
        if (source instanceof Observable) return ((Observable) source).firstOrError();
        if (source instanceof Flowable) return ((Flowable) source).firstOrError();
        if (source instanceof Maybe) return ((Maybe) source).toSingle();
        if (source instanceof SingleSource) return Single.wrap((SingleSource) source);
        if (source instanceof ObservableSource) return Observable.wrap((ObservableSource) source).firstOrError();
        if (source instanceof Publisher) return Flowable.fromPublisher((Publisher) source).firstOrError();
        if (source == null) return Single.error(new NullPointerException("The loader returned no source"));
        return Single.just(source);
    }
}
