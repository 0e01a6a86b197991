// Stand-in for datastore-rxjava2's RxDataStore (not served): wraps a real preferences DataStore
// (delegate) and its coroutine scope. update runs an Rx update function (Function<Preferences,
// SingleSource<Preferences>>) as DataStore.updateData; edit is the same as a Single run on subscribe.
package datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public class RxDataStore {
    public final DataStore<Preferences> delegate;
    public final Scope scope;

    public RxDataStore(DataStore<Preferences> delegate, CoroutineScope coroutineScope, CoroutineDispatcher dispatcher) {
        this.delegate = delegate;
        this.scope = new Scope(coroutineScope, dispatcher);
    }

    public Update update(Function action) {
        return new Update(this, action);
    }

    public Single<Preferences> edit(Function action) {
        return Single.fromCallable(() -> update(action).await());
    }

    /** The coroutine scope the store runs in and its dispatcher. */
    public static final class Scope {
        public final CoroutineScope coroutineScope;
        public final CoroutineDispatcher dispatcher;

        Scope(CoroutineScope coroutineScope, CoroutineDispatcher dispatcher) {
            this.coroutineScope = coroutineScope;
            this.dispatcher = dispatcher;
        }
    }

    /** One update; await runs it and waits for the stored preferences. */
    public static final class Update {
        private final RxDataStore store;
        private final Function action;

        Update(RxDataStore store, Function action) {
            this.store = store;
            this.action = action;
        }

        public Preferences await() {
            try {
                return (Preferences) BuildersKt.runBlocking(store.scope.dispatcher,
                        (scope, continuation) -> store.delegate.updateData((prefs, c) -> {
                            Object next;
                            try {
                                next = action.apply(prefs);
                            } catch (Exception e) {
                                throw Exceptions.propagate(e);
                            }
                            if (next instanceof SingleSource) {
                                return Single.wrap((SingleSource) next).blockingGet();
                            }
                            return next;
                        }, continuation));
            } catch (Throwable t) {
                throw Exceptions.propagate(t);
            }
        }
    }
}
