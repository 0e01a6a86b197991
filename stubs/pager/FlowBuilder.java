// Stand-in for androidx.paging.Pager under a cleaner name: the flow of PagingData for a config, a
// paging-source factory and an optional RemoteMediator, built by the served Pager (whose
// RemoteMediator constructor is opt-in for Kotlin callers).
package pager;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public class FlowBuilder {

    public final Flow<PagingData<Object>> flow;

    public FlowBuilder(Function0<? extends PagingSource> factory, PagingConfig config, RemoteMediator mediator) {
        this.flow = new Pager<Object, Object>(config, null, mediator, (Function0) factory).getFlow();
    }
}
