/*
 * Drives the check-in screen on top of the task list. loadData runs only on first launch. It
 * subscribes to the online user (step 0 of CheckInResultConsumer), requests the sign list (step
 * 1), then loads the task list and the popup data. The sign days live in their own adapter,
 * separate from the task list adapter, and getAdapter creates it lazily.
 */
package checkin;

import La.j_2;
import La.k;

import api.SignTaskApi;

import app.dispatch.MultiTypeAdapter;

import app.events2.MultiTypeEventHandler;
import app.events2.ResponseMapper;
import app.events2.SignInInfo;



import app.paging.ui.AppConfig;

import app.pets2.UserRepository;

import androidx.lifecycle.F_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import errors.ErrorConsumer;

import factories.DatabaseFactory;

import device.DeviceUtil;

public class CheckInViewModel extends TaskListViewModel {
    /**
     * Starts FALSE; CheckInResultConsumer pulses it TRUE then FALSE after a successful sign.
     */
    public final F_2 signedLiveData = new F_2(Boolean.FALSE);
    public final app.lottery.CheckInViewModel loader = new app.lottery.CheckInViewModel();

    public CheckInDayItem todaySignItem;
    public SignInInfo signInfo;
    public int pawprints;
    public UserEntity user;

    @Override
    public final void loadData() {
        if (!AppConfig.firstLaunch) {
            return;
        }

        La.c_2 onlineUser = UserRepository.getInstance()
                .observeOnlineUser()
                .h(Ma.b_2.a());
        // User updates go to step 0 of CheckInResultConsumer and errors go to ErrorConsumer 25.
        Ta.d_2 userObserver = new Ta.d_2(new CheckInResultConsumer(this, 0), new ErrorConsumer(25), Ra.a_2.c);
        onlineUser.i(userObserver);
        disposables.b(userObserver);

        MultiTypeEventHandler handler = MultiTypeEventHandler.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        k<ResponseData<SignInInfo>> response = ((SignTaskApi) handler.target).signList(params);
        j_2 io = eb.f_2.b;
        Wa.e_2 request = response.g(io).c(io);
        k signList = new Wa.c_2(request, new ResponseMapper(1), 0).c(Ma.b_2.a());
        // The sign list goes to step 1, which may in turn send the today-sign request.
        Ta.c_2 signObserver = new Ta.c_2(0, new CheckInResultConsumer(this, 1), new ErrorConsumer(25));
        signList.e(signObserver);
        disposables.b(signObserver);

        super.loadData();
        loader.loadPopupData();
    }


    public MultiTypeAdapter adapter;

    public final MultiTypeAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MultiTypeAdapter(new DatabaseFactory(1), 26);
        }

        return this.adapter;
    }


    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        // Attaching through getAdapter creates the day adapter here if step 1 has not done so yet.
        getAdapter().attachOwner(owner);
    }
}
