// Retrofit call adapter for the Rx stand-in types the Retrofit interfaces return (reactivex.Observable and
// app.reactive.Observable = Singles, reactivex.Flowable and app.reactive.ApiObservable = Observables, La.c_2, La.k,
// La.a_2):
// RxJava2CallAdapterFactory builds the real Single/Observable/Flowable that runs the HTTP call on subscription, and it
// is wrapped in the declared type.
package app.reactive;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.reactivestreams.Publisher;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxCallAdapterFactory extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory real = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        Class<?> realType;
        // Unlike RxJava2CallAdapterFactory used alone, which returns null for return types other
        // than its own Rx types, a subclass of one of these three base types is mapped to
        // Flowable, Single or Observable. The real factory then builds the adapter for that type
        // with the same item type, and adapt wraps its result back in the declared type.
        if (La.a_2.class.isAssignableFrom(raw)) {
            realType = Flowable.class;
        } else if (La.k.class.isAssignableFrom(raw)) {
            realType = Single.class;
        } else if (La.c_2.class.isAssignableFrom(raw)) {
            realType = io.reactivex.Observable.class;
        } else {
            return real.get(returnType, annotations, retrofit);
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(raw.getSimpleName() + " return type must be parameterized as "
                    + raw.getSimpleName() + "<Foo> or " + raw.getSimpleName() + "<? extends Foo>");
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) real.get(
                TypeToken.getParameterized(realType, item).getType(), annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return delegate.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return wrap(raw, delegate.adapt(call));
            }
        };
    }

    static Object wrap(Class<?> raw, Object source) {
        if (raw == reactivex.Observable.class) {
            return new reactivex.Observable<>((SingleSource<Object>) source);
        }
        if (raw == Observable.class) {
            return new Observable<>((SingleSource<Object>) source);
        }
        if (raw == ApiObservable.class) {
            return new ApiObservable<>((ObservableSource<Object>) source);
        }
        if (raw == reactivex.Flowable.class) {
            return new reactivex.Flowable<>((ObservableSource<Object>) source);
        }
        if (La.a_2.class.isAssignableFrom(raw)) {
            return La.a_2.adapt((Publisher<Object>) source);
        }
        if (La.k.class.isAssignableFrom(raw)) {
            return La.k.adapt(source);
        }
        return La.c_2.adapt(source);
    }
}
