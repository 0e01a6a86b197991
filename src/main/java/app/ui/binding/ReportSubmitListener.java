/*
 * On click, sends a report built from a ReportReasonViewModel. It disables the view and picks the
 * post or comment endpoint from the model's type. The request carries the report reason's content,
 * the detail text and the device uuid. It then subscribes a success callback, given the model and
 * the view, and an error consumer, given the view, and adds the observer to the model's
 * disposables.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.callback.TaskCallback;
import app.breed.ViewActionConsumer;
import device.DeviceUtil;
import app.post.MemberFollowRepository;
import app.ui3.ReportReasonViewModel;

public final class ReportSubmitListener implements android.view.View.OnClickListener {
    public ReportReasonViewModel reportModel;

    @Override
    public void onClick(View arg0) {
        {
            // If reportModel is null, the NullPointerException at vm.type comes after the
            // view is disabled, so the view stays disabled.
            ReportReasonViewModel vm = this.reportModel;
            // Disabling happens before the request, which blocks repeat submissions. This listener
            // itself never re-enables the view.
            arg0.setEnabled(false);
            int reportType = vm.type;
            long targetId = vm.reportId;
            La.k<ResponseData<JsonObject>> request;
            // type 0 reports a post, anything else reports a comment
            if (reportType == 0) {
                MemberFollowRepository repository = MemberFollowRepository.getInstance();
                String reason = vm.reason.getContent();
                String content = vm.reasonDetail;
                // The two branches differ only in the id key, postId or commentId, and in the
                // repository method they call.
                JsonObject object = new JsonObject();
                object.addProperty("postId", Long.valueOf(targetId));
                object.addProperty("reason", reason);
                object.addProperty("content", content);
                object.addProperty("uuid", DeviceUtil.getUuid());
                request = repository.memberApi.reportPost(object);
            } else {
                MemberFollowRepository repository = MemberFollowRepository.getInstance();
                String reason = vm.reason.getContent();
                String content = vm.reasonDetail;
                JsonObject object = new JsonObject();
                object.addProperty("commentId", Long.valueOf(targetId));
                object.addProperty("reason", reason);
                object.addProperty("content", content);
                object.addProperty("uuid", DeviceUtil.getUuid());
                request = repository.memberApi.reportComment(object);
            }
            La.k scheduled = request.g(eb.f_2.b).c(Ma.b_2.a());
            TaskCallback onSuccess = new TaskCallback(25, vm, arg0);
            ViewActionConsumer onError = new ViewActionConsumer(arg0, 12);
            Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
            scheduled.e(observer);
            vm.disposables.b(observer);
        }
    }
}
