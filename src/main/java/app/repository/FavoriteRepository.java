package app.repository;

import api.KnowledgeApi;

import app.db.query.DatabaseQuery;
import app.db.query.StateHolder;
import app.glide.ApiClients;
import app.rx.subjects.BadgeCounter;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Favourite articles: the knowledge api, and the subject that tells open screens when an
 * article's favourite state changed.
 */
public final class FavoriteRepository {
    public static FavoriteRepository instance;
    public final KnowledgeApi api;
    /**
     * Created by the first screen that listens. Each successful setFavorite emits an ArticleEntity
     * carrying the knowledge id and the new state.
     */
    public BadgeCounter eventSubject;

    public FavoriteRepository() {
        api = ApiClients.getApi().create(KnowledgeApi.class);
    }

    public static FavoriteRepository getInstance() {
        if (instance == null) {
            synchronized (FavoriteRepository.class) {
                if (instance == null) {
                    instance = new FavoriteRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Sets or clears the favourite of one article. On a 200 answer an unfavourited article leaves
     * the stored favourites, listeners get the change and the article id is emitted (the list
     * screen drops that row); any other code fails with the server message.
     */
    public final Observable setFavorite(final boolean favorite, final long knowledgeId) {
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        params.addProperty("knowledgeId", Long.valueOf(knowledgeId));
        params.addProperty("favorite", Boolean.valueOf(favorite));
        return ((Single) api.editFavorite(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(value -> {
                    ResponseData response = (ResponseData) value;
                    if (response.getCode() != 200) {
                        return Single.error(new Throwable(response.getMessage()));
                    }
                    if (!favorite) {
                        StateHolder dao = AppDatabase.getInstance().favoriteArticleDao();
                        DBUtil.performBlocking((AppDatabase_Impl) dao.first, false, true, new DatabaseQuery(1, knowledgeId));
                    }
                    BadgeCounter subject = eventSubject;
                    if (subject != null) {
                        ArticleEntity event = new ArticleEntity();
                        event.setKnowledgeId(knowledgeId);
                        event.setFavorite(favorite);
                        subject.emit(event);
                    }
                    return Single.just(Long.valueOf(knowledgeId));
                })
                .toObservable();
    }
}
