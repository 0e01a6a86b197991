/*
 * Bundles many unrelated callbacks: the constructor used fixes taskType and the untyped target.
 * Most methods cast target to the one type they need, so calling a method on an instance built for
 * another task fails. The fetch methods need the GiftAndShopApi target that the int constructor
 * creates for any type but 9. They put the device uuid and their arguments into a JSON body, pass
 * the request through the eb.f_2.b scheduler and wrap it with a ResponseMapper. The rest log
 * profile installer results, open the lucky spin popup, copy form input into view models and
 * answer confirm prompts.
 */
package app.gift;

import app.ui.binding.AddressFormBinding;
import app.ui.binding.BaseLuckySpinBinding;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.RalbeViaFormBinding;
import app.ui.binding.LuckySpinBinding;
import app.ui.binding.PetSettingsBinding;
import app.ui.binding.PostCommentBinding;

import La.j_2;

import P3.O7_2;
import P3.c7_2;
import P3.x0_2;

import Y3.G_2;
import Y3.b0_2;

import android.app.Activity;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import c4.g_2;
import c4.o_2;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.ui.task.CheckInActivity;

import app.databinding.f_2;
import app.databinding.n_2;

import java.io.Serializable;
import java.util.List;

import app.lottery.PopupClickListener;
import app.lottery.SpinPopupDialog;

import r3.k;

import x3.h_2;

import app.paging.ui.DataBindingActivity;

import app.action.Action;
import app.address.AddressHolder;
import checkin.CheckInViewModel;
import app.dateformat.ConfirmCallback;
import device.DeviceIds;
import app.reminder.ReminderDetailViewModel;
import app.account.RegisterViewModel;
import app.account2.AddressEditViewModel;
import app.ralbevia.RalbeViaEditViewModel;
import businesscard.BusinessCardEditViewModel;
import api.GiftAndShopApi;
import app.glide.ApiClients;
import app.events2.ResponseMapper;
import app.detail.PostListPresenter;

public final class TaskDispatcher implements 
    f_2, 
    M0.e_2, 
    g_2, 
    ConfirmCallback,
    Action, 
    k {

    /**
     * Shared instance made by getInstance with type 0, so its target is a GiftAndShopApi and the
     * fetch methods work on it.
     */
    public static TaskDispatcher instance;
    /**
     * Chooses the branch taken in l, onNegative and onPositive; two constructors fix it at 12 and
     * 16, the others take it from the caller.
     */
    public final int taskType;
    /**
     * Object each method casts to its own expected type; null for type 9.
     */
    public Object target;

    /**
     * Binds a b6.c_2 for g; i and j are not read, and taskType is fixed at 12.
     */
    public TaskDispatcher(b6.c_2 target, int i, int j) {
        taskType = 12;
        this.target = target;
    }

    /**
     * Creates the instance on first use and rechecks inside the class lock, so a thread that
     * waited on the lock reuses the instance the first thread built.
     */
    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (TaskDispatcher.class) {
                if (instance == null) {
                    instance = new TaskDispatcher(0);
                }
            }
        }
        return instance;
    }

    private final void reset() {
    }

    /**
     * Requests invite counters for this device; a null num leaves the type key out of the body
     * rather than sending null, and the result goes through ResponseMapper(19).
     */
    public Wa.c_2 fetchByType(Integer num) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIds.getUuid());
        if (num != null) {
            jsonObject.addProperty("type", num);
        }
        La.k<ResponseData<InviteStats>> request = ((GiftAndShopApi) this.target).getGiftTimes(jsonObject);
        j_2 scheduler = eb.f_2.b;
        Wa.e_2 scheduled = request.g(scheduler).c(scheduler);
        ResponseMapper responseMapper = new ResponseMapper(19);
        return new Wa.c_2(scheduled, responseMapper, 0);
    }

    @Override
    public void b(int code, Serializable serializable) {
        String message;
        switch (code) {
            case 1: message = "RESULT_INSTALL_SUCCESS"; break;
            case 2: message = "RESULT_ALREADY_INSTALLED"; break;
            case 3: message = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case 4: message = "RESULT_NOT_WRITABLE"; break;
            case 5: message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case 6: message = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case 7: message = "RESULT_IO_EXCEPTION"; break;
            case 8: message = "RESULT_PARSE_EXCEPTION"; break;
            case 10: message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case 11: message = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
            default: message = "";
        }

        // For codes 6, 7 and 8 serializable is cast to Throwable, so callers must pass a Throwable
        // or null with them; code 7, for example, logs RESULT_IO_EXCEPTION at error level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Needs a CheckInActivity target and uses the loader of its CheckInViewModel as the popup
     * listener. Before showing, it hides the wheel, tip and record text with INVISIBLE (4), which
     * keeps their space, and removes the spin button with GONE (8).
     */
    @Override
    public void run() {
        int defaultIndex = CheckInActivity.defaultIndex;
        DataBindingActivity checkInActivity = (CheckInActivity) this.target;
        app.lottery.CheckInViewModel listener = ((CheckInViewModel) checkInActivity.viewModel).loader;
        SpinPopupDialog spinPopupDialog = new SpinPopupDialog(checkInActivity, listener);
        app.databinding.BindingUtil2 spinBinding = spinPopupDialog.binding;
        spinPopupDialog.setAnimationStyle(2132082702);
        SpinPopupDialog.applyGoldGradient(((LuckySpinBinding) spinBinding).ruleText);
        SpinPopupDialog.applyGoldGradient(((LuckySpinBinding) spinBinding).chanceText);
        spinPopupDialog.setGlowBackground();
        ((LuckySpinBinding) spinBinding).luckySpinView.setVisibility(4);
        ((LuckySpinBinding) spinBinding).tipText.setVisibility(4);
        ((LuckySpinBinding) spinBinding).recordText.setVisibility(4);
        ((LuckySpinBinding) spinBinding).spinButton.setVisibility(8);
        ((LuckySpinBinding) spinBinding).closeImage.setOnClickListener(new PopupClickListener(spinPopupDialog, 1));
        spinPopupDialog.animateIn(true);
        spinPopupDialog.showAtLocation(((BaseLuckySpinBinding) checkInActivity.binding).mRootLayout, 8388659, 0, 0);
    }

    /**
     * Unlike the other fetch methods, both giftId and recordId are always sent, as JSON numbers,
     * and the result goes through ResponseMapper(14).
     */
    public Wa.c_2 fetchGiftRecord(int giftId, long recordId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIds.getUuid());

        jsonObject.addProperty("giftId", Integer.valueOf(giftId));
        jsonObject.addProperty("recordId", Long.valueOf(recordId));
        La.k<ResponseData<GiftRewardInfo>> request = ((GiftAndShopApi) this.target).getGift(jsonObject);
        j_2 scheduler = eb.f_2.b;
        Wa.e_2 scheduled = request.g(scheduler).c(scheduler);
        ResponseMapper responseMapper = new ResponseMapper(14);
        return new Wa.c_2(scheduled, responseMapper, 0);
    }

    @Override
    public void e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public o_2 g(Object obj) {
        List list = (List) obj;
        ((b6.c_2) this.target).getClass();
        return c7_2.e(list);
    }

    /**
     * Sends the body to drawGift; a null activityId sends only the uuid, and the result goes
     * through ResponseMapper(16).
     */
    public Wa.c_2 fetchByActivity(Long activityId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIds.getUuid());
        if (activityId != null) {
            jsonObject.addProperty("activityId", activityId);
        }
        La.k<ResponseData<GiftRewardInfo>> request = ((GiftAndShopApi) this.target).drawGift(jsonObject);
        j_2 scheduler = eb.f_2.b;
        Wa.e_2 scheduled = request.g(scheduler).c(scheduler);
        ResponseMapper responseMapper = new ResponseMapper(16);
        return new Wa.c_2(scheduled, responseMapper, 0);
    }

    /**
     * Treats the target as a b0_2. It returns true only when its c field is null or empty and
     * logger.z(3) returns true, after b0_2.e has run on that logger; a non-empty c returns false
     * without touching the logger.
     */
    public boolean isNameMissing() {
        b0_2 source = (b0_2) this.target;
        if (TextUtils.isEmpty(source.c)) {
            G_2 logger = source.E;
            b0_2.e(logger);
            if (logger.z(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies a view's current value into its bound model and fires notifyChange with that property
     * id only when the value differs, so repeated calls with unchanged input stay silent. A null
     * model skips the branch. Types 1 to 4 pick their own binding; any other taskType falls to the
     * comment input case.
     */
    @Override
    public void l() {
        switch (this.taskType) {
            case 1: {
                AddressFormBinding formBinding = (AddressFormBinding) this.target;
                String text = O7_2.a(formBinding.firstNameInput);
                AddressEditViewModel editViewModel = formBinding.viewModel;
                if (editViewModel != null) {
                    AddressHolder.AddressDetail address = editViewModel.address;
                    // A null firstName counts as different, so the first edit always notifies 137.
                    if (!text.equals(address.firstName)) {
                        address.firstName = text;
                        editViewModel.notifyChange(137);
                    }
                }
                return;
            }
            case 2: {
                RalbeViaFormBinding formBinding = (RalbeViaFormBinding) this.target;
                String text = O7_2.a(formBinding.typeText);
                RalbeViaEditViewModel editViewModel = formBinding.liveModel;
                // Blank or all-space input is ignored and rewards stay as they were. Text "12"
                // with rewards 12 changes nothing, while "abc" fails to parse and clears rewards
                // to null, notifying 287. The text is parsed untrimmed, so " 12" clears it too.
                if (editViewModel != null && editViewModel.item != null && !text.trim().isEmpty()) {
                    try {
                        int parseInt = Integer.parseInt(text);
                        if (((RalbeViaEntity) editViewModel.item).getRewards() == null || parseInt != ((RalbeViaEntity) editViewModel.item).getRewards().intValue()) {
                            ((RalbeViaEntity) editViewModel.item).setRewards(parseInt);
                            editViewModel.notifyChange(287);
                        }
                    } catch (NumberFormatException e) {
                        ((RalbeViaEntity) editViewModel.item).setRewards(null);
                        editViewModel.notifyChange(287);
                    }
                }
                return;
            }
            case 3: {
                EditFormBinding2 formBinding = (EditFormBinding2) this.target;
                String text = O7_2.a(formBinding.phoneInput);
                RegisterViewModel editViewModel = formBinding.mViewModel;
                if (editViewModel != null) {
                    editViewModel.setEmailCode(text);
                }
                return;
            }
            case 4: {
                PetSettingsBinding settingsBinding = (PetSettingsBinding) this.target;
                boolean isChecked = settingsBinding.activeSwitch.isChecked();
                ReminderDetailViewModel editViewModel = settingsBinding.viewModel;
                if (editViewModel != null) {
                    // Boxed so that equals also copes with a null getActive, which counts as
                    // changed.
                    Boolean checked = isChecked;
                    if (!checked.equals(editViewModel.reminder.getActive())) {
                        editViewModel.reminder.setActive(checked);
                        editViewModel.notifyChange(123);
                    }
                }
                return;
            }
            default: {
                PostCommentBinding commentBinding = (PostCommentBinding) this.target;
                String text = O7_2.a(commentBinding.inputView);
                PostListPresenter presenter = commentBinding.dataModel;
                if (presenter != null) {
                    String str = presenter.cachedText;
                    // A null cache counts as changed, so the first input always notifies 169.
                    if (str == null || !str.equals(text)) {
                        presenter.cachedText = text;
                        presenter.notifyChange(169);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onNegative() {
        switch (this.taskType) {
            case 13:
                ((ReminderDetailActivity) this.target).finish();
                break;
        }
    }

    @Override
    public void onPositive() {
        switch (this.taskType) {
            case 13: {
                Activity activity = (ReminderDetailActivity) this.target;
                x0_2.c(activity);
                activity.finish();
                return;
            }
            default: {
                BusinessCardEditViewModel editViewModel = (BusinessCardEditViewModel) this.target;
                editViewModel.card.smallPhotoUrl = null;
                editViewModel.notifyChange(189);
                return;
            }
        }
    }

    @Override
    public void p(Object obj, Object obj2) {
        s3.e_2 client = (h_2) obj;
        c4.h_2 taskSource = (c4.h_2) obj2;
        x3.f_2 callback = new x3.f_2(taskSource, 0);
        H3.a_2 service = (x3.e_2) client.t();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.p);
        I3.a_2.d(parcel, callback);
        I3.a_2.c(parcel, (x3.a_2) this.target);
        service.X(parcel, 1);
    }

    /**
     * The caller must pass a target whose type matches what the methods for that type cast it to.
     */
    public TaskDispatcher(Object target, int type) {
        this.taskType = type;
        this.target = target;
    }

    /**
     * client is not stored; only the callback is kept, for p.
     */
    public TaskDispatcher(x3.g_2 client, x3.a_2 callback) {
        this.taskType = 16;
        this.target = callback;
    }

    /**
     * Type 9 leaves target null; every other value creates a GiftAndShopApi from ApiClients, which
     * the fetch methods require.
     */
    public TaskDispatcher(int type) {
        this.taskType = type;

        switch (type) {
            case 9:
                break;
            default:
                this.target = (GiftAndShopApi) ApiClients.getApi().create(GiftAndShopApi.class);
                break;
        }
    }
}
