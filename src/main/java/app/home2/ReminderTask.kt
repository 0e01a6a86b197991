/*
 * ReminderTask is a callback for PetHomeFragment whose kind picks what it does: accept stores each
 * emitted value in a fragment field and calls H with a field id, apply turns a pet id into a pet
 * detail source, and run schedules a walk alarm. Kind 4 starts a paging stream and a background
 * source and subscribes new ReminderTask instances of kinds 8 and 7 to their results, so the same
 * class handles both the trigger and the later results. Every subscription it makes is added to
 * the fragment's disposables.
 */
package app.home2

import E0.M0_2
import E0.n1_2
import androidx.paging.PagingData as o1_2
import Lb.U_2
import P3.N5_2
import P3.j5_2
import P3.r0_2
import app.util3.AndroidUtils
import P3.z7_2
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garlador.client.data.AppCache as AppPreferences
import com.garlador.client.db.entity.PetDetail
import com.garlador.client.db.entity.ReminderDetail
import com.garlador.client.db.entity.UserEntity
import com.garlador.client.services.WalkTargetAlarmReceiver
import game.GameStatus
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import app.pets2.PetRepository
import app.pets2.UserRepository
import walk.WalkManager
import app.coupon.ActionDispatcher
import app.moments.internal.SqliteReflectionProvider
import contexts.CoroutineContexts

/**
 * Kind 7 and any unlisted kind fall through to refresh, which is how the kind-7 task built in kind
 * 4 reloads the fragment.
 */
class ReminderTask(@JvmField val viewModel: PetHomeFragment, @JvmField val kind: Int) : Pa.c_2, Pa.b_2, Pa.a_2 {

    /**
     * The type of input depends on kind; a value of another type throws ClassCastException at the
     * cast.
     */
    override fun accept(input: Any?) {
        when (kind) {
            1 -> viewModel.setSelectedPet(input as PetDetail?)
            2 -> {
                val element = input as JsonElement?
                if (element != null) {
                    // Gson's get returns null for a missing member, so an object without "title"
                    // fails here.
                    viewModel.lastSlogan = element.asJsonObject.get("title").asString
                    viewModel.H(255)
                }
            }
            3 -> {
                viewModel.isLoading4 = input as Boolean
                viewModel.H(324)
            }
            4 -> {
                val detail = input as PetDetail?
                val scope = viewModel.viewModelScope
                val sourceFactory = SqliteReflectionProvider(8)
                val config = viewModel.pagingConfig
                // The pages come from SqliteReflectionProvider(8) and the fragment's paging
                // config, with the IO context and viewModelScope passed in so the stream is bound
                // to that scope.
                val pages = r0_2.a(N5_2.a(U_2.e(M0_2(n1_2(sourceFactory, null), config, null).e, -1), CoroutineContexts.IO), scope)
                val io = eb.f_2.b
                val mainPages = pages.subscribeOn(io).observeOn(Ma.b_2.a())
                // Each page goes to a kind-8 ReminderTask, which passes it to the pet summary
                // controller.
                val pageObserver = Za.b_2(ReminderTask(viewModel, 8), ActionDispatcher(9))
                mainPages.subscribe(pageObserver)
                val disposables = viewModel.disposables
                disposables.b(pageObserver)
                // The tab and selected pet are set before the background source is subscribed.
                viewModel.setSelectedTab(1)
                viewModel.setSelectedPet(detail)
                val source = Va.k.a.k(io).h(io)
                val onResult = ReminderTask(viewModel, 7)
                val defaultNext = Ra.a_2.d
                val defaultError = Ra.a_2.e
                val defaultComplete = Ra.a_2.c
                val completion = Ta.d_2(defaultNext, defaultError, defaultComplete)
                try {
                    source.i(Va.i_2(completion, defaultNext, onResult))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    j5_2.a(e)
                    z7_2.b(e)
                    val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                    wrapped.initCause(e)
                    throw wrapped
                }
                // The completion is added only after subscribing returned normally.
                disposables.b(completion)
            }
            5 -> {
                viewModel.setSelectedTab(0)
                viewModel.setSelectedPet(null)
            }
            6 -> {
                val list = input as List<*>
                // A list of 4 gives pendingCode 3, and an empty list gives -1; H(26) fires only on
                // a change.
                val extra = list.size - 1
                if (viewModel.pendingCode != extra) {
                    viewModel.pendingCode = extra
                    viewModel.H(26)
                }
                // The adapter is created on first use and reused afterwards; each call replaces
                // its items.
                if (viewModel.timerObserver == null) {
                    viewModel.timerObserver = ScaledAdapter()
                }
                viewModel.timerObserver!!.setItems(list)
            }
            8 -> {
                val data = input as o1_2<Any>
                val owner = viewModel.getLifecycleOwner()
                // With no lifecycle owner the page is dropped, not queued.
                if (owner != null) {
                    viewModel.getPetSummaryController().G(owner.lifecycle, data)
                }
            }
            9 -> {
                val list = input as MutableList<Any?>
                // A one-element list is padded in place to two entries, [A] becoming [A, A]; list
                // equality is by content, so H(160) fires only when the contents differ.
                if (list.size == 1) {
                    list.add(list[0])
                }
                if (list != viewModel.devicePetList) {
                    viewModel.devicePetList = list
                    viewModel.H(160)
                }
            }
            10 -> {
                val json = input as JsonObject
                if (json.has("gameActivityId")) {
                    // A positive id means a game is running. The global GameStatus.inGame is
                    // updated only together with the fragment field, on a change.
                    val inGame = json.get("gameActivityId").asLong > 0L
                    if (viewModel.isRefreshing2 != inGame) {
                        viewModel.isRefreshing2 = inGame
                        GameStatus.inGame = inGame
                        viewModel.H(155)
                    }
                }
            }
            11 -> {
                val data = input as o1_2<Any>
                val owner = viewModel.getLifecycleOwner()
                if (owner != null) {
                    viewModel.getScrollHelper().G(owner.lifecycle, data)
                }
            }
            12 -> {
                val items = arrayOfNulls<Any>(1)
                val detail = input as ReminderDetail?
                items[0] = ReminderItem(detail)
                val list = ArrayList<Any?>(1)
                val item = items[0]
                Objects.requireNonNull(item)
                list.add(item)
                val list1 = Collections.unmodifiableList(list)
                viewModel.reminderList.submitList(list1)
            }
            13 -> {
                val items = arrayOfNulls<Any>(1)
                val detail = ReminderDetail()
                // Fails with NullPointerException if no pet is selected.
                detail.setPetId(viewModel.selectedPet!!.getPetId())
                items[0] = ReminderItem(detail)
                val list = ArrayList<Any?>(1)
                val item = items[0]
                Objects.requireNonNull(item)
                list.add(item)
                val list1 = Collections.unmodifiableList(list)
                viewModel.reminderList.submitList(list1)
            }
            else -> viewModel.refresh()
        }
    }

    override fun apply(t: Any): Any? {
        // Long? equality compares values: with pet 5 selected, t = 5 loads pet 5 from the
        // repository, while t = 7, or no selection with a non-null t, goes to La.c_2.g with the
        // current selection.
        val id = t as Long?
        val currentPetId = viewModel.selectedPet?.getPetId()
        val petDetail = if (currentPetId == id) {
            PetRepository.getInstance().loadPet(id).h()
        } else {
            La.c_2.g(viewModel.selectedPet)
        }
        return petDetail
    }

    override fun run() {
        WalkManager.getInstance()
        // Schedules only during an active walk, when the popup flag is 0, the walk list is
        // non-empty and its first walk differs from pendingRequestId, so each walk is scheduled
        // once.
        if (WalkManager.getActiveWalkState().toInt() != 0) {
            WalkManager.getInstance()
            UserRepository.getInstance()
            val entity: UserEntity? = UserRepository.getOnlineUser()
            val userKey = if (entity != null) entity.getMemberId().toString() else ""
            // Schedules the alarm only while the thirty-minute walk popup has not been shown for this user.
            if (AppPreferences.getInstance().getInt("walking_thirty_popup" + userKey) == 0) {
                WalkManager.getInstance()
                val walk = WalkManager.getWalkResult()
                if (walk != null) {
                    val list = walk.list
                    if (list != null && !list.isEmpty()) {
                        val walkId = walk.list[0].walkId
                        if (walkId != viewModel.pendingRequestId) {
                            val alarmManager = AndroidUtils.app.getSystemService("alarm") as AlarmManager
                            val sdk = Build.VERSION.SDK_INT
                            // Below SDK 31 no permission check is needed; from 31 on, nothing
                            // happens while exact alarms are not allowed.
                            if (sdk < 31 || alarmManager.canScheduleExactAlarms()) {
                                val pending = viewModel.pendingAction
                                if (pending != null) {
                                    // The earlier alarm is cancelled before its PendingIntent is
                                    // replaced, so at most one walk alarm stays pending.
                                    alarmManager.cancel(pending)
                                }
                                viewModel.pendingRequestId = walkId
                                WalkManager.getInstance()
                                val startTime = WalkManager.getWalkStartTime()
                                val intent = Intent(AndroidUtils.app, WalkTargetAlarmReceiver::class.java)
                                intent.putExtra("type", 1)
                                if (sdk >= 31) {
                                    viewModel.pendingAction = PendingIntent.getBroadcast(AndroidUtils.app, 0, intent, 201326592)
                                } else {
                                    viewModel.pendingAction = PendingIntent.getBroadcast(AndroidUtils.app, 0, intent, 1140850688)
                                }
                                // 1,800,000 ms is 30 minutes, so the alarm fires 30 minutes after
                                // the walk start time.
                                alarmManager.setExact(0, startTime + 1800000L, viewModel.pendingAction!!)
                            }
                        }
                    }
                }
            }
        }
    }
}
