/*
 * Checks the presenter's pet and image list, then asks the community API for an allocation whose
 * quantity equals the image count. The request runs on the I/O scheduler. A SingleMap applies the
 * mapping task, then the result is delivered on the main scheduler, where one task handles success
 * and another handles errors.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import api.CommunityApi;
import app.camera2.ImageUpdateViewModel;
import app.camera2.MomentUploadTask;
import app.moment.CallbackDispatcher;
import schedulers.IoScheduler;
import app.rx.MainScheduler;
import app.rx.MapSource;
import app.rx.ResultObserver;
import app.rx.SingleMap;
import util.ArrayIterators;

public final class JoinEventClickListener implements View.OnClickListener {
    public ImageUpdateViewModel presenter;

    @Override
    public void onClick(View view) {
        ImageUpdateViewModel p = presenter;

        // Without a pet, or with no images, a toast is shown and no request is sent.
        if (p.pet == null) {
            ArrayIterators.showToast(view, 2132018260, 1);
            return;
        }
        if (p.images.isEmpty()) {
            ArrayIterators.showToast(view, 2132018261, 1);
            return;
        }

        // uploading is set to true before the request starts; the tasks below receive the
        // presenter and the view.
        p.uploading.setValue(true);

        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        int quantity = p.images.size();

        dispatcher.getClass();

        JsonObject req = new JsonObject();
        req.addProperty("quantity", quantity);

        La.k<ResponseData<JsonObject>> request = ((CommunityApi) dispatcher.target).allocCommunity(req);
        La.j_2 io = IoScheduler.instance;
        Wa.e_2 scheduled = request.c(io).g(io);
        // The three tasks differ only in their mode argument: 0 maps the response, 1 handles
        // success, 2 handles errors.
        MomentUploadTask mapper = new MomentUploadTask(p, view, 0);
        La.k result = new SingleMap(scheduled, mapper, 1).c(MainScheduler.get());
        MomentUploadTask onSuccess = new MomentUploadTask(p, view, 1);
        MomentUploadTask onError = new MomentUploadTask(p, view, 2);
        result.e(new ResultObserver(0, onSuccess, onError));
    }
}
