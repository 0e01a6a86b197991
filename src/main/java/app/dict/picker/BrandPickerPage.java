/*
 * Brand picker list. reload asks the remote API for brands of dictType and feeds the mapped
 * response to the page on the main thread. buildItems reads brands from the local Room database
 * with one of four queries chosen by filterId and brandId, filters them by keyword, and marks each
 * brand with how many selected products belong to it. bindItem creates a locally added brand from
 * typed text. The nested product page is created lazily and shares this page's lifecycle owner.
 */
package app.dict.picker;

import api.PetApi;
import app.core.PersistentCookieStore;
import app.db.query.LifeFilteredSearchQuery;
import app.db.query.PickerViewModel;
import app.db.query.LifeSearchQuery;
import device.DeviceUtil;
import app.dialog2.ItemListBase;
import dict.BrandListItem;
import app.repository.DictRepository;
import app.moments.internal.DataObserver;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagingBindingAdapter;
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

public class BrandPickerPage extends ItemListBase {
    /**
     * Selected products; when this is non-null, buildItems recomputes each brand item's
     * productCount from it.
     */
    public List productList;
    public ProductPickerPage productPage;
    /**
     * A value of zero selects a different query in buildItems; the value is also stored as a new
     * brand's animal value.
     */
    public int brandId;
    /**
     * A null value selects the unfiltered queries in buildItems; the value is also written as text
     * into a new brand's food type.
     */
    public Integer filterId;
    public ItemLayoutProvider layoutProvider;
    /**
     * Used as the request type, the query type and the cache key; defaults to 1.
     */
    public int dictType = 1;

    /**
     * Lets other code run the inherited ItemListBase reload without the network request made by
     * this class's override.
     */
    public static void callSuperReload(BrandPickerPage page) {
        page.superReload();
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // Created once and then reused; layout type 0 gives the product list item layout.
        if (this.layoutProvider == null) {
            this.layoutProvider = new ItemLayoutProvider(0);
        }
        return this.layoutProvider;
    }

    @Override
    public final void reload() {
        DictRepository repository = DictRepository.getInstance();
        int type = this.dictType;
        repository.getClass();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        params.addProperty("type", type);
        // The request and the mapping both run on the IO scheduler; only delivery to DataObserver
        // moves to the main thread.
        io.reactivex.Single source = ((PetApi) repository.api).listBrands(params).subscribeOn(IoScheduler.IO).observeOn(IoScheduler.IO);
        PetWidgetLoader loader = new PetWidgetLoader(type, 4);
        io.reactivex.Single mapped = (new MapSource(source, loader, 0)).observeOn(MainScheduler.getMainThread());
        ResultObserver observer = new ResultObserver(0, new DataObserver(this, 15), new TaskDispatcher(25));
        mapped.subscribe(observer);
        this.disposables.add(observer);
        // The request is asynchronous, so the inherited reload runs before any response arrives.
        super.reload();
    }

    @Override
    public final void bindItem(View view, String name) {
        LifeBrandEntity entity = new LifeBrandEntity();
        entity.setBrandName(name);
        // The type is stored with a trailing comma, so dictType 1 becomes "1,".
        entity.setType(this.dictType + ",");
        // Entries added locally get ids counting down from 0
        if (cache.get(String.valueOf(this.dictType)) != null) {
            // Example: four brands cached under key "1" give id -4, and no cached list gives id 0.
            int localId = -((List) cache.get(String.valueOf(this.dictType))).size();
            entity.setBrandId(localId);
        } else {
            entity.setBrandId(0);
        }

        // String.valueOf turns a null filterId into the text "null".
        entity.setFoodType(String.valueOf(this.filterId));
        entity.setAnimal(String.valueOf(this.brandId));
        this.addItem(new BrandListItem(entity, this), view);
    }

    @Override
    public final String getCurrentKey() {
        return String.valueOf(this.dictType);
    }

    @Override
    public final List buildItems(ArrayList items, ItemClickListener listener) {
        // Every branch runs its query through DBUtil.performBlocking, so the database read
        // finishes on the calling thread before the method returns.
        DictRepository repository = DictRepository.getInstance();
        int type = this.dictType;
        int brandId = this.brandId;
        Integer filterId = this.filterId;
        String query = this.keyword;
        repository.getClass();
        Iterator brandIterator;
        // Query choice: with no filterId, brandId 0 uses LifeSearchQuery and any other brandId
        // uses PickerViewModel with 2; with a filterId, brandId 0 uses PickerViewModel with 1, and
        // otherwise LifeFilteredSearchQuery is used.
        if (filterId == null) {
            if (brandId == 0) {
                PersistentCookieStore dao = AppDatabase.getInstance().lifeDao();
                LifeSearchQuery search = new LifeSearchQuery(query, type, 1);
                brandIterator = ((List) DBUtil.performBlocking((AppDatabase_Impl) dao.cookieMap, true, false, search)).iterator();
            } else {
                PersistentCookieStore dao = AppDatabase.getInstance().lifeDao();
                PickerViewModel search = new PickerViewModel(type, brandId, 2, query);
                brandIterator = ((List) DBUtil.performBlocking((AppDatabase_Impl) dao.cookieMap, true, false, search)).iterator();
            }
        } else if (brandId == 0) {
            PersistentCookieStore dao = AppDatabase.getInstance().lifeDao();
            int filterValue = filterId;
            PickerViewModel search = new PickerViewModel(type, filterValue, 1, query);
            brandIterator = ((List) DBUtil.performBlocking((AppDatabase_Impl) dao.cookieMap, true, false, search)).iterator();
        } else {
            PersistentCookieStore dao = AppDatabase.getInstance().lifeDao();
            int filterValue = filterId;
            LifeFilteredSearchQuery search = new LifeFilteredSearchQuery(type, brandId, filterValue, query, 1);
            brandIterator = ((List) DBUtil.performBlocking((AppDatabase_Impl) dao.cookieMap, true, false, search)).iterator();
        }

        while (true) {
            while (brandIterator.hasNext()) {
                LifeBrandEntity brand = (LifeBrandEntity) brandIterator.next();
                // Rows are filtered again in memory on the brand label, case-insensitively; an
                // empty query keeps them all.
                if (!query.isEmpty()) {
                    if (brand.getBrandLabel().toLowerCase().contains(query.toLowerCase())) {
                        items.add(new BrandListItem(brand, listener));
                    }
                } else {
                    items.add(new BrandListItem(brand, listener));
                }
            }

            if (this.productList != null) {
                Iterator itemIterator = items.iterator();

                while (itemIterator.hasNext()) {
                    BrandListItem listItem = (BrandListItem) itemIterator.next();
                    Iterator productIterator = this.productList.iterator();

                    // Count the selected products that belong to this brand
                    int count;
                    for (count = 0; productIterator.hasNext(); ) {
                        LifeProductEntity product = (LifeProductEntity) productIterator.next();
                        // A product counts toward a brand when its brand name or its brand id
                        // matches, so a product that matches on both is still counted once.
                        if (product.getBrandName().equals(((LifeBrandEntity) listItem.item).getBrandName()) || product.getBrandId().equals(((LifeBrandEntity) listItem.item).getBrandId())) {
                            ++count;
                        }
                    }

                    // Only a changed count triggers notifyChange, so items whose count is the same
                    // get no notification.
                    if (count != listItem.productCount) {
                        listItem.productCount = count;
                        listItem.notifyChange(259);
                    }
                }
            }

            return items;
        }
    }

    /**
     * Built on the first call; later calls return the same page, which keeps its brand and filter
     * fields between uses.
     */
    public final ProductPickerPage getProductPage() {
        if (this.productPage == null) {
            this.productPage = new ProductPickerPage();
            this.productPage.setOwner(this.getLifecycleOwner());
        }

        return this.productPage;
    }

    private void superReload() {
        super.reload();
    }
}
