/*
 * Routes many unrelated asynchronous results through one class: the integer type picks a branch,
 * and the branch casts target and arg to the classes it needs. accept handles success and error
 * results from screens such as orders, pets, device scans, chat, follows, posts, reports and
 * reminders. apply turns server pages into paging results and stores them in the Room database, or
 * edits a preferences copy. subscribe produces a single value for an emitter, and forward passes a
 * payload on to both held objects. Each constructor call has to pair a type with objects of
 * exactly the classes that branch casts to, or a ClassCastException is thrown.
 */
package app.callback;

import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;
import app.aichat.AiChatViewModel;

import app.paging.ui.AppConfig;

import app.breed.BehaviorViewModel;
import app.breed.DietViewModel;
import app.breed.GroomingPresenter;
import app.breed.HealthPresenter;
import app.breed.PetEditViewModel;
import app.breed.PetEditViewModel2;
import app.breed.PetViewModel;

import app.combine.Combinable;
import app.combine.Payload;

import app.dateformat.GsonHelper;

import app.db.query.DbQueryTask2;
import app.db.query.RelationLoader;

import app.detail.CommentViewModel;
import app.detail.FollowPagingSource;
import app.detail.JallaVioDataSource;
import app.detail.PostFollowDetailViewModel;
import app.detail.PostListPresenter;
import app.detail.UserProfileViewModel;

import dialogs.ErrorDialogs;

import app.emitters.Emitter;

import events.EventBus;

import app.ui3.PostItem;
import app.ui3.PostPagingSource;
import app.ui3.ReportReasonViewModel;

import app.view.FileProvider2;

import app.gate.BooleanGate;

import app.repository.OrderRepository;

import app.orders.OrderPagingSource;

import app.pets2.PetFeatureSettings;

import app.post.ListSyncTask;
import app.post.MemberFollowRepository;
import app.post.PostFeedSource;

import app.repository.CacheSettings;
import app.repository.PostListState;

import app.post.PostSyncTask;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.reminder.ReminderItem;

import app.devices.ActiveCodeInfo;

import app.session.SessionManager;

import app.snack.Snackbars;

import app.dispatch4.DispatchHandler;

import app.streams.EmitterSource;
import io.reactivex.Single;

import app.sync.BatchSaveTask;

import app.device.tag.TagActivationViewModel;

import app.tasks.ScrollTask;

import app.ui.binding.SearchBarBinding;

import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import android.app.Activity;
import android.os.ParcelFileDescriptor;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.data.CacheStore;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.db.entity.PostFollowEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.SplashActivity;
import com.garlador.client.ui.aiChat.AiChatActivity;
import com.garlador.client.ui.device.tag.TagActivationCodeActivity;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;
import com.garlador.client.ui.orders.ConfirmOrderActivity;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.web.WebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

public final class TaskCallback
  implements EmitterSource, Consumer, Function, Combinable {
  /**
   * Picks the branch in every interface method; a type with no case of its own in a method falls
   * into that method's default branch.
   */
  public final int type;
  /**
   * The main object the branch acts on, such as an activity, view model, paging source, presenter
   * or preferences key; its class depends on type.
   */
  public final Object target;
  /**
   * Secondary context whose class also depends on type: usually the view to re-enable, the
   * LoadType or LoadParams for paging, or a string value.
   */
  public final Object arg;

  public TaskCallback(int type, Object target, Object arg) {
    this.type = type;
    this.target = target;
    this.arg = arg;
  }

  /**
   * Sends the payload to target first and then to arg; both must implement Combinable.
   */
  @Override
  public void forward(Payload payload) {
    ((Combinable) this.target).forward(payload);
    ((Combinable) this.arg).forward(payload);
  }

  /**
   * In branches 1, 13, 15, 19 and 21 value is a Throwable, so those act as error consumers; the
   * other branches receive a result.
   */
  @Override
  public void accept(Object value) {
    Object arg = this.arg;
    Object target = this.target;
    switch (type) {
      case 1: {
        Throwable error = (Throwable) value;
        ConfirmOrderActivity activity = (ConfirmOrderActivity) target;
        ((View) arg).setEnabled(true);
        Toast.makeText(activity, error.getMessage(), 0).show();
        break;
      }
      case 3: {
        PetEntity entity = (PetEntity) value;
        // The add-pet wizard saves through PetEditViewModel2, the profile screens through PetEditViewModel.
        boolean isEditing = target instanceof PetEditViewModel2 ? ((PetEditViewModel2) target).isEditing : ((PetEditViewModel) target).isEditing;
        // Posts event 1 with the pet id and refreshes the widgets before the screen closes.
        EventBus.getInstance().post(1, entity.getPetId());
        MainActivity.instance.updateWidgets();
        View view = (View) arg;
        // Only in edit mode does it open the tip web page, passing the pet serialised to JSON
        // under "params" and using request code -1008600.
        if (isEditing) {
          PetDetail pet = (PetDetail) entity;
          WebNavigator.openForResult(
            "https://www.petcompanion.example/app/pet/tip", "params", GsonHelper.gson.toJson(pet), view, -1008600
          );
        }

        // The view's context must be an Activity; result 200 is set and the activity is finished
        // whether or not it was editing.
        Activity activity = (Activity) view.getContext();
        activity.setResult(200);
        activity.finish();
        break;
      }
      case 4: {
        // Cases 4 to 7 ignore the Boolean; each clears its own changed flag and shows the same
        // string resource.
        Boolean saved = (Boolean) value;
        ((BehaviorViewModel) target).setChanged(false);
        Toast.makeText(((View) arg).getContext(), 2132018299, Toast.LENGTH_SHORT).show();
        break;
      }
      case 5: {
        Boolean saved = (Boolean) value;
        ((DietViewModel) target).setChanged(false);
        Toast.makeText(((View) arg).getContext(), 2132018299, Toast.LENGTH_SHORT).show();
        break;
      }
      case 6: {
        Boolean saved = (Boolean) value;
        ((GroomingPresenter) target).setChanged(false);
        Toast.makeText(((View) arg).getContext(), 2132018299, Toast.LENGTH_SHORT).show();
        break;
      }
      case 7: {
        Boolean saved = (Boolean) value;
        ((HealthPresenter) target).setChanged(false);
        Toast.makeText(((View) arg).getContext(), 2132018299, Toast.LENGTH_SHORT).show();
        break;
      }
      case 8: {
        // The Boolean is ignored here; arg is handed over as the pet's feature settings.
        Boolean saved = (Boolean) value;
        ((PetViewModel) target).onPetLoaded((PetFeatureSettings) arg);
        break;
      }
      case 10: {
        ResponseData response = (ResponseData) value;
        MainActivity activity = (MainActivity) target;
        // Any code other than 200 shows the server message and closes MainActivity without reading
        // the data.
        if (response.getCode() != 200) {
          Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
          activity.finish();
        } else {
          // resultCode 2 starts setup for a newly scanned device, 3 opens a device that is already
          // bound, 4 opens the returned viewUrl, and any other value does nothing.
          switch (((ActiveCodeInfo) response.getData()).resultCode) {
            case 2: {
              String scan = (String) arg;
              ((ConcurrentHashMap) CacheStore.getInstance().store).put("SCAN_TMP", scan);
              ActiveCodeInfo info = (ActiveCodeInfo) response.getData();
              CacheStore.getInstance().putCache(info, "SCAN_DATA_TMP");
              // Tip text and image overwrite the static TagActivationViewModel fields only when
              // they are non-empty, so older values stay otherwise; the image path is prefixed
              // with AppConfig.baseUrl.
              if (info.needActiveCode) {
                String activeCodeTipText = info.activeCodeTipText;
                if (activeCodeTipText != null && !activeCodeTipText.isEmpty()) {
                  TagActivationViewModel.title = info.activeCodeTipText;
                }

                String activeCodeTipImage = info.activeCodeTipImage;
                if (activeCodeTipImage != null && !activeCodeTipImage.isEmpty()) {
                  TagActivationViewModel.iconRes = AppConfig.baseUrl + info.activeCodeTipImage;
                }

                TagActivationCodeActivity.openActivationCodePage(info.deviceType, scan);
              } else if (((ActiveCodeInfo) response.getData()).deviceType == 1) {
                WebNavigator.open("https://www.petcompanion.example/app/device/id_tag/edit", "scan", scan, null);
              } else if (((ActiveCodeInfo) response.getData()).deviceType == 3) {
                WasteBagSettingActivity.openPetCardEdit(info.data, scan);
              }
              break;
            }
            case 3: {
              UserEntity user = SessionManager.getCurrentUser();
              if (((ActiveCodeInfo) response.getData()).deviceType == 1) {
                // The user counts as owner when their member id matches either the device's member
                // id or its add-member id; the current user and their member id must be non-null.
                boolean isOwner = user.getMemberId().equals(((ActiveCodeInfo) response.getData()).data.getMemberId())
                  || user.getMemberId().equals(((ActiveCodeInfo) response.getData()).data.getAddMemberId());
                TagMainActivity.launchTagIndex(isOwner, ((ActiveCodeInfo) response.getData()).data);
              } else if (((ActiveCodeInfo) response.getData()).deviceType == 3) {
                List petIds = ((ActiveCodeInfo) response.getData()).data.getPetIds();
                // Opens walking with the first pet id, or with null when the list is null or
                // empty.
                WalkMainActivity.openWalkingPage(petIds != null && !petIds.isEmpty() ? (Long) petIds.get(0) : null);
              }
              break;
            }
            case 4:
              WebViewActivity.openWebView(null, ((ActiveCodeInfo) response.getData()).viewUrl, "");
              break;
            default:
              break;
          }
        }
        break;
      }
      case 12: {
        Integer position = (Integer) value;
        AiChatActivity activity = (AiChatActivity) target;
        // Scrolls only when the binding and an adapter exist; posting to the RecyclerView queues
        // the ScrollTask on the view's message queue instead of running it inside this callback.
        if (activity.binding != null && ((SearchBarBinding) activity.binding).recyclerView.getAdapter() != null) {
          ((SearchBarBinding) activity.binding).recyclerView.post(
            new ScrollTask(activity, position, (LinearLayoutManager) arg, 3)
          );
        }
        break;
      }
      case 13: {
        Throwable error = (Throwable) value;
        ((AiChatViewModel) target).chatClient.cancelCall();
        SessionManager.showError(error, ((View) arg).getContext(), 1);
        break;
      }
      case 14: {
        Integer followState = (Integer) value;
        UserProfileViewModel viewModel = (UserProfileViewModel) target;
        viewModel.followStatus.set(followState);
        // A missing fan count is treated as 0 so the unboxing below cannot throw.
        if (viewModel.profile.fansCount == null) {
          viewModel.profile.fansCount = 0;
        }

        // State 0 takes one fan away and any other state adds one, e.g. 10 fans become 9 after an
        // unfollow (0) and 11 after a follow (1).
        viewModel.profile.fansCount = viewModel.profile.fansCount.intValue() + (followState.intValue() == 0 ? -1 : 1);
        // Raises three property changes so the bound views redraw with the new status and counts.
        viewModel.notifyChange(141);
        viewModel.notifyChange(142);
        viewModel.notifyChange(130);
        ((View) arg).setEnabled(true);
        break;
      }
      case 15: {
        Throwable error = (Throwable) value;
        CommentViewModel viewModel = (CommentViewModel) target;
        SessionManager.showError(error, ((View) arg).getContext(), 0);
        // Resets the expanded flag after showing the error.
        viewModel.expanded = false;
        break;
      }
      case 16: {
        Integer followState = (Integer) value;
        PostFollowDetailViewModel viewModel = (PostFollowDetailViewModel) target;
        ((PostFollowDetail) viewModel.item).setFollowState(followState);
        viewModel.notifyChange(141);
        ((View) arg).setEnabled(true);
        break;
      }
      case 19: {
        Throwable error = (Throwable) value;
        ((PostListPresenter) target).isLoading2.setValue(Boolean.FALSE);
        View view = (View) arg;
        view.setEnabled(true);
        SessionManager.showError(error, view.getContext(), 0);
        break;
      }
      case 21: {
        Throwable error = (Throwable) value;
        PostListPresenter presenter = (PostListPresenter) target;
        ((AppCompatImageView) arg).setEnabled(true);
        presenter.isLoading2.setValue(Boolean.FALSE);
        break;
      }
      case 22: {
        File file = (File) value;
        // target must be an Activity; the file is shared first and the view is re-enabled
        // afterwards.
        AndroidUtils.shareFile((Activity) target, file);
        ((View) arg).setEnabled(true);
        break;
      }
      case 24: {
        // The returned post is not read; two bindable properties are refreshed instead.
        PostEntity post = (PostEntity) value;
        PostItem viewModel = (PostItem) target;
        ((View) arg).setEnabled(true);
        viewModel.notifyChange(184);
        viewModel.notifyChange(183);
        break;
      }
      case 25: {
        ResponseData response = (ResponseData) value;
        ReportReasonViewModel viewModel = (ReportReasonViewModel) target;
        View view = (View) arg;
        // The view is re-enabled on both outcomes; only a 200 reply shows the snackbar and sets
        // loading to TRUE.
        view.setEnabled(true);
        if (response.getCode() != 200) {
          ErrorDialogs.show(response, view.getContext(), 0);
        } else {
          Snackbars.show(view, 2132018297, 0);
          viewModel.loading.setValue(Boolean.TRUE);
        }
        break;
      }
      // Every type without a case above lands here and is handled as a reminder save.
      default: {
        ResponseData response = (ResponseData) value;
        ReminderItem item = (ReminderItem) target;
        View view = (View) arg;
        if (response.getCode() == 200) {
          // A successful save disables the view.
          view.setEnabled(false);
          if (response.getData() != null) {
            ReminderEntity reminder = item.reminder;
            // A calendar event is added only when the reminder's deleted flag is 0 and the server
            // returned a non-zero remindId; the event starts and ends at timeNext and links to the
            // reminder page with that id appended.
            if (AndroidUtils.getEventDeletedFlag(reminder.getRemindId().longValue()) == 0) {
              long remindId = ((JsonObject) response.getData()).get("remindId").getAsLong();
              if (0L != remindId) {
                AndroidUtils.addCalendarEvent(
                  remindId, item.getReminderTitle(), reminder.getContent(), reminder.getTimeNext(), reminder.getTimeNext(), null,
                  SessionManager.concat("https://p.petcalendar.example/app/reminder?remindId=", remindId)
                );
              }
            }
          }
        } else {
          ErrorDialogs.show(response, view.getContext(), 0);
        }
        break;
      }
    }
  }

  /**
   * arg holds the LoadType for the mediator branches and the LoadParams for case 23.
   */
  @Override
  public Object apply(Object value) {
    switch (type) {
      case 2: {
        ResponseDataV2 response = (ResponseDataV2) value;
        OrderPagingSource source = (OrderPagingSource) target;
        RemoteMediator.MediatorResult result;
        // A non-200 reply becomes an Error that carries the code, and no rows are written.
        if (200 != response.getCode()) {
          result = new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
        } else {
          // The cursor is kept for the next append; null means the server has no more pages.
          source.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
          List list = ((ResponseDataV2.DataV2) response.getData()).getList();
          if (list != null) {
            // Copies each order's id onto its goods so the stored goods rows point at their order;
            // orders without goods are skipped.
            for (OrderDetail detail : (List<OrderDetail>) list) {
              List<GoodsInOrderEntity> goodsList = detail.goodsList;
              if (goodsList == null) {
                continue;
              }

              for (GoodsInOrderEntity goods : goodsList) {
                goods.setOrderId(detail.getOrderId());
              }
            }

            OrderRepository.getInstance();
            // REFRESH makes BatchSaveTask kind 2 run as a refresh, and the whole page is written
            // in one transaction.
            boolean refresh = (LoadType) this.arg == LoadType.REFRESH;
            AppDatabase.getInstance().runInTransaction(new BatchSaveTask(2, list, refresh));
          }

          // Reports the end of pagination once the cursor is null.
          result = new RemoteMediator.MediatorResult.Success(source.cursor == null);
        }

        return result;
      }
      case 17: {
        ResponseDataV2 response = (ResponseDataV2) value;
        FollowPagingSource source = (FollowPagingSource) target;
        if (200 == response.getCode()) {
          List list = ((ResponseDataV2.DataV2) response.getData()).getList();
          // Each follow row gets the profile owner's member id and copies its member fields before
          // it is saved.
          for (Object item : list) {
            PostFollowEntity entity = (PostFollowDetail) item;
            entity.setOwner(source.viewModel.memberId);
            entity.copyFromMember();
          }

          source.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
          MemberFollowRepository.getInstance();
          boolean isFollowers = source.viewModel.isFollowers;
          boolean refresh = (LoadType) this.arg == LoadType.REFRESH;
          // An empty page writes nothing, but the cursor has already been updated.
          if (!list.isEmpty()) {
            AppDatabase.getInstance().runInTransaction(new ListSyncTask(refresh, isFollowers, list, 1));
          }

          return new RemoteMediator.MediatorResult.Success(source.cursor == null);
        }

        return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
      }
      case 18: {
        List list = (List) value;
        JallaVioDataSource source = (JallaVioDataSource) target;
        // Stamps the source's member id on every row; this branch always reports the end, so it
        // never asks for another page.
        for (JallaVioEntity entity : (List<JallaVioEntity>) list) {
          entity.setMemberId(source.memberId);
        }

        MemberFollowRepository.getInstance();
        boolean refresh = (LoadType) this.arg == LoadType.REFRESH;
        if (!list.isEmpty()) {
          AppDatabase.getInstance().runInTransaction(new BatchSaveTask(3, list, refresh));
        }

        return new RemoteMediator.MediatorResult.Success(true);
      }
      case 23: {
        List list = (List) value;
        PostPagingSource source = (PostPagingSource) target;
        int loadSize = ((PagingSource.LoadParams) this.arg).getLoadSize();
        // prevKey is always 0; nextKey is null when the page came back short, else loadSize /
        // pageSize, e.g. loadSize 60 and pageSize 20 with 60 items gives 3, and 45 items gives
        // null.
        return new PagingSource.LoadResult.Page(list, Integer.valueOf(0), list.size() < loadSize ? null : Integer.valueOf(loadSize / source.pageSize));
      }
      case 26: {
        ResponseDataV2 response = (ResponseDataV2) value;
        PostFeedSource source = (PostFeedSource) target;
        boolean endReached = true;
        RemoteMediator.MediatorResult result;
        // A finished source reports the end without reading the response.
        if (source.finished) {
          result = new RemoteMediator.MediatorResult.Success(true);
        } else if (200 != response.getCode()) {
          result = new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
        } else {
          source.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
          boolean filtered;
          // The feed counts as filtered when any of memberId, activityId, initialMoreData or petId
          // is set.
          if (source.memberId == null && source.activityId == null && source.initialMoreData == null && source.petId == null) {
            filtered = false;
          } else {
            filtered = true;
          }

          LoadType loadType = (LoadType) this.arg;
          // On refresh, sort numbering restarts: unfiltered at 0, filtered at one past the integer
          // from the blocking DbQueryTask2(22) query, e.g. 41 gives a first sort of 42.
          if (loadType == LoadType.REFRESH) {
            int sortStart;
            if (filtered) {
              RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
              sortStart = ((Integer) DBUtil.performBlocking(dao.__db, true, false, new DbQueryTask2(22))).intValue() + 1;
            } else {
              sortStart = 0;
            }

            source.lastSize = sortStart;
          }

          List list = ((ResponseDataV2.DataV2) response.getData()).getList();
          for (PostDetail detail : (List<PostDetail>) list) {
            // lastSize grows by one per item, so later appends carry on the numbering, e.g.
            // lastSize 42 and three posts give sorts 42, 43 and 44 and leave 45.
            detail.setSort(source.lastSize++);
            detail.copyFromMember();
          }

          MemberFollowRepository.getInstance();
          boolean refresh = loadType == LoadType.REFRESH;
          if (!list.isEmpty()) {
            AppDatabase.getInstance().runInTransaction(new ListSyncTask(refresh, filtered, list, 0));
          }

          // More pages are requested only when a cursor exists and either type is null or type is
          // above the cursor read as an int, e.g. type 5 with cursor "3" continues and cursor "5"
          // ends; a non-numeric cursor with a type set throws NumberFormatException.
          if (source.cursor != null) {
            Integer type = source.type;
            if (type == null || type.intValue() > Integer.parseInt(source.cursor)) {
              endReached = false;
            }
          }

          result = new RemoteMediator.MediatorResult.Success(endReached);
        }

        return result;
      }
      case 27: {
        ResponseDataV2 response = (ResponseDataV2) value;
        PostListState state = (PostListState) target;
        RemoteMediator.MediatorResult result;
        if (200 != response.getCode()) {
          result = new RemoteMediator.MediatorResult.Error(new Throwable(response.getMessage()));
        } else {
          state.cursor = ((ResponseDataV2.DataV2) response.getData()).getMoreData();
          LoadType loadType = (LoadType) this.arg;
          if (loadType == LoadType.REFRESH) {
            // A refresh restarts numbering at 0, and each post then gets the next index in order.
            state.sortIndex = 0;
          }

          List list = ((ResponseDataV2.DataV2) response.getData()).getList();
          for (PostEntity entity : (List<PostEntity>) list) {
            entity.setSort(state.sortIndex++);
          }

          CacheSettings.getInstance();
          boolean refresh = loadType == LoadType.REFRESH;
          if (!list.isEmpty()) {
            RoomDatabase database = AppDatabase.getInstance();
            // The second flag is true when the list belongs to a member or a pet.
            database.runInTransaction(new PostSyncTask(refresh, state.memberId != null || state.petId != null, list, 0));
          }

          result = new RemoteMediator.MediatorResult.Success(state.cursor == null);
        }

        return result;
      }
      // Any other type copies the preferences, sets the key in target to the string in arg, and
      // emits the copy as a Single.
      default: {
        MutablePreferences preferences = ((Preferences) value).toMutablePreferences();
        preferences.set((Preferences.Key) target, (String) this.arg);
        return Single.just(preferences);
      }
    }
  }

  /**
   * Mobile ads are initialised only when the gate behind the handler is open. Under the activity's
   * lock, startState 2 leads straight to the login check and any other value is set to 1; other
   * code that locks the same activity cannot interleave with this check and write.
   */
  public void resumeSplash() {
    SplashActivity activity = (SplashActivity) this.target;
    DispatchHandler handler = (DispatchHandler) this.arg;
    if (((BooleanGate) handler.target).isOpen()) {
      activity.initializeMobileAds();
    }

    synchronized (activity) {
      if (activity.startState == 2) {
        activity.checkLoginAndNavigate();
      } else {
        activity.startState = 1;
      }
    }
  }

  @Override
  public void subscribe(Emitter emitter) {
    Object arg = this.arg;
    Object target = this.target;
    switch (type) {
      // Draws the header and page number, writes the pet details and each section that is present,
      // then saves everything to the descriptor and emits TRUE; IO, interruption and execution
      // failures go to onError.
      case 0: {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) arg;
        ExportTask task = (ExportTask) target;
        try {
          task.writer.drawHeader();
          task.writer.drawPageNumber();
          task.writer.writePetDetails(task.pet);

          if (task.health != null) {
            task.writer.writeHealth(task.health);
          }

          if (task.diet != null) {
            task.writer.writeDiet(task.diet);
          }

          if (task.behavior != null) {
            task.writer.writeBehavior(task.behavior);
          }

          if (task.grooming != null) {
            task.writer.writeGrooming(task.grooming);
          }

          // The stream writes into the file descriptor passed in arg and is closed after the save.
          FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor());
          task.writer.saveToStream(stream);
          stream.close();
          emitter.onSuccess(Boolean.TRUE);
        } catch (IOException | InterruptedException | ExecutionException e) {
          emitter.onError(e);
        }
        return;
      }
      default: {
        // Copies the image whose path is in arg into the cache directory under a name made of a
        // random number from 0 to 999, an underscore and a 12-hour timestamp, so two copies in the
        // same second are unlikely to clash.
        View view = (AppCompatImageView) target;
        String path = view.getContext().getCacheDir().toString() + "/" + new Random().nextInt(1000) + "_"
          + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(AndroidUtils.getLocale())).toString() + ".jpg";
        String savedPath = FileProvider2.copyFile(view.getContext(), (String) arg, path);
        // Emits a File for the path that copyFile returned.
        emitter.onSuccess(new File(savedPath));
        return;
      }
    }
  }
}
