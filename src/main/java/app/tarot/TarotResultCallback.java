/*
 * Callback for PetTarotActivity, with kind choosing its role. Kind 2 takes a Boolean, sets the
 * activity state and prompt text, and requests the card list through the TarotApi held by the
 * MultiCallback singleton. It registers kinds 4 and 5 to receive the cards or the error, then
 * attaches kinds 6, 7 and 8 to the shuffle view. Kind 4 prepares each card and passes the list on
 * after a delay. Kind 0 uses a Boolean to decide between showing an ad dialog and running the
 * follow-up task directly. The other kinds of accept show the error message in a toast.
 */
package app.tarot;

import app.ui.ads.AdDialog;
import app.ui.ads.AdLoadCallback;
import app.ui.ads.DialogClickListener;
import api.TarotApi;
import app.ui.binding.BaseTarotBinding;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import app.ui.binding.ProgressBinding;
import shuffle.CardClickListener;
import shuffle.ShuffleListener;
import app.tarot.ShuffleCallback;
import shuffle.ShuffleEndListener;
import app.detail.TaskRunnable;
import device.DeviceUtil;
import app.dispatch3.Dispatcher;
import listener.DispatcherListener;
import support.MultiCallback;
import app.dispatch4.AppState;
import widget.EndIconLayout;
import app.work.TaskDispatcher;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Oc;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.tarot.PetTarotActivity;

import java.util.List;

public final class TarotResultCallback implements Pa.b_2, CardClickListener, ShuffleListener, ShuffleEndListener {
    public final int kind;
    public final PetTarotActivity activity;

    public TarotResultCallback(PetTarotActivity petTarotActivity, int kind) {
        this.kind = kind;
        this.activity = petTarotActivity;
    }

    @Override // Pa.b_2
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                PetTarotActivity petTarotActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int marker = PetTarotActivity.staticState;
                // Nothing runs once the activity's binding is null.
                if (petTarotActivity.binding == null) {
                    return;
                }
                // Example: true, or an AppState that is not ready, skips the ad and posts
                // TaskRunnable kind 15 after 200 ms. False with a ready AppState builds a dialog
                // only when none exists, so repeated false values while one is open do nothing.
                if (bool.booleanValue() || !AppState.getInstance().ready) {
                    new Handler().postDelayed(new TaskRunnable(petTarotActivity, 15), 200L);
                    return;
                } else if (petTarotActivity.adDialog == null) {
                    AdDialog adDialog = new AdDialog(petTarotActivity);
                    // adLoaded starts false; on dismiss, TarotDismissListener reads it to choose
                    // between the follow-up task and resetting the cards.
                    adDialog.adLoaded = false;
                    Dispatcher dispatcher = new Dispatcher(8);
                    DispatcherListener request = new DispatcherListener(dispatcher);
                    Oc.a((Context) adDialog.activityRef.get(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, new AdLoadCallback(adDialog));
                    adDialog.setAnimationStyle(2132082702);
                    ((ProgressBinding) adDialog.binding).titleView.setOnClickListener(new DialogClickListener(adDialog, 0));
                    ((ProgressBinding) adDialog.binding).iconView.setOnClickListener(new DialogClickListener(adDialog, 1));
                    // The dialog is stored before it is shown, so the dismiss listener and any
                    // later kind-0 call find it through petTarotActivity.adDialog.
                    petTarotActivity.adDialog = adDialog;
                    adDialog.dismissListener = new TarotDismissListener(petTarotActivity, 0);
                    // Gravity 17 is Gravity.CENTER, so the dialog is centred over the binding root
                    // with no offset.
                    petTarotActivity.adDialog.showAtLocation(((BaseTarotBinding) petTarotActivity.binding).root, 17, 0, 0);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                Throwable th = (Throwable) obj;
                int marker = PetTarotActivity.staticState;
                PetTarotActivity petTarotActivity = this.activity;
                petTarotActivity.getClass();
                // Duration 0 is Toast.LENGTH_SHORT; the default case uses 1, which is LENGTH_LONG.
                Toast.makeText(petTarotActivity, th.getMessage(), 0).show();
                return;
            }
            case 2: {
                PetTarotActivity petTarotActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int marker = PetTarotActivity.staticState;
                // True maps to state "0" and the first text resource; false maps to "1" and the
                // second.
                petTarotActivity.state = bool.booleanValue() ? "0" : "1";
                ((BaseTarotBinding) petTarotActivity.binding).mText7.setText(bool.booleanValue() ? 2132018464 : 2132018526);
                TarotViewModel tarotViewModel = (TarotViewModel) petTarotActivity.viewModel;
                // Double-checked creation of the shared MultiCallback, whose target is then used
                // as the TarotApi.
                if (MultiCallback.instance == null) {
                    synchronized (MultiCallback.class) {
                        if (MultiCallback.instance == null) {
                            MultiCallback.instance = new MultiCallback(0);
                        }
                    }
                }
                MultiCallback multiCallback = MultiCallback.instance;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("uuid", DeviceUtil.getUuid());
                // The request body carries only the device uuid.
                La.k<ResponseData<List<ShuffleCallback>>> response = ((TarotApi) multiCallback.target).listTarot(jsonObject);
                La.j_2 scheduler = eb.f_2.b;
                Wa.e_2 scheduled = response.g(scheduler).c(scheduler);
                TaskDispatcher taskDispatcher = new TaskDispatcher(11);
                La.k mapped = new Wa.c_2(scheduled, taskDispatcher, 0).c(Ma.b_2.a());
                TarotResultCallback onCards = new TarotResultCallback(petTarotActivity, 4);
                TarotResultCallback onError = new TarotResultCallback(petTarotActivity, 5);
                // onCards is kind 4 and onError is kind 5 of this class; the observer is
                // registered in the TarotViewModel's disposables.
                Ta.c_2 resultObserver = new Ta.c_2(0, onCards, onError);
                mapped.e(resultObserver);
                tarotViewModel.disposables.b(resultObserver);
                ((BaseTarotBinding) petTarotActivity.binding).mShuffleView.setOnCardClickListener(new TarotResultCallback(petTarotActivity, 6));
                ((BaseTarotBinding) petTarotActivity.binding).mShuffleView.setOnShuffleListener(new TarotResultCallback(petTarotActivity, 7));
                ((BaseTarotBinding) petTarotActivity.binding).mShuffleView.setOnCardFlipListener(new TarotResultCallback(petTarotActivity, 8));
                return;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                int marker = PetTarotActivity.staticState;
                PetTarotActivity petTarotActivity = this.activity;
                petTarotActivity.getClass();
                Toast.makeText(petTarotActivity, th.getMessage(), 0).show();
                return;
            }
            case 4: {
                List<ShuffleCallback> list = (List) obj;
                int marker = PetTarotActivity.staticState;
                PetTarotActivity petTarotActivity = this.activity;
                for (ShuffleCallback shuffleCallback : list) {
                    // Every card is prepared with the activity before the list is handed on.
                    shuffleCallback.prepare(petTarotActivity);
                }
                // EndIconLayout kind 23 receives the prepared list 1.8 s later.
                new Handler().postDelayed(new EndIconLayout(23, petTarotActivity, list), 1800L);
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                int marker = PetTarotActivity.staticState;
                PetTarotActivity petTarotActivity = this.activity;
                petTarotActivity.getClass();
                Toast.makeText(petTarotActivity, th.getMessage(), 1).show();
                return;
            }
        }
    }

    /** Kind 6: a tapped card is turned over where it lies, while the view is not already flipping one. */
    @Override
    public void onCardClick(ShuffleCallback card) {
        // flipCard is called with card.x and card.y plus the view's window position; a card at
        // (40, 60) in a view placed at (0, 200) flips at (40, 260).
        TarotShuffleView view = ((BaseTarotBinding) activity.binding).mShuffleView;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        view.flipCard(card.x + location[0], card.y + location[1], card);
    }
}
