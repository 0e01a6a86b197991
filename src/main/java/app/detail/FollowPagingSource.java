/*
 * Fetches the fans or followed members from the server one page at a time, keyed by a text cursor
 * kept between loads. Prepends never load. Appends stop once no cursor is held, and a refresh
 * clears the cursor and starts over. Failures become a MediatorResult.Error instead of failing the
 * Single.
 */
package app.detail;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import com.google.gson.JsonObject;

import app.callback.TaskCallback;
import app.post.MemberFollowRepository;
import app.view.DataSource;
import device.DeviceUtil;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the fans or the followed members of viewModel.memberId page by page from
 * v3/post/follow/list; TaskCallback type 17 stores each page and keeps the next cursor.
 */
public final class FollowPagingSource extends DataSource {
    public final FollowListViewModel viewModel;
    public String cursor;

    public FollowPagingSource(FollowListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object load(LoadType loadType, PagingState state) {
        // A null cursor on append means no next page is known, so the end is reported.
        if (loadType == LoadType.PREPEND || (loadType == LoadType.APPEND && cursor == null)) {
            return Single.just(new RemoteMediator.MediatorResult.Success(true));
        }
        if (loadType == LoadType.REFRESH) {
            cursor = null;
        }
        // With initialLoadSize 60 and pageSize 20, a refresh asks for 60 rows and each later
        // append asks for 20.
        int size = loadType == LoadType.REFRESH ? state.getConfig().initialLoadSize : state.getConfig().pageSize;
        JsonObject body = new JsonObject();
        if (cursor != null) {
            // The cursor is sent only for follow-up pages, so the first page goes out without
            // moreData.
            body.addProperty("moreData", cursor);
        }
        body.addProperty("size", size);
        body.addProperty("memberId", viewModel.memberId);
        // type 1 lists the fans, 2 the members followed.
        body.addProperty("type", viewModel.isFollowers ? 1 : 2);
        body.addProperty("uuid", DeviceUtil.getUuid());
        TaskCallback store = new TaskCallback(17, this, loadType);
        return La.c_2.adapt(MemberFollowRepository.getInstance().memberApi.listFollows(body).subscribeOn(Schedulers.io()))
                .firstOrError()
                .map(store::apply)
                .onErrorReturn(RemoteMediator.MediatorResult.Error::new);
    }
}
