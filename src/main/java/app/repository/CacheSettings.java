package app.repository;

import api.PostApi;

import app.glide.ApiClients;
import app.post.PostSyncTask;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * Posts and their comments: the post api, and post details kept in step with the stored posts.
 */
public final class CacheSettings {
    public static CacheSettings instance;
    public final PostApi api;

    public CacheSettings() {
        api = ApiClients.getApi().create(PostApi.class);
    }

    public static CacheSettings getInstance() {
        if (instance == null) {
            synchronized (CacheSettings.class) {
                if (instance == null) {
                    instance = new CacheSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Requests one post's detail. On a 200 answer the stored post is updated (or saved when
     * unknown) and the detail is emitted; any other code fails with the server message.
     */
    public final La.k fetchPostDetail(long postId) {
        JsonObject params = new JsonObject();
        params.addProperty("postId", Long.valueOf(postId));
        params.addProperty("uuid", DeviceUtil.getUuid());
        Single request = ((Single) api.getPostDetail(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(value -> {
                    ResponseData response = (ResponseData) value;
                    if (response.getCode() != 200) {
                        return Single.error(new Throwable(response.getMessage()));
                    }
                    PostDetail detail = (PostDetail) response.getData();
                    AppDatabase.getInstance().runInTransaction(
                            new PostSyncTask(false, true, Collections.singletonList(detail), 0));
                    return Single.just(detail);
                });
        return La.k.adapt(request);
    }
}
