// Stand-in for androidx.paging.Pager under its R8 name (see pager.FlowBuilder): e is the flow.
package E0;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public class M0_2 {

    public final Flow<PagingData<Object>> e;

    public M0_2(Function0<? extends PagingSource> factory, PagingConfig config, RemoteMediator mediator) {
        this.e = new pager.FlowBuilder(factory, config, mediator).flow;
    }
}
