/*
 * Runs one of 30 deferred actions, with taskId picking the action and the meaning of payload,
 * which is cast to a different type in each branch. The actions fall into a few groups: showing
 * the soft keyboard on a live activity, advancing a streamed post text, setting flags or LiveData
 * values on view models, running blocking Room work, loading emoji font metadata with callbacks
 * held under a lock, starting router tasks, and reading an invite code from the clipboard. Several
 * branches first check that a binding is non-null, so they do nothing once the view is gone. Any
 * taskId not covered by 0 to 28, including a negative one, falls through to the clipboard branch.
 */
package app.detail

import android.graphics.Color
import android.graphics.LinearGradient
import android.os.Trace
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleDispatch
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.RoomLiveDataInvalidation
import androidx.room.util.performBlocking
import app.account2.InviteViewModel
import app.activity.ActivityHelper
import app.activity.HostActivity
import app.activity.RunnableHolder
import app.ads.ViewPostTask
import app.callback2.Callback2
import app.callbacks.CallbackAdapter
import app.ui.binding.ButtonTextInputBinding
import app.ui.binding.HeaderTabsBinding as AllBadgesBinding
import app.ui.binding.PetPagerBinding
import app.ui.binding.ProfileEditBinding
import app.ui.binding.BaseTarotBinding as PetTarotBinding
import app.ui.binding.ReferralProfileBinding
import app.ui.binding.FormEditBinding as TagActivationCodeBinding
import app.db.query.DeviceDao_Impl as DeviceDaoImpl
import app.db.query.DatabaseQuery
import app.db.query.DaoCallable
import app.db.query.PostDbAction
import app.db.query.PostQuery
import app.db.query.QueryAction
import app.dispatch.ActionPopup
import app.emoji.FontMetadataLoader
import app.emojidata.EmojiMetadata
import androidx.fragment.app.Fragment as HostFragment
import androidx.fragment.app.FragmentViewState
import app.graph.TaskGraph
import app.share.KeyboardAwarePopup
import app.dateformat.GsonHelper
import app.lottery.CheckInViewModel
import app.lottery.LotteryViewModel
import app.lottery.SpinPopupDialog
import app.metadata.MetadataReader
import app.navigation.CallbackRegistry
import app.navigation.RouterCallback
import app.router.Router
import app.tarot.TarotViewModel
import app.typeface.TypefaceHelper
import app.util3.AndroidUtils
import app.util3.FileUtil
import app.util3.WebNavigator
import com.google.android.material.carousel.CarouselLayoutManager
import com.garlador.client.activity.EventDetailsActivity
import com.garlador.client.activity.referrer.ReferMainActivity
import com.garlador.client.db.AppDatabase
import com.garlador.client.db.AppDatabase_Impl
import com.garlador.client.db.entity.DeviceEntity
import com.garlador.client.db.entity.PostCommentEntity
import com.garlador.client.db.entity.TagEntity
import com.garlador.client.ui.badges.AllBadgesActivity
import com.garlador.client.ui.calendar.CalendarFragment
import com.garlador.client.ui.device.tag.TagActivationCodeActivity
import com.garlador.client.ui.tarot.PetTarotActivity

/** Runs one of several small deferred actions on [payload], chosen by [taskId]. */
class TaskRunnable(val payload: Any?, val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // The keyboard is shown only when the popup still has a binding and the referenced
                // activity exists and is neither finishing nor destroyed.
                val popup = payload as KeyboardAwarePopup
                if (popup.binding != null) {
                    val activity = popup.activityRef.get() as HostActivity?
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        (activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                            .showSoftInput((popup.binding as ProfileEditBinding).inputView, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            1 -> {
                val task = payload as ViewPostTask
                val vm = task.target as PostViewModel
                // Each run reveals five more characters of the buffer. For example, with a
                // 12-character buffer, position goes 5, then 10, then 15, which is clamped to 12.
                if (vm.streamBuffer.isNotEmpty()) {
                    task.position += 5
                    if (task.position < vm.streamBuffer.length) {
                        vm.sharedText = vm.streamBuffer.substring(0, task.position)
                        vm.notifyChange(342)
                    } else {
                        task.position = vm.streamBuffer.length
                        if (vm.finished) {
                            vm.timer?.let {
                                it.cancel()
                                vm.timer = null
                            }
                            vm.sharedText = PostViewModel.buildSpannableText(vm.streamBuffer.toString(), vm.tags)
                            vm.notifyChange(342)
                            vm.streamBuffer = null
                        } else {
                            vm.sharedText = vm.streamBuffer.substring(0, task.position)
                            vm.notifyChange(342)
                        }
                    }
                }
            }
            2 -> {
                val callback = payload as CallbackAdapter
                val vm = callback.target as PostViewModel
                // Setting finished lets the next streaming run (case 1) finish the text once it
                // reaches the end of the buffer.
                vm.finished = true
            }
            3 -> {
                val presenter = payload as PostListPresenter
                // LiveData.setValue must be called on the main thread, so this branch has to run
                // there.
                presenter.loading.setValue(true)
            }
            4 -> {
                val owner = payload as ProcessLifecycleOwner
                // ON_PAUSE goes out only when no activity is resumed. ON_STOP needs both no
                // started activity and a pause already sent, which keeps pause ahead of stop.
                // The counters and registry are private to the library, which does both steps.
                ProcessLifecycleDispatch.dispatchPauseIfNeeded(owner)
                ProcessLifecycleDispatch.dispatchStopIfNeeded(owner)
            }
            5 -> {
                val liveData = payload as LiveData<*>
                RoomLiveDataInvalidation.invalidate(liveData)
            }
            6 -> {
                // Two blocking Room calls run one after the other: a DaoCallable on the comment,
                // then a PostQuery keyed by the comment's postId. Each call blocks the current
                // thread until it is done.
                val commentDao = AppDatabase.getInstance().postDao()
                val comment = payload as PostCommentEntity
                performBlocking(commentDao.__db, false, true, DaoCallable(12, commentDao, comment))
                val postId = comment.postId
                val countDao = AppDatabase.getInstance().postDao()
                performBlocking(countDao.__db, false, true, PostQuery(postId, 1, 0))
            }
            7 -> (payload as com.google.android.material.timepicker.e_2).v()
            8 -> {
                val activity = payload as AllBadgesActivity
                val startColor = Color.parseColor("#FFFAFAE6")
                val endColor = Color.parseColor("#FFFBE19D")
                val badgesBinding = activity.binding as AllBadgesBinding
                // The gradient runs from the top-left corner to (width, lineHeight) of the status
                // text, using the view's current width and line height. REPEAT tiling repeats it
                // past the first line.
                val rectGold = LinearGradient(0f, 0f, badgesBinding.statusText.width.toFloat(), badgesBinding.statusText.lineHeight.toFloat(), startColor, endColor, android.graphics.Shader.TileMode.REPEAT)
                badgesBinding.statusText.paint.setShader(rectGold)
                badgesBinding.statusText.invalidate()
            }
            9 -> {
                val popupHolder = payload as RunnableHolder
                val runnable = popupHolder.runnable
                // The held runnable runs at most once, because it is cleared after running and a
                // second post then finds null.
                if (runnable != null) {
                    runnable.run()
                    popupHolder.runnable = null
                }
            }
            10 -> {
                val activity = payload as ActivityHelper
                ActivityHelper.runDeferred(activity)
            }
            11 -> {
                val cacheDao = AppDatabase.getInstance().reminderDao()
                val timestamp = payload as Long
                // Both removals use the same reminder id, and they run in this order: the reminder
                // row, then its shadow rows.
                performBlocking(cacheDao.target as AppDatabase_Impl, false, true, PostDbAction(6, timestamp))
                AppDatabase.getInstance().reminderDao().deleteByTime(timestamp)
            }
            12 -> {
                val dialog = payload as ActionPopup
                if (dialog.binding != null) {
                    val host = dialog.activityRef.get() as HostActivity?
                    if (host != null && !host.isFinishing && !host.isDestroyed) {
                        val imm = host.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                        imm.showSoftInput((dialog.binding as ButtonTextInputBinding).inputText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            13 -> {
                // A null callback is skipped, and a non-null one receives a null result.
                val callback = payload as Callback2?
                callback?.onResult(null)
            }
            14 -> {
                val calendarFragment = payload as CalendarFragment
                if (calendarFragment.binding != null) {
                    calendarFragment.loadMonthRange()
                }
            }
            15 -> {
                val activity = payload as PetTarotActivity
                // Nothing happens once the activity's binding is gone.
                if (activity.binding != null) {
                    val tarot = activity.viewModel as TarotViewModel
                    // With state "0", a single first card is enough. Any other case waits until
                    // the third card exists and then sends all three as JSON.
                    if (tarot.firstCard != null && activity.state == "0") {
                        val resultView = (activity.binding as PetTarotBinding).mShuffleView
                        val entity = tarot.petEntity
                        // throws when no pet is selected
                        val petId: Long = (entity?.petId)!!
                        // The state "0" path sends a one-card list holding only firstCard.
                        val cards = listOf(tarot.firstCard!!)
                        WebNavigator.navigate("https://www.companion.example/app/tarot/result?id=$petId",
                            "params", GsonHelper.toJson(cards), resultView, 1001, 0, 0)
                    } else {
                        if (tarot.thirdCard != null) {
                            val resultView = (activity.binding as PetTarotBinding).mShuffleView
                            val entity = tarot.petEntity
                            // throws when no pet is selected
                            val petId: Long = (entity?.petId)!!
                            // This path also requires firstCard and secondCard to be set, because
                            // both are dereferenced with !! along with thirdCard.
                            val cards = listOf(tarot.firstCard!!, tarot.secondCard!!, tarot.thirdCard!!)
                            WebNavigator.navigate("https://www.companion.example/app/tarot/result?id=$petId",
                                "params", GsonHelper.toJson(cards), resultView, 1001, 0, 0)
                        }
                    }
                }
            }
            16 -> {
                val loader = payload as FontMetadataLoader
                // A loader whose callback is already null returns before fetching anything. The
                // lock guards every read of callback.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    // fetchFont must return result code 0; any other code throws and is handled by
                    // the catch below.
                    val result = loader.fetchFont()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The two trace sections are nested, and each is closed in its own finally
                    // block, so they stay balanced even if mmap or the metadata read throws.
                    val emojiData = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val typeface = TypefaceHelper.impl.createTypeface(context, arrayOf(result), 0)
                        val byteBuffer = FileUtil.mmap(loader.context, result.uri)
                        // A failed mmap or typeface creation throws, so onLoaded is only reached
                        // with both present.
                        if (byteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            val metadata = MetadataReader.read(byteBuffer)
                            EmojiMetadata(typeface, metadata)
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, so a callback cleared during
                    // loading receives nothing. cleanUp runs after delivery on both the success
                    // path and the failure path.
                    synchronized(loader.lock) {
                        val initCallback = loader.callback
                        if (initCallback != null) {
                            initCallback.onLoaded(emojiData)
                        }
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        val initCallback = loader.callback
                        if (initCallback != null) {
                            initCallback.onFailed(e)
                        }
                    }
                    loader.cleanUp()
                }
            }
            17 -> {
                val layoutManager = payload as CarouselLayoutManager
                // Setting the alignment again refreshes the keyline state (private in the library).
                layoutManager.carouselAlignment = layoutManager.carouselAlignment
            }
            18 -> {
                val activity = payload as EventDetailsActivity
                val binding = activity.binding
                // Scrolling to the top happens only while the binding exists.
                if (binding != null) {
                    (binding as PetPagerBinding).listView.scrollToPosition(0)
                }
            }
            19 -> {
                val vm = payload as LotteryViewModel
                // The flag makes this a one-time change: only the first run sets loaded and sends
                // the change notification, and repeated runs do nothing.
                if (!vm.loaded) {
                    vm.loaded = true
                    vm.notifyChange(59)
                }
            }
            20 -> {
                val dialog: PopupWindow = payload as SpinPopupDialog
                // Any Exception thrown by dismiss is caught and dropped.
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }
            21 -> {
                val viewModel = payload as CheckInViewModel
                // Like case 19, only the first run flips wasShown and notifies.
                if (!viewModel.wasShown) {
                    viewModel.wasShown = true
                    viewModel.notifyChange(59)
                }
            }
            22 -> {
                val deviceDao = AppDatabase.getInstance().deviceDao() as DeviceDaoImpl
                val tag = payload as TagEntity
                // The tag is saved first. Then a DeviceEntity.Update runs in a blocking call, with
                // version set to the tag's deviceId and entries set to a one-element list holding
                // the tag's pet id.
                deviceDao.saveTag(tag)
                val petIds = ArrayList<Long>(1)
                petIds.add(tag.pet.petId)
                val deviceId = tag.deviceId
                val update = DeviceEntity.Update()
                update.version = deviceId
                update.entries = petIds
                val updateDao = AppDatabase.getInstance().deviceDao() as DeviceDaoImpl
                performBlocking(updateDao.database, false, true, QueryAction(11, updateDao, update))
            }
            23 -> {
                val deviceDao = AppDatabase.getInstance().deviceDao() as DeviceDaoImpl
                val device = payload as DeviceEntity
                // The first query runs for every device. A second, type-specific query follows
                // only for deviceType 1 or 3, and any other type gets just the first.
                performBlocking(deviceDao.database, false, true, DatabaseQuery(7, device.deviceId))
                if (device.deviceType == 1) {
                    val typeDao = AppDatabase.getInstance().deviceDao() as DeviceDaoImpl
                    performBlocking(typeDao.database, false, true, DatabaseQuery(3, device.deviceId))
                } else if (device.deviceType == 3) {
                    val typeDao = AppDatabase.getInstance().deviceDao() as DeviceDaoImpl
                    performBlocking(typeDao.database, false, true, DatabaseQuery(4, device.deviceId))
                }
            }
            24 -> {
                val text = payload as String
                // The payload is a task name, which is looked up in Router.taskGraph and started.
                Router.taskGraph.getTask(text).start()
            }
            25 -> {
                val fragment = payload as HostFragment
                FragmentViewState.performRestore(fragment, FragmentViewState.getSavedViewState(fragment))
                // The saved state is cleared after it is restored, so a later run finds null
                // instead of applying the same state twice.
                FragmentViewState.setSavedViewState(fragment, null)
            }
            26 -> {
                val activity = payload as TagActivationCodeActivity
                if (activity.binding != null && !activity.isDestroyed && !activity.isFinishing) {
                    (activity.binding as TagActivationCodeBinding).emailInput.requestFocus()
                    val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    imm.showSoftInput((activity.binding as TagActivationCodeBinding).emailInput, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
                }
            }
            27 -> {
                val graph = payload as TaskGraph
                // Every task is scheduled before initialized is set. Runnables queued in
                // pendingRunnables run only after that, and the named initialization task runs
                // last.
                for (task in graph.tasks.values) {
                    graph.schedule(task)
                }
                graph.initialized = true
                for (runnable in graph.pendingRunnables) {
                    runnable.run()
                }
                Router.runTask("TheRouter_Initialization")
            }
            28 -> {
                val callback2 = payload as RouterCallback
                // The post-increment uses the current counter value as the key. For example,
                // nextId 3 gives the key "3" and leaves nextId at 4.
                val newKey = (CallbackRegistry.nextId++).toString()
                CallbackRegistry.callbacks.put(newKey, callback2)
            }
            else -> {
                val activity = payload as ReferMainActivity
                val binding = activity.binding
                if (binding != null) {
                    val clipboardText = AndroidUtils.getClipboardText()
                    // The whole clipboard text must be the fixed prefix marker, one or more ASCII
                    // letters or digits, and the fixed suffix marker. The code between the markers
                    // becomes the target, so the prefix, then AB12, then the suffix gives "AB12".
                    if (clipboardText != null && clipboardText.matches(Regex("\\\$Companion<[A-Za-z\\d]+>Companion\\\$"))) {
                        val target = clipboardText.substring(clipboardText.indexOf("\$Companion<") + "\$Companion<".length, clipboardText.indexOf(">Companion\$"))
                        (activity.viewModel as InviteViewModel).setTarget(target)
                        (activity.viewModel as InviteViewModel).loadInfo((activity.binding as ReferralProfileBinding).root, false)
                        // Writing an empty string to the clipboard means a later run no longer
                        // matches the pattern.
                        AndroidUtils.copyToClipboard("")
                    }
                }
            }
        }
    }
}
