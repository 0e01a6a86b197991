/*
 * Product picker list for one brand. reload requests that brand's products from the remote API and
 * hands the mapped result to the page on the main thread. buildItems reads products from the local
 * Room database with one of four queries chosen by filterId and filterMode, then filters them by
 * keyword. bindItem adds a typed product under the brand. The cache key is the brand id, so each
 * brand keeps its own local list. brand must be set before any of these run.
 */
package app.dict.picker;

import api.PetApi;
import app.core.PersistentCookieStore;
import app.db.query.LifeFilteredSearchQuery;
import app.db.query.PickerViewModel;
import app.db.query.LifeSearchQuery;
import device.DeviceUtil;
import app.dialog2.ItemListBase;
import app.repository.DictRepository;
import app.dispatch.ListTitleItem;
import app.moments.internal.DataObserver;
import app.paging.ui.ItemClickListener;
import app.pet.PetWidgetLoader;
import schedulers.IoScheduler;
import rxmain.MainScheduler;
import rxobserver.ResultObserver;
import rxops.MapSource;
import app.work.TaskDispatcher;

import android.view.View;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductPickerPage extends ItemListBase {
    /**
     * reload, bindItem, getCurrentKey and buildItems all unbox this brand's id, so a null brand or
     * a null id throws NullPointerException.
     */
    public LifeBrandEntity brand;
    public Integer filterId;
    /**
     * A value of zero selects different queries in buildItems than any nonzero value does.
     */
    public int filterMode;

    /**
     * Runs the inherited reload without this class's brand product request.
     */
    public static void callSuperReload(ProductPickerPage page) {
        page.superReload();
    }

    @Override
    public final void reload() {
        DictRepository repository = DictRepository.getInstance();
        Integer brandId = this.brand.getBrandId();
        int brandIdValue = brandId;
        repository.getClass();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        // The boxed id goes into the JSON body; the unboxed copy configures the response mapper.
        params.addProperty("brandId", brandId);
        io.reactivex.Single source = ((PetApi) repository.api).listBrandProducts(params).subscribeOn(IoScheduler.IO).observeOn(IoScheduler.IO);
        PetWidgetLoader loader = new PetWidgetLoader(brandIdValue, 2);
        io.reactivex.Single mapped = (new MapSource(source, loader, 0)).observeOn(MainScheduler.getMainThread());
        ResultObserver observer = new ResultObserver(0, new DataObserver(this, 17), new TaskDispatcher(25));
        mapped.subscribe(observer);
        this.disposables.add(observer);
        // The request is asynchronous, so the inherited reload runs before the products arrive.
        super.reload();
    }

    @Override
    public final void bindItem(View view, String name) {
        LifeProductEntity product = new LifeProductEntity();
        // The new product copies the brand's id, food type and name, so it matches its brand on
        // both name and id.
        product.setBrandId(this.brand.getBrandId());
        product.setFoodType(this.brand.getFoodType());
        product.setBrandName(this.brand.getBrandName());
        // Locally added products get ids counting down from brandId * 100
        if (this.cache.get(this.getCurrentKey()) != null) {
            // Example: brandId 7 with three products cached under key "7" gives id 697, and no
            // cached list gives id 700.
            int localId = this.brand.getBrandId() * 100 - ((List) this.cache.get(this.getCurrentKey())).size();
            product.setProductId(localId);
        } else {
            product.setProductId(this.brand.getBrandId() * 100);
        }

        product.setProductName(name);
        this.addItem(new ListTitleItem(product, this, 6), view);
    }

    @Override
    public final String getCurrentKey() {
        return this.brand.getBrandId().toString();
    }

    @Override
    public final List buildItems(ArrayList items, ItemClickListener listener) {
        DictRepository repository = DictRepository.getInstance();
        int brandId = this.brand.getBrandId();
        int filterMode = this.filterMode;
        Integer filterId = this.filterId;
        String query = this.keyword;
        repository.getClass();
        Iterator productIterator;
        if (filterId == null) {
            if (filterMode == 0) {
                PersistentCookieStore dao = AppDatabase.getInstance().lifeDao();
                LifeSearchQuery search = new LifeSearchQuery(query, brandId, 0);
                productIterator = ((List) DBUtil.performBlocking((AppDatabase_Impl) dao.cookieMap, true, false, search)).iterator();
            } else {
                PersistentCookieStore dao = AppDatabase.getInstance().lifeDao();
                PickerViewModel search = new PickerViewModel(brandId, filterMode, 0, query);
                productIterator = ((List) DBUtil.performBlocking((AppDatabase_Impl) dao.cookieMap, true, false, search)).iterator();
            }
        } else if (filterMode == 0) {
            PersistentCookieStore dao = AppDatabase.getInstance().lifeDao();
            int filterValue = filterId;
            PickerViewModel search = new PickerViewModel(brandId, filterValue, 3, query);
            productIterator = ((List) DBUtil.performBlocking((AppDatabase_Impl) dao.cookieMap, true, false, search)).iterator();
        } else {
            PersistentCookieStore dao = AppDatabase.getInstance().lifeDao();
            int filterValue = filterId;
            LifeFilteredSearchQuery search = new LifeFilteredSearchQuery(brandId, filterMode, filterValue, query, 0);
            productIterator = ((List) DBUtil.performBlocking((AppDatabase_Impl) dao.cookieMap, true, false, search)).iterator();
        }

        while (true) {
            while (productIterator.hasNext()) {
                LifeProductEntity product = (LifeProductEntity) productIterator.next();
                // Rows are filtered again in memory on the display name, case-insensitively; an
                // empty keyword keeps them all.
                if (!query.isEmpty()) {
                    if (product.getDisplayName().toLowerCase().contains(query.toLowerCase())) {
                        items.add(new ListTitleItem(product, listener, 6));
                    }
                } else {
                    items.add(new ListTitleItem(product, listener, 6));
                }
            }

            return items;
        }
    }

    private void superReload() {
        super.reload();
    }
}
