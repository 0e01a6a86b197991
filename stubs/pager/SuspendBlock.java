// Stand-in for the paging-source factory block Pager builds its flow from (androidx.paging, the
// suspend lambda around a pagingSourceFactory, under a cleaner name): each call asks the wrapped
// factory (a Function0 or a Callable) for a new PagingSource. The second argument is the lambda's
// completion, always null here.
package pager;

import androidx.paging.PagingSource;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public class SuspendBlock implements Function0<PagingSource> {

    public final Object factory;

    public SuspendBlock(Object factory, Object completion) {
        this.factory = factory;
    }

    @Override
    public PagingSource invoke() {
        if (factory instanceof Function0) {
            return (PagingSource) ((Function0) factory).invoke();
        }
        try {
            return (PagingSource) ((Callable) factory).call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
