/*
 * Keeps the login screen's subscription choice and starts one of two logins, and both report that
 * choice. The constructor reads an optional request code from saved state, and setSubscribed
 * records the choice. openLoginPage opens a web login page. loginWithThirdParty disables the given
 * layout and posts a token body to the session's loginThird call. It maps the reply twice off the
 * main thread, then hands the outcome to two LoginResultConsumer instances on the main thread.
 */
package app.account;

import app.util3.WebNavigator;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.auth.AuthSessionManager;
import app.auth.ResponseMapper;
import app.paging.ui.ObservableViewModel;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;

import schedulers.IoScheduler;

import app.tabs.TabTextProvider;

import io.reactivex.Scheduler;

import app.rx.android.MainScheduler;

import app.rx.observers.ResultObserver;

import app.rx.operators.MapSource;

public class LoginViewModel2 extends ObservableViewModel {
    public Integer requestCode;
    /**
     * Starts true, so both logins report a subscription unless the user clears it.
     */
    public boolean subscribed = true;

    public final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData enabledState = new MutableLiveData(Boolean.FALSE);

    public final void setSubscribed(boolean checked) {
        // Equal values return early, so no change notification fires when nothing changed.
        if (subscribed != checked) {
            subscribed = checked;
            notifyChange(14);
        }
    }

    public LoginViewModel2(SavedStateHandle savedStateHandle) {
        String code = (String) savedStateHandle.get("requestCode");
        // The key holds a String. requestCode stays null when the key is absent, and non-numeric
        // text makes parseInt throw NumberFormatException.
        if (code != null) requestCode = Integer.parseInt(code);
    }

    public final void openLoginPage(View view) {
        // 8888 goes both into the query and to the navigator as its request code, so the two must
        // stay equal.
        String url = "https://www.petportal.example/app/login?requestCode=" + 8888 +
                "&subscription=" + subscribed;
        if (view != null) {
            WebNavigator.openFromView(url, null, null, view, 8888);
        } else {
            WebNavigator.open(url, null, null, null, 8888, 0, 0);
        }
    }

    public final void loginWithThirdParty(FrameLayout fl, String token) {
        // The layout is disabled before the request so a second tap cannot start another login;
        // the same layout is passed to both result consumers.
        fl.setEnabled(false);
        AuthSessionManager session = AuthSessionManager.getInstance();
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getDeviceId());
        body.addProperty("subscription", Boolean.valueOf(subscribed));
        body.addProperty("type", Integer.valueOf(1));
        body.addProperty("thirdToken", token);
        // Request runs on the io scheduler, the result is delivered on the main thread
        io.reactivex.Single<ResponseData<JsonObject>> request = session.api.loginThird(body);
        Scheduler io = IoScheduler.io;
        io.reactivex.Single scheduled = request.subscribeOn(io).observeOn(io);
        MapSource mapped = new MapSource(scheduled, new ResponseMapper(session, body, 0), 0);
        io.reactivex.Single result = new MapSource(mapped, new TabTextProvider(8), 0).observeOn(MainScheduler.get());
        ResultObserver observer = new ResultObserver(0, new LoginResultConsumer(this, fl, 0),
                new LoginResultConsumer(this, fl, 1));
        result.subscribe(observer);
        disposables.add(observer);
    }
}
