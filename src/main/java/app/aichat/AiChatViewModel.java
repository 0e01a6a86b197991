/*
 * Runs one AI chat screen: the constructor sets up the streaming client's base payload, binds the
 * message adapter to an empty list and requests welcome suggestions. onItemClick replaces the list
 * with a question and an empty answer item, then startStreaming sends the query through chatClient
 * while a Timer task repeats every 16 ms. loadHistory pages older messages of the current
 * conversation by moreCursor, but only while no answer is streaming and no page is in flight.
 * reset and markCleared both cancel the stream; reset also drops pending requests and the
 * conversation ids, and markCleared stops the timer.
 */
package app.aichat;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.async.ActionHandler;
import api.AiChatApi;
import app.pet.ActionDispatcher;
import app.ads.ItemDiffCallback;
import app.ads.ViewPostTask;
import app.conversation.ConversationRepository;
import app.aichat.model.WelcomeData;
import device.DeviceUtil;
import app.dispatch.MultiTypeAdapter;
import app.disposables.Disposer;
import app.observers.ResultObserver;
import app.operators.SingleMap;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;
import io.reactivex.Scheduler;
import app.rxandroid.MainScheduler;
import schedulers.IoScheduler;
import app.session.SessionManager;
import app.glide.StreamingChat;
import app.work.TaskDispatcher;
import app.util3.AndroidUtils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import app.paging.ui.AppConfig;

public class AiChatViewModel extends OwnerBoundViewModel implements FetchStep, ItemClickListener {
    /**
     * Observer of the history page in flight; reset disposes it while it is still active and then
     * clears loadingMore as well.
     */
    public ResultObserver historyRequest;
    /**
     * Observer of the suggestions request from fetchSession, kept so reset can dispose it before
     * requesting again.
     */
    public ResultObserver init;
    /**
     * Set by startStreaming; while it is true loadHistory makes no request. These flags are
     * volatile so a write made on one thread is seen on others.
     */
    public volatile boolean busy = false;
    /**
     * Cleared at the start of every stream.
     */
    public volatile boolean cancelled = false;
    /** Set when the stream of the current answer has ended; the typewriter then stops at the end. */
    public volatile boolean responseDone = false;
    /**
     * Built lazily by createAdapter and then reused, so the concat adapter and every submitList
     * call work on one instance.
     */
    public MultiTypeAdapter messageList;
    /**
     * Replaced with a new list rather than cleared in place, by reset and onItemClick, before each
     * submitList.
     */
    public ArrayList messages = new ArrayList();
    /** The question being typed. */
    public String inputText;
    /**
     * onItemClick emits 0 here after submitting a new exchange.
     */
    public final app.rx.subjects.BadgeCounter scrollEvents = new app.rx.subjects.BadgeCounter();
    public final F_2 loadingState = new F_2(Boolean.FALSE);
    /**
     * Guards loadHistory against overlapping page requests.
     */
    public boolean loadingMore = false;
    public String pendingText;
    /**
     * Answer item of the current exchange; startStreaming dereferences it, so onItemClick sets it
     * first.
     */
    public AnswerItem botMessage;
    /**
     * startStreaming cancels the previous timer before replacing it, and markCleared cancels and
     * nulls it.
     */
    public Timer typewriterTimer;
    public StringBuilder streamBuffer;

    /**
     * Bound to the main looper; it is assigned after the constructor has already called
     * fetchSession.
     */
    public final Handler mainHandler;
    public ConcatAdapter concatAdapter;
    /**
     * Paging cursor: the sentinel "first" means start from chatClient.lastMessageId, and null
     * makes loadHistory do nothing.
     */
    public String moreCursor = "first";
    /**
     * Language in which the user's locale name is written for the request, so a French (France)
     * locale is sent as "French (France)".
     */
    public final Locale locale = new Locale("en");
    /**
     * Endpoint and token are fixed when the view model is built; the token is read from AppCache
     * only once.
     */
    public final StreamingChat chatClient =
            new StreamingChat(
                    AppConfig.apiUrl + "v3/ai/chat-messages", AppCache.getInstance().getToken());

    /** Creates a new AiChatViewModel. */
    public AiChatViewModel(SavedStateHandle owner) {
        super();

        this.chatClient.camelCaseKeys = true;
        // Base payload for every stream: device id and aiType 2, the same values the history and
        // suggestion requests send.
        JsonObject baseParams = new JsonObject();
        baseParams.addProperty("uuid", DeviceUtil.getDeviceId());
        baseParams.addProperty("aiType", (Number) 2);
        this.chatClient.payload = baseParams;
        UserEntity userEntity = SessionManager.getCurrentUser();
        // The user id is set only when a session user exists; otherwise it stays unset.
        if (userEntity != null) {

            this.chatClient.userId = String.valueOf(userEntity.getMemberId());
        }

        // The adapter is created and bound to the empty list before the suggestions request
        // starts.
        this.createAdapter().submitList(this.messages);
        this.fetchSession();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /** Creates the adapter. */
    @Override
    public final BaseItemAdapter createAdapter() {
        if (this.messageList == null) {

            this.messageList = new MultiTypeAdapter(new ItemDiffCallback(1), 10);
        }
        return this.messageList;
    }

    /** Loads the history. */
    public final void loadHistory(WelcomeConsumer consumer) {
        // Four guards: no page already loading, a cursor remains, a conversation exists, and no
        // answer is streaming.
        if (!this.loadingMore
                && this.moreCursor != null
                && this.chatClient.conversationId != null
                && !this.busy) {
            this.loadingMore = true;
            String cursor = this.moreCursor;
            // Example: with moreCursor "first" and lastMessageId "m42" the body carries moreData
            // "m42"; if lastMessageId is null, moreData is left out of the body.
            if ("first".equals(cursor)) {
                cursor = this.chatClient.lastMessageId;
            }
            ConversationRepository repo = ConversationRepository.getInstance();
            String conversationId = this.chatClient.conversationId;

            JsonObject bodyJson = new JsonObject();
            if (cursor != null) {
                bodyJson.addProperty("moreData", cursor);
            }
            bodyJson.addProperty("conversationId", conversationId);
            bodyJson.addProperty("aiType", (Number) 2);
            bodyJson.addProperty("size", (Number) 20);
            bodyJson.addProperty("uuid", DeviceUtil.getDeviceId());

            // The request runs on the IO scheduler and its result is delivered on the main thread.
            io.reactivex.Single history =
                    ((AiChatApi) repo.api)
                            .listMessages(bodyJson)
                            .subscribeOn(IoScheduler.IO)
                            .observeOn(MainScheduler.mainThread());
            // The same consumer is wrapped twice, flag 0 for the response slot and flag 1 for the
            // error slot of the observer.
            ResponseConsumer onResponse = new ResponseConsumer(this, consumer, 0);
            ResponseConsumer onError = new ResponseConsumer(this, consumer, 1);
            ResultObserver historyObserver =
                    new ResultObserver(0, onResponse, onError);
            history.subscribe(historyObserver);
            // Kept for reset and added to disposables, so clearing the view model also disposes
            // it.
            this.historyRequest = historyObserver;
            disposables.add(historyObserver);
        }
    }

    /** Releases owner-scoped resources when the ViewModel is cleared. */
    @Override
    public final void markCleared() {
        StreamingChat chat = this.chatClient;
        // The stream is cancelled first, then the timer, and the base class releases its own
        // resources last.
        chat.cancelCall();
        if (this.typewriterTimer != null) {

            this.typewriterTimer.cancel();
            this.typewriterTimer = null;
        }
        super.markCleared();
    }

    /** Fetches the session. */
    public final void fetchSession() {
        ConversationRepository repo = ConversationRepository.getInstance();

        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("aiType", (Number) 2);
        bodyJson.addProperty("uuid", DeviceUtil.getDeviceId());

        io.reactivex.Single<ResponseData<WelcomeData>> suggestions = ((AiChatApi) repo.api).getSuggestedMessages(bodyJson);
        Scheduler io = IoScheduler.IO;
        // subscribeOn and observeOn both use IO, so the mapping step below also runs off the main
        // thread; only the final result moves to the main thread.
        io.reactivex.Single scheduled = suggestions.subscribeOn(io).observeOn(io);
        ActionHandler mapper = new ActionHandler(26);
        io.reactivex.Single mapped =
                new SingleMap(scheduled, mapper, 0)
                        .subscribeOn(io)
                        .observeOn(MainScheduler.mainThread());
        // WelcomeConsumer receives the mapped result, while TaskDispatcher 25 takes errors.
        WelcomeConsumer welcomeConsumer = new WelcomeConsumer(this);
        TaskDispatcher errorHandler = new TaskDispatcher(25);
        ResultObserver observer = new ResultObserver(0, welcomeConsumer, errorHandler);
        mapped.subscribe(observer);
        this.init = observer;
        disposables.add(observer);
    }

    /** Resets the state to its initial values. */
    public final void reset() {

        // A finished request is left alone; only an active one is disposed, and only in that case
        // is loadingMore reset.
        ResultObserver disposable = this.historyRequest;
        if (disposable != null && !disposable.isDisposed()) {

            Disposer.dispose(this.historyRequest);
            this.historyRequest = null;
            this.loadingMore = false;
        }
        ResultObserver disposable3 = this.init;
        if (disposable3 != null && !disposable3.isDisposed()) {

            Disposer.dispose(this.init);
            this.init = null;
        }
        StreamingChat chat = this.chatClient;
        // The open stream is cancelled before the state is rebuilt.
        chat.cancelCall();

        // Back to the sentinel, so the next loadHistory starts again from lastMessageId.
        this.moreCursor = "first";

        this.messages = new ArrayList();

        // Suggestions are fetched again for the emptied screen.
        this.fetchSession();

        this.createAdapter().submitList(this.messages);
        String currentId = chat.conversationId;

        // With no conversation the method returns here; otherwise both ids are cleared, which also
        // stops loadHistory until a new conversationId is set.
        if (Objects.equals(currentId, null)) {
            return;
        }

        chat.conversationId = null;

        chat.lastMessageId = null;
    }

    /** Starts the streaming. */
    public final void startStreaming() {

        // busy is set and property 1 notified only on the false-to-true change, so repeated calls
        // send no second notification.
        if (!this.busy) {

            this.busy = true;
            this.notifyChange(1);
        }

        this.cancelled = false;
        this.streamBuffer = new StringBuilder();
        this.responseDone = false;
        // The answer item is selected; flagged and fromHistory are cleared, and their
        // notifications 126 and 74 are sent only when a value actually changes.
        AnswerItem botMessage = this.botMessage;
        botMessage.setSelected(true);
        AnswerItem botMessage2 = this.botMessage;
        if (botMessage2.flagged) {
            botMessage2.flagged = false;
            botMessage2.notifyChange(126);
        }
        AnswerItem botMessage3 = this.botMessage;
        if (botMessage3.fromHistory) {
            botMessage3.fromHistory = false;
            botMessage3.notifyChange(74);
        }

        // Cancelling the old timer leaves a single typewriter task running.
        if (this.typewriterTimer != null) {
            this.typewriterTimer.cancel();
        }
        this.typewriterTimer = new Timer();

        // First run after 210 ms, then every 16 ms.
        this.typewriterTimer.schedule(new ViewPostTask(this, 1), 210L, 16L);
        JsonObject inputs = new JsonObject();
        Locale displayLocale = AndroidUtils.getLocale();
        // Locale name and time zone ID go in the inputs, for example "French (France)" and
        // "Europe/Paris".
        inputs.addProperty("language", displayLocale.getDisplayName(this.locale));
        inputs.addProperty("time_zone", TimeZone.getDefault().getID());
        StreamingChat chat = this.chatClient;

        // inputs are assigned before streamChat so the request carries them.
        chat.inputs = inputs;
        chat.streamChat(new ActionDispatcher(this, 14));
    }

    /** Handles item click events. */
    @Override
    public final void onItemClick(View view, Object item, Object extra) {
        // The clicked item must be a String or the cast throws ClassCastException; null is
        // ignored.
        String text = (String) item;
        if (text == null) {
            return;
        }
        // The previous exchange is dropped: the new list holds only this question and its empty
        // answer.
        this.messages = new ArrayList();
        this.messages.add(new QueryItem(text));

        this.botMessage = new AnswerItem(this);
        this.messages.add(this.botMessage);

        this.createAdapter().submitList(this.messages);
        this.scrollEvents.emit((Integer) 0);
        // The query is set before startStreaming, which sends it.
        this.chatClient.query = text;
        this.startStreaming();
    }

    /** Returns the adapter joining the message list and a trailing spacer, built on first use. */
    public final RecyclerView.Adapter getConcatAdapter() {
        if (this.concatAdapter == null) {

            // Messages come first, then a type 0 ChatAdapter that adds one full-size blank row
            // after them.
            RecyclerView.Adapter[] adapters =
                    new RecyclerView.Adapter[] {this.createAdapter(), new ChatAdapter(0)};
            this.concatAdapter = new ConcatAdapter(adapters);
        }
        return this.concatAdapter;
    }
}
