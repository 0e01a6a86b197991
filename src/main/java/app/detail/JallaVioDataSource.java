/*
 * Fetches all pets of one member from the server in one request, and only on refresh. A response
 * with a code other than 200, or a transport error, becomes a MediatorResult.Error. Otherwise the
 * list goes to TaskCallback type 18.
 */
package app.detail;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import app.callback.TaskCallback;
import app.post.MemberFollowRepository;
import app.view.DataSource;
import device.DeviceUtil;
import io.reactivex.Single;

/**
 * Loads the pets of one member from v3/post/pet/list in a single page; TaskCallback type 18
 * stores them locally under the member, where the list reads them.
 */
public final class JallaVioDataSource extends DataSource {
    public final long memberId;

    public JallaVioDataSource(long memberId) {
        this.memberId = memberId;
    }

    @Override
    public Object load(LoadType loadType, PagingState state) {
        // Append and prepend report the end at once, since the whole list arrives with the
        // refresh.
        if (loadType != LoadType.REFRESH) {
            return Single.just(new RemoteMediator.MediatorResult.Success(true));
        }
        JsonObject body = new JsonObject();
        body.addProperty("memberId", memberId);
        body.addProperty("uuid", DeviceUtil.getUuid());
        TaskCallback store = new TaskCallback(18, this, loadType);
        return La.c_2.adapt(MemberFollowRepository.getInstance().memberApi.listJallaVio(body))
                .firstOrError()
                .map(result -> {
                    ResponseData<List> response = (ResponseData<List>) result;
                    // The server's message becomes the error text.
                    if (response.getCode() != 200) {
                        return (Object) new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
                    }
                    // Null data is handed on as an empty list rather than null.
                    List list = response.getData() == null ? Collections.emptyList() : response.getData();
                    return store.apply(list);
                })
                .onErrorReturn(RemoteMediator.MediatorResult.Error::new);
    }
}
