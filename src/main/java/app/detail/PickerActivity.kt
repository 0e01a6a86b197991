/*
 * Hosts an abstract two-panel sheet screen whose view model is cast to PostListPresenter, which
 * supplies both list adapters and receives this activity's callback through a weak reference.
 * onCreate binds the views, derives the usable height from display height minus the system bars,
 * and wires touch, scrim, action-text and back handling. expand grows the top panel from 86dp to
 * 80% of that height and reloads the list, while collapse shrinks the current panel to zero
 * through animateHeight. Both input and image picking branch on AppConfig.firstLaunch: when it is
 * false they go to PermissionHelper, otherwise to the keyboard popup or the image selector, whose
 * result returns in onActivityResult.
 */
package app.detail

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.aichat.ResultObserver
import app.back.BackPressCallback
import device.DeviceUtil
import app.dispatch.PopupDialog
import app.list.setLinearLayoutManager
import app.paging.ui.AppConfig
import app.paging.ui.BaseActivity
import app.paging.ui.ObservableViewModel
import app.databinding.BindingUtil2
import app.share.AnimatedUpdateListener
import app.share.KeyboardAwarePopup
import app.textinput.StateAnimatorListener
import app.ui.CallbackAnimatorListener
import app.ui.binding.ProfileEditBinding
import app.util3.DensityUtil
import app.util3.PermissionHelper
import app.view.ImagePickerHelper
import com.garlador.client.R
import picker.PickerConfig
import java.lang.ref.WeakReference

abstract class PickerActivity : BaseActivity<BindingUtil2, ObservableViewModel>() {

    lateinit var topList: RecyclerView
    lateinit var bottomList: RecyclerView
    lateinit var topPanel: ConstraintLayout
    lateinit var bottomPanel: ConstraintLayout
    lateinit var actionText: AppCompatTextView

    lateinit var scrim: View
    lateinit var previewImage: AppCompatImageView

    /**
     * The presenter holds this listener only weakly, so this field is the strong reference that
     * keeps it alive as long as the activity.
     */
    val callback = SheetActionListener(this)

    var maxCount: Int? = 3

    /**
     * Display height minus navigation and status bar heights, set in onCreate; halfHeight is half
     * of it, so 2000 px gives 1000.
     */
    @JvmField var contentHeight = 0
    @JvmField var halfHeight = 0

    /**
     * Set by expand; collapse reads it to decide which panel's current height the shrink animation
     * starts from.
     */
    @JvmField var expanded = false
    /**
     * Set to true at the start of every animateHeight call.
     */
    @JvmField var animating = false

    /**
     * 弹层键盘
     */
    lateinit var popup: KeyboardAwarePopup
    // 弹层
    var popupDialog: PopupDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! fails fast on a missing view id instead of deferring the error to a later
        // lateinit access.
        topList = findViewById<RecyclerView>(R.id.topList)!!
        bottomList = findViewById<RecyclerView>(R.id.bottomList)!!
        topPanel = findViewById<ConstraintLayout>(R.id.topPanel)!!
        bottomPanel = findViewById<ConstraintLayout>(R.id.bottomPanel)!!
        actionText = findViewById<AppCompatTextView>(R.id.actionText)!!
        scrim = findViewById<View>(R.id.scrim)!!

        (viewModel as PostListPresenter).listenerRef = WeakReference(callback)

        // Example: with a 2400 px display, a 120 px navigation bar and an 80 px status bar, the
        // result is 2200.
        contentHeight = DensityUtil.displayMetrics.heightPixels - DeviceUtil.navigationBarHeight() - DeviceUtil.statusBarHeight()
        topList.setLinearLayoutManager()
        topList.adapter = (viewModel as PostListPresenter).commentAdapter
        bottomList.setLinearLayoutManager()
        bottomList.adapter = (viewModel as PostListPresenter).likeAdapter

        halfHeight = contentHeight / 2
        // The top panel starts collapsed at zero height and is only grown by expand.
        topPanel.layoutParams.height = 0
        // One listener instance is shared by both panels.
        val touchListener = DragResizeTouchListener(this, 0)
        topPanel.setOnTouchListener(touchListener)
        bottomPanel.setOnTouchListener(touchListener)
        scrim.setOnClickListener({
            collapse()
        })

        (viewModel as PostListPresenter).isAdLoaded.observe(this, ResultObserver(this, 1))
        actionText.setOnClickListener({
            onInput(it)
        })

        onBackPressedDispatcher.addCallback(BackPressCallback(3, this, false))

        // Android 10 以上，底部添加额外边距
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below API 29 the panels keep their layout padding and get no navigation-bar inset.
            return
        }
        // Adds the navigation bar height to the bottom padding so panel content clears the bar.
        topPanel.setPadding(
                topPanel.paddingLeft,
                topPanel.paddingLeft,
                topPanel.paddingRight,
                topPanel.paddingBottom + DeviceUtil.navigationBarHeight()
        )
        bottomPanel.setPadding(
                bottomPanel.paddingLeft,
                bottomPanel.paddingLeft,
                bottomPanel.paddingRight,
                bottomPanel.paddingBottom + DeviceUtil.navigationBarHeight()
        )
    }

    /**
     * When firstLaunch is false, the sheet collapses before the permission request with code 8888;
     * otherwise the keyboard popup is shown.
     */
    fun onInput(view: View) {
        if (!AppConfig.firstLaunch) {
            collapse()

            PermissionHelper.requestForResult(root, 8888)
        } else {
            // Only the first call builds the popup; later calls reuse the same instance.
            if (!::popup.isInitialized) {
                popup = KeyboardAwarePopup(this, viewModel as PostListPresenter)
            }
            popup.showKeyboard(root)
        }
    }

    fun expand(animate: Boolean) {
        // A second animated call while already expanded opens the input instead of replaying the
        // animation; non-animated calls always restart it.
        if (expanded && animate) {
            onInput(actionText)
            return
        }
        expanded = true

        // 重新订阅分页数据
        (viewModel as PostListPresenter).reloadList()

        topPanel.visibility = View.VISIBLE
        scrim.visibility = View.VISIBLE

        // No duration is set, so the ValueAnimator default applies; with contentHeight 2200 the
        // end value is round(1760.0) = 1760 px.
        val valueAnimator = ValueAnimator.ofInt(DensityUtil.dpToPx(86f), Math.round(contentHeight * 0.8f))
        valueAnimator.addUpdateListener { animation ->
            val v = animation.animatedValue as Int
            // Reassigning layoutParams makes the view request a new layout with the changed
            // height.
            val lp = topPanel.layoutParams
            lp.height = v
            topPanel.layoutParams = lp
        }
        // Only animated expansions attach the state listener.
        if (animate) {
            valueAnimator.addListener(StateAnimatorListener(this, 11))
        }
        valueAnimator.start()
    }

    fun collapse() {
        if (expanded) {
            // The target is always zero; only the start height differs between the expanded and
            // unexpanded cases.
            animateHeight(topPanel.layoutParams.height, 0)
        } else {
            animateHeight(bottomPanel.layoutParams.height, 0)
        }
    }

    fun animateHeight(from: Int, to: Int) {
        animating = true

        val valueAnimator = ValueAnimator.ofInt(from, to)
        // 200 ms with deceleration; the target value is also handed to the end listener.
        valueAnimator.duration = 200
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener(AnimatedUpdateListener(this, 10))
        valueAnimator.addListener(CallbackAnimatorListener(this, to, 2))
        valueAnimator.start()
    }

    fun launchPicker() {
        if (!AppConfig.firstLaunch) {
            PermissionHelper.request(root, null)
        } else {
            val bridge = ImagePickerHelper.create()
            (bridge.target as PickerConfig).apply {
                showCamera = false
                multiSelect = true
                isFillAlbum = false
            }
            bridge.launchImageSelector(
                    this,
                    17
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 17 matches the request code passed in launchPicker.
            17 -> {
                // A null Intent or a missing or empty "select_result" list leaves the presenter
                // untouched.
                if (null != data) {
                    val selectResult = data.getStringArrayListExtra("select_result")
                    if (selectResult?.isNotEmpty() == true) {
                        (viewModel as PostListPresenter).preparePick(selectResult, this)
                    }
                }
            }
        }
    }
}

/**
 * Registers the layout listener, shows the popup at the top-start corner of rootView, focuses the
 * input view, then posts a task after 310 ms. The no-argument Handler binds to the calling
 * thread's Looper, so this must run on a thread that has one, such as the main thread.
 */
fun KeyboardAwarePopup.showKeyboard(rootView: View?) {
    (binding as ProfileEditBinding).root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener as KeyboardVisibilityListener)
    showAtLocation(rootView, Gravity.TOP or Gravity.START, 0, 0)
    (binding as ProfileEditBinding).inputView.requestFocus()
    Handler().postDelayed(TaskRunnable(this, 0), 310)
}
