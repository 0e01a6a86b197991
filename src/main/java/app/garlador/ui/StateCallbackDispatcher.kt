/*
 * Routes one single-argument callback to one of many behaviours, chosen by the case number fixed
 * at construction, so a single class can stand in for many small lambdas. Most cases take paging
 * load states and act only once the refresh has settled into NotLoading. They then copy an
 * adapter's item count, or whether it is empty, into a view-model field and call notifyChange only
 * when that field changed. Other cases pass connections, statements, queries or a locale to
 * RoomLambdas helpers and return their result, build a selectable pet item, render a collection
 * element as text, or map an entity. Each receiver must be of the type its case casts to.
 */
package app.garlador.ui

import androidx.paging.CombinedLoadStates as LoadEvent
import androidx.paging.LoadState
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.RoomLambdas
import androidx.room.RoomSQLiteQuery
import app.breed.BreedListViewModel
import app.calendar.CalendarViewModel
import app.coupon.CouponListViewModel
import app.detail.FollowListViewModel
import app.detail.JallaVioViewModel
import app.device.tag.TagDetailViewModel
import app.device.tag.TagRecordItem
import app.device.ui.DeviceListFragment
import app.feed.ArticleViewModel
import app.ralbevia.RalbeViaListViewModel
import app.notes.NoteDetailQuery
import app.orders.OrdersViewModel
import app.paging.ui.ListViewModel
import app.paging.ui.PagingViewModel
import app.gartavio.WalkStatsViewModel
import app.pets.PetItem
import app.pets.PetSelectionFragment
import app.reminder.ReminderListViewModel
import app.share.InventoryListViewModel
import app.share.ObtaRioItem
import app.ui3.ArtDetailViewModel
import app.ui3.PostListViewModel
import app.util3.CollectionView
import com.garlador.client.db.entity.PetEntity
import com.garlador.client.db.entity.TagRecordEntity
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import notifications.NotificationListViewModel

/**
 * Runs one of several callbacks, selected by [caseId], against the captured [receiver].
 */
class StateCallbackDispatcher(
    val receiver: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * Both p1 and receiver are cast per case, so an argument of the wrong type throws
     * ClassCastException. Load-state cases return null and the rest return what they build or
     * delegate to. Any caseId outside 0 to 26 falls through the empty else branch to the
     * WalkStatsViewModel handling at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val ns = p1 as LoadEvent
                var r = receiver as ObtaRioViewModel
                run {
                    // Loading and Error refresh states are ignored here, so the counters and flags
                    // below change only after a refresh completes.
                    if (ns.refresh !is LoadState.NotLoading) return@run
                    // The first completed refresh only sets the flag. Every later one pulses the
                    // signal instead.
                    if (!r.loaded) {
                        r.loaded = true
                    } else {
                        // Writing true and then false leaves the stored value false, but observers
                        // that see each write still get a true emission on every later refresh.
                        r.stepSignal.value = true
                        r.stepSignal.value = false
                    }
                }
                return null
            }
            1 -> {
                val ns = p1 as LoadEvent
                var r = receiver as ArticleViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    // The adapter's item count becomes the new selectedIndex. For example, 12
                    // loaded items give 12, and a notification fires only if the old value
                    // differed.
                    val c = r.adapter.itemCount
                    if (r.selectedIndex != c) {
                        r.selectedIndex = c
                        r.notifyChange(110)
                    }
                }
                return null
            }
            2 -> {
                val ns = p1 as LoadEvent
                var r = receiver as InventoryListViewModel
                run {
                    if (ns.refresh !is LoadState.NotLoading) return@run
                    // v is true when the adapter is empty. In that case no selection is attempted,
                    // since getItem(0) would have nothing to return.
                    val v = r.adapter.itemCount == 0
                    run { if (!v) run inner@{
                            // Keep the previously selected item if it is still present, else pick the first one.
                            val cur = r.selectedItem ?: run {
                                // With no previous selection, the first item is chosen directly
                                // and the id search below is skipped.
                                r.selectItem(r.adapter.getItem(0) as ObtaRioItem)
                                return@inner
                            }
                            val c = r.adapter.itemCount
                            // This is a linear search by item id. With items of ids [5, 7] and a
                            // current selection of id 7, index 1 is reselected; with a selection
                            // of id 9, no match is found and index 0 is chosen below.
                            for (i in 0 until c) {
                                val item = r.adapter.getItem(i) as ObtaRioItem?
                                if (item != null && item.getItemId() == cur.getItemId()) {
                                    r.selectItem(item)
                                    return@inner
                                }
                            }
                            r.selectItem(r.adapter.getItem(0) as ObtaRioItem)
                        } }
                    // loaded ends up holding whether the list is empty, and notifyChange runs only
                    // when that value flips.
                    if (v != r.loaded) {
                        r.loaded = v
                        r.notifyChange(110)
                    }
                }
                return null
            }
            3 -> {
                val ns = p1 as LoadEvent
                var r = receiver as RalbeViaListViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val count = r.adapter.itemCount
                    val empty = count == 0
                    // initialized stores emptiness. For example, 0 items give true, and the
                    // notification fires only when that differs from the previous value.
                    if (empty != r.initialized) {
                        r.initialized = empty
                        r.notifyChange(110)
                    }
                }
                return null
            }
            4 -> {
                val ns = p1 as LoadEvent
                var r = receiver as NoteDetailQuery
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val c = r.flow.itemCount == 0
                    if (c != r.loaded) {
                        r.loaded = c
                        r.notifyChange(110)
                    }
                }
                return null
            }
            5 -> {
                val ns = p1 as LoadEvent
                var r = receiver as NotificationListViewModel
                (r as PagingViewModel).loading.value = ns.refresh is LoadState.Loading
                run {
                    if (ns.refresh !is LoadState.NotLoading) return@run
                    // The first settled refresh only marks firstLoad. Emptiness tracking and the
                    // refreshing pulse start from the second one.
                    if (!r.firstLoad) {
                        r.firstLoad = true
                    } else {
                        val isEmpty = r.componentFactory.itemCount == 0
                        // The loading field receives the emptiness result, which is separate from
                        // the PagingViewModel loading value set above.
                        if (isEmpty != r.loading) {
                            r.loading = isEmpty
                            r.notifyChange(110)
                        }
                        // The true/false pulse fires only when at least one item is present after
                        // the refresh.
                        if (r.componentFactory.itemCount > 0) {
                            r.refreshing.value = true
                            r.refreshing.value = false
                        }
                    }
                }
                return null
            }
            6 -> {
                val ns = p1 as LoadEvent
                var r = receiver as OrdersViewModel
                // loading mirrors whether the refresh is currently in the Loading state, updated
                // on every event.
                r.loading.value = ns.refresh is LoadState.Loading
                run {
                    if (ns.refresh !is LoadState.NotLoading) return@run
                    // The first settled refresh only sets pendingRefresh. Later refreshes update
                    // loadingMore and pulse loadingState.
                    if (!r.pendingRefresh) {
                        r.pendingRefresh = true
                    } else {
                        val c = r.ordersPager.itemCount == 0
                        if (c != r.loadingMore) {
                            r.loadingMore = c
                            r.notifyChange(110)
                        }
                        if (r.ordersPager.itemCount > 0) {
                            r.loadingState.value = true
                            r.loadingState.value = false
                        }
                    }
                }
                return null
            }
            7 -> {
                val ns = p1 as LoadEvent
                var r = receiver as BreedListViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val count = r.selectionManager.itemCount
                    val empty = count == 0
                    if (empty != r.empty) {
                        r.empty = empty
                        r.notifyChange(110)
                    }
                }
                return null
            }
            8 -> {
                val ns = p1 as LoadEvent
                var r = receiver as FollowListViewModel
                run {
                    if (ns.refresh !is LoadState.NotLoading) return@run
                    // Here the count comes from the adapter returned by createAdapter, whose count
                    // reflects what that call returns at this moment.
                    val f = r.createAdapter().itemCount == 0
                    if (f != r.initialLoaded) {
                        r.initialLoaded = f
                        r.notifyChange(110)
                    }
                }
                return null
            }
            9 -> {
                val ns = p1 as LoadEvent
                var r = receiver as JallaVioViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val f = r.pager.itemCount == 0
                    if (f != r.loaded) {
                        r.loaded = f
                        r.notifyChange(110)
                    }
                }
                return null
            }
            10 -> {
                val wh = p1 as List<Any?>
                var r = receiver as Ref.ObjectRef<*>
                // The ObjectRef and list are handed to RoomLambdas.resolveBest unchanged, and its
                // result is returned as is.
                return RoomLambdas.resolveBest(r, wh)
            }
            11 -> {
                val db = p1 as SQLiteConnection
                var r = receiver as Callable<*>
                return RoomLambdas.callOn(r, db)
            }
            12 -> {
                val db = p1 as SupportSQLiteDatabase
                // Here the receiver is passed uncast along with the database.
                return RoomLambdas.keepSupportDatabase(receiver, db)
            }
            13 -> {
                val it = p1 as SQLiteConnection
                var r = receiver as Function0<*>
                return RoomLambdas.runOn(r, it)
            }
            14 -> {
                val st = p1 as SQLiteStatement
                // The receiver is treated as a single-argument function and handed with the
                // statement to RoomLambdas.bindOnly, whose result is returned.
                var r = receiver as Function1<Any?, Any?>
                return RoomLambdas.bindOnly(r, st)
            }
            15 -> {
                val stmt = p1 as SQLiteStatement
                var r = receiver as RoomSQLiteQuery
                return RoomLambdas.bindQuery(r, stmt)
            }
            16 -> {
                val connection = p1 as SupportSQLiteDatabase
                var r = receiver as Locale
                return RoomLambdas.setLocale(r, connection)
            }
            17 -> {
                val ns = p1 as LoadEvent
                var r = receiver as ArtDetailViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val count = r.commentAdapter.itemCount
                    // position takes the comment adapter's item count, and a notification fires
                    // only if the count changed.
                    if (r.position != count) {
                        r.position = count
                        r.notifyChange(110)
                    }
                }
                return null
            }
            18 -> {
                val ns = p1 as LoadEvent
                var r = receiver as PostListViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val c = r.postAdapter.itemCount
                    if (r.pageIndex != c) {
                        r.pageIndex = c
                        r.notifyChange(110)
                    }
                    // pageCount counts settled refreshes, including ones where pageIndex did not
                    // change.
                    val n = r.pageCount + 1
                    r.pageCount = n
                    // loadingState is set only when the count reaches exactly 3. The fourth and
                    // later refreshes give n greater than 3 and leave it untouched.
                    if (n == 3) r.loadingState.value = true
                }
                return null
            }
            19 -> {
                val ns = p1 as LoadEvent
                var r = receiver as ReminderListViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val c = r.pagedList.itemCount == 0
                    if (c != r.initialized) {
                        r.initialized = c
                        r.notifyChange(110)
                    }
                }
                return null
            }
            20 -> {
                val ns = p1 as LoadEvent
                var r = receiver as CalendarViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val c = r.adapter.itemCount
                    if (r.pageIndex != c) {
                        r.pageIndex = c
                        r.notifyChange(110)
                    }
                    // expanded is set to true after every settled refresh, whether or not
                    // pageIndex changed.
                    r.expanded.value = true
                }
                return null
            }
            21 -> {
                val selected = p1 as PetEntity
                var r = receiver as PetSelectionFragment
                val item = PetItem(selected, r)
                // In single-select mode only the first stored id is compared. With ids [4, 9], a
                // pet with id 9 is not marked selected.
                if (r.singleSelect) {
                    val o = r.lock
                    // Reads of selectedIds happen under the fragment's lock, so they do not
                    // interleave with other code that locks it.
                    synchronized(o) {
                        val ids = r.selectedIds
                        if (ids != null && ids.isNotEmpty()) {
                            // A null or empty id list leaves the item's selection as PetItem's
                            // constructor set it.
                            item.setSelected(ids[0] == selected.getPetId())
                        }
                    }
                } else {
                    val o = r.lock
                    synchronized(o) {
                        val ids = r.selectedIds
                        // In multi-select mode a pet whose id is in the list is marked selected. A
                        // missing id leaves the item as constructed rather than clearing it.
                        if (ids != null) {
                            var found = false
                            for (sel in ids) {
                                if (sel == selected.getPetId()) {
                                    found = true
                                    break
                                }
                            }
                            if (found) {
                                item.setSelected(true)
                            }
                        } else {
                            // With no id list, a null or true selectAllFlag selects every pet, and
                            // only an explicit false deselects it.
                            val flag = r.selectAllFlag
                            if (flag == null || flag) {
                                item.setSelected(true)
                            } else {
                                item.setSelected(false)
                            }
                        }
                    }
                }
                return item
            }
            22 -> {
                val collection = (receiver as CollectionView)
                // An element that is the collection itself is printed as a fixed label instead of
                // calling its toString, which would recurse back into this rendering.
                val it = p1 as Any?
                return if (it === collection) "(this Collection)" else it.toString()
            }
            23 -> {
                val ns = p1 as LoadEvent
                var r = receiver as DeviceListFragment
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val c = r.itemAdapter.itemCount
                    // dirtyFlag stores the raw item count, so any change in size, not only to or
                    // from empty, triggers both notifications.
                    if (c != r.dirtyFlag) {
                        r.dirtyFlag = c
                        r.notifyChange(97)
                        r.notifyChange(110)
                    }
                }
                return null
            }
            24 -> {
                val ns = p1 as LoadEvent
                var r = receiver as TagDetailViewModel
                run {
                    if (ns.source.refresh !is LoadState.NotLoading) return@run
                    val l = r.adapter.itemCount == 0
                    if (l != r.loading) {
                        r.loading = l
                        r.notifyChange(110)
                    }
                    // This auto-selects only when nothing is selected yet, the list has items and
                    // the id map is filled. Otherwise an existing selection is kept.
                    if (r.selectedItem.value == null && r.adapter.itemCount > 0 && r.adapter.itemsById.isNotEmpty()) {
                        val first = r.adapter.getItem(0) as TagRecordEntity
                        // The first record's history id is looked up in the map. If no item is
                        // registered under it, nothing is selected.
                        val item = r.adapter.itemsById[first.getHistoryId()] as TagRecordItem?
                        item?.setSelected(true)
                    }
                }
                return null
            }
            25 -> {
                val ns = p1 as LoadEvent
                // The local receiver shadows the constructor property, so every use below refers
                // to the cast view model.
                val receiver = receiver as CouponListViewModel
                (receiver as PagingViewModel).loading.value = ns.refresh is LoadState.Loading
                run {
                    if (ns.refresh !is LoadState.NotLoading) return@run
                    // The first settled refresh only marks firstLoad. Later ones record emptiness
                    // in loaded and pulse loading when items exist.
                    if (!receiver.firstLoad) {
                        receiver.firstLoad = true
                    } else {
                        val isEmpty = receiver.pager.itemCount == 0
                        if (isEmpty != receiver.loaded) {
                            receiver.loaded = isEmpty
                            receiver.notifyChange(110)
                        }
                        if (receiver.pager.itemCount > 0) {
                            receiver.loading.value = true
                            receiver.loading.value = false
                        }
                    }
                }
                return null
            }
            26 -> {
                val entity = p1
                receiver as ListViewModel
                // The entity is passed through uncast, so mapToItem receives whatever type the
                // caller supplied.
                return receiver.mapToItem(entity)
            }
            else -> {}
        }
        // Reached for every caseId not handled above, so those values must pair with a
        // WalkStatsViewModel receiver and load-state events.
        val ns = p1 as LoadEvent
        val receiver = receiver as WalkStatsViewModel
        run {
            if (ns.source.refresh !is LoadState.NotLoading) return@run
            // loading records whether the pet picker is empty after a settled refresh, and
            // notifyChange runs only when that changes.
            val c = receiver.petPicker.itemCount == 0
            if (c != receiver.loading) {
                receiver.loading = c
                receiver.notifyChange(110)
            }
        }
        return null
    }
}
