/*
 * Holds the state for choosing an AI style for one image, whose path arrives through the
 * saved-state key "img". loadStyles runs a query on the IO scheduler and delivers its result on
 * the main thread through a SharedCache callback. updateStyles turns an entity list into adapter
 * rows, with a leading row for the original image, and keeps one row marked as selected.
 * onItemClick moves that mark. The share fields and the loading, busy and shareReady LiveData are
 * read and written by ShareAiPhotoHandler.
 */
package app.pet.ai;

import app.dispatch.DiffCallback;
import app.dispatch.MultiTypeAdapter;

import io.reactivex.Observable;

import app.util3.AndroidUtils;

import operators.ApiResult;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.libmeitu.db.entity.AIStyleEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.work.TaskDispatcher;

import observers.ResultObserver;

import mainthread.MainScheduler;

import schedulers.IoScheduler;

import remote.DatabaseHolder;
import app.data.ResponseHandler;

import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;

public class AiStyleViewModel extends OwnerBoundViewModel implements ItemClickListener {
    public static boolean debug;
    public String imgPath;
    public File cacheFile;
    public static List styles;
    /** Tips shown while a style is applied (remote config AI_WAIT_TIPS), read once per process. */
    public static String[] waitTips;
    /** Generations left in this visit; each accepted generation uses one, the server checks the real quota. */
    public int remainingTimes = 1;
    public AiStyleItem selected;
    public String shareUrl;
    public MultiTypeAdapter adapter;
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public int styleMode = 0;
    public final MutableLiveData busy = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData shareReady = new MutableLiveData();

    public AiStyleViewModel(SavedStateHandle handle) {
        // May be null if the key is absent; it is later used as the icon of the leading
        // original-image row.
        imgPath = (String) handle.get("img");
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Created lazily and then reused. onItemClick reads the field directly, so it needs
        // createAdapter, for example through updateStyles, to have run first.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(new DiffCallback(11), 2);
        }
        return adapter;
    }

    public final String getFullUrl() {
        // Joins the configured base with the relative path set by the share handler. For example,
        // a shareUrl of "a.jpg" becomes baseUrl + "a.jpg".
        return shareUrl == null ? null : AppConfig.baseUrl + shareUrl;
    }

    public final void loadStyles() {
        DatabaseHolder manage = DatabaseHolder.getInstance();
        manage.getClass();
        ResponseHandler reader = new ResponseHandler(2);
        ApiResult reminder = new ApiResult(reader, 1);
        // Work runs on the IO scheduler and the result is observed on the main thread, so the
        // callback may touch LiveData and the adapter.
        io.reactivex.Single status = reminder.subscribeOn(IoScheduler.io).observeOn(MainScheduler.get());
        SharedCache writer = new SharedCache(this, 3);
        TaskDispatcher manager = new TaskDispatcher(25);
        ResultObserver observer = new ResultObserver(0, writer, manager);
        status.subscribe(observer);
        // The observer is registered so it can be disposed together with the view model's other
        // subscriptions.
        disposables.add(observer);
    }

    public final void updateStyles(List list) {
        // An empty result leaves the current rows and the selection unchanged; it does not even
        // add the original-image row.
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        ArrayList<AiStyleItem> arrayList = new ArrayList<>(size);
        // Leading entry that shows the original image.
        AIStyleEntity origin = new AIStyleEntity();
        origin.setIcon(imgPath);
        // The selection matching below compares this fixed id like any style id, so a saved
        // selection of the original row survives a reload.
        origin.setId(-198);
        origin.setContent(AndroidUtils.getString(2132017576));
        arrayList.add(new AiStyleItem(origin, this));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new AiStyleItem((AIStyleEntity) it.next(), this));
        }
        // After a reload, the row whose id equals the old selection is re-marked. If none matches,
        // no new row is marked and selected still points at the old object.
        if (selected != null) {
            int size1 = arrayList.size();
            for (int i = 0; i < size1; i++) {
                AiStyleItem si = (AiStyleItem) arrayList.get(i);
                if (si.getId() == selected.getId()) {
                    si.setSelected(true);
                    break;
                }
            }
        } else {
            // On first load, the original-image row at index 0 becomes the default selection.
            selected = (AiStyleItem) arrayList.get(0);
            selected.setSelected(true);
            notifyChange(2);
        }
        createAdapter().submitList(arrayList);
    }

    @Override
    public final void onItemClick(View view, Object itemData, Object itemBinding) {
        AIStyleEntity si = (AIStyleEntity) itemData;
        // The previous choice is cleared both on the object and on its adapter row.
        // notifyItemChanged redraws only that row, and the loop stops at the first id match.
        // Requires selected to be non-null, which updateStyles guarantees once it has run on a
        // non-empty list.
        selected.setSelected(false);
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            AiStyleItem item = (AiStyleItem) adapter.getItem(i);
            if (item.getId() == selected.getId()) {
                item.setSelected(false);
                adapter.notifyItemChanged(i);
                break;
            }
        }
        // The new selection comes from the binding argument; the itemData cast above is not used
        // further.
        selected = (AiStyleItem) itemBinding;
        selected.setSelected(true);
        notifyChange(2);
    }
}
