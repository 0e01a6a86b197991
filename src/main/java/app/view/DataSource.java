package app.view;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import app.paging.ui.G_2;

import io.reactivex.Single;

/**
 * 远程同步基类（RemoteMediator）：子类在 load（或 loadRemote）中从网络取一页并写入本地库，
 * 发出 MediatorResult；initialize 决定启动时是否先刷新。
 */
public abstract class DataSource extends Q3.A3_2 {

    /**
     * Loads one page for loadType as a reactive source of one MediatorResult.
     */
    public Object load(LoadType loadType, PagingState state) {
        return loadRemote(loadType, state);
    }

    /**
     * The other name mediators use for load; one that overrides neither stores nothing and ends
     * the pagination at once.
     */
    public Object loadRemote(LoadType loadType, PagingState state) {
        return Single.just(new RemoteMediator.MediatorResult.Success(true));
    }

    /**
     * The start-up action, as a value or a source of one; by default the list refreshes first.
     */
    public Object initialize() {
        return RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public final Single d(LoadType loadType, PagingState state) {
        return G_2.toSingle(load(loadType, state));
    }

    @Override
    public final Single b() {
        return G_2.toSingle(initialize());
    }
}
