/*
 * Routes callbacks from RxJava-style streams, Paging loads, dependency containers, background
 * work, task completions and coroutines through one class, so a single instance can stand in for
 * many small callback objects. Each instance is built with a kind and two captured objects, and
 * each interface method switches on kind and casts first, second and its argument to whatever that
 * case expects. Network results are turned into view-model updates, Paging load results or
 * RemoteMediator results, and list pages are written to the database in transactions. The methods
 * h and m ignore kind, and an instance used through a method that has no case for its kind runs
 * that method's default branch.
 */
package app.dispatch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import Ib.G_2;

import app.account.AccountViewModel;
import app.badge2.LevelBadge;

import P3.c7_2;
import app.paging.ui.AppConfig;
import app.util3.AndroidUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.widget.Toast;

import androidx.room.RoomDatabase;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.art.ArtFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import errors.ErrorHandler;

import base.PageViewModel;

import app.cmap.B_2;

/**
 * One class covers all of these interfaces, so which of its methods may be called on an instance
 * depends only on the kind it was built with.
 */
public final class TaskDispatcher2 implements c4.c_2, c4.a_2, W4.d_2, Pa.c_2, Pa.b_2, J2.b_2, La.m_2, I2.f_2 {
    /**
     * Set once in the constructor and read by every switch. Cases in different methods use
     * different numbers, so each kind belongs to one method.
     */
    public final int kind;
    /**
     * Holds a View, load parameters, a LoadType, a captured list or another helper object,
     * depending on kind. It is cast again on each use.
     */
    public final Object second;
    /**
     * Usually the view model, paging source or mediator whose state a case updates. For kind 7 it
     * is a String attribute name, and for the Trace branch of d it is a section name.
     */
    public final Object first;

    /**
     * Stores its arguments without checking them, so a kind that does not match the argument types
     * only shows up as a ClassCastException when a callback casts them.
     */
    public TaskDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }


    @Override
    public final void accept(Object value) {
        // Kinds 0, 1, 6, 11, 14, 17, 19 to 24 have cases here. Every other kind reaches the
        // default branch, which expects a NoteDetail.
        switch(this.kind) {
            // Error path for the walk editor: the view that started the request is enabled again
            // and loading is reset, with no message shown.
            case 0: {
                Throwable error = (Throwable)value;
                WalkEditFragment viewModel = (WalkEditFragment)this.first;
                // The getClass() call only dereferences the view model, so a null first throws a
                // NullPointerException here, before any view is touched.
                viewModel.getClass();
                ((View)this.second).setEnabled(true);
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            }
            case 1: {
                Throwable error = (Throwable)value;
                base.BaseViewModel viewModel = (chat.ChatViewModel)this.first;
                viewModel.getClass();
                View v = (View)this.second;
                // Unlike case 0, the throwable's message is shown as a toast before the view is
                // enabled again.
                Toast.makeText(v.getContext(), error.getMessage(), 0).show();
                v.setEnabled(true);
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            }
            case 6: {
                chatmodel.ChatInfo info = (chatmodel.ChatInfo)value;
                PageViewModel viewModel = (chatroom.ChatRoomViewModel)this.first;
                viewModel.getClass();
                View v = (View)this.second;
                AppCompatActivity activity = (AppCompatActivity)v.getContext();
                // A finishing or destroyed activity gets no popup, and loading is then left
                // unchanged rather than reset to false.
                if(!activity.isFinishing() && !activity.isDestroyed()) {
                    viewModel.loading.setValue(Boolean.FALSE);
                    View content = activity.findViewById(android.R.id.content);
                    ChatInfoPopup popup = new ChatInfoPopup(activity);
                    popup.bind(info, true);
                    // The popup is anchored to the activity's content root at offset 0,0, and bind
                    // is passed true together with the received chat info.
                    popup.showAtLocation(content, 8388659, 0, 0);
                }
                return;
            }
            case 11: {
                List badges = (List)value;
                app.home.HomeViewModel viewModel = (app.home.HomeViewModel)this.first;
                viewModel.getClass();
                for(int i = 0; i < badges.size(); ++i) {
                    // Each badge becomes a full image URL. With an image path of "p/7" the entry
                    // is AppConfig.baseUrl + "p/7_w150". The captured list is appended to and
                    // never cleared, so repeated calls on one instance add to the same entries.
                    String s = AppConfig.baseUrl + (((LevelBadge)badges.get(i)).getImagePath()) + "_w150";
                    ((ArrayList)this.second).add(s);
                }

                // The captured list object itself is posted, not a copy.
                viewModel.petAvatars.setValue(((ArrayList)this.second));
                return;
            }
            case 14: {
                Throwable error = (Throwable)value;
                app.ui3.ReportReasonViewModel viewModel = (app.ui3.ReportReasonViewModel)this.first;
                viewModel.getClass();
                // Passes the view's context so the error can be shown against the screen that made
                // the request.
                ErrorHandler.showError(error, ((View)this.second).getContext(), 1);
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            }
            case 17: {
                PetDetail pet = (PetDetail)value;
                app.ralbevia.RalbeViaEditViewModel viewModel = (app.ralbevia.RalbeViaEditViewModel)this.first;
                viewModel.getClass();
                RalbeViaEntity ralbeViaEntity = (RalbeViaEntity)this.second;
                // Without an existing entity, a new one is created whose lost date is the view
                // model calendar's current time. An existing entity keeps its lost date, and both
                // cases then take the pet's fields through copyFromPet.
                if(ralbeViaEntity == null) {
                    ralbeViaEntity = new RalbeViaEntity();
                    ralbeViaEntity.setLostDate(viewModel.calendar.getTimeInMillis());
                }

                ralbeViaEntity.copyFromPet(pet);
                viewModel.setEntity(ralbeViaEntity);
                return;
            }
            case 19: {
                Boolean result = (Boolean)value;
                app.ralbevia.RalbeViaDetailViewModel viewModel = (app.ralbevia.RalbeViaDetailViewModel)this.first;
                viewModel.getClass();
                View v = (View)this.second;
                Toast.makeText(v.getContext(), 0x7F140479, 0).show();
                v.setEnabled(true);
                // The report screen finishes with RESULT_OK once this turns true.
                viewModel.loading.setValue(Boolean.TRUE);
                return;
            }
            case 20: {
                Throwable error = (Throwable)value;
                AccountViewModel viewModel = (AccountViewModel)this.first;
                viewModel.getClass();
                ((View)this.second).setEnabled(true);
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            }
            case 21: {
                List items = (List)value;
                feed.FeedViewModel viewModel = (feed.FeedViewModel)this.first;
                viewModel.getClass();
                // The static flag is set on every result, even when the items below are not
                // applied.
                feed.FeedViewModel.initialized = true;
                // Items are applied only while the captured list is empty, so a list that already
                // holds entries is not replaced.
                if(((List)this.second).isEmpty()) {
                    viewModel.setItems(items);
                }

                return;
            }
            case 22: {
                ResponseData response = (ResponseData)value;
                app.sydavan.AiPhotoShareViewModel viewModel = (app.sydavan.AiPhotoShareViewModel)this.first;
                View v = (View)this.second;
                // The share button is enabled again and the badge counter is emitted before the
                // review counter is read.
                v.setEnabled(true);
                ArtFragment.BADGE_COUNTER.emit(Boolean.TRUE);
                int count = AppCache.getInstance().getInt("review_post");
                // The stored counter counts successful posts up to 4. From 0, posts bring it to 1,
                // 2, 3 and then 4 without a prompt. Once it reads 4, every later post requests a
                // review and the counter stays at 4.
                if(count > 3) {
                    AndroidUtils.requestReview(((Activity)v.getContext()));
                }
                else {
                    AppCache.getInstance().putInt(count + 1, "review_post");
                }

                // The response data must be a JsonObject whose postId member can be read as a
                // long. That id is reported together with the event code.
                event.EventTracker.getInstance().report(0x15, ((JsonObject)response.getData()).get("postId").getAsLong());
                viewModel.liveData.setValue(Boolean.TRUE);
                return;
            }
            case 23: {
                File file = (File)value;
                app.moments.internal.MomentDetailViewModel viewModel = (app.moments.internal.MomentDetailViewModel)this.first;
                util.ArrayIterators.showMessage(((View)this.second), 0x7F14047B, 0);
                // The received File is not read. The message is shown on the captured view and the
                // saved flag is set.
                viewModel.saved.setValue(Boolean.TRUE);
                return;
            }
            case 24: {
                ResponseData response = (ResponseData)value;
                polaroid.PolaroidCallbacks callbacks = (polaroid.PolaroidCallbacks)this.first;
                callbacks.getClass();
                // Only code 200 counts as success. The paging source is invalidated so the list
                // reloads, and done tells the screen that the action finished.
                if(response.getCode() == 200) {
                    polaroid.PolaroidViewModel nicePostPolaroidViewModel = (polaroid.PolaroidViewModel)callbacks.target;
                    nicePostPolaroidViewModel.source.invalidate();
                    nicePostPolaroidViewModel.done.setValue(Boolean.TRUE);
                }
                else {
                    // Any other code shows the response error using the captured view's context.
                    dialogs.ErrorDialogs.showResponseError(response, ((View)this.second).getContext(), 1);
                }

                return;
            }
            default: {
                NoteDetail detail = (NoteDetail)value;
                app.notes.NoteEditViewModel viewModel = (app.notes.NoteEditViewModel)this.first;
                viewModel.getClass();
                // The note is wrapped in an update with action "look". It is applied with the Long
                // captured in second, and all data is then refreshed.
                app.pet.NoteUpdate interactNote = new app.pet.NoteUpdate();
                interactNote.note = detail;
                interactNote.action = "look";
                viewModel.applyParams(interactNote, ((Long)this.second));
                viewModel.refreshAll();
            }
        }
    }

    @Override
    public final Object apply(Object value) {
        switch(this.kind) {
            // Turns one page of chat history into a Paging result. The key before it is the chatId
            // of the page's first message as a string, or null when the page is empty. The key
            // after it is the server's next value.
            case 2: {
                ResponseDataV2.DataV2 page = (ResponseDataV2.DataV2)value;
                chat.ChatHistory viewModel = (chat.ChatHistory)this.first;
                viewModel.getClass();
                // Each ChatMessage is wrapped in a MessageItem in server order before being added
                // to the shared messages list.
                List chatItems = page.getList();
                ArrayList models = new ArrayList();
                for(Object obj: chatItems) {
                    models.add(new chat.MessageItem(((chatmodel.ChatMessage)obj)));
                }

                String chatItemId = chatItems.isEmpty() ? null : String.valueOf(((chatmodel.ChatMessage)chatItems.get(0)).chatId);
                // A PagingSource.LoadParams.Refresh load parameter puts the page in front of the existing messages. Any
                // other kind appends it.
                if(((PagingSource.LoadParams)this.second) instanceof PagingSource.LoadParams.Refresh) {
                    viewModel.messages.addAll(0, models);
                }
                else {
                    viewModel.messages.addAll(models);
                }

                // The page carries a copy of every message gathered so far, not only this load.
                // The copy keeps later changes to messages out of a page already handed to Paging.
                return new PagingSource.LoadResult.Page(new ArrayList(viewModel.messages), chatItemId, page.getNext());
            }
            // Results for the article list's RemoteMediator. Any code other than 200 becomes an
            // Error whose message holds the code, for example "server error code: 500".
            case 5: {
                ResponseDataV2 response = (ResponseDataV2)value;
                app.feed.ArticlePagingSource model = (app.feed.ArticlePagingSource)this.first;
                model.getClass();
                RemoteMediator.MediatorResult result;
                if(200 != response.getCode()) {
                    Throwable e = new Throwable("server error code: " + response.getCode());
                    result = new RemoteMediator.MediatorResult.Error(e);
                }
                else {
                    List list = ((ResponseDataV2.DataV2)response.getData()).getList();
                    // The next cursor is kept on the paging source so the next append can use it.
                    // A null cursor marks the end of pagination below.
                    model.moreData = ((ResponseDataV2.DataV2)response.getData()).getNext();
                    app.repository.FavoriteRepository cache = app.repository.FavoriteRepository.getInstance();
                    boolean refresh = ((LoadType)this.second) == LoadType.REFRESH;
                    cache.getClass();
                    // The page is saved inside a single database transaction. The refresh flag
                    // lets the save task treat a refresh differently from an append.
                    AppDatabase.getInstance().runInTransaction(new PageSaveTask(10, list, refresh));
                    result = new RemoteMediator.MediatorResult.Success(model.moreData == null);
                }

                return result;
            }
            // Here LoadType arrives in first and PagingState in second, the reverse of the other
            // mediator cases.
            case 8: {
                ResponseData response = (ResponseData)value;
                RemoteMediator.MediatorResult result;
                if(200 != response.getCode()) {
                    Throwable e = new Throwable("server error code: " + response.getCode());
                    result = new RemoteMediator.MediatorResult.Error(e);
                }
                else {
                    List list = (List)response.getData();
                    app.feedback.TaskDispatcher repository = app.feedback.TaskDispatcher.getInstance();
                    boolean refresh = ((LoadType)this.first) == LoadType.REFRESH;
                    repository.getClass();
                    AppDatabase.getInstance().runInTransaction(new PageSaveTask(0, list, refresh));
                    // The end is reached when the server returns fewer rows than the configured
                    // page size. With pageSize 20, 12 rows end paging, while exactly 20 rows ask
                    // for one more load even if nothing remains.
                    result = new RemoteMediator.MediatorResult.Success(list.size() < ((PagingState)this.second).getConfig().pageSize);
                }

                return result;
            }
            // The feedback sent is the entity captured in second, not the entity passed in as
            // value.
            case 9: {
                FeedbackEntity feedbackEntity = (FeedbackEntity)value;
                app.feedback.TaskDispatcher model = (app.feedback.TaskDispatcher)this.first;
                model.getClass();
                // The entity is turned into a Gson tree so the device uuid can be added as an
                // extra property before the request is built.
                JsonObject object = (JsonObject)app.dateformat.GsonHelper.gson.toJsonTree((FeedbackEntity)this.second);
                object.addProperty("uuid", device.DeviceInfo.uuid());
                return ((api.ApiService)model.target).submitFeedback(object);
            }
            // Reads up to config.b events for one transport context from SQLite and attaches each
            // event's metadata rows. The resulting list is returned.
            case 15: {
                SQLiteDatabase database = (SQLiteDatabase)value;
                I2.h_2 store = (I2.h_2)this.first;
                I2.a_2 config = store.q;
                int limit = config.b;
                B2.i_2 transportContext = (B2.i_2)this.second;
                ArrayList events = store.e(database, transportContext, limit);
                // The context's own priority is read first. The other priorities follow in enum
                // order, each asked only for the budget still left. With a limit of 100 and 60
                // events read first, the next priority is asked for 40, and once remaining reaches
                // 0 the loop stops.
                for(y2.d_2 priority: y2.d_2.values()) {
                    if(priority != transportContext.c) {
                        int size = events.size();
                        int remaining = config.b - size;
                        if(remaining <= 0) {
                            break;
                        }

                        events.addAll(store.e(database, transportContext.b(priority), remaining));
                    }
                }

                HashMap metadata = new HashMap();
                // Builds an IN list from each event's value a, separated by commas, for example
                // "event_id IN (4,9,12)".
                StringBuilder where = new StringBuilder("event_id IN (");
                for(int i = 0; i < events.size(); ++i) {
                    where.append(((I2.b_2)events.get(i)).a);
                    if(i < events.size() - 1) {
                        where.append(',');
                    }
                }

                where.append(')');
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, where.toString(), null, null, null, null);
                // Metadata rows are grouped into one set per event_id, with the set created the
                // first time that id appears.
                try {
                    while(cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set)metadata.get(eventId);
                        if(set == null) {
                            set = new HashSet();
                            metadata.put(eventId, set);
                        }

                        String name = cursor.getString(1);
                        String s = cursor.getString(2);
                        set.add(new I2.g_2(name, s));
                    }
                }
                finally {
                    // The cursor is closed in finally, so it is released even if reading a row
                    // throws.
                    cursor.close();
                }

                // Attach the loaded metadata to each event that has some
                ListIterator iterator = events.listIterator();
                while(iterator.hasNext()) {
                    // Events without metadata are left in place as they are. The others are
                    // rebuilt and swapped in through the iterator, which keeps the list order.
                    I2.b_2 persisted = (I2.b_2)iterator.next();
                    if(!metadata.containsKey(persisted.a)) {
                        continue;
                    }

                    // A builder taken from the event's existing value gets one call to j for each
                    // name and value pair, and m produces the rebuilt value.
                    h5.b_2 builder = persisted.c.c();
                    long id = persisted.a;
                    for(Object item: (Set)metadata.get(id)) {
                        I2.g_2 entry = (I2.g_2)item;
                        builder.j(entry.a, entry.b);
                    }

                    B2.h_2 rebuilt = builder.m();
                    iterator.set(new I2.b_2(id, persisted.b, rebuilt));
                }

                return events;
            }
            // Results for the RalbeVia list's PagingSource. Any code other than 200 becomes a
            // LoadResult.Error carrying the server's message.
            case 18: {
                ResponseData response = (ResponseDataV2)value;
                app.ralbevia.RalbeViaPagingSource model = (app.ralbevia.RalbeViaPagingSource)this.first;
                model.getClass();
                PagingSource.LoadResult result;
                if(response.getCode() != 200) {
                    Throwable e = new Throwable(response.getMessage());
                    result = new PagingSource.LoadResult.Error(e);
                }
                else {
                    String next = ((ResponseDataV2.DataV2)response.getData()).getNext();
                    app.ralbevia.RalbeViaListViewModel likedViewModel = model.viewModel;
                    // The server's next value is stored on the list view model's searchQuery and
                    // read back as the cursor. A null next therefore ends paging and also clears
                    // searchQuery.
                    likedViewModel.searchQuery = next;
                    List list = ((ResponseDataV2.DataV2)response.getData()).getList();
                    String cursor = likedViewModel.searchQuery;
                    Integer page = (Integer)this.second;
                    // The requested key is passed through as the page's first key. The next key is
                    // that key plus one, with null counted as 0, so a first load gives 1 and page
                    // 3 gives 4. A null cursor gives a null next key.
                    result = new PagingSource.LoadResult.Page(list, page, (cursor == null ? null : (page == null ? 0 : ((int)page)) + 1));
                }

                return result;
            }
            // The first key is always 0. A load that returns fewer items than requested ends
            // paging with a null next key. A full load divides loadSize by model.filter, so filter
            // must not be zero then.
            case 25: {
                List items = (List)value;
                app.moments.internal.MomentPagingSource model = (app.moments.internal.MomentPagingSource)this.first;
                model.getClass();
                Integer start = 0;
                int size = items.size();
                int loadSize = ((PagingSource.LoadParams)this.second).getLoadSize();
                Integer next = size < loadSize ? null : Integer.valueOf(loadSize / model.filter);
                return new PagingSource.LoadResult.Page(items, start, next);
            }
            // Results for the notes RemoteMediator. They follow the same error and cursor handling
            // as the article case, with the cursor kept on model.cursor.
            case 27: {
                ResponseDataV2 response = (ResponseDataV2)value;
                app.notes.NoteRemoteMediator model = (app.notes.NoteRemoteMediator)this.first;
                model.getClass();
                RemoteMediator.MediatorResult result;
                if(200 != response.getCode()) {
                    Throwable e = new Throwable("server error code: " + response.getCode());
                    result = new RemoteMediator.MediatorResult.Error(e);
                }
                else {
                    List list = ((ResponseDataV2.DataV2)response.getData()).getList();
                    // Storing the next cursor before saving lets the following append read it. A
                    // null value marks the end of pagination below.
                    model.cursor = ((ResponseDataV2.DataV2)response.getData()).getNext();
                    app.pet.ActionDispatcher noteStore = app.pet.ActionDispatcher.getInstance();
                    boolean refresh = ((LoadType)this.second) == LoadType.REFRESH;
                    app.notes.NoteDetailQuery listViewModel = model.viewModel;
                    ArrayList selectedTags = listViewModel.petIds;
                    noteStore.getClass();
                    RoomDatabase database = AppDatabase.getInstance();
                    Integer selectedType = listViewModel.noteType;
                    // A refresh replaces the stored notes of the list's type and pets.
                    database.runInTransaction(new NoteSaveTask(refresh, selectedType, selectedTags, list, 0));
                    // The end of pagination is reached exactly when the server returned no next
                    // cursor.
                    result = new RemoteMediator.MediatorResult.Success(model.cursor == null);
                }

                return result;
            }
            // Results for the poem RemoteMediator, which keeps both a cursor and a running offset.
            default: {
                ResponseDataV2 response = (ResponseDataV2)value;
                poem.PoemRemoteMediator model = (poem.PoemRemoteMediator)this.first;
                model.getClass();
                RemoteMediator.MediatorResult result;
                if(200 != response.getCode()) {
                    Throwable e = new Throwable("server error code: " + response.getCode());
                    result = new RemoteMediator.MediatorResult.Error(e);
                }
                else {
                    List list = ((ResponseDataV2.DataV2)response.getData()).getList();
                    model.next = ((ResponseDataV2.DataV2)response.getData()).getNext();
                    // A refresh resets the offset before this page is counted, so the offset
                    // always equals the number of rows loaded since the last refresh.
                    if(((LoadType)this.second) == LoadType.REFRESH) {
                        model.offset = 0;
                    }

                    int offset = model.offset;
                    // The offset moves forward by the page size. With an offset of 40 and 20 rows
                    // appended it becomes 60, while a refresh of 20 rows leaves it at 20.
                    model.offset = list.size() + offset;
                    poemstore.PoemStore poemStore = poemstore.PoemStore.getInstance();
                    boolean refresh = ((LoadType)this.second) == LoadType.REFRESH;
                    poemStore.getClass();
                    // The rows are saved in one transaction, and the refresh flag is passed to the
                    // save task.
                    AppDatabase.getInstance().runInTransaction(new repo.DbTask(1, list, refresh));
                    result = new RemoteMediator.MediatorResult.Success(model.next == null);
                }

                return result;
            }
        }
    }

    /**
     * Kind 7 returns an attribute pair read from the Context in the container. Every other kind
     * creates a component inside a named Trace section.
     */
    @Override
    public final Object d(h5.b_2 container) {
        switch(this.kind) {
            case 7: {
                Context context = (Context)container.b(Context.class);
                // The attribute is chosen by the captured object's a value: 26 for target SDK, 27
                // for minimum SDK, 28 for form factor, and any other value for installer.
                switch(((G5.o_2)this.second).a) {
                    case 26: {
                        String s = "";
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if(applicationInfo != null) {
                            s = String.valueOf(applicationInfo.targetSdkVersion);
                        }
            
                        // Each attribute is returned as an E5.a_2 built from the captured name in
                        // first and the value found. The value stays as initialized when
                        // ApplicationInfo is null.
                        return new E5.a_2(((String)this.first), s);
                    }
                    case 27: {
                        String s = "";
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if(applicationInfo != null) {
                            s = String.valueOf(applicationInfo.minSdkVersion);
                        }
            
                        return new E5.a_2(((String)this.first), s);
                    }
                    case 28: {
                        String s = "";
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Form factors are checked in a fixed order and the first match wins, so a
                        // device that reports both television and watch features gives "tv".
                        if(context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            s = "tv";
                        }
                        else if(context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            s = "watch";
                        }
                        else if(context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            s = "auto";
                        }
                        else if(sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            s = "embedded";
                        }
            
                        return new E5.a_2(((String)this.first), s);
                    }
                    default: {
                        String s = "";
                        // getInstallerPackageName returns null when no installer is recorded for
                        // the package, and s is then left unchanged.
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if(installer != null) {
                            // FirebaseCommonRegistrar's safeValue: spaces and slashes become underscores.
                            s = installer.replace(' ', '_').replace('/', '_');
                        }
            
                        return new E5.a_2(((String)this.first), s);
                    }
                }
            }
            // Creation runs between Trace.beginSection and endSection, so it appears in system
            // traces under the name in first.
            default: {
                String section = (String)this.first;
                W4.a_2 component = (W4.a_2)this.second;
                try {
                    Trace.beginSection(section);
                    return component.f.d(container);
                }
                finally {
                    // endSection is in finally, so the section is closed even when the factory
                    // throws. This keeps begin and end balanced on the thread.
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public final Object execute() {
        switch(this.kind) {
            // Deletes the listed event rows with one SQL statement. An empty id list is skipped,
            // so no statement with an empty IN list is built.
            case 12: {
                I2.h_2 store = (I2.h_2)((H2.k)this.first).c;
                store.getClass();
                Iterable ids = (Iterable)this.second;
                // The ids are iterated twice, once here and once by I2.h_2.i, so the Iterable must
                // allow more than one pass.
                if(ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + I2.h_2.i(ids);
                    store.a().compileStatement(sql).execute();
                }

                return null;
            }
            // Every other kind walks the captured map from String keys to Integer counts and calls
            // f once per entry with the count as a long.
            default: {
                H2.k uploader = (H2.k)this.first;
                uploader.getClass();
                for(Object item: ((HashMap)this.second).entrySet()) {
                    Map.Entry entry = (Map.Entry)item;
                    // A null count in the map would throw a NullPointerException on unboxing.
                    int count = ((Integer)entry.getValue()).intValue();
                    ((I2.h_2)uploader.i).f(((long)count), E2.c_2.INVALID_PAYLOD, ((String)entry.getKey()));
                }

                return null;
            }
        }
    }

    /**
     * Kind 3 ignores the task and forwards the captured Intent. Every other kind starts a review
     * flow once the task has succeeded.
     */
    @Override
    public final void g(c4.o_2 task) {
        switch(this.kind) {
            case 3: {
                ((C5.h_2)this.first).a(((Intent)this.second));
                return;
            }
            default: {
                // An unsuccessful task does nothing, so no flow is started and no listener is
                // attached.
                if(task.k()) {
                    J4.b_2 reviewInfo = (J4.b_2)task.i();
                    B_2 manager = (B_2)this.first;
                    J4.c_2 info = (J4.c_2)reviewInfo;
                    c4.o_2 flow;
                    // When info.c is set, the flow is the task returned by c7_2.e(null) and no
                    // activity is started.
                    if(info.c) {
                        flow = c7_2.e(null);
                    }
                    else {
                        // Otherwise the flow runs in PlayCoreDialogWrapperActivity, which receives
                        // the confirmation intent from info.a.
                        Activity activity = (Activity)this.second;
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", info.a);
                        // The current system UI visibility of the decor view is passed under
                        // window_flags.
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        c4.h_2 completionSource = new c4.h_2();
                        Handler handler = (Handler)manager.p;
                        // The result receiver posts through the manager's handler and completes
                        // completionSource, whose task becomes the flow.
                        intent.putExtra("result_receiver", new J4.d_2(handler, completionSource, 0));
                        activity.startActivity(intent);
                        flow = completionSource.a;
                    }

                    // A listener is attached to whichever flow was chosen above.
                    flow.a(new A7.e_2(26));
                }
            }
        }
    }

    /**
     * Ignores kind. It starts a coroutine bound to the emitter, using first as the coroutine
     * context and second as the argument passed to b0.
     */
    @Override
    public final void h(Wa.a_2 emitter) {
        kotlin.coroutines.CoroutineContext baseContext = (kotlin.coroutines.CoroutineContext)this.first;
        // The captured context is combined with EmptyCoroutineContext through Ib.y_2.l before the
        // dispatcher check.
        kotlin.coroutines.CoroutineContext context = Ib.y_2.l(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, baseContext, true);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = G_2.a;
        // A context that has no ContinuationInterceptor gets the dispatcher G_2.a added, unless
        // the context is that dispatcher itself.
        if(context != dispatcher && context.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            context = context.plus(dispatcher);
        }

        Qb.c_2 coroutine = new Qb.c_2(context, emitter);
        Qb.a_2 cancellable = new Qb.a_2(coroutine);
        Na.c_2 disposable = new Na.c_2(cancellable, 1);
        // Installs the coroutine's disposable on the emitter without locking. The emitter's
        // current value is read and then swapped with compareAndSet.
        while(true) {
            Na.b_2 current = (Na.b_2)emitter.get();
            // An emitter that is already disposed gets the new disposable disposed at once. The
            // loop then exits and the start below still runs.
            if(current == Qa.a_2.DISPOSED) {
                disposable.a();
                break;
            }

            do {
                // After a successful swap the previous disposable, if any, is disposed and the
                // coroutine is started. A failed swap is retried while the value is unchanged, and
                // the value is read again once it changes.
                if(emitter.compareAndSet(current, disposable)) {
                    if(current != null) {
                        current.a();
                    }

                    coroutine.b0(1, coroutine, ((Qb.b_2)this.second));
                    return;
                }
            }
            while(emitter.get() == current);
        }

        // Reached only after the DISPOSED break, so on every path b0 runs exactly once.
        coroutine.b0(1, coroutine, ((Qb.b_2)this.second));
    }

    /**
     * Ignores kind. It is a completion step that removes the key from the deduplicator's map and
     * returns the task it received.
     */
    @Override
    public final Object m(c4.o_2 task) {
        C5.k deduplicator = (C5.k)this.first;
        String key = (String)this.second;
        // The removal holds the deduplicator's monitor, so other code that touches that map must
        // synchronize on the same object for the removal to be ordered with it.
        synchronized(deduplicator) {
            ((androidx.collection.SimpleArrayMap)deduplicator.b).remove(key);
        }

        // Returning the same task lets the next step in the chain see the original result.
        return task;
    }
}
