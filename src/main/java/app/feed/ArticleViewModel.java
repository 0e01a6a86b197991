/*
 * Backs the favorite-articles list. Rows are read from the local Articles_Favorite table, most
 * recently favorited first, while ArticlePagingSource fetches pages through the API. The adapter
 * and the paging source are each created once and kept on the instance. A click stores the clicked
 * entity and then publishes the clicked view through viewEvent.
 */
package app.feed;

import app.db.query.DaoPagingSource;
import app.db.query.StateHolder;

import E0.N1_2;

import Q3.A3_2;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ArticleEntity;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagingBindingAdapter;

import app.garlador.ui.StateCallbackDispatcher;

import app.repository.FavoriteRepository;

public class ArticleViewModel extends BaseLoadViewModel implements ItemClickListener {
    public ArticlePagingSource pagingSource;
    public ItemAdapter adapter;
    public ArticleEntity selectedArticle;
    public int selectedIndex = 0;
    public final F_2 viewEvent = new F_2();

    @Override
    public final N1_2 createSource() {
        FavoriteRepository.getInstance();
        StateHolder articleDao = AppDatabase.getInstance().favoriteArticleDao();
        // Ordering by timeFavorite DESC puts the newest favorite at position 0.
        RoomRawQuery roomRawQuery = new RoomRawQuery("SELECT * FROM Articles_Favorite order by timeFavorite DESC");
        return new DaoPagingSource(articleDao, roomRawQuery, (AppDatabase_Impl) articleDao.first, new String[]{"Articles_Favorite"}, 0);
    }

    public final void onRefresh() {
        refresh();
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // Only one adapter is ever built, so ArticlePagingSource, which reads viewModel.adapter on
        // refresh, sees the same adapter the list shows. The state listener is therefore attached
        // only once.
        if (this.adapter == null) {
            ItemAdapter itemAdapter = new ItemAdapter(this);
            this.adapter = itemAdapter;
            itemAdapter.addListener(new StateCallbackDispatcher(this, 1));
        }
        return this.adapter;
    }

    @Override
    public final A3_2 createUpdateHelper() {
        // Built once with a back reference to this view model, which it uses to read the adapter's
        // item count.
        if (this.pagingSource == null) {
            this.pagingSource = new ArticlePagingSource(this);
        }
        return this.pagingSource;
    }

    @Override
    public final void onItemClick(View view, Object obj, Object obj2) {
        // selectedArticle is set before viewEvent changes, so an observer reacting to the new
        // value can already read the clicked entity.
        this.selectedArticle = (ArticleEntity) obj;
        this.viewEvent.setValue(view);
    }
}
