/*
 * Shows one pet's moments as a paged list and tracks the owner's publish quota. The pet comes from
 * a JSON "params" entry in saved state, or is loaded by "petId" through the repository. loadData
 * builds the paged stream from createSource's Room query and the remote mediator. It also loads
 * pet info and, for a signed-in user, the VIP stats. Every subscription goes into disposables, and
 * updatePet swaps the pet, refires property changes and refreshes the list.
 */
package app.moments.internal

import androidx.room.RoomRawQuery
import app.db.query.DaoPagingSource
import com.garlador.client.db.AppDatabase
import com.garlador.client.db.AppDatabase_Impl
import contexts.CoroutineContexts
import app.dateformat.GsonHelper
import app.paging.ui.BaseLoadViewModel
import app.paging.ui.PagingBindingAdapter
import app.pets2.PetRepository
import app.pets2.UserRepository
import app.pets2.VipInfo
import app.work.TaskDispatcher as ConsumerOnError
import app.session.SessionManager
import app.ui.support.FeedbackPagingSource
import app.util3.AndroidUtils
import app.util3.WebNavigator
import tabs.TabTextProvider
import android.view.View
import androidx.lifecycle.F_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import com.garlador.client.db.entity.MomentDetail
import com.garlador.client.db.entity.PetDetail
import com.garlador.client.db.entity.UserEntity
import java.lang.reflect.Type

/**
 * 宠物对应的动态列表
 * */
open class PetMomentsViewModel(
    handle: SavedStateHandle
) : BaseLoadViewModel(), MomentActionListener {

    @JvmField var momentAdapter: MomentFeedAdapter? = null
    @JvmField var petAdapter: MomentFeedAdapter? = null
    private var remoteMediator: FeedbackPagingSource? = null
    private var loadStateAdapter: MomentRemoteMediator2? = null
    /**
     * Page size 200 with a prefetch distance of 8, shared by every load of this model.
     */
    private val momentsPagingConfig = androidx.paging.PagingConfig(200, 8)
    override fun getPagingConfig() = momentsPagingConfig
    @JvmField var publishStats: VipInfo? = null
    @JvmField var refreshing = false
    @JvmField var dataLoaded = false
    @JvmField val loading = F_2(false)
    @JvmField var pet: PetDetail? = null
    val currentUser: UserEntity?
    var isOwner = false

    init {
        // A JSON pet in "params" takes priority, and then no repository request is made.
        val params = handle.get<Any>("params") as String?
        if (params != null) {
            pet = GsonHelper.gson.fromJson<PetDetail>(params, PetDetail::class.java as Type)
        } else {
            val petIdText = handle.get<Any>("petId") as String?
            val petId = petIdText?.toLong()
            val petSource = PetRepository.getInstance().loadPet(petId).c(Ma.b_2.a())
            val observer = Ta.c_2(0, ViewModelCallbacks(this, 1), ConsumerOnError(25))
            petSource.e(observer)
            disposables.b(observer)
        }
        currentUser = SessionManager.getCurrentUser()
        // In the petId path nothing in this block assigns pet, so isOwner is false here unless the
        // callback already set it; updatePet rechecks ownership later.
        isOwner = if (currentUser != null && pet != null) currentUser.memberId == pet!!.ownMemberId else false
    }

    override fun loadData() {
        loading.value = false
        refreshing = false
        // Built once and reused, so repeated loadData calls share the same mediator.
        if (remoteMediator == null) remoteMediator = FeedbackPagingSource(1)

        val scope = viewModelScope
        val pagingFlowable = P3.r0_2.a(
            P3.N5_2.a(
                Lb.U_2.e(E0.M0_2(E0.n1_2(SqliteReflectionProvider(0), null), pagingConfig, remoteMediator).e, -1),
                CoroutineContexts.IO
            ),
            scope
        )
        val io = eb.f_2.b
        val mapped = Ua.g_2<Any>(pagingFlowable.subscribeOn(io), ViewModelCallbacks(this, 2)).c(Ma.b_2.a())
        val subscriber = Za.b_2(ViewModelCallbacks(this, 3), ConsumerOnError(25))
        mapped.d(subscriber)
        disposables.b(subscriber)
        loadPetInfo()

        // With no signed-in user the VIP request is skipped and publishStats stays null.
        val owner = currentUser ?: return

        // 请求会员中心信息
        val vipSource = UserRepository.getInstance().getUserVipInfo(owner.memberId)
            .k(io)
            .h(Ma.b_2.a())
        val observer = Ta.d_2(ViewModelCallbacks(this, 0), ConsumerOnError(25), Ra.a_2.c)
        vipSource.i(observer)
        disposables.b(observer)
    }

    override fun createSource(): Any {
        // The pet's moments, newest first, as the remote mediator stores them.
        val dao = AppDatabase.getInstance().multiRoleHolder()
        // communityId breaks ties on equal timeImage, so the order is stable across pages; a null
        // pet binds id 0.
        val query = RoomRawQuery("SELECT * FROM MomentDetail WHERE petId = ? ORDER BY timeImage DESC, communityId DESC") {
            it.bindLong(1, pet?.petId ?: 0L)
        }
        return DaoPagingSource(dao, query, dao.payload as AppDatabase_Impl, arrayOf("Moments", "LocalMoments"), 5)
    }

    override fun createAdapter(): PagingBindingAdapter {
        // Built only once, so the change listener is attached a single time.
        if (momentAdapter == null) momentAdapter = MomentFeedAdapter(this, 0)
                .apply { addListener(DetailChangeHandler(this@PetMomentsViewModel, 0)) }
        return momentAdapter!!
    }

    override fun createUpdateHelper(): Any {
        // Lazily created single instance, returned on every call.
        if (loadStateAdapter == null) loadStateAdapter = MomentRemoteMediator2(this)
        return loadStateAdapter!!
    }

    fun loadPetInfo() {
        val mapped = Ua.g_2<Any>(getPagingFlowable().f(eb.f_2.b), TabTextProvider(18)).c(Ma.b_2.a())
        val subscriber = Za.b_2(ViewModelCallbacks(this, 4), ConsumerOnError(25))
        mapped.d(subscriber)
        disposables.b(subscriber)
    }

    fun indexOfPet(petId: Long): Int {
        // Requires setOwner to have run first, since petAdapter is created there. The scan is
        // linear and an unknown id falls back to index 0.
        for (i in 0 until petAdapter!!.itemCount) {
            if (petId == (petAdapter!!.peek(i) as PetDetail).petId) return i
        }
        return 0
    }

    //发布进度-------------------------------------------------------------------------------------
    val progress: Float
        get() {
            // Example: 3 published of 10 gives 0.3. Ten of 10 is capped to 0.99999 so it never
            // reads as full. Null stats or zero capacity also yield 0.99999, and negatives clamp
            // to 0.
            if (publishStats != null && 0 != publishStats!!.cntCapacity) {
                val progress = publishStats!!.cntPublished
                    .toFloat() / publishStats!!.cntCapacity
                if (progress >= 1) return 0.99999f
                return if (progress < 0) 0f else progress
            }
            return 0.99999f
        }
    val progressText: String
        get() {
            if (publishStats == null) {
                // Without stats the text shows 0 and 0.
                return String.format(AndroidUtils.getString(2132018278),
                    0,
                    0)
            }
            // For Japanese the arguments swap. Published 3 of capacity 10 formats as (3, 10), but
            // as (10, 3) under a "ja" tag.
            return String.format(
                AndroidUtils.getString(2132018278),
                if (AndroidUtils.getLanguageTag().startsWith("ja")) publishStats!!.cntCapacity else publishStats!!.cntPublished,
                if (AndroidUtils.getLanguageTag().startsWith("ja")) publishStats!!.cntPublished else publishStats!!.cntCapacity
            )
        }

    fun updatePet(detail: PetDetail?) {
        // Null input, or a detail that isSameAs the current pet, changes nothing.
        if (detail == null || detail.isSameAs(pet)) return
        val current = pet
        // A first pet or a different pet id rechecks ownership and reloads the list. The same pet
        // only reissues the field change notifications.
        if (current == null || current.petId != detail.petId) {
            pet = detail
            val owner = currentUser
            if (owner != null) {
                val ownsPet = owner.memberId == pet!!.ownMemberId
                if (isOwner != ownsPet) {
                    isOwner = ownsPet
                    // Property 221 is notified only when ownership actually flips.
                    notifyChange(221)
                }
            }
            notifyChange(237)
            notifyChange(236)
            notifyChange(233)
            notifyChange(235)
            notifyChange(349)
            // 切换到另一只宠物时重新加载列表
            createAdapter().refresh()
            return
        }
        pet = detail
        notifyChange(237)
        notifyChange(236)
        notifyChange(233)
        notifyChange(235)
        notifyChange(349)
    }

    override fun setOwner(owner: LifecycleOwner) {
        super.setOwner(owner)
        if (petAdapter == null) {
            // Created once, while its lifecycle owner is reset on each call.
            petAdapter = MomentFeedAdapter(this, 1)
        }
        petAdapter!!.setLifecycleOwner(owner)
    }

    override fun onLikeClicked(v: View, t: MomentDetail) {
        // The whole moment is sent as JSON under "params" to the preview page, anchored on the
        // tapped view.
        WebNavigator.navigate(
            "https://www.app-host.example/app/pet/image_preview",
            "params",
            GsonHelper.gson.toJson(t),
            v
        )
    }
}
