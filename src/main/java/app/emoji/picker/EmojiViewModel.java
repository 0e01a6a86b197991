/*
 * Backs the list for one emoji category. It creates on first use, then reuses, one adapter and one
 * remote paging source, and reads cached rows of the category from the EmojiData table ordered by
 * idx and then by descending id. A click logs analytics, sends users without a VIP level to the
 * subscribe page for premium stickers, and otherwise republishes an already selected sticker or
 * downloads it through EmojiImageTarget, which publishes it once the file is saved.
 */
package app.emoji.picker;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomRawQuery;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

import app.data.DatabaseHolder;
import app.db.query.BindIdOperation;
import app.db.query.DaoPagingSource;
import app.feed.ItemAdapter;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagingBindingAdapter;
import app.util3.Analytics;
import app.util3.WebNavigator;
import app.view.DataSource;

import app.core.ImageSourceReader;

import E0.N1_2;

public final class EmojiViewModel extends BaseLoadViewModel implements ItemClickListener {

    /**
     * Fixed per instance; used both as the query's bind value and in remote requests.
     */
    public final int categoryId;
    // Used to store the selected emoji for the fragment to observe
    public final MutableLiveData<EmojiDataEntity> selectedEmoji = new MutableLiveData<>();


    public ItemAdapter pagedListStore;
    public EmojiPagingSource pagingSource;

    public EmojiViewModel(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final void refresh() {
        this.reload();
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // Built once and reused, so listeners that fragments add stay on the same adapter.
        if (this.pagedListStore == null) {
            this.pagedListStore = new ItemAdapter(this);
        }
        return this.pagedListStore;
    }

    @Override
    public final DataSource createUpdateHelper() {
        if (this.pagingSource == null) {
            this.pagingSource = new EmojiPagingSource(this);
        }
        return this.pagingSource;
    }

    @Override
    public final N1_2 createSource() {
        DatabaseHolder.getInstance();
        ImageSourceReader emojiDao = ((AppDatabase_Impl) DatabaseHolder.database).emojiDao();
        BindIdOperation bindIdOperation = new BindIdOperation(this.categoryId, 4);

        RoomRawQuery query = new RoomRawQuery("SELECT * FROM EmojiData Where categoryId = ? ORDER BY idx asc,id desc", bindIdOperation);
        AppDatabase_Impl database = (AppDatabase_Impl) emojiDao.store;
        return new DaoPagingSource(emojiDao, query, database, new String[]{"EmojiData"}, 11);
    }

    @Override
    public final void onItemClick(View v, Object data, Object item) {
        EmojiDataEntity entity = (EmojiDataEntity) data;
        Bundle bundle = new Bundle();
        bundle.putInt("stickerId", entity.getId());
        Analytics.logEvent("event_sticker_image", bundle);

        EmojiDetailState state = (EmojiDetailState) item;
        // Premium stickers need a subscribed user
        if (((EmojiDataEntity) state.item).isEnableVip() && AppConfig.retryCount == 0) {
            UserEntity user = (UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class);
            if (user == null || user.getVipLevel() == null || user.getVipLevel() == 0) {
                WebNavigator.open("https://www.petclub.example/app/premium/subscribe", null, null, v);
                Analytics.logEvent("event_premium_sticker");
                return;
            }
        }

        // An unselected item sets loading and starts a download; the selection is published only
        // after EmojiImageTarget saves the file.
        if (!state.selected) {
            loading.setValue(true);
            // Download the sticker file before selecting it
            String imageUrl = AppConfig.baseUrl + entity.getResource();
            // Remote URL and local path share the resource suffix: resource "/s/1.png" gives
            // baseUrl + "/s/1.png" to fetch and userId + "/s/1.png" to write.
            String filePath = AppConfig.userId + entity.getResource();

            com.bumptech.glide.l requestBuilder = com.bumptech.glide.b_2.e(v).n().W(imageUrl);
            requestBuilder.P(new EmojiImageTarget(this, filePath, entity), null,
                    requestBuilder, d2.f_2.a);
        } else {
            // An item already selected is republished at once without downloading.
            selectedEmoji.setValue(entity);
        }
    }

}
