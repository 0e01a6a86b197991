/*
 * Pet picker view model. It builds a paged Room query of pets, maps each PetEntity to a PetItem
 * and feeds the items to a MultiTypeAdapter, optionally behind a header row in a ConcatAdapter.
 * ResultHandler maps the rows, seeding each selected flag from selectedIds, and submits the pages
 * once a lifecycle owner is set. Row taps return through onItemSelected, which keeps the row flags
 * and selectedIds in step under lock and then forwards the tap. The mode flags and setSelectedIds
 * must be set before loading, because createSource and the mapper read them.
 */
package app.pets;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.db.query.IdBindingAction;
import app.db.query.ListBinder;
import app.db.query.DatabaseHolder;
import app.db.query.PetPagingSource;

import androidx.paging.PagingSource;

import app.ui.support.FeedbackPagingSource;
import app.ui.support.MultiTypeAdapter;

import app.view.DataSource;

import observable.MappedObservable;

import app.aichat.ChatAdapter;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomRawQuery;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

import app.work.TaskDispatcher;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;

import app.pets2.PetRepository;
import app.pets2.UserRepository;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import observers.ErrorObserver;


import strings.StringBuilderUtil;

public class PetSelectionFragment extends BaseLoadViewModel implements SelectionListener {
    // 是否单选模式
    public boolean singleSelect = false;
    // 是否按ID过滤
    public boolean filterByIds = false;
    // 是否在列表前加入头部适配器
    public boolean withHeader = false;
    // 是否只显示自己的宠物
    public boolean ownedOnly = false;
    // 宠物选择适配器
    public MultiTypeAdapter adapter;
    // 选择监听器
    public WeakReference<SelectionListener> listener;
    // 选中的宠物ID
    public ArrayList<Long> selectedIds;
    // 处理选中的宠物ID的锁
    public final Object lock = new Object();
    // 全选/不全选标志
    public Boolean selectAllFlag = null;
    // 懒加载的数据源
    public FeedbackPagingSource emptyState;
    // 带头部的组合适配器
    public ConcatAdapter concatAdapter;

    /**
     * The query pages 200 rows at a time; this is set before any load can read it.
     */
    public PetSelectionFragment() {
        // 页面大小
        pageSize = 200;
    }

    /**
     * Picks one of three queries: filterByIds takes priority over ownedOnly, and with neither set
     * the repository's default query is used. Both custom queries keep only rows with status 2 and
     * sort by sort ascending, then by petId descending.
     */
    @Override
    public PagingSource createSource() {
        if (filterByIds) {
            // 确保仓库实例已创建
            PetRepository.getInstance();
            ArrayList<Long> ids = selectedIds;
            DatabaseHolder dao = AppDatabase.getInstance().petDao();
            StringBuilder builder = StringBuilderUtil.create("SELECT * FROM Pets WHERE status = 2 AND petId IN (");
            // One placeholder is added per id, so ids [5, 9] give IN (?, ?); a null list still
            // gets one placeholder, so the IN list is never empty.
            StringUtil.appendPlaceholders(builder, ids == null ? 1 : ids.size());
            String sql = builder.append(") ORDER BY sort ASC, petId DESC").toString();
            ListBinder binder = new ListBinder(1, ids);
            RoomRawQuery query = new RoomRawQuery(sql, binder);
            // Names the table that the raw query reads; it is passed to the paging source along
            // with the database.
            String[] tables = {"Pets"};
            AppDatabase_Impl database = (AppDatabase_Impl) dao.target;
            return new PetPagingSource(dao, query, database, tables, 1);
        } else if (ownedOnly) {
            // 确保仓库实例已创建
            PetRepository.getInstance();
            // A signed-in user is required here, because getMemberId is called on the result
            // directly.
            UserEntity user = UserRepository.getInstance().getOnlineUser();
            DatabaseHolder dao = AppDatabase.getInstance().petDao();
            long memberId = user.getMemberId();
            IdBindingAction binder = new IdBindingAction(2, memberId);
            // Matches pets owned by the current member as well as pets that have no owner.
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Pets WHERE status = 2 AND (ownMemberId = ? OR ownMemberId IS NULL) ORDER BY sort ASC, petId DESC",
                    binder);
            String[] tables = {"Pets"};
            AppDatabase_Impl database = (AppDatabase_Impl) dao.target;
            return new PetPagingSource(dao, query, database, tables, 2);
        }
        return PetRepository.getInstance().queryPets();
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        return null;
    }

    /**
     * Created lazily on the first call and reused after that.
     */
    @Override
    public final DataSource createDataSource() {
        if (emptyState == null)
            emptyState = new FeedbackPagingSource(1);
        return emptyState;
    }

    @Override
    public final void loadData() {
        // Subscribing on the IO scheduler keeps the database query off the main thread.
        io.reactivex.Observable source = createPagingFlow().subscribeOn(IoScheduler.INSTANCE).toObservable();
        // ResultHandler.apply turns PetEntity pages into PetItem pages, and the results are then
        // delivered on the main thread, where the adapter may be touched.
        io.reactivex.Observable mapped = new MappedObservable(source, new ResultHandler(this)).observeOn(MainScheduler.get());
        // The observer hands each page to ResultHandler.accept, which submits it to the adapter
        // only when a lifecycle owner is set.
        ErrorObserver observer = new ErrorObserver(new ResultHandler(this), new TaskDispatcher(25));
        mapped.subscribe(observer);
        // Kept in disposables so that the subscription can be disposed together with the rest of
        // the view model's work.
        disposables.add(observer);
    }

    /**
     * getSelectedPets, setSelectAll and onItemSelected read the adapter field directly, so they
     * depend on this having been called first.
     */
    public MultiTypeAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MultiTypeAdapter(5);
        }
        return adapter;
    }

    /**
     * Returns the pets of loaded rows whose flag is set, in adapter order. Rows not yet loaded are
     * not seen, whereas selectedIds may still hold their ids.
     */
    public final List getSelectedPets() {
        ArrayList<PetEntity> selectedPets = new ArrayList<>();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            PetItem item = (PetItem) adapter.getItem(i);
            if (item.selected)
                selectedPets.add(item.pet);
        }
        return selectedPets;
    }

    /**
     * The list is copied, so later edits to the caller's list do not reach it. Null makes new rows
     * start unselected and lets the next multi-select tap seed the ids from the rows.
     */
    public final void setSelectedIds(List<Long> ids) {
        if (ids == null) {
            selectedIds = null;
        } else {
            synchronized (lock) {
                selectedIds = new ArrayList<>(ids);
            }
        }
    }

    public final void setListener(SelectionListener listener) {
        // The listener is held only weakly, so the caller must keep its own reference or taps stop
        // being forwarded.
        this.listener = new WeakReference<>(listener);
    }

    /**
     * 切换全选/不全选
     */
    public final void setSelectAll(Boolean selectAll) {
        synchronized (lock) {
            selectAllFlag = selectAll;
            // With an adapter and a non-null value, selectedIds is rebuilt from scratch: empty for
            // false, and every loaded row's id for true. Only rows whose flag differs are flipped
            // and redrawn; for example, three loaded rows with one selected, set to true, give two
            // redraws and three ids. Null only clears the flag.
            if (adapter != null && selectAll != null) {
                selectedIds = new ArrayList<>();
                int count = adapter.getItemCount();
                for (int position = 0; position < count; position++) {
                    PetItem item = (PetItem) adapter.getItem(position);
                    // Rows the adapter returns as null are skipped and contribute no id.
                    if (item != null) {
                        if (item.selected != selectAll) {
                            item.setSelected(selectAll);
                            adapter.notifyItemChanged(position);
                        }
                        if (selectAll) {
                            selectedIds.add(item.pet.getPetId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        // Binds the adapter to the lifecycle owner that super has just stored.
        getAdapter().setLifecycleOwner(getLifecycleOwner());
    }

    @Override
    public final RecyclerView.Adapter getListState() {
        // The combined adapter puts a ChatAdapter row ahead of the pet adapter. It is built once
        // and cached, and it wraps the same adapter instance that the selection code indexes.
        if (withHeader) {
            if (concatAdapter == null) {
                concatAdapter = new ConcatAdapter(new RecyclerView.Adapter[]{new ChatAdapter(1), getAdapter()});
            }
            return concatAdapter;
        } else {
            return getAdapter();
        }
    }

    @Override
    public void onItemSelected(PetItem item, View view) {
        // In single mode, only rows carrying the tapped pet's id stay selected, and a row is
        // redrawn only when its flag changes. selectedIds is then replaced by a one-element list.
        if (singleSelect) {
            // 找出选择的项,更新选中状态
            final int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                PetItem row = (PetItem) adapter.getItem(i);
                boolean selected = row.pet.getPetId().equals(item.pet.getPetId());
                if (selected != row.selected) {
                    row.setSelected(selected);
                    adapter.notifyItemChanged(i);
                }
            }
            synchronized (lock) {
                selectedIds = new ArrayList<>(1);
                selectedIds.add(item.pet.getPetId());
            }
            // The tap is forwarded only while the weakly held listener is still alive.
            if (listener != null && listener.get() != null)
                listener.get().onItemSelected(item, view);
        } else {
            synchronized (lock) {
                // First tap with no ids seeds the ids of loaded rows shown as selected, unless
                // selectAllFlag is false.
                if (selectedIds == null) {
                    selectedIds = new ArrayList<>();
                    // For example, loaded rows A (selected), B and C (selected) with a first tap
                    // on B seed [A, C], and the add below then makes the list [A, C, B].
                    if (selectAllFlag == null || selectAllFlag) {
                        int count = adapter.getItemCount();
                        for (int i = 0; i < count; i++) {
                            PetItem row = (PetItem) adapter.getItem(i);
                            if (row.selected)
                                selectedIds.add(row.pet.getPetId());
                        }
                    }
                }
            }
            // Toggles the row: a selected row loses one occurrence of its id and is cleared,
            // otherwise its id is appended and the row is set. The list changes under lock; the
            // flag is changed outside it.
            if (item.selected) {
                synchronized (lock) {
                    selectedIds.remove(item.pet.getPetId());
                }
                item.setSelected(false);
            } else {
                synchronized (lock) {
                    selectedIds.add(item.pet.getPetId());
                }
                item.setSelected(true);
            }
            // 找出选择的项,更新选中状态
            final int count = adapter.getItemCount();
            // The tapped item does not carry its own position, so this finds the first position
            // holding that pet and redraws it; break stops at the first match.
            for (int i = 0; i < count; i++) {
                PetItem row = (PetItem) adapter.getItem(i);
                if (row.pet.getPetId().equals(item.pet.getPetId())) {
                    row.setSelected(item.selected);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            if (listener != null && listener.get() != null)
                listener.get().onItemSelected(item, view);
        }
    }

}
