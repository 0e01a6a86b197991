// Stand-in for androidx.paging.PagingSource under its R8 name: the served PagingSource itself
// (subclasses override load(LoadParams, Continuation) and getRefreshKey(PagingState)).
package E0;

import androidx.paging.PagingSource;

public abstract class N1_2<Key, Value> extends PagingSource<Key, Value> {
}
