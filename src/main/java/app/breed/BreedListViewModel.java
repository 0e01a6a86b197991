/*
 * Backs a paged, selectable list of breeds, filtered by a type key and an optional name fragment.
 * createSource builds a Room raw-query paging source over the Breeds table. reload separately runs
 * a repository call on the IO scheduler and delivers the result on the main scheduler.
 * createAdapter and getFooter each build their adapter once and reuse it. Selection lives in
 * selectedBreed and selectedBreedId and is mirrored onto the holders in the BreedAdapter's
 * holdersById. A click can also trigger the presenter's submit button through adapterRef.
 */
package app.breed;

import androidx.recyclerview.widget.RecyclerView;
import app.db.query.PersistenceAdapter;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagingBindingAdapter;
import app.calls.RepositoryCall;
import app.db.query.LifePagingSource;
import app.db.query.RawQueryBinder;
import app.db.query.StringPairBinder;
import app.dispatch.DiffCallback;
import app.moments.internal.DataObserver;
import app.dialog2.PagedSource;
import androidx.paging.PagingSource;
import app.pets2.PetRepository;
import io.reactivex.Observable;
import app.rxandroid.MainScheduler;
import app.rxobserver.ResultObserver;
import schedulers.IoScheduler;
import app.rxsource.ApiResult;
import app.view.DataSource;
import app.ui.binding.EditFormBinding3;
import app.garlador.ui.StateCallbackDispatcher;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.LifecycleOwner;

import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BreedEntity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public class BreedListViewModel extends BaseLoadViewModel implements ItemClickListener, PagedSource {
    /**
     * Built lazily by createAdapter and null until then, so setSelectedBreedId skips the holder
     * update while it is null.
     */
    public BreedAdapter selectionManager;
    /**
     * Built lazily by getFooter; setBreedName and setOwner reach it through getFooter, so it
     * exists whenever they use it.
     */
    public BreedLayoutProvider breedAdapter;
    public BreedEntity selectedBreed;
    /**
     * Bound as the type parameter in both queries and passed to the repository call in reload.
     */
    public String keyword;
    public boolean empty = false;
    /**
     * Written by setBreedName: true only when the footer has items and no name filter is set.
     */
    public final F_2 emptyState = new F_2(Boolean.FALSE);
    public Integer selectedBreedId;
    public String breedName;
    /**
     * The reference is weak, so the view model does not keep the presenter alive. The code casts
     * its target to BreedSearchPresenter, so only that type can be stored here.
     */
    public WeakReference<Selectable> adapterRef;

    @Override
    public final PagingSource createSource() {
        PetRepository.getInstance();
        String type = this.keyword;
        String name = this.breedName;
        // A null or whitespace-only name takes the unfiltered query. Otherwise the name becomes a
        // substring pattern: "ret" gives '%ret%', which matches "Retriever" under SQLite's default
        // case-insensitive ASCII LIKE.
        if (name != null && !name.trim().isEmpty()) {
            PersistenceAdapter breedDao = AppDatabase.getInstance().breedDao();
            // The trimmed check only picks the branch; the name is bound untrimmed, so surrounding
            // spaces become part of the pattern.
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Breeds WHERE type = ? and breedName like '%' || ? || '%'",
                    new StringPairBinder(type, name));
            return new LifePagingSource(breedDao, query, (AppDatabase_Impl) breedDao.context, new String[]{"Breeds"}, 1);
        }
        PersistenceAdapter breedDao = AppDatabase.getInstance().breedDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Breeds WHERE type = ?", new RawQueryBinder(type, 0));
        return new LifePagingSource(breedDao, query, (AppDatabase_Impl) breedDao.context, new String[]{"Breeds"}, 0);
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        if (this.selectionManager == null) {
            this.selectionManager = new BreedAdapter(this);
            // The listener is added only when the adapter is first built, so repeated calls do not
            // stack listeners.
            this.selectionManager.addListener(new StateCallbackDispatcher(this, 7));
        }
        return this.selectionManager;
    }

    @Override
    public final DataSource createUpdateHelper() {
        return null;
    }

    @Override
    public final F_2 getEmptyState() {
        return this.emptyState;
    }

    @Override
    public final RecyclerView.Adapter getFooter() {
        if (this.breedAdapter == null) {
            this.breedAdapter = new BreedLayoutProvider(new DiffCallback(27));
        }
        return this.breedAdapter;
    }

    @Override
    public final void reload() {
        super.reload();
        PetRepository.getInstance();
        String type = this.keyword;
        // The repository fetch runs after the base reload. Its observer is kept in disposables
        // together with the other subscriptions.
        io.reactivex.Single observable = new ApiResult(new RepositoryCall(type, 5), 1).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get());
        ResultObserver resultObserver = new ResultObserver(0, new DataObserver(this, 5), new app.work.TaskDispatcher(25));
        observable.subscribe(resultObserver);
        this.disposables.add(resultObserver);
    }

    public final void setBreedName(String str) {
        this.breedName = str;
        // This is computed before the reload, from the footer's current item count. With 3 footer
        // items and breedName "" it gives true; any non-empty name gives false.
        this.emptyState.setValue(Boolean.valueOf(getFooter().getItemCount() > 0 && (this.breedName == null || this.breedName.isEmpty())));
        // Only the base reload runs here, so unlike reload() this does not start the repository
        // fetch again.
        super.reload();
    }

    /**
     * Marks each tracked holder whose breed id equals num and clears the rest; null clears every
     * holder. Only holders in holdersById are touched; others keep their state until rebound.
     */
    public final void setSelectedBreedId(Integer num) {
        this.selectedBreedId = num;
        Map map;
        BreedAdapter breedAdapter = this.selectionManager;
        if (breedAdapter != null && (map = breedAdapter.holdersById) != null) {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                BreedItemHolder breedItemHolder = (BreedItemHolder) ((Map.Entry) it.next()).getValue();
                if (num == null) {
                    breedItemHolder.setSelected(Boolean.FALSE);
                } else {
                    breedItemHolder.setSelected(((BreedEntity) breedItemHolder.item).getBreedId() == num.intValue());
                }
            }
        }
    }

    @Override
    public final void setOwner(LifecycleOwner lifecycleOwner) {
        super.setOwner(lifecycleOwner);
        ((BreedLayoutProvider) getFooter()).attachOwner(lifecycleOwner);
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final void onItemClick(View view, Object item, Object source) {
        BreedEntity breedEntity = (BreedEntity) item;
        boolean submitted = false;
        // A UserClickEvent as the second argument is an explicit pick. It selects and submits at
        // once, and submitted stops a second submit in the loop below.
        if (source instanceof UserClickEvent) {
            submitted = true;
            this.selectedBreed = breedEntity;
            this.selectedBreedId = breedEntity.getBreedId();
            if (this.adapterRef != null && this.adapterRef.get() != null) {
                ((EditFormBinding3) ((BreedSearchPresenter) this.adapterRef.get()).binding).submitButton.performClick();
            }
        }
        // The loop runs for any source. After a UserClickEvent the matching holder is still
        // toggled, and its new state sets selectedBreed and selectedBreedId again.
        Iterator it = this.selectionManager.holdersById.entrySet().iterator();
        while (it.hasNext()) {
            BreedItemHolder breedItemHolder = (BreedItemHolder) ((Map.Entry) it.next()).getValue();
            if (((BreedEntity) breedItemHolder.item).getBreedId() != breedEntity.getBreedId()) {
                breedItemHolder.setSelected(Boolean.FALSE);
            } else {
                breedItemHolder.setSelected(!breedItemHolder.selected);
                // This reads the flag after it has flipped. A holder at false becomes true and
                // selectedBreed is this entity; a holder at true becomes false and both fields
                // become null.
                this.selectedBreed = breedItemHolder.selected.booleanValue() ? breedEntity : null;
                this.selectedBreedId = this.selectedBreed != null ? Integer.valueOf(breedEntity.getBreedId()) : null;
                if (this.adapterRef != null && this.adapterRef.get() != null && !submitted) {
                    ((EditFormBinding3) ((BreedSearchPresenter) this.adapterRef.get()).binding).submitButton.performClick();
                }
            }
        }
    }
}
