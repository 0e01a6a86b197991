/*
 * Runs many unrelated callbacks through one class: the integer kind selects a branch, and target
 * and payload hold whatever that branch casts them to. As an RxJava Consumer, accept handles the
 * result or error of a request and updates view models, caches and screens. As a Function, apply
 * either turns a server page into a paging RemoteMediator result after saving it to the database
 * in one transaction, or maps a response to a new Single. attachCompleter runs a block on an
 * executor, onCancel ends an animator, onConsentInfoUpdated resumes startup, and h draws a
 * composed image and emits it as JPEG bytes. Each branch casts without checking, so a kind paired
 * with the wrong target or payload types fails with a ClassCastException.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.reminder

import ads.ConsentInfoListener
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import anim.ViewAnimations
import app.lottery.CheckInViewModel as AssistantChatViewModel
import app.lottery.LotteryViewModel as AssistantViewModel
import async.BlockRunner
import app.paging.ui.AppConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.garlador.client.data.AppCache
import com.garlador.client.data.CacheStore as MemoryCache
import com.garlador.client.db.AppDatabase
import com.garlador.client.db.entity.DeviceEntity
import com.garlador.client.db.entity.PetDetail
import com.garlador.client.db.entity.PetEntity
import com.garlador.client.db.entity.TagDetail
import com.garlador.client.db.entity.TagRecordEntity
import com.garlador.client.network.data.ResponseData
import com.garlador.client.network.data.ResponseDataV2
import com.garlador.client.ui.SplashActivity
import com.garlador.client.ui.device.ScanActivity
import com.garlador.client.ui.device.tag.TagActivationCodeActivity
import com.garlador.client.ui.device.tag.TagMainActivity
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity
import com.garlador.client.ui.moments.PetHomeActivity
import com.garlador.client.ui.reminders.ReminderDetailActivity
import com.garlador.client.ui.vip.VIPActivity
import com.garlador.client.ui.walk.WalkMainActivity
import com.garlador.client.ui.web.WebViewActivity
import common.AppHelper
import compat.ContextColors
import compat.ContextDrawables
import app.devices.DeviceRemoteMediator
import app.devices.DeviceRepository
import devices.DeviceSaveTask
import app.devices.ActiveCodeInfo as ScanResult
import app.petcard.PetCardViewModel as DeviceSettingsViewModel
import errors.ResponseErrors
import events.EventBus as EventDispatcher
import feed.FeedViewModel
import feed.LoadCallback
import feedmodel.FeedData
import fonts.FontLoader
import androidx.fragment.app.FragmentManager as FragmentLogger
import io.reactivex.functions.Consumer as ValueConsumer
import io.reactivex.functions.Function as ValueMapper
import app.futures.Completer
import app.futures.CompleterCallback as CompleterResolver
import app.db.query.MixedTaskHolder as DeviceResultHandler
import app.db.query.ResourceHolder2 as TagResultHandler
import images.BitmapEncoder
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import app.feedback.DatabaseTask as EntitySaveJob
import app.account2.AddressEditViewModel
import mainthread.MainScheduler
import upload.UploadRepository
import observers.ConsumerObserver
import androidx.paging.RemoteMediator.MediatorResult.Error as FetchError
import androidx.paging.RemoteMediator.MediatorResult as FetchResult
import androidx.paging.RemoteMediator.MediatorResult.Success as FetchSuccess
import androidx.paging.LoadType as PageLoadType
import androidx.paging.PagingState as PageState
import app.pet.ai.PetReminderHandler
import app.camera2.FilePreview as PetPhotoViewModel
import app.tarot.PetDetailCallback
import app.tarot.TarotReadingViewModel as PosterViewModel
import io.reactivex.Single as Task
import La.m_2 as TaskSource
import app.reminder2.ReminderRepository
import reminderdata.ReminderSaveTask
import app.pets2.PetRepository
import app.pets2.VipInfo
import resources.VectorDrawables
import app.rx.schedulers.WorkSchedulers
import app.settings.SocialAccountViewModel as AssistantSettingsViewModel
import app.settings.ProfileEditViewModel
import app.settings.LoadingViewModel as SettingsViewModel
import androidx.core.os.CancellationSignal.OnCancelListener as CancelListener
import app.callback.TaskCallback
import app.dispatch4.DispatchHandler
import app.device.tag.TagActivationViewModel as ActivationTips
import app.device.tag.TagEditViewModel as TagBindViewModel
import app.device.tag.TagRecordPagingSource as TagRecordMediator
import app.device.tag.TagDetailViewModel2 as TagSettingsViewModel
import Wa.c_2 as MappedTask
import Wa.a_2 as TaskEmitter
import topicdata.TopicRepository
import topics.TopicRemoteMediator
import app.dispatch.TaskDispatcher
import app.gift.GiftRewardInfo as AnswerResult
import app.util3.DialogBuilder
import app.util3.WebNavigator
import app.util3.DensityUtil
import app.snack.Snackbars as Tips
import worker.CancelFlag
import worker.InlineExecutor

/**
 * Shared callback whose behaviour is selected by [kind]; [target] and [payload] are the captured values.
 */
class MultiCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ValueConsumer<Any?>,
    ValueMapper<Any?, Any?>,
    CompleterResolver<Any?>,
    TaskSource,
    CancelListener,
    ConsentInfoListener {

    /**
     * Kind 7 stores the executor as target and the block as payload; attachCompleter casts both
     * back, so this constructor is the way to build a callback for that path.
     */
    constructor(executor: Executor, block: () -> Any?) : this(7, executor, block)

    /**
     * Kind 29 routes to onConsentInfoUpdated. The DispatchHandler argument is not stored.
     */
    constructor(handler: DispatchHandler?, activity: SplashActivity?, callback: TaskCallback?) : this(29, activity, callback)

    /**
     * Expects target to be an Animator and payload to be the operation that owns it. The animator
     * is ended before anything is logged, and the operation is used only in the log text.
     */
    override fun onCancel() {
        val operation = payload
        (target as Animator).end()
        // Level 2 is Log.VERBOSE, so the message is written only while FragmentManager verbose
        // logging is switched on.
        if (FragmentLogger.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    override fun accept(result: Any?) {
        // Each kind that is not listed below, 7 and 29 among them, falls into the last branch,
        // which treats the value as a Throwable for a VIPActivity.
        when (kind) {

            // A result of 0 asks for confirmation through AddPetClickListener in mode 0. Any other
            // number opens a new reminder detail screen from the view.
            1 -> {
                result as Int
                val view = payload as View
                if (result == 0) {
                    DialogBuilder.showConfirm(view.context, "", view.context.getString(2132018262), AddPetClickListener(view, 0))
                } else {
                    ReminderDetailActivity.openNew(view)
                }
            }

            // Error path: loading is cleared first, so the spinner stops even when showing the
            // error toast fails.
            2 -> {
                result as Throwable
                (target as SettingsViewModel).loading.setValue(false)
                message.ErrorToast.show(result, (payload as View).context, 0)
            }

            // On code 200 the profile is marked as no longer dirty and a toast is shown. Any other
            // code is passed to ResponseErrors with mode 1.
            3 -> {
                result as ResponseData<*>
                target as ProfileEditViewModel
                val code = result.getCode()
                val view = payload as View
                if (code == 200) {
                    target.dirty.setValue(false)
                    Toast.makeText(view.context, 2132018299, Toast.LENGTH_SHORT).show()
                } else {
                    ResponseErrors.show(result, view.context, 1)
                }
            }

            // On success the data must be a JsonObject with a string "url". It becomes the user's
            // profile URL and a bound-property change is raised. A missing key throws here.
            4 -> {
                result as ResponseData<*>
                target as ProfileEditViewModel
                if (result.getCode() == 200) {
                    val url = (result.getData() as JsonObject).get("url").asString
                    target.user.setProfileUrl(url)
                    target.notifyChange(349)
                } else {
                    val context = (payload as ShapeableImageView).context
                    ResponseErrors.show(result, context, 0)
                }
            }

            // Binding succeeded: the cached user's list gets 1 appended and is saved again under
            // "onlineuser". For example [2] becomes [2, 1], and a null list becomes [1]. Both
            // property changes are raised so bindings read the new list.
            5 -> {
                result as ResponseData<*>
                target as AssistantSettingsViewModel
                val code = result.getCode()
                val view = payload as AppCompatTextView
                if (code == 200) {
                    val vipData = AppHelper.currentUser()
                    val type = vipData.getThirdList()
                    val types = ArrayList<Int?>()
                    if (null != type) {
                        types.addAll(listOf(*type))
                    }
                    types.add(1)
                    vipData.setThirdList(types.toTypedArray<Int?>())
                    AppCache.getInstance().putObject(vipData, "onlineuser")

                    target.notifyChange(151)
                    target.notifyChange(150)

                    Toast.makeText(view.context, 2132018190, Toast.LENGTH_SHORT).show()
                } else {
                    ResponseErrors.show(result, view.context, 0)
                }
                // Re-enabled on both outcomes, so the button works again after a failure as well.
                view.setEnabled(true)
            }

            // Unbinding: each entry equal to 1 is dropped from a copy of the list, while null and
            // other entries are kept. For example [1, 2, 1] becomes [2], and a null list is saved
            // as an empty array.
            6 -> {
                result as ResponseData<*>
                target as AssistantSettingsViewModel
                val code = result.getCode()
                val view = payload as View
                if (code == 200) {
                    val vipData = AppHelper.currentUser()
                    val vipTypes = vipData.getThirdList()
                    val newVipTypes = ArrayList<Int?>()
                    if (vipTypes != null) {
                        for (vipType in vipTypes) {
                            if (!vipType.equals(1)) {
                                newVipTypes.add(vipType)
                            }
                        }
                    }

                    vipData.setThirdList(newVipTypes.toTypedArray<Int?>())
                    AppCache.getInstance().putObject(vipData, "onlineuser")

                    target.notifyChange(151)
                    target.notifyChange(150)

                    Tips.show(view, 2132018319, 0)
                } else {
                    ResponseErrors.show(result, view.context, 0)
                }
                view.setEnabled(true)
            }

            // Error path for an animated view: shows the message, cancels the running animator
            // held in payload, then fades the view's parent from alpha 0 to 1.
            8 -> {
                result as Throwable
                val view = target as View
                Toast.makeText(view.context, result.message, Toast.LENGTH_SHORT).show()
                (payload as ValueAnimator).cancel()
                ViewAnimations.animateAlpha(view.parent as View?, 0.0f, 1.0f)
            }

            // Uploads the chosen file off the main thread and delivers the result on the main
            // scheduler. TaskDispatcher in mode 17 gets the layout and file for success, and
            // PetDetailCallback in mode 1 handles errors. The observer is added to the view
            // model's disposables.
            10 -> {
                result as File
                target as PosterViewModel
                target.loading.setValue(true)
                val task = UploadRepository.getInstance()
                    .uploadFile(result)
                    .subscribeOn(WorkSchedulers.background)
                    .observeOn(MainScheduler.get())
                val onSuccess = TaskDispatcher(target, payload as ConstraintLayout?, result, 17)
                val onError = PetDetailCallback(target, 1)
                val observer = ConsumerObserver(0, onSuccess, onError)
                task.subscribe(observer)
                target.disposables.add(observer)
            }

            // Same choice as kind 1, but keyed on a null pet id, and the confirm listener uses
            // mode 18. A known pet is shared from PetHomeActivity instead.
            14 -> {
                result as PetDetail
                val petId = result.getPetId()
                val view = payload as View
                if (petId == null) {
                    DialogBuilder.showConfirm(view.context, "", view.context.getString(2132018262), AddPetClickListener(view, 18))
                } else {
                    PetHomeActivity.share(view, result)
                }
            }

            // Only when the file exists is the cached Uri set, built from the File held in
            // payload, and the change notified. Otherwise nothing happens.
            15 -> {
                result as File
                target as PetPhotoViewModel
                if (result.exists()) {
                    target.cachedUri = Uri.fromFile(payload as File?)
                    target.notifyChange(348)
                }
            }

            // A non-200 code shows the server message and closes the scan screen. With 200, the
            // result code of the scan data picks one of four outcomes. Any other result code does
            // nothing and keeps the activity open.
            17 -> {
                result as ResponseData<*>
                val activity = target as ScanActivity
                if (result.getCode() != 200) {
                    Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show()
                    activity.finish()
                } else {
                    val scanResult = result.getData() as ScanResult
                    when (scanResult.resultCode) {
                        1 -> {
                            Toast.makeText(activity, 2132018321, Toast.LENGTH_SHORT).show()
                        }

                        // The scanned code and the scan data are both put in the memory cache
                        // before any screen opens, so the next page can read them back under these
                        // keys.
                        2 -> {
                            val code = payload as String
                            (MemoryCache.getInstance().store as ConcurrentHashMap<Any, Any>).put("SCAN_TMP", code)
                            MemoryCache.getInstance().putCache(scanResult, "SCAN_DATA_TMP")
                            // The activation tip title and image are replaced only when the server
                            // sent non-empty values; otherwise earlier values stay. The image path
                            // is resolved against AppConfig.baseUrl.
                            if (scanResult.needActiveCode) {
                                val activeCodeTipText = scanResult.activeCodeTipText
                                if (activeCodeTipText != null && !activeCodeTipText.isEmpty()) {
                                    ActivationTips.title = scanResult.activeCodeTipText
                                }
                                val activeCodeTipImage = scanResult.activeCodeTipImage
                                if (activeCodeTipImage != null && !activeCodeTipImage.isEmpty()) {
                                    ActivationTips.iconRes = AppConfig.baseUrl + scanResult.activeCodeTipImage
                                }
                                TagActivationCodeActivity.openActivationCodePage(scanResult.deviceType, code)
                            } else if (scanResult.deviceType == 1) {
                                WebNavigator.openWebPage("https://www.petapp.example/app/device/id_tag/edit", "scan", code, null)
                            } else if (scanResult.deviceType == 3) {
                                WasteBagSettingActivity.openPetCardEdit(scanResult.data, code)
                            }
                        }

                        // For a tag, the first argument is true when the current user is either
                        // the owner or the member who added it. For deviceType 3, the first pet id
                        // is passed, or null when the list is empty.
                        3 -> {
                            val user = AppHelper.currentUser()
                            if (scanResult.deviceType == 1) {
                                TagMainActivity.launchTagIndex(
                                    user.getMemberId().equals(scanResult.data.getMemberId())
                                        || user.getMemberId().equals(scanResult.data.getAddMemberId()),
                                    scanResult.data,
                                )
                            } else if (scanResult.deviceType == 3) {
                                val petIds = scanResult.data.getPetIds()
                                WalkMainActivity.openWalkingPage(if (petIds != null && !petIds.isEmpty()) petIds.get(0) as Long? else null)
                            }
                        }

                        4 -> {
                            WebViewActivity.openWebView(null, scanResult.viewUrl, "")
                        }
                    }
                }
            }

            // The view is re-enabled before the code is checked. On success, scanning on the
            // secondary view model is set to true after the snackbar is shown.
            18 -> {
                result as ResponseData<*>
                target as DeviceResultHandler
                val view = payload as View
                view.setEnabled(true)
                if (result.getCode() == 200) {
                    Tips.show(view, 2132018319, 1)
                    (target.secondary as DeviceSettingsViewModel).scanning.setValue(true)
                } else {
                    ResponseErrors.show(result, view.context, 1)
                }
            }

            // Stores the record and re-enables the button. When a current record exists, its use
            // count goes up by one before the count change is notified.
            19 -> {
                result as AnswerResult
                target as AssistantViewModel
                target.recordLiveData.setValue(result)
                target.notifyChange(147)
                (payload as MaterialButton).setEnabled(true)
                val usage = target.currentRecord
                if (usage != null) {
                    usage.timesUse++
                    target.notifyChange(85)
                }
            }

            // After the use count is incremented, asking stays allowed unless it has reached the
            // total exactly. For example timesUse 2 of 3 becomes 3, so canAsk is false.
            // hasRemaining is written and notified only when it changes.
            20 -> {
                result as AnswerResult
                target as AssistantChatViewModel
                target.selectedGift.setValue(result)
                target.notifyChange(147)
                val usage = target.ticketUsage
                if (usage != null) {
                    var canAsk = false
                    if (++usage.timesUse != usage.timesTotal) {
                        canAsk = true
                    }
                    if (target.hasRemaining != canAsk) {
                        target.hasRemaining = canAsk
                        target.notifyChange(49)
                    }
                }
                (payload as View).setEnabled(true)
            }

            // Publishes the feed data and then reports a successful load to the optional callback.
            22 -> {
                result as FeedData
                target as FeedViewModel
                target.feedData = result
                target.notifyChange(227)
                val callback = payload as LoadCallback?
                if (callback != null) {
                    callback.onLoaded(true)
                }
            }

            // A device id of 0 on the detail marks a tag that is being created. In that case the
            // returned DeviceEntity is copied into a new TagDetail with the edited entity as extra
            // info, the tag index opens, and event 9 is posted with the new id. Both cases then
            // clear isNew and set submitting.
            24 -> {
                target as TagBindViewModel
                val view = payload as View
                view.setEnabled(true)
                result as ResponseData<*>
                if (result.getCode() == 200) {
                    Tips.show(view, 2132018299, 0)
                    if (0L == target.detail.getDeviceId()) {
                        val tagDetail = TagDetail()
                        tagDetail.copyBaseFrom(result.getData() as DeviceEntity)
                        tagDetail.setExtInfo(target.entity)
                        TagMainActivity.launchTagIndexWithView(view, true, tagDetail)
                        EventDispatcher.getInstance().post(9, tagDetail.getDeviceId())
                    }
                    target.isNew = false
                    target.submitting.setValue(true)
                } else {
                    ResponseErrors.show(result, view.context, 0)
                }
            }

            // Same flow as kind 18, but the flag set is busy on a TagSettingsViewModel.
            26 -> {
                result as ResponseData<*>
                target as TagResultHandler
                val view = payload as View
                view.setEnabled(true)
                if (result.getCode() == 200) {
                    Tips.show(view, 2132018319, 1)
                    (target.secondary as TagSettingsViewModel).busy.setValue(true)
                } else {
                    ResponseErrors.show(result, view.context, 1)
                }
            }

            // The JsonObject is only checked by its cast; the work is handed to the cancel handler
            // of the address view model with the view.
            27 -> {
                result as JsonObject
                AddressEditViewModel.onCancelClicked(target as AddressEditViewModel, payload as View)
            }

            else -> {
                // Fallback error handler: re-enables the view before showing the message as a
                // short toast.
                result as Throwable
                val activity = target as VIPActivity
                (payload as View).setEnabled(true)
                Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Kinds not listed here go to the final branch, which expects a TagRecordMediator as target.
     */
    override fun apply(result: Any): Any {
        when (kind) {
            // Reminder page: on success the cursor is saved in offset before anything else, and
            // end of paging is reported when it is null. The raw items and their shadow-expanded
            // entities are written in one transaction, using the refresh flag, the showCompleted
            // value and the pet ids of the owning view model.
            0 -> {
                val data = result as ResponseDataV2<*>
                target as ReminderRemoteMediator
                val fetchResult: FetchResult
                if (200 != data.getCode()) {
                    fetchResult = FetchError(Throwable("server error code: " + data.getCode()))
                } else {
                    val items = (data.getData() as ResponseDataV2.DataV2<*>).getList() as List<Any?>
                    target.offset = (data.getData() as ResponseDataV2.DataV2<*>).getCursor() as String?
                    ReminderRepository.getInstance()
                    // The load type travels in payload. Only REFRESH counts as a refresh; APPEND,
                    // PREPEND or null do not.
                    val isRefresh = (payload as PageLoadType?) == PageLoadType.REFRESH
                    val owner = target.viewModel
                    val currentItems = owner.showCompleted
                    val entities = ReminderRepository.expandShadows(items)
                    AppDatabase.getInstance().runInTransaction(
                        ReminderSaveTask(isRefresh, currentItems, owner.petIds, items, entities),
                    )
                    fetchResult = FetchSuccess(target.offset == null)
                }
                return fetchResult
            }

            // Returns a Single, not a plain value, so the chain can flatMap it. A non-200 code
            // becomes an error Single with the server message.
            11 -> {
                result as ResponseData<*>

                return if (result.getCode() != 200) {
                    Task.error(Throwable(result.getMessage()))
                } else {
                    // The key is the prefix followed by the id, for example 42 gives
                    // "user_vip_info42". A null id gives "user_vip_infonull".
                    val key = "user_vip_info" + (payload as Long?)
                    AppCache.getInstance().putObject(result.getData(), key)

                    val user = AppHelper.currentUser()
                    user.setVipLevel((result.getData() as VipInfo).vipLevel)
                    AppCache.getInstance().putObject(user, "onlineuser")

                    Task.just(result.getData() as VipInfo)
                }
            }

            // A pet detail that already has a pet id sets noticeShown and is passed through.
            // Without one, remote pets are fetched and observed on the background scheduler, then
            // wrapped with PetReminderHandler mode 9 for the id held in payload.
            12 -> {
                result as PetDetail
                target as PetRepository

                if (result.getPetId() != null) {
                    AppConfig.noticeShown = true
                    return Task.just(result)
                }

                val detailMayBe = target.fetchRemotePets().observeOn(WorkSchedulers.background)

                return MappedTask<Any?>(detailMayBe, PetReminderHandler(9, payload as Long?), 0)
            }

            // The response is always returned unchanged. Only on code 200 is the pet held in
            // payload saved in a transaction and invalidated by its pet id.
            13 -> {
                result as ResponseData<*>
                target as PetRepository

                if (result.getCode() == 200) {
                    PetRepository.getInstance()
                    val pet = payload as PetEntity
                    val pets = listOf(*arrayOf(pet))
                    AppDatabase.getInstance().runInTransaction(EntitySaveJob(7, pets, false))
                    target.jallaVio.invalidate(pet.getPetId())
                }

                return result
            }

            // Topic page: the cursor is stored on the mediator before saving, and a null cursor
            // reports the end of paging. EntitySaveJob mode 8 gets the refresh flag, which only
            // REFRESH sets.
            16 -> {
                result as ResponseDataV2<*>
                target as TopicRemoteMediator

                return (if (200 != result.getCode()) {
                    FetchError(Throwable(result.getMessage()))
                } else {
                    target.cursor = (result.getData() as ResponseDataV2.DataV2<*>).getCursor() as String?
                    TopicRepository.getInstance()
                    val items = (result.getData() as ResponseDataV2.DataV2<*>).getList() as List<Any?>
                    val isRefresh = (payload as PageLoadType?) == PageLoadType.REFRESH
                    AppDatabase.getInstance().runInTransaction(EntitySaveJob(8, items, isRefresh))

                    FetchSuccess(null == target.cursor)
                })
            }

            // Device page: no cursor is used. End of paging is reported when the page has fewer
            // items than the configured size. For example with pageSize 20, 7 items gives true and
            // 20 items gives false.
            21 -> {
                result as ResponseDataV2<*>
                target as DeviceRemoteMediator

                return if (200 != result.getCode()) {
                    FetchError(Throwable("server error code: " + result.getCode()))
                } else {
                    val items = (result.getData() as ResponseDataV2.DataV2<*>).getList() as List<Any?>
                    AppDatabase.getInstance().runInTransaction(DeviceSaveTask(4, target, items))

                    val hasMore = items.size < (payload as PageState<*, *>).config.pageSize

                    FetchSuccess(hasMore)
                }
            }

            else -> {
                // Tag records: each record is given the mediator's deviceId before the save, so
                // the stored rows belong to that device whatever the server sent.
                result as ResponseDataV2<*>
                target as TagRecordMediator

                return if (200 != result.getCode()) {
                    val error = Throwable("server error code: " + result.getCode())
                    FetchError(error)
                } else {
                    val list = (result.getData() as ResponseDataV2.DataV2<*>).getList() as List<Any?>
                    for (record in list as List<TagRecordEntity>) {
                        record.setDeviceId(target.deviceId)
                    }

                    target.nextCursor = (result.getData() as ResponseDataV2.DataV2<*>).getCursor() as String?
                    DeviceRepository.getInstance()
                    val isRefresh = (payload as PageLoadType?) == PageLoadType.REFRESH
                    AppDatabase.getInstance().runInTransaction(EntitySaveJob(9, list, isRefresh))

                    // A null cursor from the server marks the last tag-record page.
                    FetchSuccess(null == target.nextCursor)
                }
            }
        }
    }

    /**
     * Kind 7. One AtomicBoolean is shared by CancelFlag, which listens on the completer's future,
     * and by BlockRunner, which runs the block on the target executor. With no future, no listener
     * is added. Returns Unit right after queuing the block.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? {
        val cancelled = AtomicBoolean(false)
        val cancelFlag = CancelFlag(cancelled, 1)
        val executor = InlineExecutor.INSTANCE
        val future = completer.future
        if (future != null) {
            // InlineExecutor runs the listener on whatever thread completes the future.
            future.addListener(cancelFlag, executor)
        }
        val runner = BlockRunner(cancelled, completer, payload as () -> Any?)

        (target as Executor).execute(runner)
        return Unit
    }

    override fun onConsentInfoUpdated() {
        // The consent SDK shows its form itself when one is required; startup goes on once the
        // update has finished.
        (payload as TaskCallback).resumeSplash()
    }

    /**
     * Builds an RGB_565 image, so it has no alpha, with the width of the source bitmap and a fixed
     * height of 620dp. It draws the background, a gradient title, the source bitmap, a tip box and
     * a logo from top to bottom, then emits JPEG bytes at quality 85.
     */
    override fun h(emitter: TaskEmitter<Any?>) {
        val source = target as Bitmap
        val width = source.width
        val height = DensityUtil.dp(620.0f)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val layout = payload as ConstraintLayout

        // Background drawable scaled to cover the whole canvas, centered.
        val background = ContextDrawables.get(layout.context, 2131231022)
        val intrinsicWidth = background.intrinsicWidth
        val intrinsicHeight = background.intrinsicHeight
        val backgroundWidth = intrinsicWidth.toFloat()
        val backgroundHeight = intrinsicHeight.toFloat()
        // Cover scaling picks the larger ratio so both sides fill the canvas. For example a
        // 1080x1860 canvas with a 400x500 drawable gives max(2.7, 3.72) = 3.72. The scaled size is
        // 1488x1860, shifted (1080-1488)/2 = -204 on x so the overflow is cut evenly.
        val scale = Math.max(width / backgroundWidth, height / backgroundHeight)
        val scaledWidth = Math.round(backgroundWidth * scale)
        val scaledHeight = Math.round(backgroundHeight * scale)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        matrix.postTranslate((width - scaledWidth) / 2.0f, (height - scaledHeight) / 2.0f)
        // Save and restore keep the matrix from affecting anything drawn later.
        canvas.save()
        canvas.concat(matrix)
        background.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        background.draw(canvas)
        canvas.restore()

        // Title with a vertical gradient.
        val titlePaint = Paint()
        titlePaint.setTextSize(38.0f * DensityUtil.metrics.scaledDensity)
        titlePaint.setAntiAlias(true)
        val context = layout.context
        val typeface: Typeface?
        if (context.isRestricted) {
            typeface = null
        } else {
            typeface = FontLoader.load(context, 2131296259, TypedValue(), 0, null, false, false)
        }
        if (typeface != null) {
            titlePaint.setTypeface(typeface)
        } else {
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD)
        }
        val title = layout.context.getString(2132018476)
        val bounds = Rect()
        titlePaint.getTextBounds(title, 0, title.length, bounds)
        // Integer division centers the title by its measured bounds, so an odd leftover drops one
        // pixel.
        val titleX = (width - bounds.width()) / 2
        val titleTop = DensityUtil.dp(25.0f)
        val fontMetrics = titlePaint.fontMetrics
        val startColor = Color.rgb(238, 225, 152)
        val endColor = Color.rgb(254, 194, 38)
        val titleHeight = bounds.height()
        val top = titleTop.toFloat()
        // Ascent is negative, so the gradient runs from the top of the text to top minus ascent
        // plus descent, which covers the glyphs' full height. The baseline drawn at top minus
        // ascent puts the text's top at titleTop.
        titlePaint.setShader(
            LinearGradient(
                0.0f, top, 0.0f, top - fontMetrics.ascent + fontMetrics.descent,
                startColor, endColor, Shader.TileMode.CLAMP,
            ),
        )
        canvas.drawText(title, titleX.toFloat(), top - fontMetrics.ascent, titlePaint)

        // The image starts 20dp below the title, using the measured text bounds height rather than
        // the font metrics height.
        val imageTop = DensityUtil.dp(20.0f) + (titleTop + titleHeight)
        canvas.drawBitmap(source, 0.0f, imageTop.toFloat(), null)

        // Centered hint text on a rounded background below the image.
        val tipPaint = TextPaint(1)
        tipPaint.setTextSize(DensityUtil.metrics.scaledDensity * 16.0f)
        tipPaint.setColor(ContextColors.get(layout.context, 2131100499))
        val tip = layout.context.getString(2132018154)
        val tipMaxWidth = width - DensityUtil.dp(32.0f)
        // The text wraps at the canvas width less 32dp. The box width uses the single-line width
        // when it is narrower, so short tips get a tight box and long ones are capped at
        // tipMaxWidth.
        val tipLayout: Layout = StaticLayout(tip, tipPaint, tipMaxWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
        val desiredWidth = Layout.getDesiredWidth(tip, tipPaint).toInt()
        val tipHeight = tipLayout.height
        val tipWidth = Math.min(desiredWidth, tipMaxWidth)
        val padding = DensityUtil.dp(10.0f)
        val tipRect = RectF()
        val paddingF = padding.toFloat()
        // Adds 10dp of padding on every side. The box starts 20dp below the source bitmap and is
        // as tall as the laid-out text plus twice the padding.
        tipRect.left = (width - tipWidth) / 2.0f - paddingF
        val sourceHeight = source.height
        val tipTop = DensityUtil.dp(20.0f) + sourceHeight + imageTop
        tipRect.top = tipTop.toFloat()
        val tipTopF = tipRect.top
        val doublePadding = (padding * 2).toFloat()
        tipRect.right = tipRect.left + tipWidth + doublePadding
        tipRect.bottom = tipTopF + tipHeight + doublePadding
        val backgroundPaint = Paint()
        backgroundPaint.setColor(Color.parseColor("#1A9DB1E1"))
        backgroundPaint.setAntiAlias(true)
        val radius = DensityUtil.dp(16.0f).toFloat()
        canvas.drawRoundRect(tipRect, radius, radius, backgroundPaint)
        canvas.save()
        // The text is drawn from the box's inner top-left corner, inside the padding.
        canvas.translate(tipRect.left + paddingF, (tipTop + padding).toFloat())
        tipLayout.draw(canvas)
        canvas.restore()

        // Logo at the bottom.
        val logo = VectorDrawables.get(layout.context, 2131231591).mutate()
        logo.setColorFilter(Color.parseColor("#4DFFFFFF"), PorterDuff.Mode.SRC_IN)
        val logoWidth = DensityUtil.dp(125.0f)
        val logoHeight = DensityUtil.dp(20.0f)
        val logoLeft = ((width - logoWidth) / 2.0f).toInt()
        // The 125x20dp logo is centered horizontally, with its bottom edge 26dp above the canvas
        // bottom.
        val logoTop = height - DensityUtil.dp(26.0f) - logoHeight
        logo.setBounds(logoLeft, logoTop, logoWidth + logoLeft, logoHeight + logoTop)
        logo.setTint(ContextColors.get(layout.context, 2131099711))
        logo.draw(canvas)

        // Success is emitted only after drawing finishes. An exception in any step above
        // propagates out of h.
        emitter.onSuccess(BitmapEncoder.toBytes(bitmap, Bitmap.CompressFormat.JPEG, 85))
    }
}
