/*
 * Handles the click callbacks from a post's detail sheet on behalf of its PickerActivity host. A
 * comment click needs AppConfig.firstLaunch to be true; otherwise it opens the login screen for a
 * result and stops. When allowed, it builds the popup once and shows it at the top-start of the
 * root view. Like and avatar clicks call host.expand with false and true. A more click replaces
 * any earlier liked-page subscription with a new paging stream, then reveals the bottom panel and
 * scrim and animates the panel's height.
 */
package app.detail

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import app.coroutine.BaseContext
import app.ui.binding.ToolbarButtonBinding
import app.dispatch.PopupDialog
import app.rx.disposables.DisposeHelper
import app.flow.FlowOps
import app.mainthread.MainScheduler
import app.aichat.ResultObserver as PopupObserver
import app.pager.PageLoader
import app.pager.SourceFactory
import app.paging.ui.AppConfig
import app.session.SessionManager
import app.schedule.SchedulerPool
import app.subscribe.ResultSubscriber
import app.util3.PagingCache
import app.util3.RxBridge
import app.util3.WebNavigator
import app.share.AnimatedUpdateListener
import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer

class SheetActionListener(val host: PickerActivity) : PostDetailCallback {

    override fun onCommentClick(viewModel: PostViewModel, view: View) {
        val activity = host
        // When firstLaunch is false, the click only opens login for a result with request code
        // 8888, and no popup is built or shown.
        if (!AppConfig.firstLaunch) {
            WebNavigator.openLoginForResult(activity.binding.root, 8888)
            return
        }
        // The popup is built once, cached in popupDialog, and reused on later clicks. Its observer
        // ends with the activity's lifecycle.
        if (activity.popupDialog == null) {
            val popup = PopupDialog(activity, activity.viewModel as PostListPresenter, 19)
            (popup.viewModel as PostListPresenter).isLoading2.observe(activity, PopupObserver(popup, 4))
            activity.popupDialog = popup
            val listener = PostPopupClickListener(activity, 2)
            (popup.binding as ToolbarButtonBinding).button.setOnClickListener(listener)
        }
        // popupDialog cannot be null here, because the branch above assigns it whenever it is
        // missing.
        activity.popupDialog!!.showAtLocation(activity.binding.root, Gravity.START or Gravity.TOP, 0, 0)
    }

    override fun onLikeClick(viewModel: PostViewModel, view: View) {
        host.expand(false)
    }

    override fun onMoreClick(viewModel: PostViewModel, view: View) {
        val activity = host
        activity.expanded = false
        val vm = activity.viewModel as PostListPresenter
        // The paging source is created on the first more click and then reused, so later clicks
        // page through the same PostLikedPagingSource instance.
        if (vm.loadingAdapter == null) {
            vm.loadingAdapter = PostLikedPagingSource(vm)
        }
        val job = vm.likedSubscription
        // Any earlier subscription is disposed and removed from vm.disposables before a new one
        // replaces it, so repeated clicks never leave two streams feeding the adapter.
        if (job != null) {
            DisposeHelper.dispose(job)
            vm.disposables.d(vm.likedSubscription)
        }
        // When no user is signed in, the id falls back to 0L.
        vm.userAdapter.userId = SessionManager.getCurrentUser()?.memberId ?: 0L
        val scope = vm.viewModelScope
        val config = vm.getPagingConfig()
        val pagingSource = vm.loadingAdapter
        val factory = PostCommentsQuery(vm, 0)
        val flow = RxBridge.toFlowable(FlowOps.buffer(PageLoader(SourceFactory(factory, null), config, pagingSource).flow, -1), BaseContext.instance)
        // Subscribing on SchedulerPool.io and observing on MainScheduler means the page callbacks
        // reach the adapter on the main thread.
        val pages = PagingCache.cachedIn(flow, scope).subscribeOn(SchedulerPool.io).observeOn(MainScheduler.get())
        // Liked pages go to the like adapter.
        val likedPages = PostListCallback(vm, 4)
        val onPage = Consumer<Any> { likedPages.accept(it) }
        val onError = ErrorConsumer(4)
        val subscriber = ResultSubscriber(onPage, onError)
        pages.subscribe(subscriber)
        // The subscriber is kept in likedSubscription so the next more click can dispose it. It is
        // also added to vm.disposables.
        vm.likedSubscription = subscriber
        vm.disposables.add(subscriber)
        // The panel and scrim are made visible before the animator starts, so the panel grows from
        // height 0.
        activity.bottomPanel.visibility = View.VISIBLE
        activity.scrim.visibility = View.VISIBLE
        // The bottom panel (expanded is false) grows to 80% of the content height, e.g. 1800 px
        // gives 1440 px.
        val animator = ValueAnimator.ofInt(0, Math.round(activity.contentHeight * 0.8f))
        // Each animated height value goes to AnimatedUpdateListener(activity, 10).
        animator.addUpdateListener(AnimatedUpdateListener(activity, 10))
        animator.start()
    }

    override fun onAvatarClick(viewModel: PostViewModel, view: View) {
        host.expand(true)
    }
}
