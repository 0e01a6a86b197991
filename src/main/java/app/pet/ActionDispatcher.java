/*
 * One class implements many callback interfaces, and each instance serves only the callbacks that
 * match the object it holds in `target`. Every callback casts `target` to the type it expects, so
 * a wrong pairing fails with a ClassCastException. `kind` is read only by `l()`, where it picks
 * which form binding to sync into its view model. `getInstance()` builds a shared instance whose
 * target is a `MemoApi` client, and only that target suits `requestRecords` and `fetchFixedDicts`.
 * Other callbacks drive photo zoom and drag gestures, toolbar menu clicks, in-app billing messages
 * and replies from the AI chat screen.
 */
package app.pet;

import app.account.ChangePasswordViewModel;
import app.account.RegisterViewModel;
import app.adjust.TransformValue;
import app.aichat.AiChatViewModel;
import app.async.ActionHandler;
import app.billing.BillingBase;
import app.billing.BillingView;
import app.binding.AbstractSeekBinding;
import app.breed.PetEditViewModel;
import app.calendar.CalendarViewModel;
import app.garlador.callback.DispatchTask;
import app.cmap.DispatchAdapter;
import app.paging.ui.AppConfig;
import app.dateformat.ConfirmCallback;
import app.dateformat.GsonHelper;
import app.device.tag.TagActivationViewModel;
import device.DeviceUtil;
import app.dialog2.HealthDialogClickListener;
import app.dispatch.PetDetailItemProvider;
import app.emoji.picker.PhotoEditorViewModel;
import app.event.MultiStepHandler;
import app.glide.ApiClients;
import app.glide.Callback;
import app.listener.CheckedChangeCallback;
import app.model2.Keyed;
import app.moments.internal.DataObserver;
import app.notes.NoteEditViewModel;
import jallavio.EmptyCacheKey;
import jallavio.HeadCacheKey;
import app.pets2.ProfileCard;
import app.pets2.UserRepository;
import app.session.SessionManager;
import app.task.PayloadTask;
import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.FormBinding3;
import app.ui.binding.FormEditBinding;
import app.ui.binding.InputFormBinding2;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.ProfileFieldsBinding;
import app.valuechange.IntValueListener;
import app.vip.ActionDelegate;
import app.work.TaskDispatcher;
import api.MemoApi;

import J4.d_2;
import L3.P_2;
import L3.q_2;
import La.j_2;
import O0.T_2;
import O0.a0_2;
import P3.O7_2;
import j.A_2;
import app.gesture.FlingRunnable;
import app.photo.PhotoAttacher;
import o.i_2;
import o.k;
import p.ActionMenuView;
import p.Q0_2;
import p.Toolbar;
import p.o_2;
import z1.m_2;

import android.app.Application;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.core.view.MenuProvider;

import com.google.android.gms.internal.ads.km;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.billing.GoogleBillingHelper;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.pet.PetDietActivity;
import com.garlador.client.widget.businessCard.CardStyleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionDispatcher implements e0.f_2, P_2, T_2, Pa.c_2, ConfirmCallback, BillingView, Callback, c4.a_2, l2.c_2, i_2 {
    /**
     * Shared instance, set once by `getInstance()`; it always holds a `MemoApi` target with `kind`
     * 0.
     */
    public static ActionDispatcher instance    = null;

    /**
     * Read only by `l()`: 1 to 6 select a form binding and every other value, including 0, selects
     * the seek-bar binding.
     */
    public final int                kind;

    /**
     * Owner object whose type must match the callback invoked: a photo attacher for the gesture
     * callbacks, a view model for the chat callbacks, a form binding for `l()`, and so on.
     */
    public Object                   target;

    public ActionDispatcher() {
        this.kind = 0;
    }

    /**
     * The first null check skips the lock once the instance exists, and the second, under the
     * class lock, stops two racing callers from each building one. The API client is stored on the
     * new object before `instance` is assigned.
     */
    public static ActionDispatcher getInstance() {
        if (instance == null) {
            synchronized (ActionDispatcher.class) {
                if (instance == null) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher();
                    MemoApi petApi = (MemoApi) ApiClients.getApi().create(MemoApi.class);
                    actionDispatcher.target = petApi;
                    instance = actionDispatcher;
                }
            }
        }
        return instance;
    }

    /**
     * Pairs a callback with its owner; `i` matters only when the owner is a form binding whose
     * edits reach `l()`.
     */
    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reads the Application held by the target's own `target` field and builds a new `q_2` from it
     * on every call.
     */
    @Override
    public Object a() {
        Object obj = ((CheckedChangeCallback) this.target).target;
        Application application = (Application) obj;
        return new q_2(application);
    }

    // Builds the day list: a header, diary entries grouped per minute, then the reminders.
    @Override
    public Object apply(Object obj) {
        // Takes a two-element array, the diary list first and the reminder list second; any other
        // length throws before anything is built.
        Object[] objArr = (Object[]) obj;
        int size = objArr.length;
        if (size != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
        }
        Object obj2 = objArr[0];
        List diary = (List) obj2;
        Object obj3 = objArr[1];
        List reminders = (List) obj3;
        MultiStepHandler dayEvents = (MultiStepHandler) this.target;
        PetDetailItemProvider provider = (PetDetailItemProvider) dayEvents.payload;
        // The type-0 header carries the day's time and a copy of the calendar's pets, so removing
        // pets below never changes `calendar.pets`.
        HeadCacheKey headCacheKey = new HeadCacheKey(0, dayEvents.timeMs);
        CalendarViewModel calendar = (CalendarViewModel) provider.source;
        List list = calendar.pets;
        ArrayList pets = new ArrayList(list);
        headCacheKey.items = pets;
        ArrayList events = new ArrayList();
        events.add(headCacheKey);
        // True only when there are diary entries and no reminders; `notifyChange` fires only when
        // the stored flag actually flips. If both lists are empty, the flag is false and no empty
        // marker is added.
        boolean isDiaryEmpty = (!diary.isEmpty() && reminders.isEmpty());
        if (isDiaryEmpty != calendar.loading) {
            calendar.loading = isDiaryEmpty;
            calendar.notifyChange(306);
        }
        // With no diary entries but some reminders, an empty marker goes between the day header
        // and the reminder section.
        if (diary.isEmpty() && !reminders.isEmpty()) {
            EmptyCacheKey error = new EmptyCacheKey();
            events.add(error);
        }
        // Starting at 0, the first entry gets a header unless its minute is 0. With times 120000,
        // 150000 and 180000, the minutes are 2, 2 and 3, so headers at 120000 and 180000 bracket
        // the entries. A new header appears only when the minute differs from the previous
        // entry's.
        long diaryKey = 0L;
        for (Keyed diaryItem : (List<Keyed>) diary) {
            long diaryTimeMinute = diaryItem.getTime() / 60000L;
            if (diaryKey != diaryTimeMinute) {
                diaryKey = diaryTimeMinute;
                HeadCacheKey diaryHead = new HeadCacheKey(1, diaryTimeMinute * 60000L);
                events.add(diaryHead);
            }
            events.add(diaryItem);
            // Each mood entry removes its pet from the header's list, so the header ends up
            // listing the pets with no mood recorded. The loop breaks right after the removal
            // because continuing a for-each over a modified ArrayList throws
            // ConcurrentModificationException.
            if (diaryItem instanceof MoodDetail) {
                for (PetEntity diaryPet : (ArrayList<PetEntity>) headCacheKey.items) {
                    if (diaryPet.getPetId().equals(((MoodDetail) diaryItem).getPetId())) {
                        headCacheKey.items.remove(diaryPet);
                        break;
                    }
                }
            }
        }
        // The reminder section header (type 2) is added only when at least one reminder exists.
        if (!reminders.isEmpty()) {
            int reminderTitleRes = 2132018548;
            HeadCacheKey reminderHead = new HeadCacheKey(2, reminderTitleRes);
            events.add(reminderHead);
        }
        for (ReminderDetail reminder : (List<ReminderDetail>) reminders) {
            // Marks each reminder object passed in, so the caller's objects are changed too.
            reminder.flag = 1;
            events.add(reminder);
        }
        return events;
    }

    /**
     * Hands completion to the view model's main handler, so the follow-up runs on that handler's
     * thread rather than the caller's.
     */
    @Override
    public void onComplete() {
        ((AiChatViewModel) this.target).mainHandler.post(new DispatchTask(this, 26));
    }

    @Override
    public void c(int p1, int p2) {
        ((a0_2) this.target).h(p1, p2);
    }

    /**
     * Scale callback: `posX` is the scale factor, `posY`/`left` the focus point and `top`/`right`
     * a translation applied after scaling.
     */
    @Override
    public void d(float posX, float posY, float left, float top, float right) {
        PhotoAttacher cmpZoomState = (PhotoAttacher) this.target;
        float zoomState = cmpZoomState.getScale();
        // Zooming in is allowed only while the current scale is below `maxScale`, and zooming out
        // (factor below 1) always is. At scale 3.0 with a max of 3.0, a factor of 1.1 is ignored
        // and 0.9 applies. The check runs before scaling, so at 2.9 a factor of 1.1 still applies
        // and gives 3.19.
        if (zoomState < cmpZoomState.maxScale || posX < 1.0F) {
            Matrix anim = cmpZoomState.suppMatrix;
            anim.postScale(posX, posX, posY, left);
            anim.postTranslate(top, right);
            cmpZoomState.checkAndDisplayMatrix();
        }
    }

    @Override
    public void e(int p1, int p2) {
        ((a0_2) this.target).j(p1, p2);
    }

    @Override
    public void onNegative() {
    }

    /**
     * Confirming the dialog runs the diet activity's superclass back press through its static
     * helper.
     */
    @Override
    public void onPositive() {
        PetDietActivity.callSuperBackPressed((PetDietActivity) this.target);
    }

    /**
     * Menu-item click callback; returns false when the view has no `W` listener or no handler
     * accepts the item.
     */
    @Override
    public boolean g(k p1, MenuItem p2) {
        ActionMenuView dropDown = (ActionMenuView) this.target;
        o_2 menuInfo = dropDown.W;
        if (menuInfo != null) {
            Toolbar toolbar = (Toolbar) ((CheckedChangeCallback) menuInfo).target;
            // The first menu provider that handles the item consumes the click, and the search stops
            // there.
            Iterator visible = ((CopyOnWriteArrayList) toolbar.f0.p_3).iterator();
            boolean isPanelShown = false;
            while (visible.hasNext()) {
                MenuProvider cb = (MenuProvider) visible.next();
                boolean panelShown = cb.onMenuItemSelected(p2);
                if (panelShown) {
                    isPanelShown = true;
                    break;
                }
            }
            boolean handled;
            if (isPanelShown) {
                handled = true;
            } else {
                // When no menu provider takes the item, the toolbar's `h0` listener, if set, is
                // asked with 0 and the item, and its answer is returned.
                Q0_2 dialog = toolbar.h0;
                if (dialog != null) {
                    HealthDialogClickListener listener = (HealthDialogClickListener) dialog;
                    handled = ((A_2) listener.target).b.a.onMenuItemSelected(0, p2);
                } else {
                    handled = false;
                }
            }
            if (handled) {
                return true;
            }
            return false;
        }
        return false;
    }

    // Shows the Play in-app messages for the transactional category over the main content view.
    @Override
    public void onLoading() {
        GoogleBillingHelper helper = BillingBase.helper;
        HashSet itemTypes = new HashSet();
        // The category set holds the single value 2 and is turned into the integer list that the
        // bundle requires.
        itemTypes.add(2);
        ArrayList typeList = new ArrayList(Collections.unmodifiableList(new ArrayList(itemTypes)));
        z1.a_2 billingClient = helper.billingClient;
        DispatchAdapter listener = new DispatchAdapter(helper, 20);
        // When the client is not ready, or does not support in-app messages, only a log line is
        // written and nothing is shown.
        if (!billingClient.a()) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Service disconnected.");
            g5.a_2 result = m_2.a;
        }
        else if (!billingClient.m) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support showing in-app messages.");
            g5.a_2 result = m_2.a;
        }
        else {
            MainActivity mainActivity = (MainActivity) this.target;
            final int BILLING_ERROR = 5000;
            // The window token and on-screen bounds of the content view go into the request
            // bundle, so the message is laid over that area.
            View decorView = mainActivity.findViewById(android.R.id.content);
            IBinder windowToken = decorView.getWindowToken();
            Rect rect = new Rect();
            decorView.getGlobalVisibleRect(rect);
            Bundle extraParams = new Bundle();
            extraParams.putBinder("KEY_WINDOW_TOKEN", windowToken);
            extraParams.putInt("KEY_DIMEN_LEFT", rect.left);
            extraParams.putInt("KEY_DIMEN_TOP", rect.top);
            extraParams.putInt("KEY_DIMEN_RIGHT", rect.right);
            extraParams.putInt("KEY_DIMEN_BOTTOM", rect.bottom);
            extraParams.putString("playBillingLibraryVersion", billingClient.b);
            extraParams.putIntegerArrayList("KEY_CATEGORY_IDS", typeList);
            // The callback is bound to the client's handler, so the `DispatchAdapter` listener
            // receives the result on that handler.
            Handler handler = billingClient.c;
            d_2 callback = new d_2(handler, listener, 1);
            billingClient.c(new km(billingClient, extraParams, mainActivity, callback, 1), BILLING_ERROR, null, handler);
            g5.a_2 result = m_2.a;
        }
    }

    /**
     * Drag callback: the image moves only while no pinch is in progress, and then the code decides
     * whether the parent view may intercept the rest of the drag.
     */
    @Override
    public void i(float left, float top) {
        PhotoAttacher cmpZoomState = (PhotoAttacher) this.target;
        if (!cmpZoomState.scaleDragDetector.scaleDetector.isInProgress()) {
            Matrix anim = cmpZoomState.suppMatrix;
            anim.postTranslate(left, top);
            cmpZoomState.checkAndDisplayMatrix();
            View wrapper = cmpZoomState.imageView;
            ViewParent disallow2 = wrapper.getParent();
            boolean blockedConfirm = cmpZoomState.allowParentIntercept;
            // When parent interception is allowed, interception is handed back only at an edge.
            // Edge value 2 always hands back; with 0, a drag of at least +1 px in x does; with 1,
            // a drag of at most -1 px does. The vertical edge is checked the same way with `top`.
            if (blockedConfirm && !cmpZoomState.scaleDragDetector.scaleDetector.isInProgress() && !cmpZoomState.blockParentIntercept) {
                int hrz = cmpZoomState.horizontalEdge;
                if (hrz != 2 && (hrz != 0 || !(left >= 1.0F)) && (hrz != 1 || !(left <= -1.0F))) {
                    int vt = cmpZoomState.verticalEdge;
                    if ((vt != 0 || !(top >= 1.0F)) && (vt != 1 || !(top <= -1.0F))) {
                        // Not at a matching edge: the intercept request is left as it was.
                        return;
                    }
                }
                // The image reached an edge: let the parent take over the drag.
                if (disallow2 != null) {
                    disallow2.requestDisallowInterceptTouchEvent(false);
                }
            } else if (disallow2 != null) {
                disallow2.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public void j(int p1, int p2) {
        ((a0_2) this.target).k(p1, p2);
    }

    /**
     * Forwards the reply text to the chat view model's main handler; `onError` does the same for
     * failures with a different task code.
     */
    @Override
    public void onResult(String status) {
        ((AiChatViewModel) this.target).mainHandler.post(new PayloadTask(13, this, status));
    }

    /**
     * Two-way binding sync: reads the current widget value and pushes it into the bound view
     * model. A binding with no view model attached is skipped.
     */
    @Override
    public void l() {
        switch (this.kind)
        {
            // Password change: writes and notifies only when the text differs, and validates
            // before notifying so observers see the new validation state.
            case 1:
                LoginFormBinding cmpLoginFormBinding = (LoginFormBinding) this.target;
                String newPassword = O7_2.a(cmpLoginFormBinding.passwordInput);
                ChangePasswordViewModel changePasswordViewModel = cmpLoginFormBinding.presenter;
                if (changePasswordViewModel != null) {
                    String newPassword2 = changePasswordViewModel.newPassword;
                    if (!newPassword2.equals(newPassword)) {
                        changePasswordViewModel.newPassword = newPassword;
                        changePasswordViewModel.validate();
                        changePasswordViewModel.notifyChange(210);
                    }
                }
                break;
            // Cases 2 to 4 forward the text on every call with no equality check, so the view
            // model's setter decides whether anything changed.
            case 2:
                FormBinding3 cmpFormBinding3 = (FormBinding3) this.target;
                String noteText = O7_2.a(cmpFormBinding3.noteInput);
                NoteEditViewModel amountRaw = cmpFormBinding3.viewModel;
                if (amountRaw != null) {
                    amountRaw.setAmountText(noteText);
                }
                break;
            case 3:
                ProfileFieldsBinding cmpProfileFieldsBinding = (ProfileFieldsBinding) this.target;
                String colorText = O7_2.a(cmpProfileFieldsBinding.nameInput);
                PetEditViewModel petEditViewModel = cmpProfileFieldsBinding.viewModel;
                if (petEditViewModel != null) {
                    petEditViewModel.onColorChanged(colorText);
                }
                break;
            case 4:
                InputFormBinding2 cmpInputFormBinding2 = (InputFormBinding2) this.target;
                String emailText = O7_2.a(cmpInputFormBinding2.passwordInputEdit);
                RegisterViewModel registerViewModel = cmpInputFormBinding2.mViewModel;
                if (registerViewModel != null) {
                    registerViewModel.setEmail(emailText);
                }
                break;
            // Tag code field: stores the new segment, notifies, then calls `updateReady()` so
            // readiness is recomputed from the updated segment.
            case 5:
                FormEditBinding cmpFormEditBinding = (FormEditBinding) this.target;
                String text6 = O7_2.a(cmpFormEditBinding.confirmInput);
                TagActivationViewModel tagActivationViewModel = cmpFormEditBinding.viewModel;
                if (tagActivationViewModel != null) {
                    String codeSegment6 = tagActivationViewModel.codeSegment6;
                    if (!codeSegment6.equals(text6)) {
                        tagActivationViewModel.codeSegment6 = text6;
                        tagActivationViewModel.notifyChange(66);
                        tagActivationViewModel.updateReady();
                    }
                }
                break;
            // Card style: compares the selected style with the card's boxed `themeStyle` and
            // notifies only on a difference.
            case 6:
                BusinessCardEditBinding cmpBusinessCardEditBinding = (BusinessCardEditBinding) this.target;
                CardStyleView styleView = cmpBusinessCardEditBinding.cardStyleView;
                int DEFAULT_STYLE = CardStyleView.DEFAULT_STYLE;
                int style = styleView.getSelectStyle();
                businesscard.BusinessCardEditViewModel businessCardEditViewModel = cmpBusinessCardEditBinding.viewModel;
                if (businessCardEditViewModel != null) {
                    ProfileCard profileCard = businessCardEditViewModel.card;
                    if (style != profileCard.themeStyle.intValue()) {
                        profileCard.themeStyle = style;
                        businessCardEditViewModel.notifyChange(294);
                    }
                }
                break;
            // Reached for `kind` 0 and for any value other than 1 to 6. When a transform exists
            // and the progress changed, its listener is told, the editor is marked dirty and `H`
            // is called.
            default:
                AbstractSeekBinding cmpSeekBinding = (AbstractSeekBinding) this.target;
                int value = cmpSeekBinding.seekBar.getProgress();
                PhotoEditorViewModel photoEditorViewModel = cmpSeekBinding.viewModel;
                if (photoEditorViewModel != null) {
                    TransformValue transform = photoEditorViewModel.transform;
                    if (transform != null) {
                        int current = transform.value;
                        if (current != value) {
                            transform.value = value;
                            IntValueListener cmpWrapperIntState = (IntValueListener) transform.listener;
                            cmpWrapperIntState.onValueChanged(value);
                            photoEditorViewModel.dirty = true;
                            photoEditorViewModel.H(134);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Runs the held Callable on the calling thread and ignores the argument; any exception
     * propagates to the caller.
     */
    @Override
    public Object m(c4.o_2 p1) throws Exception {
        return ((Callable) this.target).call();
    }

    /**
     * Product list results are ignored by this callback.
     */
    @Override
    public void onProductsLoaded(ArrayList productId) {
    }

    @Override
    public void onError(Throwable error) {
        ((AiChatViewModel) this.target).mainHandler.post(new PayloadTask(12, this, error));
    }

    /**
     * Passes the string to `buildReceiptRequest` and subscribes with `DataObserver` for results
     * and `ActionHandler` for errors, so results go to those objects rather than back to the
     * caller.
     */
    @Override
    public void onError2(String error) {
        La.k latestVipObservable = ActionDelegate.getInstance().buildReceiptRequest(error).g(eb.f_2.b).c(Ma.b_2.a());
        DataObserver resultHandler = new DataObserver(this, 14);
        ActionHandler errorHandler = new ActionHandler(10);
        latestVipObservable.e(new Ta.c_2(0, resultHandler, errorHandler));
    }

    /**
     * Refreshes the signed-in user's info only on first launch and only when a current user
     * exists; otherwise it does nothing.
     */
    @Override
    public void onComplete2() {
        UserEntity currentUser;
        if (AppConfig.firstLaunch && (currentUser = SessionManager.getCurrentUser()) != null) {
            Long memberId = currentUser.getMemberId();
            La.k fetchUserInfoObservable = UserRepository.getInstance().fetchUserInfo(memberId);
            j_2 scheduler = Ma.b_2.a();
            La.k observable = fetchUserInfoObservable.c(scheduler);
            ActionHandler successHandler = new ActionHandler(5);
            TaskDispatcher errorHandler = new TaskDispatcher(25);
            observable.e(new Ta.c_2(0, successHandler, errorHandler));
        }
    }

    @Override
    public void p(int p1, int p2, Object p3) {
        ((a0_2) this.target).i(p1, p2, p3);
    }

    @Override
    public void q(k p1) {
        ActionMenuView dropDown = (ActionMenuView) this.target;
        i_2 presenter = dropDown.R;
        if (presenter != null) {
            presenter.q(p1);
        }
    }

    /**
     * Fling callback: a new `FlingRunnable` replaces the previous one, and the velocities are
     * truncated to ints.
     */
    @Override
    public void s(float p1, float p2) {
        PhotoAttacher cmpZoomState = (PhotoAttacher) this.target;
        FlingRunnable flingerRunnable = new FlingRunnable(cmpZoomState, cmpZoomState.imageView.getContext());
        cmpZoomState.flingRunnable = flingerRunnable;
        View view = cmpZoomState.imageView;
        int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        View view4 = cmpZoomState.imageView;
        int viewHeight = view4.getHeight() - view4.getPaddingTop() - view4.getPaddingBottom();
        int velkX = (int) p1;
        int velkY = (int) p2;
        RectF cmpRect = cmpZoomState.getDisplayRect(cmpZoomState.getDrawMatrix());
        // The scroll position is the negated left/top of the displayed image. An axis whose image
        // is larger than the view gets the range 0 to the overflow; otherwise min and max equal
        // the current position, so that axis cannot move. Example: left -100, width 1200, view
        // 1000 gives x 100 and range 0 to 200.
        if (cmpRect != null) {
            int round = Math.round(-cmpRect.left);
            float f2 = (float) viewWidth;
            int min;
            int max;
            if (f2 < cmpRect.width()) {
                max = Math.round(cmpRect.width() - f2);
                min = 0;
            } else {
                min = round;
                max = min;
            }
            int round2 = Math.round(-cmpRect.top);
            float isTotalValid = (float) viewHeight;
            int min2;
            int max2;
            if (isTotalValid < cmpRect.height()) {
                max2 = Math.round(cmpRect.height() - isTotalValid);
                min2 = 0;
            } else {
                min2 = round2;
                max2 = min2;
            }
            flingerRunnable.currentX = round;
            flingerRunnable.currentY = round2;
            // The scroller starts unless the image already sits at the maximum on both axes.
            if (round != max || round2 != max2) {
                OverScroller scroller = (OverScroller) flingerRunnable.scroller;
                scroller.fling(round, round2, velkX, velkY, min, max, min2, max2, 0, 0);
            }
        }
        // Posted even when the display rect is null or no fling started.
        cmpZoomState.imageView.post(cmpZoomState.flingRunnable);
    }

    /**
     * Builds the memo list query; the target must be the `MemoApi` held by the shared instance.
     */
    public La.k requestRecords(String timeAfter, int blockSize, Integer diaryType, ArrayList petIds, Long createTime, Long observable) {
        JsonObject request = new JsonObject();
        // Optional fields are left out when null, and for numeric filters also when 0. An empty
        // pet list is left out as well. Example: (null, 20, 0, empty, 0, 5000) sends only size 20
        // and timeEnd 5000.
        if (timeAfter != null) {
            request.addProperty("moreData", timeAfter);
        }
        request.addProperty("size", Integer.valueOf(blockSize));
        if (diaryType != null && 0 != diaryType) {
            request.addProperty("type", diaryType);
        }
        if (petIds != null) {
            if (!petIds.isEmpty()) {
                JsonElement jsonPetIds = GsonHelper.gson.toJsonTree(petIds);
                request.add("petIds", jsonPetIds);
            }
        }
        if (createTime != null && 0L != (long)createTime) {
            request.addProperty("timeStart", createTime);
        }
        if (observable != null) {
            if (0L != (long)observable) {
                request.addProperty("timeEnd", observable);
            }
        }
        // Unlike `fetchFixedDicts`, nothing is chained or subscribed here, so the caller gets
        // `listMemos`'s result as is.
        MemoApi memoApi = (MemoApi) this.target;
        La.k moodDetailListObservable = memoApi.listMemos(request);
        return moodDetailListObservable;
    }

    /**
     * Requests the fixed dictionary of the given type together with this device's UUID, and
     * delivers results to a `PetWidgetLoader` built with the same type.
     */
    public void fetchFixedDicts(int type) {
        JsonObject request = new JsonObject();
        request.addProperty("type", Integer.valueOf(type));
        request.addProperty("uuid", DeviceUtil.getUuid());
        MemoApi memoApi = (MemoApi) this.target;
        La.k<ResponseData<List<FixedDictImp>>> fixedDictsObservable = memoApi.listMemoDict(request);
        j_2 requestThread = eb.f_2.b;
        j_2 resultThread = requestThread;
        // The same `eb.f_2.b` scheduler is passed to both `g` and `c`.
        La.k observable = fixedDictsObservable.g(requestThread).c(resultThread);
        PetWidgetLoader successHandler = new PetWidgetLoader(type, 0);
        TaskDispatcher errorHandler = new TaskDispatcher(25);
        observable.e(new Ta.c_2(0, successHandler, errorHandler));
    }
}
