/*
 * View model for a streamed tarot reading. The saved-state "id" starts a pet detail load, and
 * "params" holds the drawn cards as JSON. When cards are present, the constructor encodes them
 * into the request payload and starts streaming right away. While streaming, loading is true and a
 * timer runs a ViewPostTask every 30 ms; markCleared cancels both the call and the timer.
 */
package app.tarot;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import app.dispatch.MultiTypeAdapter;
import app.tarot.ShuffleCallback;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;
import app.vip.ActionDelegate;
import device.DeviceUtil;
import app.ads.ItemDiffCallback;
import app.ads.ViewPostTask;
import app.dateformat.GsonHelper;
import app.pets2.PetRepository;
import app.glide.StreamingChat;
import app.work.TaskDispatcher;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import app.paging.ui.AppConfig;

public class TarotReadingViewModel extends OwnerBoundViewModel {
    /**
     * Cards parsed from the "params" entry; this stays null when the entry is absent, and then no
     * reading starts.
     */
    public List<ShuffleCallback> cards;
    public PetDetail detail;
    public final Handler handler;
    public final StreamingChat request;
    public MultiTypeAdapter source;
    public final ArrayList selectedIds;
    public final F_2<Boolean> loading = new F_2<>(Boolean.FALSE);
    public final F_2<Boolean> flipped = new F_2<>(Boolean.FALSE);
    public final StringBuilder builder = new StringBuilder();
    public Timer pollTimer;
    public volatile boolean polling = false;

    public TarotReadingViewModel(SavedStateHandle handle) {
        this.selectedIds = new ArrayList();
        // Long.parseLong throws NumberFormatException for a non-numeric id; a missing id skips the
        // pet load, but the request is still built.
        String petIdText = (String) handle.get("id");
        if (petIdText != null) {
            La.k observable = PetRepository.getInstance().loadPet(Long.valueOf(Long.parseLong(petIdText))).c(Ma.b_2.a());
            PetDetailCallback petDetailCallback = new PetDetailCallback(this, 0);
            TaskDispatcher taskDispatcher = new TaskDispatcher(25);
            Ta.c_2 resultObserver = new Ta.c_2(0, petDetailCallback, taskDispatcher);
            observable.e(resultObserver);
            this.disposables.b(resultObserver);
        }
        String params = (String) handle.get("params");
        if (params != null) {
            this.cards = (List) GsonHelper.fromJson(params, new ReadingListToken().b);
        }
        // The adapter is created on first use and given the selectedIds list, which is still empty
        // at this point.
        createAdapter().setItems(this.selectedIds);
        this.handler = new Handler(Looper.getMainLooper());
        StreamingChat streamingChat = new StreamingChat(AppConfig.apiUrl + "v3/tarot/reading", AppCache.getInstance().getToken());
        this.request = streamingChat;
        streamingChat.camelCaseKeys = true;
        JsonObject jsonObject = new JsonObject();
        // With no id, Gson's addProperty stores petId as JSON null.
        jsonObject.addProperty("petId", petIdText);
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        streamingChat.payload = jsonObject;
        if (this.cards != null) {
            ArrayList arrayList = new ArrayList();
            // Example: a card with id 5 is sent as 5 when reversed and as -5 when upright.
            for (int index = 0; index < this.cards.size(); index++) {
                ShuffleCallback shuffleCallback = this.cards.get(index);
                // Reversed cards are sent with a positive id, upright ones negated
                int cardId = shuffleCallback.id;
                if (!shuffleCallback.isReversed) {
                    cardId = -cardId;
                }
                arrayList.add(Integer.valueOf(cardId));
            }
            // The ids are added after the payload was assigned; they still reach the request
            // because it holds this same JsonObject.
            jsonObject.add("ids", GsonHelper.gson.toJsonTree(arrayList));
            startReading();
        }
    }

    @Override // app.paging.ui.OwnerBoundViewModel
    public final void markCleared() {
        this.request.cancelCall();
        Timer timer = this.pollTimer;
        if (timer != null) {
            timer.cancel();
            this.pollTimer = null;
        }
        super.markCleared();
    }

    @Override // app.paging.ui.OwnerBoundViewModel
    public final BaseItemAdapter createAdapter() {
        if (this.source == null) {
            this.source = new MultiTypeAdapter(new ItemDiffCallback(26), 24);
        }
        return this.source;
    }

    public final void startReading() {
        this.loading.setValue(Boolean.TRUE);
        Timer timer = new Timer();
        this.pollTimer = timer;
        // The first ViewPostTask runs 210 ms after scheduling and then every 30 ms until
        // markCleared cancels the timer.
        timer.schedule(new ViewPostTask(this, 5), 210L, 30L);
        this.request.streamChat(new ActionDelegate(this, 16));
    }
}
