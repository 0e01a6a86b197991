/*
 * Backs the activation-code screen reached after scanning a tag. Six boxes fill codeSegment1 to
 * codeSegment6, updateReady publishes whether all are filled, and submitCode sends them with the
 * scan content for checking. The scan content and mode come from the saved state.
 * ScanResultConsumer uses the mode to choose where to go once the code is accepted.
 */
package app.device.tag;

import app.devices.DeviceRepository;
import app.events2.ResponseMapper;
import device.DeviceIds;
import util.ArrayIterators;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

public class TagActivationViewModel extends ObservableViewModel {

    /**
     * Computed once, when the class loads, from a string resource.
     */
    public static String title = AndroidUtils.getString(2132018164);
    public static Object iconRes = 2131231029;

    public final int mode;
    public final F_2 submitting = new F_2(Boolean.FALSE);
    public final String scanContent;

    public String codeSegment1 = "";
    public String codeSegment2 = "";
    public String codeSegment3 = "";
    public String codeSegment4 = "";
    public String codeSegment5 = "";
    public String codeSegment6 = "";

    public boolean ready = false;

    public TagActivationViewModel(SavedStateHandle savedStateHandle) {
        scanContent = (String) savedStateHandle.get("qr");
        // The "t" argument must be a numeric string; a missing or non-numeric value makes parseInt
        // throw, so construction fails.
        mode = Integer.parseInt((String) savedStateHandle.get("t"));
        // When AppConfig.firstLaunch is false, a login web page is opened during construction.
        if (!AppConfig.firstLaunch) {
            WebNavigator.open("https://www.petapp.example/app/third_login", null, null, null);
        }
    }

    public final void submitCode(View view) {
        // If any box is empty, only a message is shown and no request is sent.
        if (codeSegment1.isEmpty() || codeSegment2.isEmpty() || codeSegment3.isEmpty() || codeSegment4.isEmpty() || codeSegment5.isEmpty() || codeSegment6.isEmpty()) {
            ArrayIterators.showMessage(view, 2132018165, 0);
        } else {
            submitting.setValue(Boolean.TRUE);
            DeviceRepository repository = DeviceRepository.getInstance();
            // The six code boxes are sent as one activation code.
            String activeCode = codeSegment1 + codeSegment2 + codeSegment3 + codeSegment4 + codeSegment5 + codeSegment6;
            // With boxes "A", "B", "3", "C", "4", "D" the activeCode property is "AB3C4D"; the
            // body also carries the scan content and the device uuid.
            JsonObject body = new JsonObject();
            body.addProperty("scanContent", scanContent);
            body.addProperty("activeCode", activeCode);
            body.addProperty("uuid", DeviceIds.getUuid());
            La.k<ResponseData<JsonObject>> call = repository.api.checkActiveCode(body);
            La.j_2 io = eb.f_2.b;
            Wa.e_2 scheduled = call.g(io).c(io);
            La.k mapped = new Wa.c_2(scheduled, new ResponseMapper(6), 0).c(Ma.b_2.a());
            // Kind 0 receives the mapped response as an error-message string and kind 1 receives a
            // failure; both reset submitting.
            Ta.c_2 observer = new Ta.c_2(
                    0,
                    new ScanResultConsumer(this, view, 0),
                    new ScanResultConsumer(this, view, 1)
            );
            mapped.e(observer);
            disposables.b(observer);
        }
    }


    public final void updateReady() {
        boolean ready = !codeSegment1.isEmpty() && !codeSegment2.isEmpty() && !codeSegment3.isEmpty() && !codeSegment4.isEmpty() && !codeSegment5.isEmpty() && !codeSegment6.isEmpty();
        // A change is raised only when the flag flips, so an edit that leaves all boxes filled, or
        // one still empty, raises nothing.
        if (this.ready != ready) {
            this.ready = ready;
            notifyChange(354);
        }
    }
}
