/*
 * Holds the state of a report-reasons screen: the report type and id read from navigation
 * arguments, the chosen reason and its detail text, and a loading flag. On construction it
 * requests the reason dictionary unless reasonsLoaded is already set. That flag is set by
 * ActionHandler kind 0 when a response arrives, so a failed request leaves later instances to try
 * again. createState supplies the item provider for the list.
 */
package app.ui3;

import app.dispatch.PetDetailItemProvider;
import app.paging.ui.PagedViewModel;

import adapter.SelectionAdapter;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.network.data.ResponseData;

import app.post.MemberFollowRepository;
import app.detail.MultiTaskCallback;
import app.work.TaskDispatcher;


import mainthread.MainScheduler;

import operators.MapSource;

import observers.ResultObserver;

import schedulers.SchedulerPool;

import java.util.List;

public class ReportReasonViewModel extends SelectionAdapter {
    /**
     * Static, so it is shared by every instance. It is not reset in this class.
     */
    public static boolean reasonsLoaded;
    public final F_2 loading = new F_2(Boolean.FALSE);
    public long reportId;
    public int type = 0;
    public boolean checked = false;

    public String reasonDetail;
    public ReportReasonEntity reason;

    public ReportReasonViewModel(SavedStateHandle handle) {
        // Arguments arrive as strings. A missing one keeps the default, and a non-numeric one
        // throws NumberFormatException.
        String typeArg = (String) handle.get("type");
        if (typeArg != null) {
            this.type = Integer.parseInt(typeArg);
        }
        String idArg = (String) handle.get("id");
        if (idArg != null) {
            this.reportId = Long.parseLong(idArg);
        }

        if (!reasonsLoaded) {
            MemberFollowRepository repository = MemberFollowRepository.getInstance();
            repository.getClass();
            JsonObject request = new JsonObject();
            request.addProperty("type", Integer.valueOf(52));
            io.reactivex.Single<ResponseData<List<FixedDictImp>>> reasonsSource = repository.socialApi.listDicts(request);
            io.reactivex.Scheduler io = SchedulerPool.io;
            // The request and the mapping run on the io scheduler. Only the mapped result is
            // delivered on the main thread.
            io.reactivex.Single source = reasonsSource.subscribeOn(io).observeOn(io);
            MultiTaskCallback mapper = new MultiTaskCallback(7);
            io.reactivex.Single mapped = new MapSource(source, mapper, 0).observeOn(MainScheduler.get());
            ActionHandler onSuccess = new ActionHandler(this, 0);
            TaskDispatcher onError = new TaskDispatcher(25);
            // Success goes to ActionHandler kind 0, which sets reasonsLoaded and refreshes the
            // adapter. Errors go to TaskDispatcher kind 25.
            ResultObserver observer = new ResultObserver(0, onSuccess, onError);
            mapped.subscribe(observer);
            // Kept with the other disposables so the subscription can be disposed along with them.
            disposables.add(observer);
        }

    }

    @Override
    public final PagedViewModel createState() {
        return new PetDetailItemProvider(this, this, 8);
    }

}
