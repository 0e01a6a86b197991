// Stand-in for androidx.paging.Pager under the name its callers use (see pager.FlowBuilder).
package app.pagedata;

import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;

import kotlin.jvm.functions.Function0;

public class PageLoader extends pager.FlowBuilder {

    public PageLoader(Function0<? extends PagingSource> factory, PagingConfig config, RemoteMediator mediator) {
        super(factory, config, mediator);
    }
}
