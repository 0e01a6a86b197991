/*
 * Decides, for each load request of a paged list, whether to fetch from the server, in one of two
 * modes set at construction. Mode 0 fetches the device's inventory, optionally for one activity,
 * and only on refresh. Any other mode fetches the task list on both refresh and prepend. Every
 * other request ends at once with SessionManager.mediatorResult(true).
 */
package app.share;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import Q3.A3_2;

import api.SignTaskApi;

import device.DeviceUtil;
import app.events2.MultiTypeEventHandler;
import app.events2.ResponseMapper;
import app.session.SessionManager;
import app.tasks.data.TaskResponseMapper;
import app.obtario.ObtaRioRepository;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

public final class InventoryLoader extends A3_2 {
    /**
     * Typed as Object; mode 0 casts it to Long, and other modes never read it.
     */
    public final Object activityId;
    public final int mode;

    public InventoryLoader(Object activityId, int mode) {
        super();
        this.mode = mode;
        this.activityId = activityId;
    }

    @Override
    public final La.k d(LoadType loadType, PagingState pagingState) {
        La.k result;
        switch (this.mode) {
            case 0: {
                if (loadType != LoadType.REFRESH) {
                    // Only a refresh goes to the server
                    result = SessionManager.mediatorResult(true);
                } else {
                    ObtaRioRepository repository = ObtaRioRepository.getInstance();
                    JsonObject params = new JsonObject();
                    // Every request carries the device UUID, and activityId is added only when
                    // non-null; a null id is simply left out of the request.
                    params.addProperty("uuid", DeviceUtil.getUuid());
                    Long id = (Long) this.activityId;
                    if (id != null) {
                        params.addProperty("activityId", id);
                    }
                    La.k<ResponseData<List<ObtaRioInventoryItemEntity>>> request = repository.api.myProps(params);
                    La.j_2 scheduler = eb.f_2.b;
                    // The response goes through scheduling, then ResponseMapper 18 and 19, then
                    // MultiTypeEventHandler 26, wrapped in steps; that last step is the same one
                    // the other mode uses.
                    Wa.e_2 scheduled = request.g(scheduler).c(scheduler);
                    Wa.e_2 mapped = new Wa.c_2(scheduled, new ResponseMapper(18), 0).g(scheduler);
                    Wa.c_2 handled = new Wa.c_2(mapped, new ResponseMapper(19), 1);
                    result = new Wa.c_2(handled, new MultiTypeEventHandler(26), 2);
                }
                break;
            }
            default: {
                // Unlike mode 0, only APPEND ends early, so a PREPEND also fetches.
                if (loadType == LoadType.APPEND) {
                    result = SessionManager.mediatorResult(true);
                } else {
                    MultiTypeEventHandler taskRepository = MultiTypeEventHandler.getInstance();
                    JsonObject params = new JsonObject();
                    params.addProperty("uuid", DeviceUtil.getUuid());
                    Wa.e_2 request = ((SignTaskApi) taskRepository.target).listTasks(params).g(eb.f_2.b);
                    Wa.c_2 mapped = new Wa.c_2(request, new TaskResponseMapper(3), 0);
                    Wa.c_2 handled = new Wa.c_2(mapped, new MultiTypeEventHandler(28), 1);
                    result = new Wa.c_2(handled, new MultiTypeEventHandler(26), 2);
                }
                break;
            }
        }

        return result;
    }
}
