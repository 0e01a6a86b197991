/*
 * Shared logic for fixed dictionary pickers, where a subclass supplies only a type number and an
 * entity factory. Construction starts the repository fetch for that type and delivers the results
 * on the main thread. buildItems lists the repository's entries for the type, filtered by keyword.
 * bindItem turns typed text into a new local entry kept under the same type key.
 */
package app.dict.picker;

import com.garlador.client.db.entity.FixedDictImp;

import app.dialog2.ItemListBase;
import app.repository.DictRepository;
import app.dispatch.ListTitleItem;
import app.moments.internal.DataObserver;
import app.paging.ui.ItemClickListener;
import rxmain.MainScheduler;
import rxobserver.ResultObserver;
import app.work.TaskDispatcher;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseDictPage extends ItemListBase {
    public abstract int getDictType();

    public abstract FixedDictImp createDictEntity();

    /**
     * getDictType runs here, inside the base constructor, so an override must not depend on the
     * subclass's own fields; the subclasses shown return constants.
     */
    public BaseDictPage() {
        io.reactivex.Observable source = DictRepository.getInstance().fetchDict(this.getDictType()).observeOn(MainScheduler.getMainThread());
        ResultObserver observer = new ResultObserver(0, new DataObserver(this, 16), new TaskDispatcher(25));
        source.subscribe(observer);
        // The observer is stored in disposables together with the page's other subscriptions.
        this.disposables.add(observer);
    }

    @Override
    public final void bindItem(View view, String content) {
        FixedDictImp entry = this.createDictEntity();
        entry.setContent(content);
        // Entries added locally get ids counting down from 0
        if (this.cache.get(this.getCurrentKey()) != null) {
            // Example: three entries cached under key "12" give id -3, and no cached list gives id
            // 0.
            int localId = -((List) this.cache.get(this.getCurrentKey())).size();
            entry.setId(localId);
        } else {
            entry.setId(0);
        }

        this.addItem(new ListTitleItem(entry, this, 7), view);
    }

    @Override
    public final String getCurrentKey() {
        return String.valueOf(this.getDictType());
    }

    @Override
    public final List buildItems(ArrayList items, ItemClickListener listener) {
        DictRepository repository = DictRepository.getInstance();
        int type = this.getDictType();
        // getClass() only makes a null instance fail at once; the entries themselves come from the
        // static getEntries.
        repository.getClass();
        Iterator entryIterator = DictRepository.getEntries(type).iterator();

        while (entryIterator.hasNext()) {
            FixedDictImp entry = (FixedDictImp) entryIterator.next();
            // An empty keyword keeps every entry; otherwise the test is a case-insensitive
            // substring match, so "egg" matches "Boiled Egg".
            if (!this.keyword.isEmpty()) {
                if (entry.getContentString().toLowerCase().contains(this.keyword.toLowerCase())) {
                    items.add(new ListTitleItem(entry, listener, 7));
                }
            } else {
                items.add(new ListTitleItem(entry, listener, 7));
            }
        }

        return items;
    }
}
