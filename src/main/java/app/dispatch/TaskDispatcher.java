/*
 * Routes many unrelated callbacks through one object: a constructor stores a target, an extra, a
 * payload and an integer kind. accept and apply switch on kind and cast those fields, and the
 * argument, to the types that kind expects. accept finishes UI work, such as share links, list
 * removal, rating rollback, pet prompts and walk popups. apply does event-store SQLite work, login
 * chaining, and paging results that are written to the Room database. attachCompleter, execute and
 * then ignore kind and each serve one callback shape. execute builds a kind-4 dispatcher and runs
 * it inside the store's transaction, so the event insert itself happens in apply.
 */
package app.dispatch;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import app.ui.binding.IconTextBinding;
import app.share.ShareViewModel;
import app.share.InventoryItemModel;
import app.share.DialogClickListener;
import app.obtario.ObtaRioRecord;
import app.obtario.PropEffect;
import app.db.query.DaoCallable;
import app.db.query.ResourceHelper;
import app.data.DatabaseHolder;
import app.data.DbWriteTask;
import app.feedback.DatabaseTask;
import app.account.ResponseMapper;
import app.auth.AuthSessionManager;
import app.auth.ConfirmOrderSuccessHandler;
import app.session.SessionManager;
import app.event.CommentViewModel;
import app.event.EventStoreConfig;
import app.event.EventTask;
import app.event.StoredEvent;
import app.emoji.picker.EmojiPagingSource;
import app.moments.internal.MomentRemoteMediator;
import app.moments.internal.MomentDetailViewModel;
import app.moments.internal.MomentRemoteMediator2;
import app.moment.CallbackDispatcher;
import app.moment.MomentPageResponse;
import app.util3.WebNavigator;
import app.util3.TaskFactory;
import app.util3.Logging;
import app.util3.DialogBuilder;
import app.executor.SerialExecutor;
import app.breed.BreedViewModel;
import app.home.PetItem;
import app.aichat.AiChatViewModel;
import app.aichat.AnswerItem;
import app.aichat2.AiChatPresenter;
import conversations.ConversationListener;
import app.paging.ui.DataBindingActivity;
import app.paging.ui.ObservableViewModel;
import app.calendar.CalendarEventItem;
import app.calendar.AddPetLauncher;
import app.tarot.TarotReadingViewModel;
import app.pet.model.RemoteActions;
import app.camera2.ImageUpdateViewModel;
import app.device.tag.TagEditViewModel;
import app.coupon.CouponPagingSource;
import app.vip.ActionDelegate;
import app.gartavio.WalkViewModel;
import app.activity.HostActivity;
import app.ui3.ActionHandler;
import app.listener.ActionListener;
import app.timer.DelayedDismiss;
import dialogs.ErrorDialogs;
import message.ErrorToast;
import app.common.TokenEntry;
import app.common.MomentSaveTask;
import app.common.ScrollTask;
import app.common.BroadcastSender;
import io.reactivex.functions.Consumer;
import app.rx.functions.Consumer2;
import app.rx.operators.MapSource;
import app.sync.Job;
import app.futures.CompleterCallback;
import app.futures.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import app.exec.FlagSetter;
import app.exec.DirectExecutor;
import kotlin.jvm.functions.Function0;
import app.tasks.TaskContinuation;
import app.tasks.ResultTask;
import app.core.AppInstance;
import app.metrics.DropReason;
import app.metrics.LogEventDropped;
import app.metrics.LogEventDroppedBatch;
import app.metrics.GlobalLogState;
import app.metrics.StorageStats;
import app.metrics.StorageMetrics;
import app.metrics.MetricsSnapshot;
import app.transport.TransportEvent;
import app.transport.RetryPolicy;
import app.transport.EventPayload;
import app.priority.PriorityMapping;
import app.encoding.PayloadEncoding;
import app.scheduling.EventPersister;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.util.DBUtil;

import com.google.android.gms.internal.ads.cd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingAccess;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.widget.text.StrokeTextView;

import crashlytics.session.CrashReporter;
import jallavio.CacheHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskDispatcher implements Consumer, TaskContinuation, Job, EventTask, Consumer2, CompleterCallback {
    /**
     * Chooses the branch in accept and apply. It is set once by a constructor and has no effect on
     * attachCompleter, execute or then.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, such as a view model, a paging source or the event
     * store. Its real type depends on kind, and a mismatch fails with ClassCastException at the
     * cast.
     */
    public final Object target;
    /**
     * Second input whose type also depends on kind, for example a cached file, a PagingState, a
     * RetryPolicy or the host activity.
     */
    public final Object payload;
    /**
     * Third input whose type depends on kind, often the View that started the request, or the
     * LoadType compared against REFRESH in the paging branches.
     */
    public final Object extra;

    /**
     * Takes its arguments in the order target, extra, payload, kind, while the other constructor
     * takes payload before the view. Callers must match the order that the branch for their kind
     * reads.
     */
    public TaskDispatcher(Object target, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Completes a photo upload for sharing. The trigger view is re-enabled and loading is
            // cleared before the code is checked, so a failed request still unlocks the UI.
            case 0: {
                WalkEditFragment walkEditFragment = (WalkEditFragment) this.target;
                View view = (View) this.extra;
                ResponseData responseData = (ResponseData) obj;
                walkEditFragment.getClass();
                view.setEnabled(true);
                walkEditFragment.loading.setValue(Boolean.FALSE);
                // Only code 200 opens the share page. Any other code returns with no message and
                // no error shown.
                if (responseData.getCode() == 200) {
                    String url = "https://www.photo-share.example/app/photo/ai/share?url=";
                    // The share address joins the fixed base string, the url field of the JSON
                    // data, and the local file path as the cache value, then adds f=6. For
                    // example, url x and file /a/b.jpg give ...url=x&cache=/a/b.jpg&f=6.
                    String shareUrl = url + ((JsonObject) responseData.getData()).get("url").getAsString() + "&cache=" + ((File) this.payload).getPath();
                    shareUrl = shareUrl + "&f=" + 6;
                    WebNavigator.open(shareUrl, null, null, view, -1008600, 0, 0);
                    return;
                }
                return;
            }
            // Does the same work as case 0 but for ShareViewModel, whose trigger is a
            // StrokeTextView. It builds the same address with f=6.
            case 2: {
                ResponseData responseData2 = (ResponseData) obj;
                ShareViewModel shareViewModel = (ShareViewModel) this.target;
                shareViewModel.getClass();
                View shareView = (StrokeTextView) this.extra;
                shareView.setEnabled(true);
                shareViewModel.loading.setValue(Boolean.FALSE);
                if (responseData2.getCode() == 200) {
                    String url = "https://www.photo-share.example/app/photo/ai/share?url=";
                    String shareUrl = url + ((JsonObject) responseData2.getData()).get("url").getAsString() + "&cache=" + ((File) this.payload).getPath();
                    shareUrl = shareUrl + "&f=" + 6;
                    WebNavigator.open(shareUrl, null, null, shareView, -1008600, 0, 0);
                    return;
                }
                return;
            }
            // Handles the reply to a request about one pet item. On success, the item is taken out
            // of the local list and the main screen refreshes; otherwise an error dialog is shown.
            case 12: {
                ResponseData responseData3 = (ResponseData) obj;
                BreedViewModel breedViewModel = (BreedViewModel) this.target;
                breedViewModel.getClass();
                if (responseData3.getCode() == 200) {
                    // indexOf returns -1 when the item is no longer in the list. In that case the
                    // removal and adapter notice are skipped, but the main screen still refreshes.
                    int indexOf = breedViewModel.items.indexOf((PetItem) this.payload);
                    if (-1 != indexOf) {
                        breedViewModel.items.remove(indexOf);
                        // The adapter is told after the list changes, so the range matches the new
                        // contents. For example, index 3 removes the fourth row.
                        breedViewModel.state.notifyItemRangeRemoved(indexOf, 1);
                    }
                    MainActivity.instance.refresh();
                    return;
                }
                // A non-200 reply opens an error dialog, using the context of the view passed as
                // extra.
                ErrorDialogs.show(responseData3, ((View) this.extra).getContext(), 0);
                return;
            }
            // Handles the failure of a rating request. The item's rating is set to the payload
            // value, a property change is signalled so bound views redraw, and the error is shown
            // as a toast using the extra view's context.
            case 13: {
                Throwable error = (Throwable) obj;
                AnswerItem answerItem = (AnswerItem) this.target;
                String previousRating = answerItem.rating;
                String rating = (String) this.payload;
                if (Objects.equals(previousRating, rating)) {
                    answerItem.rating = null;
                }
                answerItem.rating = rating;
                answerItem.notifyChange(273);
                ErrorToast.show(error, ((View) this.extra).getContext(), 0);
                return;
            }
            // Runs when a chat operation finishes. The Boolean value is not used: the presenter is
            // always refreshed, and the open chat is reset only when its conversation id matches
            // the payload.
            case 14: {
                Boolean finished = (Boolean) obj;
                AiChatPresenter aiChatPresenter = (AiChatPresenter) this.target;
                aiChatPresenter.refresh();
                ConversationListener chatCallback = (ConversationListener) this.extra;
                if (chatCallback != null) {
                    // The listener is cast to the chat activity, so any other ConversationListener
                    // passed here throws ClassCastException.
                    DataBindingActivity aiChatActivity = (AiChatActivity) chatCallback;
                    String sessionId = ((AiChatViewModel) aiChatActivity.viewModel).chatClient.conversationId;
                    // Objects.equals treats two nulls as equal, so a null payload resets a chat
                    // that has no conversation id yet.
                    if (Objects.equals((String) this.payload, sessionId)) {
                        ((AiChatViewModel) aiChatActivity.viewModel).reset();
                        return;
                    }
                    return;
                }
                return;
            }
            // Handles a Long result that is ignored. The item's pet is removed from its notes, the
            // item switches to view mode 1, the running animator is cancelled, and the parent of
            // the extra view fades from alpha 0 to 1.
            case 16: {
                Long result = (Long) obj;
                CalendarEventItem calendarEventItem = (CalendarEventItem) this.target;
                calendarEventItem.notes.remove(calendarEventItem.pet);
                // The two mode notifications fire only when the mode actually changes. The two
                // notifications after this block fire every time.
                if (1 != calendarEventItem.viewMode) {
                    calendarEventItem.viewMode = 1;
                    calendarEventItem.notifyChange(201);
                    calendarEventItem.notifyChange(202);
                }
                calendarEventItem.notifyChange(265);
                calendarEventItem.notifyChange(109);
                ((ValueAnimator) this.payload).cancel();
                CalendarEventItem.animateAlpha((View) ((View) this.extra).getParent(), 0.0f, 1.0f);
                return;
            }
            // Tarot share, built like case 0 but with f=8 added in one expression. The view is
            // re-enabled and loading is cleared whatever the reply code.
            case 17: {
                ResponseData responseData4 = (ResponseData) obj;
                TarotReadingViewModel tarotReadingViewModel = (TarotReadingViewModel) this.target;
                tarotReadingViewModel.getClass();
                View layoutView = (ConstraintLayout) this.extra;
                layoutView.setEnabled(true);
                tarotReadingViewModel.loading.setValue(Boolean.FALSE);
                if (responseData4.getCode() == 200) {
                    String url = "https://www.photo-share.example/app/photo/ai/share?url=";
                    String shareUrl = url + ((JsonObject) responseData4.getData()).get("url").getAsString() + "&cache=" + ((File) this.payload).getPath() + "&f=" + 8;
                    WebNavigator.open(shareUrl, null, null, layoutView, -1008600, 0, 0);
                    return;
                }
                return;
            }
            // Handles a PetDetail. A null profile URL shows a dialog whose button runs
            // AddPetLauncher variant 0. Otherwise, the image update activity, reached through the
            // payload's handler, shows its pet popup.
            case 19: {
                PetDetail petDetail = (PetDetail) obj;
                ImageUpdateViewModel imageUpdateViewModel = (ImageUpdateViewModel) this.target;
                imageUpdateViewModel.getClass();
                if (petDetail.getProfileUrl() == null) {
                    View view = (View) this.extra;
                    DialogBuilder.show(view.getContext(), "", view.getContext().getString(R.string.pet_info_not_exist), new AddPetLauncher(view, 0));
                    return;
                } else {
                    ((ImageUpdateActivity) ((ActionHandler) this.payload).target).showPetPopup();
                    return;
                }
            }
            case 20: {
                // the member's pets: with none, the chooser offers to add one
                List pets = (List) obj;
                ((TagEditViewModel) this.target).getClass();
                // The prompt is triggered by an empty list, not a null one; a null list throws
                // NullPointerException here. This uses AddPetLauncher variant 1 rather than the 0
                // used in case 19.
                if (pets.isEmpty()) {
                    View view = (View) this.extra;
                    DialogBuilder.show(view.getContext(), "", view.getContext().getString(R.string.pet_info_not_exist), new AddPetLauncher(view, 1));
                    return;
                } else {
                    ((IDTagBindActivity) ((ActionListener) this.payload).host).showPetPopup();
                    return;
                }
            }
            default: {
                ObtaRioRecord[] obtaRioRecordArr = (ObtaRioRecord[]) obj;
                WalkViewModel walkViewModel = (WalkViewModel) this.target;
                walkViewModel.getClass();
                // An empty record array has nothing to show and returns straight away, leaving
                // ready untouched.
                if (obtaRioRecordArr.length != 0) {
                    HostActivity hostActivity = (HostActivity) this.payload;
                    // Popups need a live window, so a host that is finishing or already destroyed
                    // gets nothing, not even the ready pulse.
                    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                        MutableLiveData ready = walkViewModel.ready;
                        // Setting true and then false gives active observers a one-time true. The
                        // stored value ends as false, so an observer attached later only receives
                        // false.
                        ready.setValue(Boolean.TRUE);
                        ready.setValue(Boolean.FALSE);
                        // Only the first record is used. Type 1 opens an inventory popup; any
                        // other type opens a prop-effect popup built from that record's event
                        // info.
                        if (obtaRioRecordArr[0].type == 1) {
                            View anchorView = (View) this.extra;
                            PopupDialog popupDialog = new PopupDialog(hostActivity, null, 9);
                            popupDialog.addBackground();
                            popupDialog.setAnimationStyle(R.style.AlphaAnimation);
                            popupDialog.backgroundView.setBackgroundColor(-872415232);
                            // The popup's right icon becomes its close button, and a delayed task
                            // also closes it 6000 ms, or six seconds, after it opens.
                            View closeView = ((IconTextBinding) popupDialog.binding).rightIcon;
                            DialogClickListener clickListener = new DialogClickListener(popupDialog, 6);
                            closeView.setOnClickListener(clickListener);
                            new Handler().postDelayed(new DelayedDismiss(popupDialog, 6), 6000L);
                            ((InventoryItemModel) popupDialog.viewModel).model = obtaRioRecordArr[0];
                            popupDialog.showAtLocation(anchorView, 8388659, 0, 0);
                            return;
                        }
                        View anchorView = (View) this.extra;
                        PopupDialog popupDialog2 = new PopupDialog(hostActivity);
                        // The prop's name and image come from the first record's event info, and
                        // its team effect comes from the record itself. The popup uses them
                        // through updateBackground with false.
                        PropEffect prop = new PropEffect();
                        PropEffect propEffect = prop;
                        propEffect.setPropName(obtaRioRecordArr[0].eventInfo.title);
                        propEffect.setPropImage(obtaRioRecordArr[0].eventInfo.image);
                        propEffect.teamEffect = obtaRioRecordArr[0].teamEffect;
                        popupDialog2.updateBackground(prop, false);
                        popupDialog2.showAtLocation(anchorView, 8388659, 0, 0);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            Object result;
            // CACHE_FULL is used both for the storage-full drop in kind 4 and for code 2 in kind
            // 6. REFRESH is compared with the LoadType in extra to make the flag passed to each
            // paging write task.
            DropReason dropReason = DropReason.CACHE_FULL;
            LoadType loadType = LoadType.REFRESH;
            Object payloadValue = this.payload;
            Object extraValue = this.extra;
            Object target = this.target;
            switch (this.kind) {
                // Inserts one event, running inside the transaction opened by execute. It returns
                // the new event row id, or -1 with nothing written when storage has reached the
                // limit.
                case 4:
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    CommentViewModel commentViewModel = (CommentViewModel) target;
                    long simpleQueryForLong = commentViewModel.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long simpleQueryForLong2 = commentViewModel.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                    EventStoreConfig eventStoreConfig = commentViewModel.config;
                    // Database size is page count times page size. For example, 2500 pages of 4096
                    // bytes is 10,240,000 bytes, which is then compared with the configured
                    // maximum.
                    long storageSize = simpleQueryForLong * simpleQueryForLong2;
                    EventStoreConfig eventStoreConfig2 = eventStoreConfig;
                    if (storageSize >= eventStoreConfig2.maxStorageSizeInBytes) {
                        // One dropped event is recorded with reason CACHE_FULL under the event's
                        // transport name before -1 is returned.
                        commentViewModel.recordDropped(1L, dropReason, ((TransportEvent) extraValue).transportName);
                        result = -1L;
                    } else {
                        RetryPolicy retryPolicy = (RetryPolicy) payloadValue;
                        // An existing transport context row is reused when one is found for this
                        // policy. Otherwise a row is inserted with the backend name, the mapped
                        // priority, next_request_ms 0 and, when present, the extras as
                        // default-flag Base64 text.
                        Long contextId = CommentViewModel.findContextId(sQLiteDatabase, retryPolicy);
                        long insert;
                        if (contextId != null) {
                            insert = contextId.longValue();
                        } else {
                            ContentValues contextValues = new ContentValues();
                            contextValues.put("backend_name", retryPolicy.backendName);
                            contextValues.put("priority", Integer.valueOf(PriorityMapping.toValue(retryPolicy.priority)));
                            contextValues.put("next_request_ms", Integer.valueOf(0));
                            byte[] extras = retryPolicy.extras;
                            if (extras != null) {
                                contextValues.put("extras", Base64.encodeToString(extras, 0));
                            }
                            insert = sQLiteDatabase.insert("transport_contexts", null, contextValues);
                        }
                        TransportEvent transportEvent = (TransportEvent) extraValue;
                        EventPayload eventPayload = transportEvent.payload;
                        EventPayload eventPayload2 = eventPayload;
                        byte[] bytes = eventPayload.bytes;
                        // A payload of up to maxBlobByteSizePerRow bytes is stored in the events
                        // row. A larger one stores an empty array there, marks inline false, and
                        // goes to event_payloads.
                        boolean storeInline = bytes.length <= eventStoreConfig2.maxBlobByteSizePerRow;
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("context_id", Long.valueOf(insert));
                        contentValues.put("transport_name", transportEvent.transportName);
                        contentValues.put("timestamp_ms", Long.valueOf(transportEvent.eventMillis));
                        contentValues.put("uptime_ms", Long.valueOf(transportEvent.uptimeMillis));
                        contentValues.put("payload_encoding", eventPayload2.encoding.name);
                        contentValues.put("code", transportEvent.code);
                        contentValues.put("num_attempts", Integer.valueOf(0));
                        contentValues.put("inline", Boolean.valueOf(storeInline));
                        contentValues.put("payload", storeInline ? bytes : new byte[0]);
                        long eventId = sQLiteDatabase.insert("events", null, contentValues);
                        // Payloads larger than one row are split into ordered chunks.
                        if (!storeInline) {
                            // The chunk count is the length divided by the per-row limit, rounded
                            // up. A 2500-byte payload with a 1000-byte limit gives 3 chunks, bytes
                            // 0–1000, 1000–2000 and 2000–2500, with sequence_num 1 to 3.
                            int ceil = (int) Math.ceil(((double) bytes.length) / ((double) eventStoreConfig2.maxBlobByteSizePerRow));
                            for (int chunk = 1; chunk <= ceil; chunk++) {
                                byte[] copyOfRange = Arrays.copyOfRange(bytes, (chunk - 1) * eventStoreConfig2.maxBlobByteSizePerRow, Math.min(chunk * eventStoreConfig2.maxBlobByteSizePerRow, bytes.length));
                                ContentValues contentValues2 = new ContentValues();
                                contentValues2.put("event_id", Long.valueOf(eventId));
                                contentValues2.put("sequence_num", Integer.valueOf(chunk));
                                contentValues2.put("bytes", copyOfRange);
                                sQLiteDatabase.insert("event_payloads", null, contentValues2);
                            }
                        }
                        // Each metadata entry becomes its own row keyed by the new event id. An
                        // event with no metadata adds no rows.
                        for (Object item : Collections.unmodifiableMap(transportEvent.metadata).entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(eventId));
                            contentValues3.put("name", (String) entry.getKey());
                            contentValues3.put("value", (String) entry.getValue());
                            sQLiteDatabase.insert("event_metadata", null, contentValues3);
                        }
                        result = eventId;
                    }
                    return result;
                case 5:
                    // Turns each cursor row into a StoredEvent, paired with the RetryPolicy in
                    // payload, and adds it to the list in extra. Columns are read by position: 0
                    // id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5 inline bytes, 6
                    // code, 7 inline flag.
                    Cursor cursor = (Cursor) obj;
                    CommentViewModel commentViewModel2 = (CommentViewModel) target;
                    ArrayList arrayList = (ArrayList) extraValue;
                    commentViewModel2.getClass();
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        boolean inline = cursor.getInt(7) != 0;
                        CrashReporter builder = new CrashReporter(1, false);
                        builder.metadata = new HashMap();
                        String transportName = cursor.getString(1);
                        // A row without a transport name throws NullPointerException instead of
                        // producing an event with no name.
                        if (transportName == null) {
                            throw new NullPointerException("Null transportName");
                        }
                        builder.transportName = transportName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (!inline) {
                            String string = cursor.getString(4);
                            // A null encoding column falls back to the store's DEFAULT_ENCODING;
                            // the inline branch below does the same.
                            PayloadEncoding encoding = string == null ? CommentViewModel.DEFAULT_ENCODING : new PayloadEncoding(string);
                            // Chunks are read back ordered by sequence_num, the numbering that
                            // kind 4 used when it wrote them, so the bytes join in their original
                            // order.
                            Cursor query = commentViewModel2.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                            // Reassemble the chunked payload in sequence order.
                            try {
                                ArrayList chunks = new ArrayList();
                                int totalLength = 0;
                                while (query.moveToNext()) {
                                    byte[] blob = query.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                // The first loop sums the chunk lengths, and this pass copies the
                                // chunks end to end. For example, chunks of 1000, 1000 and 500
                                // bytes fill one 2500-byte array at offsets 0, 1000 and 2000.
                                byte[] merged = new byte[totalLength];
                                int offset = 0;
                                for (int i = 0; i < chunks.size(); i++) {
                                    byte[] part = (byte[]) chunks.get(i);
                                    System.arraycopy(part, 0, merged, offset, part.length);
                                    offset += part.length;
                                }
                                query.close();
                                builder.payload = new EventPayload(encoding, merged);
                            } catch (Throwable failure) {
                                query.close();
                                throw failure;
                            }
                        } else {
                            String string2 = cursor.getString(4);
                            PayloadEncoding encoding2 = string2 == null ? CommentViewModel.DEFAULT_ENCODING : new PayloadEncoding(string2);
                            builder.payload = new EventPayload(encoding2, cursor.getBlob(5));
                        }
                        // When the code column is null, the builder's code stays unset instead of
                        // being given a default.
                        if (!cursor.isNull(6)) {
                            builder.code = Integer.valueOf(cursor.getInt(6));
                        }
                        arrayList.add(new StoredEvent(eventId, (RetryPolicy) payloadValue, builder.build()));
                    }
                    return null;
                case 6:
                    // Builds a metrics snapshot. Drop counts are grouped by log source, then the
                    // last upload time, the storage use and a name are added, all on the object
                    // passed as payload.
                    Cursor cursor2 = (Cursor) obj;
                    CommentViewModel commentViewModel3 = (CommentViewModel) target;
                    cd longClickHandler = (cd) payloadValue;
                    HashMap<String, List<LogEventDropped>> hashMap = (HashMap<String, List<LogEventDropped>>) extraValue;
                    commentViewModel3.getClass();
                    while (cursor2.moveToNext()) {
                        String string3 = cursor2.getString(0);
                        int reasonCode = cursor2.getInt(1);
                        DropReason dropReason2 = DropReason.REASON_UNKNOWN;
                        // Code 0 and every unlisted code map to REASON_UNKNOWN. Only the unlisted
                        // ones, such as 7 or -1, are logged first.
                        if (reasonCode != 0) {
                            if (reasonCode == 1) {
                                dropReason2 = DropReason.MESSAGE_TOO_OLD;
                            } else if (reasonCode == 2) {
                                dropReason2 = dropReason;
                            } else if (reasonCode == 3) {
                                dropReason2 = DropReason.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == 4) {
                                dropReason2 = DropReason.MAX_RETRIES_REACHED;
                            } else if (reasonCode == 5) {
                                dropReason2 = DropReason.INVALID_PAYLOD;
                            } else if (reasonCode == 6) {
                                dropReason2 = DropReason.SERVER_ERROR;
                            } else {
                                Logging.debug(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                            }
                        }
                        long droppedCount = cursor2.getLong(2);
                        // Rows are grouped by source string. Each row adds one entry, so several
                        // reasons for the same source keep the cursor's order inside its list.
                        if (!hashMap.containsKey(string3)) {
                            hashMap.put(string3, new ArrayList<>());
                        }
                        hashMap.get(string3).add(new LogEventDropped(droppedCount, dropReason2));
                    }
                    for (Map.Entry<String, List<LogEventDropped>> entry2 : hashMap.entrySet()) {
                        int batchDefault = LogEventDroppedBatch.defaultValue;
                        new ArrayList<>();
                        String logSource = entry2.getKey();
                        List<LogEventDropped> unmodifiableList = Collections.unmodifiableList(entry2.getValue());
                        ((ArrayList) longClickHandler.c).add(new LogEventDroppedBatch(logSource, unmodifiableList));
                    }
                    long currentTime = commentViewModel3.clock.getTime();
                    SQLiteDatabase database = commentViewModel3.getDatabase();
                    // The stored last upload time is read inside a transaction. The state pairs
                    // that time with the clock reading taken just before.
                    database.beginTransaction();
                    GlobalLogState globalLogState;
                    try {
                        Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                        try {
                            rawQuery.moveToNext();
                            long lastUploadMs = rawQuery.getLong(0);
                            globalLogState = new GlobalLogState(lastUploadMs, currentTime);
                        } finally {
                            rawQuery.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    longClickHandler.a = globalLogState;
                    long simpleQueryForLong3 = commentViewModel3.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long simpleQueryForLong4 = commentViewModel3.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                    long usedBytes = simpleQueryForLong3 * simpleQueryForLong4;
                    // The maximum comes from EventStoreConfig.DEFAULT, not from this store's own
                    // config, which kind 4 uses.
                    long maxBytes = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                    longClickHandler.p = new StorageMetrics(new StorageStats(usedBytes, maxBytes));
                    longClickHandler.q = (String) commentViewModel3.nameProvider.get();
                    // The snapshot reads back the four fields just set on the payload object. The
                    // drop-batch list is wrapped so it cannot be modified.
                    return new MetricsSnapshot((GlobalLogState) longClickHandler.a, Collections.unmodifiableList((ArrayList) longClickHandler.c), (StorageMetrics) longClickHandler.p, (String) longClickHandler.q);
                case 7:
                    // Handles a login reply. Code 200 saves the session and emits the reply. Codes
                    // 300, 311 and 202 start a session login and continue it with
                    // ConfirmOrderSuccessHandler, which is given the reply, the JSON in extra and
                    // the string in payload. Any other code fails with the server's message.
                    ResponseData responseData = (ResponseData) obj;
                    AuthSessionManager authSessionManager = (AuthSessionManager) target;
                    ResponseData responseData2 = responseData;
                    int code = responseData.getCode();
                    if (code == 200) {
                        AuthSessionManager.saveLoginSession(responseData2);
                        result = io.reactivex.Observable.just(responseData2);
                    } else if (code == 300 || code == 311 || code == 202) {
                        MapSource source = new MapSource(app.ads.SessionManager.getInstance().login(), new ConfirmOrderSuccessHandler(authSessionManager, responseData2, (JsonObject) extraValue, (String) payloadValue, 0), 0);
                        result = source;
                    } else {
                        String message = responseData2.getMessage();
                        result = io.reactivex.Observable.error(new Throwable(message));
                    }
                    return result;
                case 8:
                    // Receives a token. An empty token fails with the message of the earlier reply
                    // in extra. Otherwise the JSON in payload is sent to loginThird, and the
                    // result is mapped together with that earlier reply.
                    Object source2;
                    String token = (String) obj;
                    AuthSessionManager authSessionManager2 = (AuthSessionManager) target;
                    ResponseData responseData3 = (ResponseData) extraValue;
                    if (token.isEmpty()) {
                        String message = responseData3.getMessage();
                        source2 = io.reactivex.Observable.error(new Throwable(message));
                    } else {
                        io.reactivex.Single<ResponseData<JsonObject>> source3 = authSessionManager2.api.loginThird((JsonObject) payloadValue);
                        source2 = new MapSource(source3, new ResponseMapper(authSessionManager2, responseData3), 0);
                    }
                    return source2;
                case 9:
                    // Loads an emoji page. Each emoji gets the current category id, the next
                    // cursor is saved, and the page is written in one transaction that is flagged
                    // as a refresh when the load type is REFRESH.
                    ResponseDataV2 responseDataV2 = (ResponseDataV2) obj;
                    EmojiPagingSource emojiPagingSource = (EmojiPagingSource) target;
                    emojiPagingSource.getClass();
                    if (200 == responseDataV2.getCode()) {
                        List emojis = ((ResponseDataV2.DataV2) responseDataV2.getData()).getList();
                        int size = emojis.size();
                        for (int index = 0; index < size; index++) {
                            ((EmojiDataEntity) emojis.get(index)).setCategoryId(emojiPagingSource.viewModel.categoryId);
                        }
                        emojiPagingSource.nextCursor = ((ResponseDataV2.DataV2) responseDataV2.getData()).getNext();
                        DatabaseHolder.getInstance();
                        DatabaseHolder.database.runInTransaction(new DbWriteTask(emojiPagingSource.viewModel.categoryId, emojis, (LoadType) extraValue == loadType));
                        // The end of pagination is reached when the page holds fewer items than
                        // the page size. For example, pageSize 20 with 12 items gives true, and 20
                        // items gives false.
                        return new RemoteMediator.MediatorResult.Success(((PagingState) payloadValue).getConfig().pageSize > emojis.size());
                    }
                    // A non-200 reply writes nothing and leaves nextCursor unchanged. The code
                    // appears in the error message.
                    result = new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + responseDataV2.getCode()));
                    return result;
                case 10:
                    // Loads a moments page for the mediator's user. The view model's selectedPage
                    // takes the reply's totalNumber and signals a change only when the value
                    // differs.
                    ResponseData responseData4 = (ResponseData) obj;
                    MomentRemoteMediator momentRemoteMediator = (MomentRemoteMediator) target;
                    momentRemoteMediator.getClass();
                    if (200 != responseData4.getCode()) {
                        result = new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + responseData4.getCode()));
                        return result;
                    }
                    int totalNumber = ((MomentPageResponse) responseData4.getData()).totalNumber;
                    MomentDetailViewModel viewModel = momentRemoteMediator.viewModel;
                    if (totalNumber != viewModel.selectedPage) {
                        viewModel.selectedPage = totalNumber;
                        viewModel.notifyChange(168);
                    }
                    List<MomentEntity> list = ((MomentPageResponse) responseData4.getData()).list;
                    // nextKey is updated before the write, so the next load uses the reply's
                    // moreData even while the save is running.
                    momentRemoteMediator.nextKey = ((MomentPageResponse) responseData4.getData()).moreData;
                    CallbackDispatcher.getInstance();
                    AppDatabase.getInstance().runInTransaction(new MomentSaveTask(((LoadType) extraValue) == loadType, momentRemoteMediator.userId, list));
                    return new RemoteMediator.MediatorResult.Success(((PagingState) payloadValue).getConfig().pageSize > list.size());
                case 11:
                    // Same flow as kind 10, but the save is keyed by the selected pet's id, and
                    // there is no page-count update.
                    ResponseData responseData5 = (ResponseData) obj;
                    MomentRemoteMediator2 momentRemoteMediator2 = (MomentRemoteMediator2) target;
                    momentRemoteMediator2.getClass();
                    if (200 != responseData5.getCode()) {
                        result = new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + responseData5.getCode()));
                        return result;
                    }
                    List<MomentEntity> list2 = ((MomentPageResponse) responseData5.getData()).list;
                    momentRemoteMediator2.nextKey = ((MomentPageResponse) responseData5.getData()).moreData;
                    CallbackDispatcher.getInstance();
                    boolean refresh = ((LoadType) extraValue) == loadType;
                    Long currentIndex = momentRemoteMediator2.viewModel.pet.getPetId();
                    AppDatabase.getInstance().runInTransaction(new MomentSaveTask(refresh, currentIndex, list2));
                    return new RemoteMediator.MediatorResult.Success(((PagingState) payloadValue).getConfig().pageSize > list2.size());
                case 18:
                    // Handles a reply whose list, on code 200, is inserted through the DAO in a
                    // blocking call and added to the list in extra. The payload key's timestamp in
                    // the cache map is set on every reply, failures included.
                    ResponseDataV2 responseDataV22 = (ResponseDataV2) obj;
                    CacheHolder cacheHolder = (CacheHolder) target;
                    int status = responseDataV22.getCode();
                    ArrayList arrayList3 = (ArrayList) extraValue;
                    if (status == 200) {
                        List items = ((ResponseDataV2.DataV2) responseDataV22.getData()).getList();
                        RemoteActions.getInstance().getClass();
                        ResourceHelper reminderDao = AppDatabase.getInstance().reminderDao();
                        DaoCallable insertAction = new DaoCallable(21, reminderDao, items);
                        DBUtil.performBlocking((AppDatabase_Impl) reminderDao.target, false, true, insertAction);
                        arrayList3.addAll(items);
                    }
                    cacheHolder.map.put((String) payloadValue, Long.valueOf(System.currentTimeMillis()));
                    return arrayList3;
                default:
                    // Loads a coupon page. Each coupon's record id is copied into its coupon code
                    // and into each of its goods entities before the page is saved. Null code or
                    // goods are skipped.
                    ResponseDataV2 responseDataV23 = (ResponseDataV2) obj;
                    CouponPagingSource couponPagingSource = (CouponPagingSource) target;
                    couponPagingSource.getClass();
                    if (200 != responseDataV23.getCode()) {
                        result = new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + responseDataV23.getCode()));
                        return result;
                    }
                    List coupons = ((ResponseDataV2.DataV2) responseDataV23.getData()).getList();
                    Iterator it = coupons.iterator();
                    while (it.hasNext()) {
                        CouponDetails couponDetails = (CouponDetails) it.next();
                        if (couponDetails.getCouponCode() != null) {
                            couponDetails.getCouponCode().setRecordId(couponDetails.getRecordId());
                        }
                        if (couponDetails.getGoods() != null) {
                            Iterator it2 = couponDetails.getGoods().iterator();
                            while (it2.hasNext()) {
                                ((GoodsCouponEntity) it2.next()).setRecordId(couponDetails.getRecordId());
                            }
                        }
                    }
                    // The next key is stored before the transaction. A non-200 reply returns Error
                    // earlier and leaves it unchanged.
                    couponPagingSource.moreDataKey = ((ResponseDataV2.DataV2) responseDataV23.getData()).getNext();
                    ActionDelegate.getInstance();
                    AppDatabase.getInstance().runInTransaction(new DatabaseTask(11, coupons, (LoadType) extraValue == loadType));
                    // Unlike kinds 9–11, success returns a bare Boolean end flag, not a
                    // MediatorResult.Success. For example, 7 coupons with pageSize 10 gives true.
                    result = coupons.size() < ((PagingState) payloadValue).getConfig().pageSize;
                    return result;
            }
        } catch (Throwable thrown) {
            // The caught Throwable itself is thrown, so checked exceptions from the database or
            // cursor calls reach the caller with their original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        FlagSetter flagSetter = new FlagSetter(atomicBoolean, 0);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ListenableFuture future = completer.cancellationFuture;
        // With no cancellation future, no listener is attached, so nothing created here sets the
        // flag.
        if (future != null) {
            future.addListener(flagSetter, executor);
        }
        ((SerialExecutor) this.target).execute(new ScrollTask(atomicBoolean, completer, (Function0) this.payload, 5));
        return (String) this.extra;
    }

    @Override
    public final Object execute() {
        EventPersister eventPersister = (EventPersister) this.target;
        CommentViewModel commentViewModel = (CommentViewModel) eventPersister.eventStore;
        commentViewModel.getClass();
        RetryPolicy retryPolicy = (RetryPolicy) this.extra;
        TransportEvent transportEvent = (TransportEvent) this.payload;
        String tag = Logging.tagFor("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + retryPolicy.priority + ", name=" + transportEvent.transportName + " for destination " + retryPolicy.backendName);
        }
        ((Long) commentViewModel.inTransaction(new TaskDispatcher(commentViewModel, transportEvent, retryPolicy, 4))).getClass();
        // Scheduling happens after the insert has returned, whether or not the event was actually
        // stored.
        eventPersister.workScheduler.schedule(retryPolicy, 1, false);
        return null;
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        String scope = (String) this.extra;
        TokenEntry previousToken = (TokenEntry) this.payload;
        String token2 = (String) obj;
        app.feedback.TaskDispatcher store = new app.feedback.TaskDispatcher(FirebaseMessagingAccess.context(firebaseMessaging));
        AppInstance appInstance = new AppInstance(FirebaseMessagingAccess.firebaseApp(firebaseMessaging));
        appInstance.ensureNotDeleted();
        // The default app uses an empty prefix, so scope s gives the key "|T|s|*". Other apps put
        // their persistence key in front.
        String iid = "[DEFAULT]".equals(appInstance.name) ? "" : appInstance.getPersistenceKey();
        String appVersion = FirebaseMessagingAccess.appVersion(firebaseMessaging);
        // The write is made while holding the store's lock, and commit writes synchronously. When
        // encode returns null, nothing is saved, but the change check below still runs.
        synchronized (store) {
            String encoded = TokenEntry.encode(System.currentTimeMillis(), token2, appVersion);
            if (encoded != null) {
                SharedPreferences sharedPreferences = (SharedPreferences) store.target;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(iid + "|T|" + scope + "|*", encoded);
                edit.commit();
            }
        }
        // A missing previous entry counts as a new token. An equal token ends here with no
        // broadcast.
        if (previousToken == null || !token2.equals(previousToken.token)) {
            AppInstance appInstance2 = new AppInstance(FirebaseMessagingAccess.firebaseApp(firebaseMessaging));
            appInstance2.ensureNotDeleted();
            // Only the default app instance sends the broadcast; other instances just save the
            // token.
            if ("[DEFAULT]".equals(appInstance2.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    appInstance2.ensureNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + appInstance2.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token2);
                new BroadcastSender(FirebaseMessagingAccess.context(firebaseMessaging)).send(intent);
            }
        }
        return TaskFactory.forValue(token2);
    }

    /**
     * The View argument becomes extra, and payload comes before the view here, unlike the first
     * constructor. The accept cases that take a View from extra rely on this mapping.
     */
    public TaskDispatcher(ObservableViewModel target, Object payload, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = view;
    }

    /**
     * The type parameter T is erased, so the cast checks nothing at run time and any Throwable is
     * thrown as it is, even a checked one that apply does not declare. The method never returns;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
