/*
 * Sends the text held by an ObtaRioViewModel as a chat message when clicked. It disables the
 * clicked view, sets loading, builds a JSON body with the device uuid, an optional activityId and
 * the content, and submits it through the repository's sendChat call. The request is chained with
 * a ResultHandler, then given an ObtaRioConsumer for success and a TaskDispatcher2 holding the
 * view for errors. The resulting observer is handed to the model's disposables.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;
import app.garlador.callback.ResultHandler;
import app.garlador.ui.ObtaRioConsumer;
import app.garlador.ui.ObtaRioViewModel;
import app.dispatch.TaskDispatcher2;
import app.obtario.ObtaRioChatMessage;
import app.obtario.ObtaRioRepository;

public final class SubmitClickListener implements View.OnClickListener
{
    public ObtaRioViewModel viewModel;

    @Override
    public void onClick(View view) {
        ObtaRioViewModel vm = viewModel;
        // This method never re-enables the view or clears loading itself.
        view.setEnabled(false);
        vm.loading.setValue(true);
        ObtaRioRepository repository = ObtaRioRepository.getInstance();
        String content = vm.statusText.toString();

        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        Long activityId = vm.activityId;
        // When activityId is null it is left out of the body rather than sent as null.
        if (activityId != null) {
            params.addProperty("activityId", activityId);
        }
        params.addProperty("content", content);

        La.k<ResponseData<ObtaRioChatMessage>> request = repository.api.sendChat(params);
        La.j_2 scheduler = eb.f_2.b;
        Wa.e_2 scheduled = request.g(scheduler).c(scheduler);
        ResultHandler mapper = new ResultHandler(11);
        La.k mapped = new Wa.c_2(scheduled, mapper, 0).c(Ma.b_2.a());
        ObtaRioConsumer onSuccess = new ObtaRioConsumer(vm, 4);
        TaskDispatcher2 onError = new TaskDispatcher2(1, vm, view);
        Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
        mapped.e(observer);
        vm.disposables.b(observer);
    }
}
