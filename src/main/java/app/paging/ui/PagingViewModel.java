package app.paging.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * 分页列表 ViewModel 基类：由 createSource 提供的分页源（和 createUpdateHelper 提供的远程同步）
 * 生成分页数据，交给 createAdapter 提供的列表 Adapter。
 * <p>
 * Loading starts when the screen starts the view model; pages reach the adapter only while an
 * owner is set, and the latest page set is handed again to a new owner.
 */
public abstract class PagingViewModel extends ObservableViewModel implements OwnerAware {

    public static final int PAGE_SIZE = 20;

    public int pageSize = PAGE_SIZE;

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public WeakReference<LifecycleOwner> ownerRef;

    /**
     * The PagingData last produced, kept so a later owner can be handed it.
     */
    public PagingData latestData;

    public Disposable subscription;

    public boolean started;

    /** A RecyclerView shows adapter, unless it shows it already. Binding adapter for the layouts. */
    public static void setupRecyclerView(RecyclerView view, RecyclerView.Adapter adapter) {
        if (adapter != null && view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    public static void setListItems(RecyclerView view, RecyclerView.Adapter adapter) {
        setupRecyclerView(view, adapter);
    }

    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        setupRecyclerView(view, adapter);
    }

    @Override
    public void setOwner(LifecycleOwner owner) {
        ownerRef = new WeakReference<>(owner);
        PagingBindingAdapter adapter = getPagingAdapter();
        if (adapter != null) {
            adapter.setLifecycleOwner(owner);
        }
        if (latestData != null) {
            submit(latestData);
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        return ownerRef == null ? null : ownerRef.get();
    }

    public final LifecycleOwner getOwner() {
        return getLifecycleOwner();
    }

    /**
     * Runs when the screen first starts; loads the list.
     */
    @Override
    public void onLoad() {
        load();
    }

    /**
     * Every start of the screen; the list is loaded by the first one whichever start-up hook
     * the subclass took over.
     */
    @Override
    public void onStart() {
        load();
    }

    /**
     * Starts loading once; later calls do nothing.
     */
    public void load() {
        if (started) return;
        started = true;
        loadData();
    }

    /**
     * Subscribes to the paged data and hands every new PagingData to the adapter.
     */
    @Override
    public void loadData() {
        subscribePaging();
    }

    /** Subscribes to the paged data, for a subclass whose loadData did other work first. */
    protected void subscribePaging() {
        if (subscription != null) subscription.dispose();
        subscription = createPagingFlow().subscribe(data -> submit((PagingData) data), error -> loading.postValue(Boolean.FALSE));
        disposables.b(subscription);
    }

    public final void submit(PagingData data) {
        latestData = data;
        LifecycleOwner owner = getLifecycleOwner();
        PagingBindingAdapter adapter = getPagingAdapter();
        // Without an owner the data waits in latestData for setOwner.
        if (owner == null || adapter == null) return;
        adapter.G(owner.getLifecycle(), data);
    }

    /**
     * Reloads the list from its first page.
     */
    @Override
    public void refresh() {
        PagingBindingAdapter adapter = getPagingAdapter();
        if (started && adapter != null) {
            adapter.refresh();
        } else {
            // the start itself, not load(): a screen whose load() reloads (the tag's scan records)
            // would come back here
            if (!started) {
                started = true;
                loadData();
            }
            // A refresh before the start (e.g. the calendar's first day filter) whose loadData did
            // other work still subscribes the pages
            if (subscription == null) subscribePaging();
        }
    }

    public void reload() {
        refresh();
    }

    public void setLoading(boolean value) {
        loading.setValue(value);
    }

    /**
     * Page size pageSize (20 unless a subclass sets it) without placeholders.
     */
    public PagingConfig getConfig() {
        return new PagingConfig(pageSize, pageSize, false);
    }

    public PagingConfig getPagingConfig() {
        return getConfig();
    }

    /**
     * The paged data as a Kotlin flow, cached in this view model so a new collector resumes it.
     */
    public Flow<PagingData> getPagingData() {
        Object mediator = createUpdateHelper();
        Pager pager = new Pager(getConfig(), null, (RemoteMediator) mediator, () -> (PagingSource) createSource());
        return CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }

    /**
     * The paged data as an Rx Flowable; the flow is collected while it is subscribed.
     */
    public La.a_2 createPagingFlow() {
        Flow<PagingData> flow = getPagingData();
        Flowable<PagingData> flowable = Flowable.create(emitter -> {
            Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> flow.collect((value, c) -> {
                        emitter.onNext(value);
                        return Unit.INSTANCE;
                    }, continuation));
            emitter.setCancellable(() -> job.cancel(null));
        }, BackpressureStrategy.LATEST);
        return new Ua.k<>(flowable);
    }

    public La.a_2 getPagingFlowable() {
        return createPagingFlow();
    }

    /** The paging source for a new generation of the list: a PagingSource. */
    public Object createSource() {
        return createState();
    }

    public Object createState() {
        return createPagingSource();
    }

    public Object createPagingSource() {
        return createDataSourceFactory();
    }

    /**
     * The last of the source hooks; a list that names no source is empty.
     */
    public Object createDataSourceFactory() {
        return new G_2() {
            @Override
            public La.k a(PagingSource.LoadParams params) {
                return La.k.b(new PagingSource.LoadResult.Page(java.util.Collections.emptyList(), null, null));
            }

            @Override
            public Object getRefreshKey(androidx.paging.PagingState state) {
                return null;
            }
        };
    }

    /** The remote mediator that fills the local source, or null when the source is remote itself. */
    public Object createUpdateHelper() {
        return createRemoteMediator();
    }

    public Object createRemoteMediator() {
        return createDataSource();
    }

    public Object createDataSource() {
        return getDataSource();
    }

    public Object getDataSource() {
        return null;
    }

    /** The adapter the pages are handed to. */
    public PagingBindingAdapter createAdapter() {
        return createPagingAdapter();
    }

    public PagingBindingAdapter createPagingAdapter() {
        return createPager();
    }

    public PagingBindingAdapter createPager() {
        return getAdapterConfig();
    }

    public PagingBindingAdapter getAdapterConfig() {
        return null;
    }

    public final PagingBindingAdapter getPagingAdapter() {
        return createAdapter();
    }

    /** The adapter the list view shows. */
    public RecyclerView.Adapter getAdapter() {
        return createAdapter();
    }

    /** The adapter holding the list's items and load state. */
    public RecyclerView.Adapter getListState() {
        return getAdapter();
    }

    public RecyclerView.Adapter getRecyclerAdapter() {
        return getListState();
    }
}
