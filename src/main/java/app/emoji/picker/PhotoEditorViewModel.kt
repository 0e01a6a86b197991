/*
 * Holds the state of a photo editing screen and turns edits into property-change notifications for
 * bound views. Construction restores the mode and the picked image URIs from the SavedStateHandle;
 * when images exist, it selects the first one and starts loading. The setters for crop area,
 * transform and effect compare the new value with the stored one before storing it and firing
 * notifyChange with fixed property ids. Adapters are built on first use and cached in fields, and
 * setOwner must run before the photo strip can be filled. Background work runs on IoScheduler,
 * results come back on the main thread, and each subscription is kept in disposables.
 */
package app.emoji.picker

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.dispatch.DiffCallback
import app.dispatch.ErrorConsumer
import app.effect.ColorEffect
import app.effect.Effect
import app.events.AppEvents
import app.flow.Flows
import app.functions.Actions
import O0.j_2 as ChainedItems
import O0.j_2 as ItemListState
import app.loaders.ImageLoader
import app.mainthread.MainScheduler
import app.observers.CallbackObserver
import app.observers.ResultObserver
import app.pagedata.PageLoader
import app.pagedata.SourceFactory
import app.paging.ui.BaseRemoteMediator
import app.paging.ui.ItemClickListener
import app.paging.ui.PagingBindingAdapter
import app.paging.ui.FlowPagingSource
import app.garlador.ui.MultiLayoutAdapter
import app.results.ApiResult
import schedulers.IoScheduler
import app.sources.MapSource
import app.subscribers.ResultSubscriber
import app.work.TaskDispatcher
import tabs.TabTextProvider
import app.adjust.TransformValue as ImageTransform
import app.util3.Analytics
import app.util3.DensityUtil
import app.util3.ResultMapper
import app.util3.RxSingleHelper
import adapter.PlaceholderAdapter
import java.util.ArrayList
import java.util.Hashtable
import kotlin.coroutines.EmptyCoroutineContext

open class PhotoEditorViewModel(savedStateHandle: SavedStateHandle) :
    BaseRemoteMediator(), ItemClickListener {
    @JvmField
    var originalBitmap: Bitmap? = null
    @JvmField
    var previewBitmap: Bitmap? = null
    @JvmField
    var previousTransform: ImageTransform? = null
    @JvmField
    var transform: ImageTransform? = null

    @JvmField
    val filterItems = ArrayList<Any>(8)
    /**
     * Set to true by setCropArea and setTransform, but only when the new value differs from the
     * stored one.
     */
    @JvmField
    var dirty = false
    @JvmField
    var filterName: String? = null
    @JvmField
    var images: List<Uri>? = null
    @JvmField
    var currentImageUri: Uri? = null
    /**
     * Paging source last built by createPagingSource, and each call replaces it. onItemClick reads
     * its items with !!, so a click before the first build throws.
     */
    @JvmField
    var listAdapter: PhotoPagingSource? = null
    @JvmField
    var dispatcher: MultiLayoutAdapter? = null
    @JvmField
    var filterChain: ChainedItems? = null
    @JvmField
    var secondaryListAdapter: PhotoPagingSource? = null
    @JvmField
    var secondaryDispatcher: MultiLayoutAdapter? = null
    @JvmField
    var secondaryFilterChain: ChainedItems? = null
    @JvmField
    val filterLiveData: MutableLiveData<Any> = MutableLiveData()
    @JvmField
    var selectedIndex = 0
    @JvmField
    var cropArea: Rect? = null
    /**
     * Crop rect held before the last setCropArea call. A non-null call moves the old value here
     * even when the new rect equals it.
     */
    @JvmField
    var previousCropArea: Rect? = null
    /**
     * Bitmaps keyed by image URI and read through cachedBitmap; while this is null there is no
     * cache.
     */
    @JvmField
    var bitmapCache: Hashtable<Any?, Any?>? = null
    @JvmField
    var loadingCount = 0
    @JvmField
    var effect: Effect? = null
    @JvmField
    var mode = 0
    /**
     * Starts at -1 and takes the paint color of each ColorEffect passed to setEffect; other
     * effects leave it unchanged.
     */
    @JvmField
    var overlayColor = -1
    // Rotation the crop panel applied, in degrees; the filter preview turns its image by it.
    @JvmField
    var rotatedDegrees = 0
    // Stickers placed on the photo, in the order they were added.
    @JvmField
    val stickers = ArrayList<Any?>()

    /**
     * Built on first access and cached, so setOwner and showImages work on the same instance.
     */
    val secondaryAdapter: MultiLayoutAdapter
        get() {
            if (secondaryDispatcher == null) {
                secondaryDispatcher = MultiLayoutAdapter(DiffCallback(9), 3)
            }
            return secondaryDispatcher!!
        }

    /**
     * Null when no cache exists or it has no entry for currentImageUri; a found entry is cast to
     * Bitmap.
     */
    val cachedBitmap: Bitmap?
        get() = if (bitmapCache == null) null else bitmapCache!![currentImageUri] as Bitmap?

    init {
        val savedMode = savedStateHandle.get<Int>("mode")
        if (savedMode != null) {
            mode = savedMode
        }
        val list = savedStateHandle.get<List<Uri>>("images")
        images = list
        if (list != null) {
            // Assumes a saved list holds at least one URI; the first becomes current before
            // loading and refresh start.
            currentImageUri = list[0]
            loadImage()
            refresh()
        }
        val events = AppEvents.getInstance().observe()
        val onNext = TabTextProvider(14)
        val onError = TaskDispatcher(25)
        val onComplete = Actions.NONE
        val observer = CallbackObserver(onNext, onError, onComplete)
        events.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Built once, with a placeholder adapter sized 18 dp (converted to pixels) ahead of the
     * adapter that createAdapter caches.
     */
    fun createItemAdapter(): ItemListState {
        if (filterChain == null) {
            filterChain = ChainedItems(
                PlaceholderAdapter(DensityUtil.dpToPx(18f)), createAdapter()
            )
        }
        return filterChain!!
    }

    final override fun createAdapter(): PagingBindingAdapter {
        if (dispatcher == null) {
            dispatcher = MultiLayoutAdapter(DiffCallback(10), 4)
        }
        return dispatcher!!
    }

    final override fun createSource(): E0.N1_2<*, *> {
        return createPagingSource()
    }

    final override fun setLoading(b: Boolean) {
        // Writes only on a real change, so observers see no repeated values. loading must already
        // hold a value, or !! throws.
        if (b != loading.value!!) {
            loading.value = b
        }
    }

    final override fun createPagingSource(): FlowPagingSource {
        val result = PhotoPagingSource(this, this, 1)
        listAdapter = result
        return result
    }

    /**
     * Turns a paging flow over an ImageLoader into an Rx single tied to viewModelScope. It runs on
     * the IO scheduler and hands the result to EditorCallback on the main thread.
     */
    fun loadImage() {
        val scope = viewModelScope
        val pagingConfig = config
        val loader = ImageLoader(this, 1)
        val flow = PageLoader(SourceFactory(loader, null), pagingConfig, null).flow
        val backgroundThread = IoScheduler.io
        val single = ResultMapper.bindToScope(
            RxSingleHelper.fromFlow(Flows.withCapacity(flow, -1), EmptyCoroutineContext), scope
        ).subscribeOn(backgroundThread)
        val mainThread = MainScheduler.main()
        val observable = single.observeOn(mainThread)
        val observer = EditorCallback(this)
        val exceptionConsumer = TaskDispatcher(25)
        val consumerObserver = ResultSubscriber(observer, exceptionConsumer)
        observable.subscribe(consumerObserver)
        disposables.add(consumerObserver)
    }

    fun notifyChanged() {
        notifyChange(106)
    }

    /**
     * The strip adapter gets the owner first, because showImages returns early without one; this
     * is where the strip is first filled.
     */
    final override fun setOwner(lifecycleOwner: LifecycleOwner) {
        super.setOwner(lifecycleOwner)
        val adapter = secondaryAdapter
        adapter.setLifecycleOwner(lifecycleOwner)
        showImages()
    }

    /** Hands the picked images to the photo strip, the current one selected; a tap switches to it. */
    fun showImages() {
        val owner = lifecycleOwner ?: return
        val callback = EditorCallback(this)
        val items = (images ?: return).map { uri ->
            SelectableUriItem().also {
                it.item = it
                it.uri = uri
                // Selection is by URI equality, so if the same URI was picked twice, both copies
                // show as selected.
                it.selected = uri == currentImageUri
                it.listener = callback
            }
        }
        secondaryAdapter.G(owner.lifecycle, PagingData.from(items))
    }

    /**
     * Disables the tapped view and raises loading before any work starts. ShareImageTask and the
     * mapping both run on the IO scheduler, and the view reaches ApplyFilterCallback or
     * ErrorConsumer on the main thread.
     */
    fun applyFilter(filterIndex: Int, item: View, filterName: String) {
        item.isEnabled = false
        loading.value = true
        val source = ApiResult(ShareImageTask(item, filterName), 1)
        val backgroundThread = IoScheduler.io
        val scheduler = source.subscribeOn(backgroundThread).observeOn(backgroundThread)
        val lookup = TabTextProvider(15)
        val transform = MapSource(scheduler, lookup, 0).observeOn(MainScheduler.main())
        val JSEvent = ApplyFilterCallback(
            this, item, filterName, filterIndex, 0
        )
        val JSException = ErrorConsumer(20, this, item)
        val consumerObserver = ResultObserver(0, JSEvent, JSException)
        transform.subscribe(consumerObserver)
        disposables.add(consumerObserver)
    }

    /**
     * Example: calling this twice with Rect(0, 0, 10, 10) moves the first rect into
     * previousCropArea on the second call. Since the rects are equal by coordinates, no change is
     * fired and dirty is left as it was.
     */
    fun setCropArea(newRect: Rect?) {
        if (newRect == null) {
            if (cropArea != null) {
                dirty = true
                previousCropArea = cropArea
                cropArea = null
                notifyChange(89)
                notifyChange(88)
            }
        } else {
            previousCropArea = cropArea
            cropArea = newRect
            if (newRect != previousCropArea) {
                dirty = true
                notifyChange(88)
                notifyChange(89)
            }
        }
    }

    /** Announces a change of the bound property [propertyId]. */
    override fun H(propertyId: Int) {
        notifyChange(propertyId)
    }

    override fun addObserver(observer: A8.h_2) {
        y(observer)
    }

    override fun removeObserver(observer: A8.h_2) {
        g(observer)
    }

    /**
     * Passing an equal transform does nothing. A change marks dirty and fires three property ids
     * in a fixed order.
     */
    fun setTransform(transform: ImageTransform) {
        if (transform != this.transform) {
            this.transform = transform
            dirty = true
            notifyChange(134)
            notifyChange(46)
            notifyChange(136)
        }
    }

    fun setEffect(effect: Effect?) {
        if (effect == null) {
            if (this.effect != null) {
                this.effect = null
                notifyChange(295)
            }
        } else if (effect != this.effect) {
            this.effect = effect
            notifyChange(295)
            if (effect is ColorEffect) {
                overlayColor = effect.paint.getColor()
                notifyChange(330)
            }
        }
    }

    /**
     * Clears the selection on every item in listAdapter, selects the clicked one, and applies its
     * source's transform through setTransform, which does nothing if that transform is already
     * current. If the clicked item was already selected, it is cleared and reselected, so 295
     * fires on it twice.
     */
    final override fun onItemClick(view: View?, imageUri: Any?, unused: Any?) {
        val item = imageUri as UriItem
        val count = listAdapter!!.items.size
        for (i in 0 until count) {
            val item = listAdapter!!.items[i] as UriItem
            if (item.selected) {
                item.selected = false
                item.notifyChange(295)
            }
        }
        if (!item.selected) {
            item.selected = true
            item.notifyChange(295)
        }
        setTransform(item.source.transform)
        Analytics.log("event_photo_filter")
    }
}
