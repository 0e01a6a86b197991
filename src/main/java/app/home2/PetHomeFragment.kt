/*
 * Keeps the state behind a pet home tab: the signed-in user's premium flag, the selected pet, its
 * reminders, its paged device list, three one-item card lists and the walk flag, each announced to
 * bound views through notifyChange with a property id. The constructor subscribes to the reminder
 * and pet repositories, a slogan config key and one more result stream. refresh, run on every
 * onStart, rechecks the user, reloads the pets, fetches posts at most once a minute and then
 * fetches settings. Choosing a pet runs setSelectedPet, which replaces the pet subscription and
 * then calls refreshPetData, loadPetDetail, updatePetPresence and updateReminderState in an order
 * that depends on the case. Every subscription is added to disposables, so its lifetime follows
 * that container.
 */
package app.home2

import android.app.PendingIntent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.garlador.client.db.entity.PetDetail
import com.garlador.client.db.entity.PetEntity
import com.garlador.client.ui.device.ScanActivity
import com.garlador.client.ui.pet.PetInfoV2Activity

import java.lang.ref.WeakReference
import java.util.Collections

import app.ui.support.MultiTypeAdapter as BindingListAdapter
import api.ApiResult
import app.banner.ServiceHolder
import app.devices.DeviceRepository
import androidx.paging.PagingConfig as PageConfig
import contexts.CoroutineContexts
import app.coupon.ActionDispatcher
import app.coupon.TypedAdapter
import factories.DatabaseFactory
import app.dateformat.DateFormats
import app.detail.PostListPresenter
import app.detail.PostViewModel
import app.device.ui.DeviceActionListener
import app.device.ui.DeviceListAdapter
import app.devices.DeviceRemoteMediator
import app.disposables.Disposer
import app.event.MultiStepHandler
import app.feed.ItemAdapter
import flows.FlowUtils
import functions.Actions
import app.pet.ai.PetReminderHandler
import mainthread.MainScheduler
import observers.ConsumerObserver
import observers.ResultObserver
import pager.FlowBuilder
import pager.SuspendBlock
import app.paging.ui.ItemClickListener
import app.paging.ui.PagingBindingAdapter
import app.pets2.PetListMapper
import app.pets2.PetRepository
import app.pets2.UserRepository
import app.ads.SessionManager as ConfigManager
import app.reminder2.ReminderRepository
import app.reminder2.ReminderSyncHandler
import schedulers.IoScheduler
import app.session.SessionManager
import singles.TransformedSingle
import sources.CallableObservable
import rxsources.Producer
import O0.j_2 as ItemListState
import androidx.recyclerview.widget.RecyclerView
import app.rx.subjects.BadgeCounter
import subscribers.ResultSubscriber
import app.util3.Analytics
import app.util3.ResultMapper
import app.util3.RxSingleHelper
import walk.WalkManager
import app.work.TaskDispatcher

/**
 * Serves as the click listener for pet items and as the device list's action listener; refresh,
 * notifyChange, disposables, typeFilter and getAdapter come from the inherited PostListPresenter.
 */
open class PetHomeFragment(owner: SavedStateHandle) : PostListPresenter(owner), ItemClickListener, DeviceActionListener {
    /**
     * Built lazily by getPetSummaryController, with a PetListObserver tagged 0 as its listener.
     */
    @JvmField var petSummaryController: ItemAdapter? = null
    /**
     * Created by the first setOwner call that finds it null, and reused after that.
     */
    @JvmField var timerObserver: ScaledAdapter? = null
    @JvmField var dataLoader: ItemListState? = null
    /**
     * Built lazily by getScrollHelper, with a PetListObserver tagged 1 as its listener.
     */
    @JvmField var scrollHelper: DeviceItemAdapter? = null

    @JvmField var adapterHelper: ItemListState? = null
    /**
     * Created once in refreshPetData from the paging config's initial load size and prefetch
     * distance, then reused; only its petIds change from one pet to the next.
     */
    @JvmField var listQuery: DeviceRemoteMediator? = null
    /**
     * Gets this class as its listener; setOwner gives it the owner only as a WeakReference.
     */
    @JvmField val lifecycleCallbacks: DeviceListAdapter = DeviceListAdapter(this)

    /**
     * refreshPetData gives each of the first three lists either one card item or an empty list;
     * loadPetDetail empties reminderList when no pet is selected.
     */
    @JvmField val dailyCareList = TypedAdapter(DatabaseFactory(21), 5)
    @JvmField val walkRecordList = TypedAdapter(DatabaseFactory(18), 3)
    @JvmField val healthRecordList = TypedAdapter(DatabaseFactory(22), 6)
    @JvmField val reminderList = TypedAdapter(DatabaseFactory(20), 4)

    @JvmField var devicePetList: List<*>? = null
    // Cleared once the tarot page has been opened from the home card.
    @JvmField var isGuideTarot = com.garlador.client.data.AppCache.getInstance().getInt("guide_tarot_new") != 1
    @JvmField var pendingRequestId = -1L
    @JvmField var pendingAction: PendingIntent? = null
    /**
     * Changed only in refresh, and each change notifies property 54.
     */
    @JvmField var isPremium = false
    @JvmField var lastSlogan: String? = null
    @JvmField var isRefreshing2 = false
    @JvmField var isLoading4 = false

    /**
     * By PagingConfig's positional parameters, page size 200 and prefetch distance 8.
     */
    @JvmField val pageConfig = PageConfig(200, 8)
    /**
     * Set false when no user is signed in, and true when a tap selects a different pet.
     */
    @JvmField val loadingState = MutableLiveData<Boolean>(false)
    /**
     * onItemClick and setSelectedPet compare pets with isSameAs, not by reference.
     */
    @JvmField var selectedPet: PetDetail? = null
    @JvmField var retryCount = 0

    /**
     * -1 means no tab; setSelectedTab notifies only when the index changes and is not -1.
     */
    @JvmField var selectedTab = -1
    @JvmField var lastPetId: Long? = null
    @JvmField var pendingCode = -1

    // Time of the last post fetch, used to throttle re-fetching
    @JvmField var lastFetchTime = 0L
    /**
     * Mirrors selectedPet != null; updatePetPresence notifies only when this flips.
     */
    @JvmField var hasSelectedPet = false
    /**
     * Holds the last result of updateReminderState; a change notifies property 362.
     */
    @JvmField var isPetInList = false

    /**
     * The single live per-pet observer; subscribeToPet and setSelectedPet dispose it before
     * replacing it, so at most one stays active.
     */
    @JvmField var petSubscription: ConsumerObserver? = null

    // FamilyFragment collapses its app bar when this turns true
    @JvmField val messageEvent = MutableLiveData<Boolean>(false)

    init {
        typeFilter = 6
        val reminderRepository = ReminderRepository.getInstance()
        // Each repository gets a BadgeCounter if it has none, so the streams below always have a
        // source to subscribe to.
        if (reminderRepository.listener == null) {
            reminderRepository.listener = BadgeCounter<Any?>()
        }
        val io = IoScheduler.io
        val reminderStream = reminderRepository.listener
            .subscribeOn(io)
            .observeOn(MainScheduler.mainThread())
        val reminderObserver = ConsumerObserver(ReminderTask(this, 14), ActionDispatcher(9), Actions.EMPTY)
        reminderStream.subscribe(reminderObserver)
        disposables.add(reminderObserver)

        val petRepository = PetRepository.getInstance()
        if (petRepository.cacheStore == null) {
            petRepository.cacheStore = BadgeCounter<Any?>()
        }
        // The map step runs on io, and only its results move to the main thread.
        val petStream = petRepository.cacheStore
            .subscribeOn(io).observeOn(io)
            .map(ReminderTask(this, 0))
            .observeOn(MainScheduler.mainThread())
        val petObserver = ConsumerObserver(ReminderTask(this, 1), ActionDispatcher(9), Actions.EMPTY)
        petStream.subscribe(petObserver)
        disposables.add(petObserver)

        // Reads the TOP_PREMIUM_SLOGAN config key on io and handles the result on the main thread.
        val sloganStream = ConfigManager.getInstance().fetchKeys("TOP_PREMIUM_SLOGAN")
            .subscribeOn(io).observeOn(MainScheduler.mainThread())
        val sloganObserver = ResultObserver(0, ReminderTask(this, 2), ActionDispatcher(9))
        sloganStream.subscribe(sloganObserver)
        disposables.add(sloganObserver)

        val resultStream = ApiResult(ActionDispatcher(5), 1)
            .subscribeOn(io).observeOn(MainScheduler.mainThread())
        val resultObserver = ResultObserver(0, ReminderTask(this, 3), ActionDispatcher(9))
        resultStream.subscribe(resultObserver)
        disposables.add(resultObserver)
    }

    /**
     * Opens the scanner from the tapped view, then logs event_device_add.
     */
    final override fun onAddClick(view: View?) {
        ScanActivity.open(view)
        Analytics.log("event_device_add")
    }

    /** Every start of the tab reads the user's pets again (the first one also loads the list). */
    final override fun onStart() {
        refresh()
    }

    final override fun refresh() {
        super.refresh()
        val currentUser = SessionManager.getCurrentUser()
        // With no user, the pet and tab are reset and the premium flag is cleared; 54 is notified
        // only if the flag was set.
        if (currentUser == null) {
            loadingState.value = false
            // Passing null goes through refreshPetData, which empties the card and reminder lists.
            setSelectedPet(null)
            // If the tab was -1, this notifies 234 and 324.
            setSelectedTab(0)
            if (isPremium) {
                isPremium = false
                notifyChange(54)
            }
        } else {
            // Premium means a VIP level above zero; a null level counts as not premium. A
            // notification is sent only when the value changes.
            val premium = (currentUser.getVipLevel() ?: 0) > 0
            if (premium != isPremium) {
                isPremium = premium
                notifyChange(54)
            }
            val repository = PetRepository.getInstance()
            // The stored breeds are counted; with none, the breed dictionary is downloaded first
            // (the pets' breed names join it), as on the pets list.
            val breedCheck = PetListMapper(repository, 0)
            val petsStream = Producer(TaskDispatcher(20), 1).firstOrError()
                .subscribeOn(IoScheduler.io)
                .flatMap { count -> La.k.adapt<Any>(breedCheck.apply(count)) }
                .observeOn(MainScheduler.mainThread())
            // Both consumers get the same user; the last argument is the empty action.
            val petsObserver = ConsumerObserver(
                UserRefreshConsumer(this, currentUser, 0),
                UserRefreshConsumer(this, currentUser, 1),
                Actions.EMPTY
            )
            petsStream.subscribe(petsObserver)
            disposables.add(petsObserver)
        }

        // Only re-fetch if data is stale (>60s)
        if (lastFetchTime != 0L && System.currentTimeMillis() - lastFetchTime < 60_000L) {
            // Example: lastFetchTime 100000 and now 130000 gives 30000 < 60000, so the data
            // already held is only re-announced through 234 and 26; at 160000 or later the posts
            // are fetched again.
            notifyChange(234)
            notifyChange(26)
        }
        else {
            // The time is stamped before the request, so a failed fetch still blocks another fetch
            // for a minute.
            lastFetchTime = System.currentTimeMillis()
            val posts = ServiceHolder.getInstance().postTypes(null)
            val postsStream = TransformedSingle(
                TransformedSingle(TransformedSingle(posts, ActionDispatcher(6), 1), ActionDispatcher(7), 0),
                ActionDispatcher(8),
                0
            ).observeOn(MainScheduler.mainThread())
            val postsObserver = ResultObserver(0, ReminderTask(this, 6), ActionDispatcher(9))
            postsStream.subscribe(postsObserver)
            disposables.add(postsObserver)

            // A second request passes arrayOf(2) where the first passed null, and it is handled by
            // its own task.
            val typedPostsStream = ServiceHolder.getInstance().postTypes(arrayOf(2))
                .observeOn(MainScheduler.mainThread())
            val typedPostsObserver = ResultObserver(0, ReminderTask(this, 9), ActionDispatcher(9))
            typedPostsStream.subscribe(typedPostsObserver)
            disposables.add(typedPostsObserver)
        }

        // Settings are fetched on every refresh, outside the one-minute limit.
        val settingsStream = UserRepository.getInstance().fetchSettings()
            .subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread())
        val settingsObserver = ResultObserver(0, ReminderTask(this, 10), ActionDispatcher(9))
        settingsStream.subscribe(settingsObserver)
        disposables.add(settingsObserver)
    }

    /**
     * Passes the owner to each adapter and list; the device list adapter keeps only a weak
     * reference to it.
     */
    final override fun setOwner(owner: LifecycleOwner?) {
        super.setOwner(owner)
        getPetSummaryController().setLifecycleOwner(owner)

        if (timerObserver == null) {
            timerObserver = ScaledAdapter()
        }
        timerObserver!!.attachOwner(owner)

        dailyCareList.attachOwner(owner)
        walkRecordList.attachOwner(owner)
        healthRecordList.attachOwner(owner)
        reminderList.attachOwner(owner)
        lifecycleCallbacks.lifecycleOwner = WeakReference(owner)
        getScrollHelper().setLifecycleOwner(owner)
    }

    /**
     * Ads are off for this screen: loading does nothing, and no pair of posts gets an ad between
     * them.
     */
    final override fun loadAds() {}

    final override fun shouldShowAd(first: PostViewModel?, second: PostViewModel?, list: ArrayList<*>?): Boolean = false

    /**
     * The cast requires every clicked item to be a PetDetail; any other type throws.
     */
    final override fun onItemClick(view: View?, event: Any?, event2: Any?) {
        val pet = event as PetDetail
        if (pet.isSameAs(selectedPet)) {
            // Tapping the already selected pet opens its info page
            PetInfoV2Activity.openEditPage(view, selectedPet)
            Analytics.log("event_home_pet")
            return
        }
        // A different pet becomes selected, and loadingState turns true.
        setSelectedPet(pet)
        loadingState.value = true
    }

    /**
     * Creates the adapter on the first call; later calls return the same instance.
     */
    fun getScrollHelper(): BindingListAdapter {
        if (scrollHelper == null) {
            scrollHelper = DeviceItemAdapter(8).apply {
                addListener(PetListObserver(this@PetHomeFragment, 1))
            }
        }
        return scrollHelper!!
    }

    /** Announces a change of the bound property [propertyId]. */
    override fun H(propertyId: Int) {
        notifyChange(propertyId)
    }

    /** The pet's post list, shown in the pets list of the home tab. */
    fun getPetListState(): RecyclerView.Adapter<*> = getAdapter()

    /**
     * 14_400_000 ms is four hours: a walk started 4 h 1 min ago gives Time out, while one started
     * 3 h ago gives formatDuration(10_800_000).
     */
    fun getElapsedTimeText(): String {
        WalkManager.getInstance()
        val startTime = WalkManager.getWalkStartTime()
        val elapsed = System.currentTimeMillis() - startTime
        return if (elapsed > 14_400_000L) "Time out" else DateFormats.formatDuration(elapsed)
    }

    /**
     * Creates the adapter on the first call, bound to this presenter; later calls return the same
     * instance.
     */
    fun getPetSummaryController(): PagingBindingAdapter {
        if (petSummaryController == null) {
            petSummaryController = ItemAdapter(this).apply {
                addListener(PetListObserver(this@PetHomeFragment, 0))
            }
        }
        return petSummaryController!!
    }

    /**
     * With no pet, empties reminderList; otherwise fetches the pet's reminders on io, passes them
     * to ReminderSyncHandler with the repository and pet id, and handles the result on the main
     * thread with tasks 12 and 13.
     */
    fun loadPetDetail() {
        if (selectedPet == null) {
            reminderList.submitList(ArrayList<Any>())
        } else {
            val repository = ReminderRepository.getInstance()
            val petId = selectedPet!!.getPetId()
            val io = IoScheduler.io
            val reminders = ApiResult(PetReminderHandler(3, petId), 1).subscribeOn(io)
            val syncStream = TransformedSingle(reminders, ReminderSyncHandler(repository, petId, 0), 0)
                .subscribeOn(io)
                .observeOn(MainScheduler.mainThread())
            val syncObserver = ResultObserver(0, ReminderTask(this, 12), ReminderTask(this, 13))
            syncStream.subscribe(syncObserver)
            disposables.add(syncObserver)
        }
    }

    /**
     * Starts reminder loading, then the paged device list for the pet, then fills the three card
     * lists; with no pet, the cards are emptied and no paging stream starts.
     */
    fun refreshPetData() {
        loadPetDetail()
        if (selectedPet != null) {
            val scope = viewModelScope
            val config = getPagingConfig()
            if (listQuery == null) {
                listQuery = DeviceRemoteMediator(null, getPagingConfig().initialLoadSize, getPagingConfig().prefetchDistance)
            }
            val current: PetEntity? = selectedPet
            // In this branch the list always holds exactly the selected pet's id.
            val petIds = if (current != null) Collections.singletonList(current.getPetId()) else null
            val mediator = listQuery!!
            mediator.petIds = petIds
            // Each new paging source reads the mediator's current pet ids.
            val sourceFactory = { DeviceRepository.devicePagingSource(mediator.petIds as List<Long>?) }
            // Paged device list for the selected pet
            val pagedStream = ResultMapper.cachedIn(
                RxSingleHelper.asFlowable(
                    FlowUtils.buffer(FlowBuilder(SuspendBlock(sourceFactory, null), config, mediator).flow, -1),
                    CoroutineContexts.IO
                ),
                scope
            )
                .subscribeOn(IoScheduler.io)
                .observeOn(MainScheduler.mainThread())
            val pagedSubscriber = ResultSubscriber(ReminderTask(this, 11), ActionDispatcher(9))
            pagedStream.subscribe(pagedSubscriber)
            disposables.add(pagedSubscriber)
        }

        val pet = selectedPet
        if (pet == null) {
            dailyCareList.submitList(ArrayList<Any>())
            walkRecordList.submitList(ArrayList<Any>())
            healthRecordList.submitList(ArrayList<Any>())
        } else {
            // The age card's counters are set to zero before computeDates fills them; each list
            // then gets a one-item unmodifiable list.
            val ageItem = PetAgeItem(pet)
            ageItem.daysAgo = 0
            ageItem.yearDiff = 0
            ageItem.computeDates()
            dailyCareList.submitList(Collections.unmodifiableList(arrayListOf<Any>(ageItem)))

            // The birthday card is handled the same way: daysLeft and age start at zero, and
            // computeCountdown sets them.
            val birthdayItem = PetBirthdayItem(selectedPet)
            birthdayItem.daysLeft = 0
            birthdayItem.age = 0
            birthdayItem.computeCountdown()
            walkRecordList.submitList(Collections.unmodifiableList(arrayListOf<Any>(birthdayItem)))

            healthRecordList.submitList(
                Collections.unmodifiableList(arrayListOf<Any>(PetDetailItem(selectedPet)))
            )
        }
    }

    /**
     * Disposes the previous pet observer first, so only one stays live; petId must not be null, or
     * the !! throws.
     */
    fun subscribeToPet(petId: Long?) {
        val current = petSubscription
        if (current != null) {
            Disposer.dispose(current)
            disposables.d(petSubscription)
            petSubscription = null
        }
        val repository = PetRepository.getInstance()
        val id: Long = petId!!
        val pet: PetEntity? = selectedPet
        val selectedId = if (pet != null) pet.getPetId() else null
        // The stream starts from the selected pet's id, null when none is selected, and flatMaps
        // through MultiStepHandler with the passed id.
        val petStream = CallableObservable(PetReminderHandler(10, selectedId), 1)
            .subscribeOn(IoScheduler.io)
            .flatMapObservable(MultiStepHandler(repository, id, 5))
            .observeOn(MainScheduler.mainThread())
        val petObserver = ConsumerObserver(ReminderTask(this, 4), ReminderTask(this, 5), Actions.EMPTY)
        petStream.subscribe(petObserver)
        // Kept so that the next call or a pet change can dispose it.
        petSubscription = petObserver
        disposables.add(petObserver)
    }

    fun setSelectedPet(newPet: PetDetail?) {
        // With null, the pet is cleared before the reload, so the lists empty, and then 232 and
        // 211 are announced.
        if (newPet == null) {
            selectedPet = null
            refreshPetData()
            notifyChange(232)
            notifyChange(211)
            updatePetPresence()
            updateReminderState()
        } else if (!newPet.isSameAs(selectedPet)) {
            val current = petSubscription
            if (current != null) {
                Disposer.dispose(current)
                disposables.d(petSubscription)
                petSubscription = null
            }
            selectedPet = newPet
            notifyChange(232)
            notifyChange(211)
            updatePetPresence()
            updateReminderState()
            refreshPetData()
        } else {
            // With the same pet again, only the reminders are reloaded and the flags rechecked;
            // the paged list and cards stay as they are.
            loadPetDetail()
            updatePetPresence()
            updateReminderState()
        }
    }

    fun setSelectedTab(tabIndex: Int) {
        // Example: a change from -1 to 0 notifies 234 and 324; a change from 0 to -1 only stores
        // the value.
        if (selectedTab != tabIndex) {
            selectedTab = tabIndex
            if (-1 != tabIndex) {
                notifyChange(234)
                notifyChange(324)
            }
        }
    }

    /**
     * Example: selecting a first pet flips false to true and notifies 50 and 362; clearing it
     * notifies only 50.
     */
    fun updatePetPresence() {
        val hasPet = selectedPet != null
        if (hasSelectedPet != hasPet) {
            hasSelectedPet = hasPet
            notifyChange(50)
            if (hasPet) {
                notifyChange(362)
            }
        }
    }

    // True when the active walk (state 1 or 3, not timed out) includes the selected pet
    fun updateReminderState() {
        val shouldShow = if (selectedPet == null) false else {
            WalkManager.getInstance()
            val state = WalkManager.getActiveWalkState()
            val walkingOrPaused = (state == 1 || state == 3) && getElapsedTimeText() != "Time out"
            var inList = false
            if (walkingOrPaused) {
                WalkManager.getInstance()
                val walkPets = WalkManager.getWalkPets()
                // Pets are matched by id, so a walk pet that is a different object still matches;
                // the cast requires every walk pet to be a PetEntity.
                for (petEntity in walkPets) {
                    val pet = petEntity as PetEntity
                    if (pet.getPetId() == selectedPet!!.getPetId()) {
                        inList = true
                        break
                    }
                }
            }
            inList
        }
        // 362 is notified only when the result differs from the stored flag.
        if (isPetInList != shouldShow) {
            isPetInList = shouldShow
            notifyChange(362)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
