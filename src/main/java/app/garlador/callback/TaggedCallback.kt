/*
 * Dispatches many unrelated callback interfaces through one object: each overridden method casts
 * target to the type its branch needs, and where a method has several branches, tag chooses one.
 * Through it the same class covers database writes after network replies, paging results,
 * navigation from menu items, permission and sign-in results, event-store cleanup, logout and
 * registration replies. Both properties are read-only, so one instance runs the same branch of a
 * given method on every call. A tag paired with a target of another type fails with a
 * ClassCastException at the first cast. The methods b, d, h, i, m, run and
 * onTouchExplorationStateChanged never read tag.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.garlador.callback

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import androidx.room.util.performBlocking
import api.ApiService
import app.account.LoginViewModel
import app.sydavan.AiPhotoShareViewModel
import app.sydavan.SelectablePostTag
import app.auth.AuthSessionManager
import app.data.DatabaseHolder
import app.data.ResponseHandler
import app.db.query.DatabaseQuery
import app.db.query.QueryAction
import app.feed.ArticleViewModel
import app.ralbevia.RalbeViaDetailViewModel
import app.ralbevia.RalbeViaEditViewModel
import app.moment.CallbackDispatcher
import app.paging.ui.AppConfig
import app.share.InventoryPagingSource
import app.ui.binding.FormItemBinding
import app.ui.support.FeedbackTask
import app.obtario.ObtaRioRankEntry
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.gms.internal.ads.cd
import com.google.gson.JsonObject
import com.garlador.client.data.AppCache
import com.garlador.client.data.PreferenceReader
import com.garlador.client.db.AppDatabase
import com.garlador.client.db.AppDatabase_Impl
import com.garlador.client.db.entity.ArticleEntity
import com.garlador.client.db.entity.FamilyEntity
import com.garlador.client.db.entity.RalbeViaEntity
import com.garlador.client.db.entity.PostTagEntity
import com.garlador.client.network.data.ResponseData
import com.garlador.client.network.data.ResponseDataV2
import com.garlador.client.services.UploadService
import com.garlador.client.ui.feedback.FeedbackActivity
import com.garlador.client.ui.login.ThirdLoginActivity
import com.garlador.client.ui.lose.ReportLostActivity
import com.garlador.client.ui.web.WebViewActivity
import com.garlador.client.widget.text.StrokeTextView
import device.DeviceUtil
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture

/** Shared callback; [tag] selects which behaviour each interface method runs for [target]. */
class TaggedCallback(
    @JvmField val target: Any,
    val tag: Int
) : Pa.b_2, c4.a_2<Any, Any>, c4.c_2<Any>, x4.j_2, Pa.c_2, s.a_2<Any, Any>, Pa.a_2,
    La.m_2, y2.e_2, y.j_2<Any>, J2.b_2<Any>, g.b_2<Any>, M8.d_2, listener.OnStyleSelectedListener,
    androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener {

    /**
     * Each branch casts value to what its tag expects; any tag not listed, not only one particular
     * tag, falls into the else branch.
     */
    override fun accept(value: Any) {
        when (tag) {
            0 -> {
                val family = target as FamilyEntity
                val responseData = value as ResponseData<*>
                // Only a 200 reply triggers the local write; any other code leaves the database
                // untouched and reports nothing.
                if (responseData.code == 200) {
                    val familyDao = AppDatabase.getInstance().familyDao()
                    val familyId = family.memberId
                    // Runs the query synchronously on the calling thread and casts the outcome to
                    // Int, which is then discarded.
                    performBlocking(
                        familyDao.view as AppDatabase_Impl,
                        false,
                        true,
                        DatabaseQuery(8, familyId)
                    ) as Int
                }
            }

            5 -> {
                val id = target as ArticleViewModel
                val aid = value as Long
                val pagingSource = id.createAdapter()
                val results = pagingSource.itemCount
                var location = -1
                // Scans the loaded items with peek, which reads the current snapshot without
                // triggering a page load, so an item not loaded yet is never found.
                for (i in 0..<results) {
                    val task = pagingSource.peek(i)
                    if (task != null && (task as ArticleEntity).knowledgeId == aid) {
                        location = i
                        break
                    }
                }
                // Example: an article with a matching knowledgeId at index 3 gives
                // notifyItemRangeChanged(3, 1); no match leaves location at -1 and nothing is
                // redrawn.
                if (-1 != location) {
                    id.createAdapter().notifyItemRangeChanged(location, 1)
                }
            }

            7 -> {
                // The smart cast lets the next line set isEnabled without a second cast.
                target as StrokeTextView
                target.isEnabled = true
            }

            20 -> {
                (target as LoginViewModel).setEmail(value as String)
            }

            22 -> {
                val viewModel = target as RalbeViaEditViewModel
                val entity = RalbeViaEntity()
                // The fresh entity's lostDate is copied from the view model's calendar, so
                // whatever date that calendar holds carries over into the new entity.
                entity.lostDate = viewModel.calendar.timeInMillis
                viewModel.setEntity(entity)
            }

            25 -> {
                target as RalbeViaDetailViewModel
                val isShow = value as Boolean
                // Notifies only on a real change, so repeated calls with the same flag fire no
                // property events.
                if (target.contactShown != isShow) {
                    target.contactShown = isShow
                    target.notifyPropertyChanged(48)
                    target.notifyPropertyChanged(47)
                }
            }

            else -> {
                target as AiPhotoShareViewModel
                val entities = value as List<PostTagEntity>
                // Presized to the entity count; every tag is wrapped with target so each item can
                // refer back to the view model.
                val tags: MutableList<SelectablePostTag> = ArrayList(entities.size)
                for (entity in entities) {
                    tags.add(SelectablePostTag(entity, target))
                }
                // Replaces the adapter's whole list with the new wrapped tags; an empty input list
                // clears it.
                target.petAdapter.submitList(tags)
            }
        }
    }

    /**
     * Converts a result according to tag; every branch ends in a return, and the else branch
     * serves every tag not named.
     */
    override fun apply(result: Any): Any {
        when (tag) {
            8 -> {
                val pagingSource = target as InventoryPagingSource
                val d = result as ResponseDataV2.DataV2<*>
                val itemList = d.list as MutableList<ObtaRioRankEntry>

                // Every entry, including a leading mine entry that is removed below, feeds
                // updateMaxScore before the list is changed.
                itemList.forEach { entry ->
                    ObtaRioRankEntry.updateMaxScore(entry.score)
                }

                // the caller's own entry leads the list; move it into the header entry
                if (itemList.isNotEmpty() && itemList[0].mine) {
                    // removeAt mutates the list held by d itself, not a copy. Example: [mine(score
                    // 90, rank 4), a, b] leaves a page of [a, b] and sets the header to 90 and 4.
                    val entry = itemList.removeAt(0)

                    val repository = pagingSource.repository
                    repository.score = entry.score
                    repository.rank = entry.rank
                    repository.notifyPropertyChanged(272)
                    repository.notifyPropertyChanged(262)
                    repository.notifyPropertyChanged(263)
                }
                // prevKey is null, so this source never loads backwards; nextKey is moreData, and
                // a null value ends the list.
                return PagingSource.LoadResult.Page(itemList, null, d.moreData)
            }

            9 -> {
                val list = result as List<Any?>
                val mapper = target as s.a_2<Any?, Any?>
                // Applies the mapper held in target to each element in order; nulls are passed
                // through to it and an empty list gives an empty list.
                return list.map { mapper.apply(it) }
            }

            12 -> {
                val event = result as G5.F_2
                val json = G5.G_2.b.h(event)
                Log.d("EventGDTLogger", "Session Event: $json")
                // Kotlin's toByteArray encodes the JSON string as UTF-8.
                return json.toByteArray()
            }

            13 -> {
                val entries = result as List<Any>
                target as DatabaseHolder
                // A non-empty list is handed on directly; only an empty list causes the request
                // that sends the device uuid.
                return if (!entries.isEmpty()) La.c_2.g(entries) else {
                    val params = JsonObject()
                    params.addProperty("uuid", DeviceUtil.getUuid())
                    (target.api as ApiService).fetchEmojiCategories(params).h().f(ResponseHandler(6))
                }
            }

            23 -> {
                val responseData = result as ResponseDataV2<*>
                // A code other than 200 becomes an Error carrying the server message, and the data
                // payload is not read.
                return if (responseData.code != 200) RemoteMediator.MediatorResult.Error(Throwable(responseData.message))
                else {
                    // endOfPaginationReached is true exactly when moreData is null.
                    val successResult = ((responseData.data) as ResponseDataV2.DataV2<*>).moreData == null
                    RemoteMediator.MediatorResult.Success(successResult)
                }
            }

            else -> {
                val responseData = result as ResponseData<*>
                // A code other than 200 is turned into a failure by La.k.a, and the entity is not
                // touched.
                return if (responseData.code != 200) {
                    La.k.a(Throwable(responseData.message))
                } else {
                    val jsonObject: JsonObject = (responseData.data as JsonObject).asJsonObject
                    val localId = jsonObject["postId"].asLong
                    val id = target as RalbeViaEntity
                    // The server's postId is stored on the entity before the blocking write, so
                    // the saved row carries it; success is reported only after that write returns.
                    id.postId = localId
                    val dao = AppDatabase.getInstance().ralbeViaDao()
                    performBlocking(dao.owner as AppDatabase_Impl, false, true, QueryAction(23, dao, id))
                    La.k.b(true)
                }
            }
        }
    }

    /**
     * Navigates to the menu item's destination and reports whether the item now counts as
     * selected. The double-bang operators throw a NullPointerException when there is no current
     * destination or when it has no parent graph.
     */
    override fun b(item: MenuItem): Boolean {
        val navController = target as NavController
        val current = navController.currentDestination!!
        val parent = current.parent!!
        // enter, exit, pop enter and pop exit animations
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // The animation set depends on whether the item id resolves to an activity destination from
        // the parent.
        if (parent.findNodeComprehensive(item.itemId, parent, false, null) is ActivityNavigator.Destination) {
            enterAnim = 2130772021
            exitAnim = 2130772022
            popEnterAnim = 2130772023
            popExitAnim = 2130772024
        } else {
            enterAnim = 2130837538
            exitAnim = 2130837539
            popEnterAnim = 2130837540
            popExitAnim = 2130837541
        }
        val popUpTo: Int
        val saveState: Boolean
        // When the CATEGORY_SECONDARY bit is clear, navigation pops up to the graph's start
        // destination and saves state. Otherwise there is no popUpTo (-1) and no state saving.
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            popUpTo = navController.graph.findStartDestination().id
            saveState = true
        } else {
            popUpTo = -1
            saveState = false
        }
        // Single-top avoids stacking a second copy of the same destination, and restoreState
        // brings back any state saved by an earlier popUpTo with saveState.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(popUpTo, false, saveState)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()
        // true is returned only when navigate succeeds and P3.m0_2.a accepts the resulting
        // destination for this item id; every other path ends in false.
        try {
            navController.navigate(item.itemId, null, options)
            val destination = navController.currentDestination
            if (destination != null && P3.m0_2.a(item.itemId, destination)) {
                return true
            }
        } catch (e: IllegalArgumentException) {
            // navigate throws IllegalArgumentException when the id cannot be reached from the
            // current destination; this is logged with the item's display name, not rethrown.
            val name = NavDestination.getDisplayName(navController.context, item.itemId)
            Log.i(
                "NavigationUI",
                "Ignoring onNavDestinationSelected for MenuItem $name as it cannot be found from the current destination ${
                    navController.currentDestination
                }", e
            )
        }

        return false
    }

    override fun c(data: Any) {
        when (tag) {
            21 -> {
                val result2 = data as g.a_2
                target as ThirdLoginActivity
                // Results other than RESULT_OK are ignored, so a cancelled sign-in does nothing.
                if (result2.a == Activity.RESULT_OK) {
                    try {
                        // 获取用户账号信息
                        val account = app.view.DialogHelper.createDialogHelper(target).getCredential(result2.c)
                        (target.viewModel as app.account.LoginViewModel2).loginWithThirdParty((target.binding as app.ui.binding.PageToolbarBinding).bodyFrame, account.idToken)
                    } catch (e: errors.ApiError) {
                        val statusCode = e.status.code
                    }
                }
            }
            else -> {
                val map = data as Map<String, Boolean>
                target as ReportLostActivity;
                // 如果任意一个权限被授权
                for (isGranted in map.values) {
                    if (isGranted) {
                        target.requestLocation()
                        break
                    }
                }
            }
        }
    }

    /**
     * Attaches a handler built from the completer to the deferred and returns a fixed string, not
     * a result.
     */
    override fun d(completer: y.i_2<Any>): Any {
        val deferred = target as Ib.B_2<*>
        deferred.I(A0.q_2(7, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Tags 15 and 16 return a value from inside their transaction; the other branches fall through
     * to the final null.
     */
    override fun execute(): Any? {
        val original = target
        when (tag) {
            15 -> {
                val eventStore = original as I2.h_2
                val metricsBuilder = cd()
                metricsBuilder.a = null
                metricsBuilder.c = ArrayList<Any>()
                metricsBuilder.p = null
                metricsBuilder.q = ""
                val metricsMap = HashMap<Any, Any>()
                val db: SQLiteDatabase = eventStore.a()
                // The load runs in a transaction; setTransactionSuccessful is reached only if the
                // load returns, so an exception leaves the transaction uncommitted when
                // endTransaction runs.
                db.beginTransaction()
                val metrics = try {
                    val loaded = I2.h_2.o(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            emptyArray<String>()
                        ),
                        A8.n_2(eventStore, metricsMap, metricsBuilder, 6)
                    ) as ClientMetrics
                    db.setTransactionSuccessful()
                    loaded
                } finally {
                    db.endTransaction()
                }
                return metrics
            }
            16 -> {
                val eventTask = original as I2.h_2
                // Example: if eventTask.c.h() gives 1,000,000 and q.d is 600,000, events stamped
                // before 400,000 are counted and deleted.
                val minTimestampToKeep: Long =
                    eventTask.c.h() - eventTask.q.d
                val db: SQLiteDatabase = eventTask.a()
                db.beginTransaction()
                try {
                    // The same argument array feeds the count and the delete, so the drops
                    // recorded match the rows removed.
                    val selectionArgs = arrayOf(minTimestampToKeep.toString())
                    val cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        selectionArgs
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val eventDropCount: Int = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each transport's count is recorded as MESSAGE_TOO_OLD before any row
                            // is deleted.
                            eventTask.f(
                                eventDropCount.toLong(),
                                E2.c_2.MESSAGE_TOO_OLD,
                                transportName
                            )
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws, before the delete
                        // runs.
                        cursor.close()
                    }
                    val affectedRows: Int = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        selectionArgs
                    )
                    db.setTransactionSuccessful()
                    // Returns the number of deleted rows, committed just before.
                    return affectedRows
                } finally {
                    db.endTransaction()
                }
            }

            17 -> {
                val eventStore = (original as H2.k).i as I2.h_2

                val db: SQLiteDatabase = eventStore.a()

                db.beginTransaction()

                try {
                    // Clearing the dropped-event rows and stamping the upload time share one
                    // transaction, so both apply or neither.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.c.h()
                    ).execute()

                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                val uploader = original as H2.l
                val contexts = (uploader.b as I2.h_2).d(G5.o_2(9)) as Iterable<B2.i_2>

                for (transportContext in contexts) {
                    // Calls the uploader's c.a for each context the query returns, each with the
                    // same 1 and false arguments.
                    uploader.c.a(transportContext, 1, false)
                }
            }
        }
        return null
    }

    /**
     * The task argument is not read in any branch; only target and tag decide what runs.
     */
    override fun g(task: c4.o_2<Any>) {
        when (tag) {
            2 -> {
                C5.I_2.b(target as Intent)
            }
            3 -> {
                (target as C5.K_2).b.d(null)
            }

            else -> {
                val future = target as ScheduledFuture<*>
                val mayInterruptIfRunning = false
                // With interruption off, a run already in progress finishes; only runs that have
                // not started are prevented.
                future.cancel(mayInterruptIfRunning)
            }
        }

    }

    /**
     * Logs out locally in a fixed order: uploads stop before tables are cleared, the token write
     * is awaited, and the database is switched to null only after that. The emitter gets true only
     * after every step finishes; an exception thrown on the way means c(true) is never called.
     */
    override fun h(emitter: Wa.a_2<Any>) {
        val activity = target as WebViewActivity
        UploadService.stop(activity)
        AppDatabase.getInstance().clearAllTables() // 获取当前数据库实例，并清空所有表数据。
        AuthSessionManager.getInstance() // 会话管理：获取认证会话管理器的实例。
        val appCache = AppCache.getInstance() // 缓存清理：获取应用缓存管理器的实例。
        appCache.memory.value = ""
        val key = stringPreferencesKey("token")
        // await blocks until the preference update finishes, so the stored token is changed before
        // the in-memory caches and flags are reset.
        appCache.dataStore.update(PreferenceReader(key, 3)).await()
        appCache.remove("onlineuser")
        AppDatabase.switchDatabase(null) // 数据库切换：将当前数据库设置为null。
        AppConfig.loggedIn = false
        AppConfig.noticeShown = false // 通知状态：重置AppConfig中的noticeShown标志。

        emitter.c(true)
    }

    /**
     * The argument is ignored; any call simply refreshes the dispatcher.
     */
    override fun i(i: Int) {
        val dispatcher = target as CallbackDispatcher
        dispatcher.refresh()
    }

    @Throws(IOException::class)
    override fun m(completionListener: c4.o_2<Any>): Any {
        // Under the task's lock the checks run in order: cancellation first, then an IOException
        // rethrown as itself, then any other failure wrapped in c4.f_2, and only then the stored
        // result.
        val result = synchronized(completionListener.a) {
            s3.B_2.k("Task is not yet complete", completionListener.c)
            if (completionListener.d) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(completionListener.f)) {
                throw IOException::class.java.cast(completionListener.f)
            }
            val exception = completionListener.f
            if (exception != null) {
                throw c4.f_2(exception)
            }
            completionListener.e
        }
        // A null result is reported as SERVICE_NOT_AVAILABLE.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val registrationId = bundle.getString("registration_id")
        // The keys are checked in a fixed order. Example: a bundle holding both unregistered "x"
        // and error "RST" returns "x", because error is read last.
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = bundle.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = bundle.getString("error")
        // The special error value RST is mapped to INSTANCE_ID_RESET; any other error text becomes
        // the exception message as it is.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // A bundle with none of the three keys is logged with a stack trace and then treated as
        // SERVICE_NOT_AVAILABLE.
        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    // Tag 19: while touch exploration is on, the end icon of a dropdown that cannot be typed into
    // is kept out of accessibility, so the dropdown itself is what gets announced.
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = target as app.textinput.DropdownEndIconDelegate
        val text = delegate.autoCompleteText
        // With no autocomplete text view, or one whose input type is not zero, the accessibility
        // setting is left as it is.
        if (text != null && text.inputType == 0) {
            androidx.core.view.ViewCompat.setImportantForAccessibility(
                delegate.editTextView,
                if (enabled) androidx.core.view.ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                else androidx.core.view.ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
        }
    }

    override fun run() {
        var binding: Any? = (target as FeedbackActivity).binding
        // Without a binding nothing is posted; otherwise the task runs on the list view's message
        // queue about 300 ms later.
        if (binding != null) {
            binding = binding as FormItemBinding
            binding.recyclerView.postDelayed(
                FeedbackTask(target as FeedbackActivity, 2),
                300L
            )
        }
    }
}
