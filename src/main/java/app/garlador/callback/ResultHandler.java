/*
 * Maps a single kind code to one of many small callbacks used by network, database, paging and
 * component setup code. The kind given at construction is read by the switches in accept, apply,
 * create and statusCode, and each method falls back to its default branch for any kind it does not
 * list. Most apply branches unwrap a ResponseData: a 200 code yields an Observable of the typed
 * payload, and any other code gives an error Observable with the server message. A few of these
 * branches also write the payload to the database first. accept handles side effects such as
 * toasts, opening pages and placeholder feedback rows, while create builds objects from a
 * component container.
 */
package app.garlador.callback;

import app.encoding.ProtoRegistry;

import app.db.query.DbQueryTask;
import app.db.query.ImageShareHelper;
import app.db.query.ObjectEncoder;
import app.db.query.QueryAction;
import app.db.query.TaskDispatcher2;

import androidx.paging.RemoteMediator;


import app.util3.AndroidUtils;
import app.util3.WebNavigator;


import app.components.ServiceKeys;
import app.components.Sink;

import io.reactivex.functions.Consumer;
import app.rx.functions.Consumer2;

import app.tasks.AppSetIdTask;
import app.tasks.Completion;
import app.tasks.ResultCallback;

import app.dispatch.Emitter;

import app.events.Subscriber;

import app.version.DelegateHolder;
import app.version.LibraryVersion;
import app.version.VersionRegistry;

import app.ads.SessionManager;

import app.obtario.PropEffect;
import app.obtario.ResponseSyncTask;
import app.obtario.ObtaRioActivity;
import app.obtario.ObtaRioChatMessage;
import app.obtario.ObtaRioRecord;

import protocol.ProtoMessage;

import crashlytics.session.CrashReporter;

import android.widget.Toast;

import androidx.room.util.DBUtil;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.web.WebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ResultHandler implements Consumer2, Emitter, Consumer, ResultCallback, Subscriber, Sink,
    Completion {
   /**
    * Picks the branch in every switch below and never changes after construction.
    */
   public final int kind;

   public ResultHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public void onFailure(Exception error) {
   }

   @Override
   public void accept(Object value) {
      switch(this.kind) {
      case 5: {
         // Kind 5 expects a Throwable and shows its message as a short toast on the application
         // context.
         Throwable error = (Throwable)value;
         Toast.makeText(AndroidUtils.app, error.getMessage(), Toast.LENGTH_SHORT).show();
         return;
      }
      case 22: {
         MainActivity activity = MainActivity.instance;
         // Kind 22 opens two pages through WebNavigator one after the other, each with no extra
         // arguments or view.
         WebNavigator.open("https://www.petapp.example/app/index", (String)null, (String)null, (android.view.View)null);
         WebNavigator.open("https://www.petapp.example/app/third_login", (String)null, (String)null, (android.view.View)null);
         return;
      }
      case 23: {
         return;
      }
      case 24: {
         // Kind 24 runs a feedback query task for id -999, the same id the default branch gives
         // the placeholder row it saves. The calling thread waits until the database call returns.
         TaskDispatcher2 feedbackDao = AppDatabase.getInstance().feedbackDao();
         Long id = -999L;
         DbQueryTask task = new DbQueryTask(0, id);
         DBUtil.performBlocking((AppDatabase_Impl)feedbackDao.target, false, true, task);
         return;
      }
      default: {
         // Any other kind expects a member id and saves an empty, unsynced feedback row with id
         // -999 and status 0 for that member.
         Long memberId = (Long)value;
         FeedbackEntity feedback = new FeedbackEntity();
         feedback.setFeedbackId(-999L);
         feedback.setContent("");
         feedback.setMemberId(memberId);
         feedback.setSynced(false);
         feedback.setStatus(0);
         AppDatabase.getInstance().feedbackDao().saveFeedback(feedback);
         return;
      }
      }
   }

   @Override
   public Object apply(Object value) {
      switch(this.kind) {
      case 0: {
         // Kinds 0 and 2 behave the same way. On 200 the data must be a JSON object, and its
         // inviteCode field is emitted as a string.
         ResponseData response = (ResponseData)value;
         if(response.getCode() != 200) {
            return io.reactivex.Observable.error(new Throwable(response.getMessage()));
         }
         return io.reactivex.Observable.just(((JsonObject)response.getData()).get("inviteCode").getAsString());
      }
      case 1: {
         ResponseData response = (ResponseData)value;
         if(200 == response.getCode()) {
            FamilyListData families = (FamilyListData)response.getData();
            // The member's own family goes first with sort 0, and joined families follow from 1 in
            // list order, so two joined families get 1 and 2. A null joined list leaves only the
            // own family, and all rows are saved in one transaction.
            families.myFamily.setSort(0);
            ArrayList list = new ArrayList();
            list.add(families.myFamily);
            List<FamilyEntity> joinedList = families.joinedList;
            if(joinedList != null) {
               int size = joinedList.size();

               for(int i = 0; i < size; ++i) {
                  FamilyEntity family = families.joinedList.get(i);
                  family.setSort(i + 1);
                  list.add(family);
               }
            }

            BillingCallback.getInstance();
            AppDatabase.getInstance().runInTransaction(new DispatchTask(list, 0));
         }

         // The response is passed on unchanged whatever its code, so the caller sees a failure
         // code itself and no error Observable is made here.
         return response;
      }
      case 2: {
         ResponseData response = (ResponseData)value;
         if(response.getCode() != 200) {
            return io.reactivex.Observable.error(new Throwable(response.getMessage()));
         }
         return io.reactivex.Observable.just(((JsonObject)response.getData()).get("inviteCode").getAsString());
      }
      case 3: {
         ResponseData response = (ResponseData)value;
         io.reactivex.Observable result;
         if(response.getCode() != 200) {
            result = io.reactivex.Observable.error(new Throwable(response.getMessage()));
         } else {
            // The family is saved, and the thread waits for that write before the family is
            // emitted, so subscribers only get it after the row is stored.
            FamilyEntity family = (FamilyEntity)response.getData();
            ImageShareHelper familyDao = AppDatabase.getInstance().familyDao();
            QueryAction action = new QueryAction(19, familyDao, family);
            DBUtil.performBlocking((AppDatabase_Impl)familyDao.view, false, true, action);
            result = io.reactivex.Observable.just(family);
         }
         return result;
      }
      case 9: {
         ProtoMessage message = (ProtoMessage)value;
         ObjectEncoder encoder = ProtoRegistry.encoder;
         // The message is encoded into memory, and a plain byte array is returned rather than an
         // Observable.
         ByteArrayOutputStream stream = new ByteArrayOutputStream();

         try {
            encoder.encode(message, stream);
         } catch (IOException ignored) {
            // encoding errors are ignored; whatever was written is returned
         }

         return stream.toByteArray();
      }
      case 10: {
         // Kinds 10 to 15 only unwrap: the payload is cast to the type the caller expects and
         // emitted, with no database write.
         ResponseData response = (ResponseData)value;
         if(200 == response.getCode()) {
            return io.reactivex.Observable.just((ObtaRioActivity)response.getData());
         }
         return io.reactivex.Observable.error(new Throwable(response.getMessage()));
      }
      case 11: {
         ResponseData response = (ResponseData)value;
         if(response.getCode() != 200) {
            return io.reactivex.Observable.error(new Throwable(response.getMessage()));
         }
         return io.reactivex.Observable.just((ObtaRioChatMessage)response.getData());
      }
      case 12: {
         ResponseData response = (ResponseData)value;
         if(response.getCode() != 200) {
            return io.reactivex.Observable.error(new Throwable(response.getMessage()));
         }
         // The unreadProps field of the JSON data is emitted as an Integer.
         return io.reactivex.Observable.just(Integer.valueOf(((JsonObject)response.getData()).get("unreadProps").getAsInt()));
      }
      case 13: {
         ResponseData response = (ResponseData)value;
         if(200 == response.getCode()) {
            return io.reactivex.Observable.just((ObtaRioActivity)response.getData());
         }
         return io.reactivex.Observable.error(new Throwable(response.getMessage()));
      }
      case 14: {
         ResponseData response = (ResponseData)value;
         if(response.getCode() != 200) {
            return io.reactivex.Observable.error(new Throwable(response.getMessage()));
         }
         return io.reactivex.Observable.just((PropEffect)response.getData());
      }
      case 15: {
         ResponseData response = (ResponseData)value;
         if(response.getCode() != 200) {
            return io.reactivex.Observable.error(new Throwable(response.getMessage()));
         }
         return io.reactivex.Observable.just((ObtaRioRecord[])response.getData());
      }
      case 16: {
         // Kinds 16 and 17 cast the input to ResponseDataV2, so passing a plain ResponseData
         // throws ClassCastException before the code is checked.
         ResponseData response = (ResponseDataV2)value;
         if(response.getCode() != 200) {
            return io.reactivex.Observable.error(new Throwable(response.getMessage()));
         }
         return io.reactivex.Observable.just((ResponseDataV2.DataV2)response.getData());
      }
      case 17: {
         ResponseData response = (ResponseDataV2)value;
         if(response.getCode() != 200) {
            return io.reactivex.Observable.error(new Throwable(response.getMessage()));
         }
         return io.reactivex.Observable.just((ResponseDataV2.DataV2)response.getData());
      }
      case 18: {
         ResponseData response = (ResponseData)value;
         io.reactivex.Observable result;
         if(response.getCode() != 200) {
            result = io.reactivex.Observable.error(new Throwable(response.getMessage()));
         } else {
            // The response is synced to the database in one transaction before its list payload is
            // emitted.
            AppDatabase.getInstance().runInTransaction(new ResponseSyncTask(response, 0));
            result = io.reactivex.Observable.just((List)response.getData());
         }
         return result;
      }
      case 19:
         // Kind 19 reports a successful load with the end of pagination reached, so the remote
         // mediator asks for no further pages.
         return new RemoteMediator.MediatorResult.Success(true);
      default: {
         // Every unlisted kind returns the session manager's login result.
         return SessionManager.getInstance().login();
      }
      }
   }

   @Override
   public Object create(CrashReporter container) {
      switch(this.kind) {
      case 20: {
         // Kind 20 gathers every registered LibraryVersion component and pairs the set with the
         // process-wide DelegateHolder.
         Set versions = container.getComponents(ServiceKeys.keyOf(LibraryVersion.class));
         // lazily create the shared holder (double-checked locking)
         DelegateHolder holder = DelegateHolder.instance;
         if(holder == null) {
            synchronized(DelegateHolder.class) {
               // The instance is read again under the lock, because another thread may have
               // created the holder between the first check and entering the block.
               holder = DelegateHolder.instance;
               if(holder == null) {
                  holder = new DelegateHolder(0);
                  DelegateHolder.instance = holder;
               }
            }
         }
         return new VersionRegistry(versions, holder);
      }
      // Kind 28 and all other kinds pass the container to two different registrar factory methods.
      case 28:
         return FirebaseSessionsRegistrar.f(container);
      default:
         return FirebaseSessionsRegistrar.e(container);
      }
   }

   @Override
   public void onComplete(AppSetIdTask task) {
   }

   @Override
   public Object statusCode(AppSetIdTask task) {
      switch(this.kind) {
      // Kind 6 yields 403 and every other kind yields -1.
      case 6:
         return Integer.valueOf(403);
      default:
         return Integer.valueOf(-1);
      }
   }
}
