// Stand-in for androidx.paging.Pager under the name its callers use (see pager.FlowBuilder).
package E0;

import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;

import kotlin.jvm.functions.Function0;

public class FlowBuilder extends pager.FlowBuilder {

    public FlowBuilder(Function0<? extends PagingSource> factory, PagingConfig config, RemoteMediator mediator) {
        super(factory, config, mediator);
    }
}
