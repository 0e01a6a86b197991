/*
 * Routes callbacks from many screens through one class. Each instance pairs a target object with a
 * kind number, both fixed at construction. Each callback method casts target to the type it
 * expects before acting, so a target of the wrong type for the kind fails with ClassCastException
 * at that cast. accept pushes results and errors into views, view models and entities. apply turns
 * server responses into stored rows and then into async results, a rendered file or paging
 * outcomes. handleReport finishes a crash-report task or counts down a latch.
 */
package app.ui3;

import app.db.query.FactoryHelper;

import app.db.query.TaskHandler;

import androidx.paging.LoadType;
import androidx.paging.RemoteMediator;
import app.actions.Action;
import app.activity.HostActivity;
import app.badge.BadgeSection;
import app.badge.MemberViewModel;
import app.badge2.BadgeList;
import app.badge2.BadgeRepository;
import app.badge2.LevelBadge;
import banner.BannerModel;
import app.banner.BannerPresenter;
import app.bannerdata.BannerData;
import app.rx.subjects.BadgeCounter;
import app.databinding.Refreshable;
import app.db.query.DaoCallable;
import app.db.query.RelationLoader;
import app.db.query.QueryAction;
import app.detail.TaskRunnable;
import app.device.ui.DeviceInfoViewModel;
import app.device.ui.DeviceListFragment;
import app.feedback.DatabaseTask;
import app.handlers.DeferredTask;
import device.DeviceUtil;
import app.listeners.Listener;
import app.lottery.SpinGiftRemoteMediator;
import app.lottery.SpinPopupDialog;
import app.petdetail.PetDetailActivity;
import app.petdetail.PetDetailPresenter;
import app.pets2.PetRepository;
import app.pets2.UserRepository;
import app.predicates.Predicate;
import app.reminder.PetPickerViewModel;
import app.reminder.ReminderHomeViewModel;
import app.reminder2.ReminderPair;
import app.reminder2.ReminderRepository;
import app.session.SessionManager;
import app.settings.LoadingViewModel;
import app.spin.SpinGiftRepository;
import app.tarot.TarotViewModel;
import app.ui.ads.AdDialog;
import app.util3.AndroidUtils;

import app.reactive.ApiObservable;
import reactive.AsyncSource;

import io.reactivex.functions.Consumer;
import functions.Consumer2;

import logging.Logger2;

import tasks.AppSetIdTask;
import tasks.ResultCallback;

import reports.CrashReport;

import crashlytics.session.CrashReporter;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;
import com.shine.client.libbusinesscore.widget.QuantityControl;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Implements every callback interface itself, so one object can be handed to an Rx pipeline, a
 * task, a listener or a view. Which methods do anything useful depends on what target is.
 */
public final class ActionHandler implements Consumer, ResultCallback, Consumer2, Listener, Predicate, Action, action.Action, QuantityControl.OnValueChangedListener {
    /**
     * The receiver of every callback. Its runtime type must match the cast made by the branch or
     * method that runs.
     */
    public final Object target;
    /**
     * Selects the branch in accept, apply and handleReport. onSaveResult, _requestLayout,
     * hideLoading, run and onQuantityChanged do not read it.
     */
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 26, which apply handles in its default branch as a paging step for the
     * mediator.
     */
    public ActionHandler(SpinGiftRemoteMediator mediator, LoadType loadType) {
        this.kind = 26;
        this.target = mediator;
    }

    @Override
    public void onSaveResult(boolean success) {
        // Handles the outcome of a save on a pet-detail screen, reaching the host through the
        // presenter's activity reference.
        PetDetailActivity activity = (PetDetailActivity) this.target;
        HostActivity host = (HostActivity) activity.presenter.activityRef.get();
        // If the referenced activity is gone, nothing happens at all, not even the delayed task
        // below.
        if (host == null) {
            return;
        }
        PetDetailPresenter presenter = activity.presenter;
        if (!success) {
            // A failed save shows a short toast and leaves the cache untouched.
            Toast.makeText(host, 2132018308, 0).show();
        } else {
            // Stores today's midnight, in the default time zone, under the presenter's cache key.
            // Hour, minute, second and millisecond are zeroed, so a save at 15:42 stores the
            // timestamp of 00:00 that same day.
            Calendar calendar = Calendar.getInstance();
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            AppCache.getInstance().putObject(calendar.getTimeInMillis(), presenter.cacheKey);
        }
        // Runs after both outcomes. A DeferredTask of kind 3 is posted for the presenter three
        // seconds later, on the looper of the calling thread.
        new Handler().postDelayed(new DeferredTask(presenter, 3), 3000L);
    }

    @Override
    public void accept(Object obj) {
        // Shared by the badge grouping in case 4, which fetches or creates the list for a badge
        // type.
        List list;
        // The value is a result for most kinds. It is a Throwable for kinds 7, 11 and 24 and for
        // any kind without its own case, and case 10 casts it to one.
        switch (this.kind) {
            case 0:
                List list2 = (List) obj;
                ReportReasonViewModel reportViewModel = (ReportReasonViewModel) this.target;
                // The flag is static, so this marks reasons as loaded for every
                // ReportReasonViewModel. The adapter is then rebuilt and refreshed.
                ReportReasonViewModel.reasonsLoaded = true;
                reportViewModel.createAdapter().refresh();
                break;
            default:
                Throwable th = (Throwable) obj;
                // Error path for any kind without its own case. It reports a failed save through a
                // non-null Listener target's onSaveResult(false); a null target skips it.
                Listener dismissible = (Listener) this.target;
                if (dismissible != null) {
                    dismissible.onSaveResult(false);
                }
                break;
            case 4:
                BadgeList badgeList = (BadgeList) obj;
                MemberViewModel memberViewModel = (MemberViewModel) this.target;
                memberViewModel.getClass();
                int badgeCount = badgeList.badgeCount;
                // The badge count is stored in pageIndex. Listeners are notified only when it
                // changes, so a repeated count leaves bound views untouched.
                if (memberViewModel.pageIndex != badgeCount) {
                    memberViewModel.pageIndex = badgeCount;
                    memberViewModel.notifyChange(24);
                }
                // Sections are built in order: a levels section first when levels are present,
                // then one section per badge type.
                ArrayList arrayList = new ArrayList();
                if (badgeList.levels != null) {
                    arrayList.add(new BadgeSection(badgeList.levels, 0, AndroidUtils.getString(2132017725), false, memberViewModel));
                }
                if (badgeList.badges != null) {
                    // Groups badges by type. hashMap collects LevelBadge wrappers per type and
                    // hashMap2 keeps the type's display name, taken from the last badge of that
                    // type. For example, badges of types 2, 2 and 5 give two sections, holding two
                    // badges and one badge.
                    HashMap hashMap = new HashMap();
                    HashMap hashMap2 = new HashMap();
                    for (BadgeEntity badgeEntity : badgeList.badges) {
                        if (hashMap.containsKey(badgeEntity.getType())) {
                            list = (List) hashMap.get(badgeEntity.getType());
                        } else {
                            list = new ArrayList();
                            hashMap.put(badgeEntity.getType(), list);
                        }
                        list.add(new LevelBadge(badgeEntity));
                        hashMap2.put(badgeEntity.getType(), badgeEntity.getTypeName());
                    }
                    // Type sections follow the HashMap's key iteration order, not the order in
                    // which the badges arrived.
                    for (Integer num : (Set<Integer>) hashMap.keySet()) {
                        arrayList.add(new BadgeSection((List) hashMap.get(num), num.intValue(), (String) hashMap2.get(num), false, memberViewModel));
                    }
                }
                memberViewModel.getItemAdapter().submitList(arrayList);
                break;
            case 6:
                PetDetail petDetail = (PetDetail) obj;
                PetPickerViewModel pickerViewModel = (PetPickerViewModel) this.target;
                // Does nothing when the incoming pet matches the current one. Otherwise it stores
                // the pet, notifies four bound properties and rebuilds all three reminder lists.
                if (!petDetail.isSameAs(pickerViewModel.pet)) {
                    pickerViewModel.pet = petDetail;
                    pickerViewModel.notifyChange(232);
                    pickerViewModel.notifyChange(211);
                    pickerViewModel.notifyChange(13);
                    pickerViewModel.notifyChange(353);
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    // The literal comparison is false for a null breed type. Cats get five pairs
                    // in the first list and four in the second, while every other breed gets five
                    // and three. Each pair holds two string resource ids.
                    if ("cat".equals(pickerViewModel.pet.breedType)) {
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017500), Integer.valueOf(2132017400)));
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017401), Integer.valueOf(2132017507)));
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017502), Integer.valueOf(2132017400)));
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017503), Integer.valueOf(2132017400)));
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017506), Integer.valueOf(2132017507)));
                        arrayList3.add(new ReminderPair(Integer.valueOf(2132017389), Integer.valueOf(2132017390)));
                        arrayList3.add(new ReminderPair(Integer.valueOf(2132017391), Integer.valueOf(2132017390)));
                        arrayList3.add(new ReminderPair(Integer.valueOf(2132017392), Integer.valueOf(2132017390)));
                        arrayList3.add(new ReminderPair(Integer.valueOf(2132017498), Integer.valueOf(2132017393)));
                    } else {
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017500), Integer.valueOf(2132017501)));
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017502), Integer.valueOf(2132017501)));
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017503), Integer.valueOf(2132017504)));
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017505), Integer.valueOf(2132017501)));
                        arrayList2.add(new ReminderPair(Integer.valueOf(2132017506), Integer.valueOf(2132017507)));
                        arrayList3.add(new ReminderPair(Integer.valueOf(2132017494), Integer.valueOf(2132017495)));
                        arrayList3.add(new ReminderPair(Integer.valueOf(2132017496), Integer.valueOf(2132017497)));
                        arrayList3.add(new ReminderPair(Integer.valueOf(2132017498), Integer.valueOf(2132017499)));
                    }
                    // The third list is the same for every breed.
                    arrayList4.add(new ReminderPair(Integer.valueOf(2132017394), Integer.valueOf(2132017395)));
                    arrayList4.add(new ReminderPair(Integer.valueOf(2132017396), Integer.valueOf(2132017397)));
                    arrayList4.add(new ReminderPair(Integer.valueOf(2132017398), Integer.valueOf(2132017399)));
                    pickerViewModel.getItemAdapter().submitList(arrayList2);
                    pickerViewModel.petAdapter.submitList(arrayList3);
                    pickerViewModel.infoAdapter.submitList(arrayList4);
                    break;
                } else {
                    return;
                }
            case 7:
                Throwable th2 = (Throwable) obj;
                ReminderHomeViewModel statusViewModel = (ReminderHomeViewModel) this.target;
                statusViewModel.getClass();
                try {
                    // Sets loading to true only when the error's cause has a numeric message from
                    // 230 to 233. A cause message "231" posts true, while "500" does nothing.
                    if (th2.getCause() != null && th2.getCause().getMessage() != null) {
                        int parseInt = Integer.parseInt(th2.getCause().getMessage());
                        if (parseInt >= 230 && parseInt <= 233) {
                            statusViewModel.loading.postValue(Boolean.TRUE);
                        }
                    }
                } catch (NumberFormatException unused) {
                }
                break;
            case 8:
                ResponseData responseData3 = (ResponseData) obj;
                // Only code 200 is accepted. The server-assigned remindId is copied from the JSON
                // data into the entity before it is saved locally.
                if (responseData3.getCode() == 200) {
                    ReminderEntity reminderEntity = (ReminderEntity) this.target;
                    reminderEntity.setRemindId(((JsonObject) responseData3.getData()).get("remindId").getAsLong());
                    // A new reminder is next due at its start time.
                    if (reminderEntity.getTimeNext() == null) {
                        reminderEntity.setTimeNext(reminderEntity.getTimeStart());
                    }
                    // Runs after the fallback above, so for a new reminder the last remind time
                    // becomes its start time.
                    reminderEntity.setLastRemindTime(reminderEntity.getTimeNext());
                    ReminderRepository.getInstance().saveReminder(reminderEntity);
                    break;
                }
                // A refused add fails the request with the server message, as a refused edit does.
                throw new IllegalStateException(responseData3.getMessage());
            case 9:
                Boolean loaded = (Boolean) obj;
                LoadingViewModel loadingViewModel = (LoadingViewModel) this.target;
                // Clears the loading flag whatever Boolean arrives, true or false.
                loadingViewModel.loading.setValue(Boolean.FALSE);
                break;
            case 10:
                // Uses the image view only for its context when showing the error.
                SessionManager.showError((Throwable) obj, ((ShapeableImageView) this.target).getContext(), 1);
                break;
            case 11:
                Throwable th4 = (Throwable) obj;
                AppCompatTextView textView = (AppCompatTextView) this.target;
                // Shows the error message in a short toast and enables the text view again.
                Toast.makeText(textView.getContext(), th4.getMessage(), 0).show();
                textView.setEnabled(true);
                break;
            case 12:
                PetEntity petEntity = (PetDetail) obj;
                TarotViewModel tarotViewModel = (TarotViewModel) this.target;
                // Like case 6, an unchanged pet returns early and notifies nothing.
                if (!petEntity.isSameAs(tarotViewModel.petEntity)) {
                    tarotViewModel.petEntity = petEntity;
                    tarotViewModel.notifyChange(349);
                    tarotViewModel.notifyChange(211);
                    break;
                } else {
                    return;
                }
            case 13:
                // Caches the target user under "onlineuser" only for code 200. Other codes are
                // dropped without any message.
                if (((ResponseData) obj).getCode() == 200) {
                    AppCache.getInstance().putObject((UserEntity) this.target, "onlineuser");
                }
                break;
            case 20:
                BannerData bannerData = (BannerData) obj;
                BannerPresenter bannerPresenter = (BannerPresenter) this.target;
                BannerModel bannerModel = bannerPresenter.bannerModel;
                // The event is replaced and its properties notified only when it differs by
                // equals. The banners below are passed to the presenter every time, even for an
                // equal event.
                if (!bannerData.equals(bannerModel.event)) {
                    bannerModel.event = bannerData;
                    bannerModel.notifyChange(336);
                    bannerModel.notifyChange(95);
                    bannerModel.notifyChange(91);
                    bannerModel.notifyChange(316);
                    bannerModel.notifyChange(318);
                    bannerModel.notifyChange(261);
                }
                bannerPresenter.setBanners(bannerData.banners);
                break;
            case 21:
                PetDetail petDetail2 = (PetDetail) obj;
                DeviceListFragment fragment = (DeviceListFragment) this.target;
                // The pet value is not read; its arrival alone makes the fragment reload.
                fragment.reload();
                break;
            case 22:
                ((DeviceInfoViewModel) this.target).publishAds((List) obj);
                break;
            case 24:
                Throwable th5 = (Throwable) obj;
                MaterialButton materialButton = (MaterialButton) this.target;
                Toast.makeText(materialButton.getContext(), th5.getMessage(), 0).show();
                materialButton.setEnabled(true);
                break;
            case 27:
                if (((ResponseData) obj).getCode() == 200) {
                    // On code 200, runs TaskRunnable of kind 23 for the target device inside one
                    // database transaction. Other codes change nothing.
                    AppDatabase.getInstance().runInTransaction(new TaskRunnable((DeviceEntity) this.target, 23));
                }
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Maps one upstream value to the next step. Kinds 3, 5, 14, 15 and 16 give async sources,
        // kind 18 gives a file, and any other kind, including 26, gives a paging MediatorResult.
        switch (this.kind) {
            case 3:
                ResponseData responseData = (ResponseData) obj;
                // A non-200 response becomes a failed source carrying the server message.
                // Otherwise the server's post id is copied onto the local post, which is saved and
                // then emitted.
                if (responseData.getCode() != 200) {
                    return AsyncSource.fail(new Throwable(responseData.getMessage()));
                }
                PostEntity postEntity = (PostEntity) responseData.getData();
                Long postId = postEntity.getPostId();
                PostEntity post = (PostEntity) this.target;
                post.setPostId(postId);
                ((RelationLoader) AppDatabase.getInstance().postDao()).savePost(post);
                return AsyncSource.of(post);
            default:
                SpinGiftRemoteMediator spinGiftRemoteMediator = (SpinGiftRemoteMediator) this.target;
                ResponseDataV2 responseDataV2 = (ResponseDataV2) obj;
                spinGiftRemoteMediator.getClass();
                // A non-200 response fails this page load with the server message, and nothing is
                // stored.
                if (responseDataV2.getCode() != 200) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable(responseDataV2.getMessage()));
                }
                List list2 = ((ResponseDataV2.DataV2) responseDataV2.getData()).getList();
                Iterator it = list2.iterator();
                // Tags every gift in the page with the mediator's activity id before the rows are
                // written.
                while (it.hasNext()) {
                    ((SpinGiftEntity) it.next()).setActivityId(spinGiftRemoteMediator.activityId);
                }
                SpinGiftRepository.getInstance();
                TaskHandler spinGiftDao = AppDatabase.getInstance().spinGiftDao();
                // Blocks until the write completes, so a Success below is returned only after the
                // page is stored.
                DBUtil.performBlocking((AppDatabase_Impl) spinGiftDao.target, false, true, new DaoCallable(23, spinGiftDao, list2));
                // Saves the next-page token on the mediator for the following load. A null token
                // means the end of pagination, so a response whose moreData is null yields
                // Success(true).
                boolean noMore = (spinGiftRemoteMediator.pageToken = ((ResponseDataV2.DataV2) responseDataV2.getData()).getMoreData()) == null;
                return new RemoteMediator.MediatorResult.Success(noMore);
            case 5:
                ResponseData responseData2 = (ResponseData) obj;
                BadgeRepository badgeRepository = (BadgeRepository) this.target;
                badgeRepository.getClass();
                // A non-200 response fails with the server message. Otherwise levels and badges
                // are stored in two separate blocking writes.
                if (responseData2.getCode() != 200) {
                    return AsyncSource.fail(new Exception(responseData2.getMessage()));
                }
                BadgeList badgeList = (BadgeList) responseData2.getData();
                FactoryHelper levelDao = AppDatabase.getInstance().badgeDao();
                // Levels are written from a copy of the list, while badges are passed as received.
                ArrayList levels = new ArrayList(badgeList.levels);
                DBUtil.performBlocking((AppDatabase_Impl) levelDao.first, false, true, new QueryAction(3, levelDao, levels));
                FactoryHelper badgeDao = AppDatabase.getInstance().badgeDao();
                DBUtil.performBlocking((AppDatabase_Impl) badgeDao.first, false, true, new QueryAction(2, badgeDao, badgeList.badges));
                BadgeCounter badgeCounter = badgeRepository.counter;
                // The badge count goes to the counter only if the repository has one attached.
                // Only the levels are emitted; the badges are not passed on.
                if (badgeCounter != null) {
                    badgeCounter.setCount(badgeList.badgeCount);
                }
                return AsyncSource.of(badgeList.levels);
            case 14:
                ResponseData responseData4 = (ResponseData) obj;
                UserRepository messageRepository = (UserRepository) this.target;
                messageRepository.getClass();
                if (responseData4.getCode() == 200) {
                    JsonObject jsonObject = (JsonObject) responseData4.getData();
                    // Sums the three unread counts into the counter. For example, 3 messages, 1
                    // feedback and 0 coupons show 4, and the raw JSON is emitted unchanged.
                    int unreadMessages = jsonObject.get("unreadMessages").getAsInt();
                    int unreadFeedback = jsonObject.get("unreadFeedback").getAsInt();
                    int unreadCoupon = jsonObject.get("unreadCoupon").getAsInt();
                    BadgeCounter unreadCounter = (BadgeCounter) messageRepository.target;
                    if (unreadCounter != null) {
                        unreadCounter.setCount(unreadMessages + unreadFeedback + unreadCoupon);
                    }
                    return AsyncSource.of((JsonObject) responseData4.getData());
                }
                return AsyncSource.fail(new Throwable(responseData4.getMessage()));
            case 16:
                // An empty pet list fails with "pet is null". Otherwise the target pet is looked
                // up by its id.
                if (((List) obj).isEmpty()) {
                    return ApiObservable.fail(new Throwable("pet is null"));
                }
                Long selectedPetId = ((PetDetail) this.target).getPetId();
                PetDetail selectedPet;
                // A null id, or an id with no matching row, falls back to loadPetDetail() with no
                // argument.
                if (selectedPetId == null) {
                    selectedPet = AppDatabase.getInstance().petDao().loadPetDetail();
                } else {
                    selectedPet = AppDatabase.getInstance().petDao().loadPetDetailById(selectedPetId);
                    if (selectedPet == null) {
                        selectedPet = AppDatabase.getInstance().petDao().loadPetDetail();
                    }
                }
                return ApiObservable.of(selectedPet);
            case 15:
                ResponseData responseData3 = (ResponseData) obj;
                // On code 200, assigns the server's petId to the target pet and saves it in a
                // transaction. Other codes fail with the server message.
                if (responseData3.getCode() == 200) {
                    Long valueOf = Long.valueOf(((JsonObject) responseData3.getData()).get("petId").getAsLong());
                    Object[] objArr = new Object[1];
                    PetEntity petEntity = (PetEntity) this.target;
                    objArr[0] = petEntity;
                    petEntity.setPetId(valueOf);
                    PetRepository petRepository = PetRepository.getInstance();
                    // Wraps the pet in a one-element unmodifiable list, the form the DatabaseTask
                    // is given.
                    ArrayList arrayList = new ArrayList(1);
                    Object element = objArr[0];
                    Objects.requireNonNull(element);
                    arrayList.add(element);
                    List unmodifiableList = Collections.unmodifiableList(arrayList);
                    petRepository.getClass();
                    AppDatabase.getInstance().runInTransaction(new DatabaseTask(7, unmodifiableList, false));
                    return ApiObservable.of(petEntity);
                }
                return ApiObservable.fail(new Throwable(responseData3.getMessage()));
            case 18:
                // Renders the first page of the downloaded PDF into the target PNG file.
                File file = (File) this.target;
                Uri uri = (Uri) obj;
                PdfRenderer pdfRenderer = null;
                PdfRenderer.Page page = null;
                try {
                    // Glide downloads the URI to a file at its original size, waiting up to five
                    // minutes. The file is then opened read-only for the renderer.
                    ParcelFileDescriptor open = ParcelFileDescriptor.open((File) Glide.with(AndroidUtils.app).asFile().load(uri).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(5L, TimeUnit.MINUTES), 268435456);
                    pdfRenderer = new PdfRenderer(open);
                    // Only page 0 is rendered, whatever the page count.
                    page = pdfRenderer.openPage(0);
                    // The bitmap matches the page's width and height in ARGB_8888. It is rendered
                    // with no clip and no transform, in display mode.
                    Bitmap createBitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    page.render(createBitmap, null, null, 1);
                    DeviceUtil.saveBitmap(createBitmap, file, Bitmap.CompressFormat.PNG, 80);
                } catch (Exception e10) {
                    // Any failure, including the timeout, is only printed. The file is still
                    // returned, whether or not it was written.
                    e10.printStackTrace();
                } finally {
                    // The page is closed before its renderer. Either may be null when opening
                    // failed.
                    if (page != null) {
                        page.close();
                    }
                    if (pdfRenderer != null) {
                        pdfRenderer.close();
                    }
                }
                return file;
        }
    }

    @Override
    public Object handleReport(AppSetIdTask task) {
        // Kind 1 reports whether a crash report was enqueued. Every other kind counts down the
        // target latch and returns null, releasing a thread waiting on it.
        switch (this.kind) {
            default:
                ((CountDownLatch) this.target).countDown();
                return null;
            case 1:
                ((CrashReporter) this.target).getClass();
                boolean successful = task.isSuccessful();
                boolean enqueued = false;
                // When the task succeeded, the report file is deleted. A failed delete is only
                // logged as a warning, and the result is still true.
                if (successful) {
                    CrashReport report = (CrashReport) task.getResult();
                    Logger2 logger = Logger2.DEFAULT;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
                    File file = report.reportFile;
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    // A failed task returns false, and the task's exception is logged with the
                    // warning.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return enqueued;
        }
    }

    @Override
    public void _requestLayout() {
        ((AdDialog) this.target).adLoaded = true;
    }

    @Override
    public void hideLoading() {
        ((SpinPopupDialog) this.target).animateIn(false);
    }

    /** Kind 25: the lucky-spin wheel has drawn a prize, so the spin popup plays its lights in again. */
    @Override
    public void run() {
        ((SpinPopupDialog) this.target).animateIn(false);
    }

    /**
     * Refreshes a non-null target on every change. It ignores the control and both values.
     */
    public void onQuantityChanged(QuantityControl quantityControl, int old, int n) {
        int changed = QuantityControl.DEFAULT_VALUE;
        Refreshable refreshable = (Refreshable) this.target;
        if (refreshable != null) {
            refreshable.refresh();
        }
    }
}
