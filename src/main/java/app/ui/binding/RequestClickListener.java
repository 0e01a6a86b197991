/*
 * Disables the clicked view, then requests the family list from the family API with an empty JSON
 * body, running the request on the I/O scheduler. The reply is passed through ResultHandler, moved
 * to the main thread, and delivered to one of two ResultCallbackHandler instances bound to the
 * same view, one for success and one for error. The observer is added to the presenter's
 * disposables so it is disposed together with them.
 */
package app.ui.binding;

import reactivex.Observable;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import api.FamilyApi;
import app.dispatch.ResultCallbackHandler;
import app.home.HomeViewModel;
import app.paging.ui.ObservableViewModel;
import app.garlador.callback.BillingCallback;
import app.garlador.callback.FamilyListData;
import app.garlador.callback.ResultHandler;
import mainthread.MainScheduler;
import observers.ResultObserver;
import operators.MapSource;
import io.reactivex.Scheduler;
import schedulers.IoScheduler;

public final class RequestClickListener implements View.OnClickListener {
   public HomeViewModel presenter;

   @Override
   public void onClick(View view) {
      ObservableViewModel model = this.presenter;
      view.setEnabled(false);
      BillingCallback callback = BillingCallback.getInstance();
      JsonObject requestObject = new JsonObject();
      Observable<ResponseData<FamilyListData>> request = ((FamilyApi) callback.api).listFamilies(requestObject);
      Scheduler scheduler = IoScheduler.INSTANCE;
      io.reactivex.Single scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
      ResultHandler handler = new ResultHandler(1);
      // Delivery moves to the main thread only after mapping, so the handlers run where they can
      // touch the view.
      io.reactivex.Single mapped = new MapSource(scheduled, handler, 1).observeOn(MainScheduler.getInstance());
      ResultCallbackHandler onSuccess = new ResultCallbackHandler(view, 7);
      ResultCallbackHandler onError = new ResultCallbackHandler(view, 8);
      ResultObserver observer = new ResultObserver(0, onSuccess, onError);
      mapped.subscribe(observer);
      model.disposables.add(observer);
   }
}
