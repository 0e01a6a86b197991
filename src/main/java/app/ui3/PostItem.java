/*
 * Presents one post in a list and acts on it. A click opens ArtDetailActivity with the post as
 * JSON in 'params', adds memberId and petId as strings when they are set, and uses a
 * shared-element transition on the thumbnail. The URL getters put AppConfig.baseUrl in front of
 * the post's image paths and return null when a path is null. toggleLike flips the liked flag
 * locally, then sends the new state to likePost.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.art.ArtDetailActivity;

import api.PostApi;

import app.breed.ViewActionConsumer;
import app.callback.TaskCallback;
import app.garlador.callback.EntityUpdateHandler;
import app.dateformat.GsonHelper;
import device.DeviceUtil;
import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.repository.CacheSettings;

public final class PostItem extends ClickableItem {
    public final Long memberId;
    public final Long petId;

    public PostItem(PostEntity entity, Long memberId, Long petId) {
        super(entity);
        this.memberId = memberId;
        this.petId = petId;
    }

    @Override
    public final void dispatchClick(View view) {
        // The view must belong to an Activity context; any other context fails this cast.
        Activity currentScreen = (Activity) view.getContext();
        Intent intent = new Intent(currentScreen, ArtDetailActivity.class);
        intent.putExtra("shared_element", true);
        // ArtDetailViewModel parses this JSON back into a PostEntity, so both sides rely on the
        // same field shape.
        intent.putExtra("params", GsonHelper.gson.toJson(item));

        if (memberId != null) {
            intent.putExtra("memberId", String.valueOf(memberId));
        }
        if (petId != null) {
            intent.putExtra("petId", String.valueOf(petId));
        }

        // The thumbnail view is shared under the name 'detail:post:image', which the detail screen
        // must use for the transition to match.
        currentScreen.startActivity(intent,
                I.h_2.a(currentScreen, view.findViewById(R.id.thumbnail), "detail:post:image").toBundle());
    }

    public final Long getPostId() {
        return ((PostEntity) item).getPostId();
    }

    public final String getThumbnailUrl() {
        // For example, a profile path 'p/1' gives baseUrl + 'p/1_150x150'.
        return ((PostEntity) item).getProfileUrl() == null ? null : AppConfig.baseUrl + ((PostEntity) item).getProfileUrl() + "_150x150";
    }

    public final String getCoverUrl() {
        // For example, a path 'a/7' gives baseUrl + 'a/7_w320', and getImageUrl gives baseUrl +
        // 'a/7' with no suffix.
        return ((PostEntity) item).getUrl() == null ? null : AppConfig.baseUrl + ((PostEntity) item).getUrl() + "_w320";
    }

    public final String getImageUrl() {
        return ((PostEntity) item).getUrl() == null ? null : AppConfig.baseUrl + ((PostEntity) item).getUrl();
    }

    public final void toggleLike(View view) {
        // The view stays disabled until one of the callbacks given the view runs, which blocks
        // double taps.
        view.setEnabled(false);
        PostEntity entity = (PostEntity) item;
        // The flag is flipped before the request, so the request and the mapper both see the new
        // value rather than the old one.
        entity.setLiked(!entity.isLiked());
        CacheSettings instance = CacheSettings.getInstance();
        Long postId = ((PostEntity) item).getPostId();
        PostEntity post = (PostEntity) item;

        JsonObject object = new JsonObject();
        object.addProperty("postId", postId);
        object.addProperty("like", Boolean.valueOf(post.isLiked()));
        object.addProperty("uuid", DeviceUtil.getUuid());
        La.k<ResponseData<PostEntity>> response = ((PostApi) instance.api).likePost(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 observed = response.g(io).c(io);
        EntityUpdateHandler mapper = new EntityUpdateHandler(3, post, post.isLiked());
        La.k observable = new Wa.c_2(observed, mapper, 0).c(Ma.b_2.a());
        TaskCallback consumer = new TaskCallback(24, this, view);
        ViewActionConsumer onError = new ViewActionConsumer(view, 11);
        Ta.c_2 disposable = new Ta.c_2(0, consumer, onError);
        observable.e(disposable);
        disposables.b(disposable);
    }
}
