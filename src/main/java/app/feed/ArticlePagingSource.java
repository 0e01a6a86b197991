/*
 * Loads favorite articles from the network for the paging library by turning each load request
 * into a listFavorites call. d uses the LoadType to decide whether to load at all and which cursor
 * to send. It sizes the page from the paging config and the current adapter, then builds a JSON
 * body with the cursor, size and device uuid. The resulting single is passed through g with f_2.b
 * and wrapped twice in Wa.c_2. The inner wrapper gets a TaskDispatcher2 that holds this source and
 * the load type.
 */
package app.feed;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import La.k;

import Q3.A3_2;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ArticleEntity;

import app.dispatch.TaskDispatcher2;

import app.work.TaskDispatcher;

import api.KnowledgeApi;

import eb.f_2;

import app.session.SessionManager;

import device.DeviceUtil;

import app.repository.FavoriteRepository;

public final class ArticlePagingSource extends A3_2 {
    public final ArticleViewModel viewModel;
    /**
     * Public cursor for the next APPEND. When it is non-null it takes precedence over the last
     * loaded item's knowledge id. It starts null for each new instance.
     */
    public String moreData;

    public ArticlePagingSource(ArticleViewModel viewModel) {
        this.viewModel = viewModel;
        this.moreData = null;
    }

    @Override
    public final k d(LoadType loadType, PagingState loadParams) {
        LoadType loadType2 = LoadType.APPEND;
        String str = null;
        // On APPEND the cursor is moreData when set, otherwise the knowledge id of the entity from
        // loadParams.lastItemOrNull(). REFRESH sends no cursor.
        if (loadType == loadType2) {
            String str2 = this.moreData;
            if (str2 == null) {
                ArticleEntity articleEntity = (ArticleEntity) loadParams.lastItemOrNull();
                if (articleEntity != null) {
                    str = String.valueOf(articleEntity.getKnowledgeId());
                }
            } else {
                str = str2;
            }
        } else if (loadType == LoadType.PREPEND) {
            // PREPEND returns at once without building a request, so nothing is ever fetched
            // before the first loaded item.
            return SessionManager.mediatorResult(true);
        }
        FavoriteRepository favoriteRepository = FavoriteRepository.getInstance();
        // REFRESH asks for at least adapter.c() rows, so viewModel.adapter must exist before a
        // refresh. Appends use loadParams.getConfig().pageSize.
        int size = loadType == LoadType.REFRESH ? Math.max(this.viewModel.adapter.c(), loadParams.getConfig().initialLoadSize) : loadParams.getConfig().pageSize;
        JsonObject jsonObject = new JsonObject();
        // moreData is sent only when a cursor exists. REFRESH, and an APPEND with no stored cursor
        // and no last item, both omit it.
        if (str != null) {
            jsonObject.addProperty("moreData", str);
        }
        jsonObject.addProperty("size", Integer.valueOf(size));
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        Wa.e_2 single = ((KnowledgeApi) favoriteRepository.api).listFavorites(jsonObject).g(f_2.b);
        // The outer wrapper gets TaskDispatcher(26), which has no reference to this source.
        return new Wa.c_2(new Wa.c_2(single, new TaskDispatcher2(5, this, loadType), 1), new TaskDispatcher(26), 2);
    }
}
