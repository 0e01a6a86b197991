/*
 * Shows one art post in a pager with a drag-resizable comment panel below it. While the panel is
 * hidden, a downward swipe closes the screen. Opening comments builds a paged stream from the
 * stored PostComments rows of the current post, subscribes to it through the view model and grows
 * the panel with a height animation. Share and input popups are created on first use and kept in
 * fields. Both are gated on AppConfig.firstLaunch and fall back to the login page with request
 * code 8888.
 */
package com.garlador.client.ui.art

import app.ui.binding.PagerItemBinding
import app.ui.binding.ProfileEditBinding
import app.dispatch.PopupDialog
import device.DeviceUtil
import app.share.GlobalLayoutHandler
import app.share.KeyboardAwarePopup
import E0.FlowBuilder
import E0.SuspendBlock
import androidx.room.RoomRawQuery
import app.db.query.DevicePagingSource
import app.db.query.RelationLoader
import com.garlador.client.db.AppDatabase
import Lb.FlowUtils
import app.ui.CallbackAnimatorListener
import app.util3.DensityUtil
import P3.RxFlowConverter
import P3.RxPagingHelper
import app.util3.WebNavigator
import app.aichat.ResultObserver
import app.dispatch2.SwitchTask
import Za.ResultSubscriber
import app.detail.DragResizeTouchListener
import app.ui3.ArtDetailInputListener
import app.ui3.DetailHeightAnimator
import app.ui3.ArtDetailActionClickListener
import app.ui3.ArtDetailObserver
import app.ui3.ArtDetailToggleClickListener
import app.ui3.ArtDetailTransitionListener
import app.ui3.ArtDetailViewModel
import app.ui3.PostCommentPagingSource
import app.ui3.PostDetailConsumer
import app.session.SessionManager
import Ma.MainScheduler
import schedulers.IoScheduler
import app.work.TaskDispatcher
import app.ui.helpers.PageChangeDispatcher
import ob.CoroutineContexts
import com.garlador.client.R
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.transition.TransitionValues
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.roundToInt
import app.paging.ui.AppConfig
import app.paging.ui.BaseActivity

class ArtDetailActivity : BaseActivity<PagerItemBinding, ArtDetailViewModel>() {

    /**
     * Created on the first share tap and reused afterwards.
     */
    @JvmField
    var sharePopup: PopupDialog? = null
    /**
     * Created on the first onInput call that passes the login check and reused afterwards.
     */
    @JvmField
    var inputPopup: KeyboardAwarePopup? = null

    /**
     * Usable height, set in onCreate to the screen height minus the status and navigation bars,
     * for example 2400 - 80 - 120 = 2200 px; it sizes the pager and the comment panel animation.
     */
    @JvmField
    var contentHeight = 0
    /**
     * Half of contentHeight, for example 1100 px when contentHeight is 2200.
     */
    @JvmField
    var halfHeight = 0

    /**
     * Handed to the view model only through a WeakReference, so the view model does not keep this
     * activity alive through it.
     */
    @JvmField
    val scrollCallback = ArtDetailInputListener(this)
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used as the start point of the
     * swipe-to-close gesture.
     */
    @JvmField
    var touchStartX = 0f
    @JvmField
    var touchStartY = 0f
    /**
     * Set to true when animateHeight starts a panel animation.
     */
    @JvmField
    var animating = false

    /**
     * Handles the swipe only while the comment panel is not visible and a single finger is down,
     * so panel drags and multi-touch gestures pass through unchanged. From a down at y = 100, a
     * move to y = 320 with 10 px sideways drift exceeds 200 down and stays under 30 sideways, so
     * the activity finishes; a move to y = 320 with 40 px drift does not.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (binding.rootLayout.visibility == View.VISIBLE || event.pointerCount != 1) {
            return super.dispatchTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.rawX
                touchStartY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.rawY - touchStartY > 200 && abs(event.rawX - touchStartX) < 30) {
                    finish()
                    overridePendingTransition(0, R.anim.activity_close_exit)
                    // Returning true consumes the move so no child view reacts to it after finish.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClose(v: View?) {
        sharePopup?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setupToolbar()

        // Computed before any layout call below because the pager height and halfHeight both
        // depend on it.
        contentHeight = DensityUtil.metrics.heightPixels - DeviceUtil.statusBarHeight() - DeviceUtil.navigationBarHeight()

        // The pager starts invisible. The shown code makes it visible when no shared-element
        // transition runs.
        binding.pager.visibility = View.INVISIBLE
        binding.pager.layoutParams.height = contentHeight
        binding.listView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.listView.adapter = viewModel.getTagAdapter()
        SessionManager.setupRecyclerView(binding.gridView)
        viewModel.listenerRef = WeakReference<ArtDetailInputListener?>(scrollCallback)
        viewModel.failed.observe(this, ArtDetailObserver(this, 0))
        viewModel.empty.observe(this, ArtDetailObserver(this, 1))
        binding.badgeImage.setOnClickListener(ArtDetailActionClickListener(this))

        // Setup comments
        binding.gridView.adapter = viewModel.getCommentAdapter()
        halfHeight = contentHeight / 2
        // Zero height keeps the comment panel collapsed until onShowComment or a drag resizes it.
        binding.rootLayout.layoutParams.height = 0
        binding.rootLayout.setOnTouchListener(DragResizeTouchListener(this, 1))
        binding.dividerView.setOnClickListener(ArtDetailToggleClickListener(this))

        binding.pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 7))
        // A shared-element transition only runs on a fresh start that asked for it with the
        // shared_element extra; in every other case the placeholder icon is hidden and the pager
        // is shown at once.
        if (savedInstanceState == null) {
            if (!intent.getBooleanExtra("shared_element", false)) {
                binding.iconImage.visibility = View.GONE
                binding.pager.visibility = View.VISIBLE
                return
            }

            // transition opened
            this.window.apply {
                // This name must match the one the opening screen gives its shared view, or the
                // enter transition has no view to animate.
                ViewCompat.setTransitionName(binding.iconImage, "detail:post:image")
                sharedElementEnterTransition.also {
                    // The listener added here is what later reveals the pager for the transition
                    // path.
                    it.captureEndValues(TransitionValues())
                    it.addListener(ArtDetailTransitionListener(this@ArtDetailActivity))
                }
            }
        } else {
            // After recreation no enter transition is replayed, so the pager is shown directly.
            binding.iconImage.visibility = View.GONE
            binding.pager.visibility = View.VISIBLE
        }
    }

    override fun getViewModelClass(): Class<ArtDetailViewModel> {
        return ArtDetailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_arts_detail_page
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sub_item, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches return false; the share item either shows the popup or opens login, and
        // every other item acts as back.
        if (item.itemId == R.id.action_share) {
            if (AppConfig.firstLaunch) {
                // Initialization
                if (sharePopup == null) {
                    // The loading state of the popup's view model is observed once, when the popup
                    // is built, so reopening does not add observers.
                    val popup = PopupDialog(this, viewModel, 20)
                    (popup.viewModel as ArtDetailViewModel).loading.observe(this, ResultObserver(popup, 5))
                    sharePopup = popup
                }
                sharePopup!!.showAtLocation(binding.rootLayout, Gravity.TOP or Gravity.START, 0, 0)
            } else {
                WebNavigator.openLoginForResult(binding.rootLayout, 8888)
            }
            return false
        } else {
            onBackPressed()
            return false
        }
    }

    /**
     * Repeated taps are safe for subscriptions: the previous comment subscriber is disposed and
     * removed before a new one is stored, so only one stream feeds the adapter at a time.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onShowComment(v: View?) {
        val model = viewModel
        if (model.commentSource == null) {
            model.commentSource = PostCommentPagingSource(model)
        }
        val previous = model.commentSubscriber
        if (previous != null) {
            previous.dispose()
            model.removeSubscription(model.commentSubscriber)
        }
        // Comment pages are loaded on the io scheduler and delivered on the main thread
        val scope = model.viewModelScope
        val config = model.getPagingConfig()
        val source = model.commentSource
        // Each new paging source reads the stored comments of the shown post, lowest sort first.
        val factory = {
            val dao = AppDatabase.getInstance().postDao() as RelationLoader
            val postId: Long = model.postItem.getPostId()
            val query = RoomRawQuery("SELECT * FROM PostComments WHERE postId =? ORDER BY sort ASC") {
                it.bindLong(1, postId)
            }
            DevicePagingSource(dao, query, dao.__db, arrayOf("PostComments"), 12)
        }
        // The flow is buffered, converted to a Flowable, cached in the view model scope so it
        // survives re-collection, then loaded on the io scheduler and delivered on the main
        // thread.
        val comments = RxPagingHelper.cachedIn(
            RxFlowConverter.toFlowable(
                FlowUtils.buffer(FlowBuilder(SuspendBlock(factory, null), config, source).flow, -1),
                CoroutineContexts.DEFAULT
            ),
            scope
        ).subscribeOn(IoScheduler.io).observeOn(MainScheduler.mainThread())
        val subscriber = ResultSubscriber(PostDetailConsumer(model, 2), TaskDispatcher(25))
        comments.subscribe(subscriber)
        model.commentSubscriber = subscriber
        // Adding the subscriber to disposables ties its lifetime to the view model as well as to
        // the commentSubscriber slot.
        model.disposables.add(subscriber)
        binding.rootLayout.visibility = View.VISIBLE
        binding.dividerView.visibility = View.VISIBLE
        // Grows the panel from 86 dp to seven eighths of contentHeight, for example to round(2200
        // * 0.875) = 1925 px.
        val animator = ValueAnimator.ofInt(DensityUtil.dpToPx(86f), (contentHeight * 0.875f).roundToInt())
        animator.addUpdateListener(DetailHeightAnimator(this, 1))
        animator.start()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onInput(v: View?) {
        if (!AppConfig.firstLaunch) {
            WebNavigator.openLoginForResult(binding.rootLayout, 8888)
            return
        }

        if (inputPopup == null) {
            inputPopup = KeyboardAwarePopup(this, viewModel)
        }
        val popup = inputPopup!!
        val anchor = binding.rootLayout
        (popup.binding as ProfileEditBinding).root.viewTreeObserver
            .addOnGlobalLayoutListener(popup.layoutListener as GlobalLayoutHandler)
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.START, 0, 0)
        (popup.binding as ProfileEditBinding).inputView.requestFocus()

        // Posted 310 ms after the popup is shown and the input view has focus.
        Handler().postDelayed(SwitchTask(popup, 4), 310)
    }

    companion object {
        const val NO_REQUEST_CODE = 0

        /**
         * Each call starts a new 200 ms decelerating animation from height to endHeight; the
         * listener receives endHeight for the end of the animation.
         */
        @JvmStatic
        fun animateHeight(activity: ArtDetailActivity, height: Int, endHeight: Int) {
            activity.animating = true
            val animator = ValueAnimator.ofInt(height, endHeight)
            animator.setDuration(200)
            animator.setInterpolator(DecelerateInterpolator())
            animator.addUpdateListener(DetailHeightAnimator(activity, 0))
            animator.addListener(CallbackAnimatorListener(activity, endHeight, 3))
            animator.start()
        }
    }
}
