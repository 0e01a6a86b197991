/*
 * Runs one of many small deferred actions on the object in target, with kind choosing which, so
 * one Runnable class can be posted to handlers, views, executors and GL queues. The task keeps no
 * state beyond its two fields: each branch reads and writes fields of its target. If kind is
 * paired with a target of another type, the cast in that branch throws ClassCastException. Some
 * branches hand this same instance back to a scheduler so the work continues: kind 1 reposts
 * itself every animation frame, kind 26 every 30 ms, and kind 0 resubmits itself to the backend
 * executor when an item throws. Kinds 15 and 25 pass it into StateAnimatorListener and
 * TaskDispatcher objects. Kinds 0 to 28 each have a branch, and any other value is handled as a
 * StatefulView.
 */
package app.dispatch2

import android.animation.ObjectAnimator
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.opengl.GLES20
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.autoscroll.ScrollAnimator
import app.ui.binding.BaseTarotBinding
import app.ui.binding.ProfileEditBinding
import app.ui.binding.PagerItemBinding
import app.paging.ui.BaseActivity
import app.databinding.BindingUtil2
import app.databinding.ReleasableReference
import app.db.query.ActionModeWrapper
import app.drag.ContextAware
import app.feedback.TaskDispatcher
import app.fetch.FetchRequestHolder
import app.filter.BaseBinding
import app.filter.FrameRenderer
import app.filter.SurfaceRenderer
import app.gallery.FolderListAdapter
import app.gallery.model.ImageEntry
import app.gallery.model.ImageFolder
import interpolation.Easing
import app.menu.MenuBuilderRef
import app.pager.ScrollableLayout
import app.power.WakeLock
import app.detail.PickerActivity
import app.rpc.FrameCallback
import app.select.SelectCallbacks
import app.share.KeyboardAwarePopup
import app.sheet.SheetAnimator
import permission.PermissionRequest
import app.support.StatefulView
import app.tarot.TarotResultCallback
import app.tarot.ShuffleCallback
import app.textinput.StateAnimatorListener
import app.toolbar.ToolbarDelegate
import app.transition.ViewTransitionHolder
import app.ui3.ArtDetailObserver
import app.ui3.ArtDetailTransitionListener
import app.ui3.ArtDetailViewModel
import app.ui3.PostItem
import app.util3.LogFormat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.RequestManagerAccess
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import com.donkingliang.imageselector.ImageSelectorActivity
import com.donkingliang.imageselector.PreviewActivity
import com.donkingliang.imageselector.view.ClipImageView
import com.google.android.material.bottomsheet.BottomSheetAccess
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlador.client.ui.camera.CameraActivity
import com.garlador.client.ui.camera.CameraPreview
import com.garlador.client.ui.tarot.widget.TarotShuffleView
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

// Shared Runnable: [kind] selects the action, [target] is the object it acts on.
class SwitchTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * All work runs on the calling thread, so each kind has to be posted where its target can be
     * used from. The GLES20 branches need a current GL context, and the view branches touch views
     * directly.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Drains work items one at a time until nextItem() returns null, which leaves the
                // loop through break@outer. Only the fetch of the next item is done under the
                // FetchStep monitor, so runItem runs without holding the lock and other threads
                // can take items meanwhile.
                outer@ while (true) {
                    val batch = synchronized(target as FetchStep) { target.nextItem() } ?: break@outer
                    val item = batch.queue
                    val target = target as FetchStep
                    // Read once per item, so the start log and the matching finished or failed log
                    // are either both written or both skipped.
                    val isLoggable = FetchStep.logger.isLoggable(Level.FINE)
                    // Stays -1 when logging is off, and it is only read under the same isLoggable
                    // check.
                    var start: Long = -1

                    if (isLoggable) {
                        val context = item.runner.backend
                        start = System.nanoTime()
                        LogFormat.log(batch, item, "starting")
                    }

                    try {
                        FetchStep.runItem(target, batch)
                    } catch (e: Throwable) {
                        // Keep the worker going on another thread before rethrowing
                        try {
                            (target.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            // The finally block runs whether execute() succeeds or throws, so the
                            // failure is logged either way. For example, a start of 1_000_000 ns
                            // and a failure at 4_000_000 ns logs an elapsed time of 3_000_000 ns.
                            if (isLoggable) {
                                val context = item.runner.backend
                                val elapsed = System.nanoTime() - start
                                LogFormat.log(batch, item, "failed a run in " + LogFormat.formatDuration(elapsed))
                            }
                        }
                    }

                    // This is reached only when runItem returned normally, because the catch block
                    // always rethrows.
                    if (isLoggable) {
                        val context = item.runner.backend
                        val elapsed = System.nanoTime() - start
                        LogFormat.log(batch, item, "finished run in " + LogFormat.formatDuration(elapsed))
                    }
                }
            }
            1 -> {
                val t = target as ScrollAnimator
                // Once animating is false the task does nothing and does not repost, which ends
                // the per-frame chain.
                if (t.animating) {
                    // A reset restarts the ramp from now. Setting stopTime to -1 means no stop is
                    // pending, and lastTime is set so the first delta is measured from this
                    // moment.
                    if (t.needsReset) {
                        t.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        t.scroller.startTime = now
                        t.scroller.stopTime = -1
                        t.scroller.lastTime = now
                        t.scroller.stopValue = 0.5f
                    }

                    val config = t.scroller
                    // Stops when a stop is pending and its ramp-down has run out, or when
                    // shouldAnimate() is false. For example, with stopTime 1000 and
                    // rampDownDuration 500, the first frame after 1500 ms clears animating and
                    // posts nothing more.
                    if (config.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > config.stopTime + config.rampDownDuration || !t.shouldAnimate()) {
                        t.animating = false
                        return
                    }

                    // A single cancel event is sent to targetView before scrolling begins, so any
                    // gesture it is tracking gets ACTION_CANCEL. The event is recycled right after
                    // use.
                    if (t.needsCancel) {
                        t.needsCancel = false
                        val time = SystemClock.uptimeMillis()
                        val cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                        t.targetView.onTouchEvent(cancel)
                        cancel.recycle()
                    }

                    // A lastTime of 0 means it was never set. The reset branch above sets it, so a
                    // reset before the first frame avoids this exception.
                    if (config.lastTime == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }

                    val currentTime = AnimationUtils.currentAnimationTimeMillis()
                    val tVal = config.valueAt(currentTime)
                    val deltaTime = currentTime - config.lastTime
                    // lastTime is updated before scrolling, so the next frame's delta starts from
                    // this frame.
                    config.lastTime = currentTime

                    // The factor 4v - 4v² is 0 at v = 0 and v = 1, and 1 at v = 0.5. For example,
                    // with deltaTime 16, v 0.5 and velocityY 0.5, dx = 16 × 1 × 0.5 = 8 px. With v
                    // 0.25 the factor is 0.75, giving 6 px. toInt() drops any fraction on each
                    // frame.
                    val dx = (deltaTime * (tVal * 4.0f + -4.0f * tVal * tVal) * config.velocityY).toInt()

                    t.listView.scrollListBy(dx)
                    // Schedule next frame
                    t.targetView.postOnAnimation(this)
                }
            }
            2 -> {
                // A comment was just posted: the comment list goes back to its first row.
                val t = target as PickerActivity
                t.topList.scrollToPosition(0)
            }
            3 -> {
                val t = target as WakeLock
                // The check and the release steps run under t.lock, so other code that
                // synchronizes on that lock cannot interleave with them.
                synchronized(t.lock) {
                    if (t.isHeld()) {
                        Log.e("WakeLock", t.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        t.release()
                        // If one release() leaves the lock still held, the count is set to 1 and
                        // releaseNow() is called, instead of releasing once per outstanding
                        // acquire.
                        if (t.isHeld()) {
                            t.refCount = 1
                            t.releaseNow()
                        }
                    }
                }
            }

            4 -> {
                val t = target as KeyboardAwarePopup
                if (t.binding != null) {
                    // The activity is read from a reference that may be empty. The branch returns
                    // without acting if the activity is gone, finishing or destroyed, because the
                    // system service is looked up through it.
                    val activity = t.activityRef.get()
                    if (activity == null || activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput((t.binding as ProfileEditBinding).inputView, 1)
                }
            }
            5 -> {
                val t = (target as ArtDetailObserver).activity

                val b = t.binding
                if (b != null) {
                    (b as PagerItemBinding).listView.scrollToPosition(0)
                }
            }
            6 -> {
                val t = target as ArtDetailTransitionListener
                val act = t.activity
                if (act.binding != null) {
                    (act.binding as PagerItemBinding).iconImage.visibility = View.GONE
                    (t.activity.binding as PagerItemBinding).pager.visibility = View.VISIBLE
                }
            }
            7 -> {
                val t = target as ArtDetailViewModel
                // Returns at once when there is no adapter yet.
                val listInterface = t.postAdapter ?: return

                val count = listInterface.itemCount
                // This is a linear scan, so the worst case peeks at every one of count entries
                // before falling through with no change.
                for (index in 0 until count) {
                    val post = listInterface.peek(index) as PostItem?
                    if (post != null) {
                        // Stops at the first post whose id matches the opening post. The property
                        // change is sent only when the index actually moves. Null entries are
                        // skipped, and if nothing matches, the pager page (state) stays as it was.
                        if (t.post.getPostId() == post.getPostId()) {
                            if (t.state != index) {
                                t.state = index
                                t.notifyPropertyChanged(252)
                            }
                            return
                        }
                    }
                }
            }
            8 -> {
                val atomicBoolean = (target as ActionModeWrapper).activeFlag as ThreadLocal<Boolean>
                // This is a ThreadLocal, so only the thread running this task sees true. Every
                // other thread keeps its own value.
                atomicBoolean.set(true)
            }
            9 -> {
                val t = target as RequestManager
                RequestManagerAccess.lifecycle(t).addListener(t)
            }
            10 -> {
                val dragHelper = target as ContextAware
                dragHelper.setDragState(0)
            }
            11 -> {
                val parent = target as ScrollableLayout
                // The scroll state is reset before populate() runs, so populate sees state 0.
                parent.setScrollState(0)
                parent.populate()
            }
            12 -> {
                val t = target as BindingUtil2
                synchronized(this) {
                    // The flag is cleared before the rebind work starts, so a rebind requested
                    // while this runs sees false.
                    t.pendingRebind = false
                }
                // Drains the shared reference queue until poll() returns null. Entries that are
                // ReleasableReference are released, and any others are just dropped.
                var ref = BindingUtil2.referenceQueue.poll()
                while (ref != null) {
                    if (ref is ReleasableReference<*>) {
                        ref.release()
                    }
                    ref = BindingUtil2.referenceQueue.poll()
                }

                if (!t.root.isAttachedToWindow) {
                    // Wait until the root view is attached again
                    val listener = t.root
                    val callbackSingle = BindingUtil2.reattachListener

                    // Removing the listener before adding it keeps exactly one registration when
                    // this runs several times while the root view is detached.
                    listener.removeOnAttachStateChangeListener(callbackSingle)
                    listener.addOnAttachStateChangeListener(callbackSingle)

                } else {
                    t.executePendingBindings()
                }
            }
            13 -> {
                val t = target as ViewTransitionHolder
                t.pending = false
                t.refresh()
            }
            14 -> {
                val act = (target as FetchRequestHolder).host as ImageSelectorActivity

                // With no folders, nothing else happens: the list is not set up and the saved
                // selection is not restored.
                if (act.mFolders != null && act.mFolders.isNotEmpty()) {
                    if (act.mFolders != null && act.mFolders.isNotEmpty()) {
                        act.isInitFolder = true
                        act.rvFolder.layoutManager = LinearLayoutManager(act)
                        val adapter = FolderListAdapter(act, act.mFolders)
                        adapter.listener = SelectCallbacks(act, 16)
                        act.rvFolder.adapter = adapter
                    }

                    // Show the first folder with the camera option applied
                    val firstItem = act.mFolders.get(0) as ImageFolder
                    firstItem.useCamera = act.useCamera
                    act.setFolder(firstItem)

                    // Restore the previously selected images into the adapter
                    val paths = act.mSelectedImages
                    if (paths != null) {
                        val seeker = act.mAdapter
                        if (seeker != null) {
                            if (seeker.images != null) {
                                var full = false
                                // Each saved path is matched against the adapter images by path. A
                                // path with no match is skipped, and contains() stops the same
                                // entry from being added twice. The loop ends early once single
                                // mode already holds one image or maxCount is reached (0 or less
                                // means no cap). For example, with maxCount 3 and five paths, the
                                // fourth pass sets full.
                                for (path in paths) {
                                    val pathStr = path as String
                                    val selected = seeker.selectedImages
                                    if (seeker.isSingle && selected.size == 1) {
                                        full = true
                                        break
                                    }
                                    val maxCount = seeker.maxCount
                                    if (maxCount > 0 && selected.size == maxCount) {
                                        full = true
                                        break
                                    }

                                    for (b in seeker.images as ArrayList<ImageEntry>) {
                                        if (pathStr == b.path) {
                                            if (!selected.contains(b)) {
                                                selected.add(b)
                                            }
                                            break
                                        }
                                    }
                                }
                                // refresh() is called only when the loop ran to the end without
                                // filling up.
                                if (!full) {
                                    seeker.refresh()
                                }
                            }

                            // The saved paths are cleared so the restore happens once, then the
                            // selection count is shown. Both steps run only when mAdapter is
                            // non-null.
                            act.mSelectedImages = null
                            act.setSelectImageCount(act.mAdapter.selectedImages.size)
                        }
                    }
                }
            }
            15 -> {
                val t = target as PreviewActivity
                if (t.rlTopBar != null) {
                    // Both bars slide from their current translationY back to 0 over 300 ms. Only
                    // the top bar's animator gets the StateAnimatorListener built from this task.
                    val animator = ObjectAnimator.ofFloat(t.rlTopBar, "translationY", t.rlTopBar.translationY, 0f)
                    animator.setDuration(300)
                    animator.addListener(StateAnimatorListener(this, 18))
                    animator.start()

                    val animator2 = ObjectAnimator.ofFloat(t.rlBottomBar, "translationY", t.rlBottomBar.translationY, 0f)
                    animator2.setDuration(300)
                    animator2.start()
                }
            }
            16 -> {
                val t = (target as StateAnimatorListener).target as PreviewActivity
                if (t.b0 != null) {
                    t.J(false)
                }
            }
            17 -> {
                // deleteImage() queues the glDeleteTextures step (texture id back to -1); the draw
                // loop running this task drains that queue too, so it happens in the same frame.
                (target as GPUImageRenderer).deleteImage()
            }
            18 -> {
                val t = target as FrameRenderer
                t.release()
            }
            19 -> {
                val t = target as SurfaceRenderer
                t.release()
            }
            20 -> {
                val t = target as BaseBinding
                // Texture unit 3 and textureIds[0] are bound first, so the upload below goes into
                // that texture. If the curves are too short, the texture stays bound but is not
                // changed.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, t.textureIds[0])

                if (t.redCurve.size >= 256 && t.greenCurve.size >= 256 && t.blueCurve.size >= 256 && t.rgbCurve.size >= 256) {
                    // 256x1 RGBA lookup table built from the per-channel curves
                    val intData = ByteArray(256 * 4)
                    var i = 0
                    while(i < 256) {
                        // Each channel value is clamp(i + channel curve[i] + rgb curve[i], 0,
                        // 255). For example, i 100 with blue +20 and rgb -130 gives -10, which
                        // becomes 0, and i 200 with +40 and +30 gives 270, which becomes 255.
                        // Bytes are laid out as red, green, blue, alpha at offsets 0 to 3. Values
                        // above 127 become negative Kotlin bytes with the same bits.
                        intData[i * 4 + 2] = Math.max(0.0f, Math.min(255.0f, i.toFloat() + (t.blueCurve[i] as Float) + (t.rgbCurve[i] as Float))).toInt().toByte()
                        intData[i * 4 + 1] = Math.max(0.0f, Math.min(255.0f, i.toFloat() + (t.greenCurve[i] as Float) + (t.rgbCurve[i] as Float))).toInt().toByte()
                        intData[i * 4] = Math.max(0.0f, Math.min(255.0f, i.toFloat() + (t.redCurve[i] as Float) + (t.rgbCurve[i] as Float))).toInt().toByte()
                        intData[i * 4 + 3] = -1 // 255.toByte()
                        i++
                    }
                    // Uploads a 256 × 1 image at mip level 0, replacing the texture's previous
                    // contents.
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, 6408, 256, 1, 0, 6408, 5121, ByteBuffer.wrap(intData))
                }
            }
            21 -> {
                val delegate = target as ToolbarDelegate
                val activity = delegate.windowCallback

                val menu = delegate.obtainMenu()
                val builderMenu = if (menu is MenuBuilderRef) menu else null

                // builderMenu is non-null only for a MenuBuilderRef. Item-change dispatch is
                // stopped before the rebuild and restarted in the finally block, even if a
                // callback throws.
                builderMenu?.stopDispatchingItemsChanged()

                try {
                    menu.clear()
                    // Because of ||, onPreparePanel is skipped when onCreatePanelMenu returns
                    // false. Either false result clears the menu again, so no partly built menu is
                    // kept.
                    if (!activity.onCreatePanelMenu(0, menu) || !activity.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    builderMenu?.startDispatchingItemsChanged()
                }
            }
            22 -> {
                // Scale the image to cover the view and center it
                val t = target as ClipImageView
                // The larger ratio is used. For example, with I/z = 2 and J/E = 1.5 the scale is
                // 2. Then with z 100 and width 150, margin_x = -(200 - 150) / 2 = -25, so the
                // overflow is split evenly on both sides. The scale is applied before the
                // translation.
                val scale = maxOf(t.I / t.z, t.J / t.E)

                val margin_x = (-(t.z * scale - t.width)) / 2.0f
                val margin_y = (-(t.E * scale - t.height)) / 2.0f

                t.x.postScale(scale, scale)
                t.x.postTranslate(margin_x, margin_y)
                t.imageMatrix = t.x
            }
            23 -> {
                val t = target as SheetAnimator
                // posted is cleared first, so schedule() can post this task again.
                t.posted = false
                val sheet = t.owner as BottomSheetBehavior<*>
                // While the drag helper is still settling, another step is scheduled with the same
                // index. Once settling stops, the index is applied as the sheet state, but only
                // when the sheet's state equals 2.
                val vd = (BottomSheetAccess.viewDragHelper(sheet) != null && BottomSheetAccess.viewDragHelper(sheet)!!.continueSettling(true))
                if (vd) {
                    t.schedule(t.index)
                } else if (sheet.state == 2) {
                    BottomSheetAccess.setStateInternal(sheet, t.index)
                }
            }
            24 -> {
                Toast.makeText(target as CameraActivity, 2132018193, Toast.LENGTH_SHORT).show()

            }
            25 -> {
                val t = target as CameraPreview
                val spec: Array<String>
                // On API 29 and above only the camera permission is needed. Below that, external
                // storage write permission is needed too.
                if (Build.VERSION.SDK_INT >= 29) {
                    spec = arrayOf("android.permission.CAMERA")
                } else {
                    spec = arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                    )
                }

                if (PermissionRequest.isGranted(*spec)) {
                    try {
                        val surfaceView = SurfaceView(t.context)
                        // Each granted run makes a new SurfaceView. Its holder is handed to the
                        // camera before setUpCameraOutputs, and the size that call returns sets
                        // the preview size.
                        t.surfaceView = surfaceView
                        t.camera.setPreviewHolder(surfaceView.holder);
                        val size = t.camera.setUpCameraOutputs(
                            t.frontCamera,
                            t.width,
                            t.height,
                            SurfaceHolder::class.java
                        )
                        t.adjustPreviewSize(size.width, size.height)
                    } catch (e: CameraAccessException) {
                        // The checked exception is wrapped, so it propagates on whatever thread
                        // runs this task.
                        throw RuntimeException(e)
                    }
                } else {
                    // Ask for the permissions, then run this again
                    val request = PermissionRequest.of(*spec)
                    request.callback = TaskDispatcher(this, 16)
                    request.request()
                }
            }
            26 -> {
                val t = target as TarotShuffleView
                // One step runs per 30 ms tick. Frames 0 to 9 scale the cards, 10 to 39 scatter
                // them, 40 to 69 gather them, 70 to 99 lay them out, 100 to 129 lay them out at
                // the bottom, and from 130 on the animation finishes. That is about 3.9 s of ticks
                // before the finish.
                if (t.frame < 10) {
                    // Ease the cards toward their resting size
                    for (item in t.cards as ArrayList<ShuffleCallback>) {
                        val scale = item.scaleX
                        item.scaleX = Easing.lerp(0.54f, scale, 0.2f, scale)
                        item.scaleY = item.scaleX
                    }
                } else if (t.frame < 40) {
                    // Shuffle and scatter the cards
                    Collections.shuffle(t.cards)
                    for (item in t.cards as ArrayList<ShuffleCallback>) {
                        // Offsets are picked from -10 to 10, rotation shifts by up to 5 degrees
                        // either way, and the scale falls between 0.54 × 0.8 = 0.432 and 0.54 ×
                        // 1.2 = 0.648.
                        item.x += (t.random.nextInt(21) - 10)
                        item.y += (t.random.nextInt(21) - 10).toFloat()
                        item.isReversed = t.random.nextBoolean()
                        item.rotation = t.random.nextFloat() * 10f - 5f + item.rotation
                        item.scaleX = 0.54f * (0.8f + t.random.nextFloat() * 0.4f)
                        item.scaleY = item.scaleX
                    }
                } else if (t.frame < 70) {
                    // Gather the cards toward the target position
                    for (item in t.cards as ArrayList<ShuffleCallback>) {
                        val x = item.x
                        item.x = Easing.lerp(t.centerX, x, 0.2f, x)
                        val y = item.y
                        item.y = Easing.lerp(t.centerY, y, 0.2f, y)
                        val rotation = item.rotation
                        item.rotation = Easing.lerp(0.0f, rotation, 0.2f, rotation)
                        val scale = item.scaleX
                        item.scaleX = Easing.lerp(0.54f, scale, 0.2f, scale)
                        item.scaleY = item.scaleX
                    }
                } else if (t.frame < 100) {
                    t.layoutCards()
                } else if ( t.frame >= 130) {
                    // Done: stop animating, let the cards take touches and reveal the result views
                    t.enabled = true
                    if (t.shuffleListener != null) {
                        val callback = t.shuffleListener as TarotResultCallback
                        val activity = callback.activity
                        val binding = activity.binding
                        if (binding != null) {
                            val b = binding as BaseTarotBinding
                            b.mText1.animate().alpha(1f).setDuration(500).start()
                            b.mText5.visibility = View.VISIBLE
                            b.mText5.animate().alpha(1f).setDuration(500).start()

                            // The extra two texts appear only when state equals the string "1".
                            if (activity.state == "1") {
                                b.mText2.visibility = View.VISIBLE
                                b.mText2.animate().alpha(1f).setDuration(500).start()
                                b.mText4.visibility = View.VISIBLE
                                b.mText4.animate().alpha(1f).setDuration(500).start()
                            }
                        }
                    }
                    // Returns without incrementing frame or reposting, which ends the animation
                    // with frame at 130.
                    return
                } else {
                    // Move the target to the bottom of the view, one resting card height up
                    t.centerY = t.height - t.backHeight * 0.54f
                    t.layoutCards()
                }

                t.frame++
                t.invalidate()
                // Every branch except the finish one reaches this line and runs again after 30 ms.
                t.handler.postDelayed(this, 30)
            }
            27 -> {
                val exception = IOException("TIMEOUT")
                // The warning is logged only when trySetError reports true. A false result leaves
                // the callback's outcome alone and logs nothing.
                if ((target as FrameCallback).trySetError(exception)) {
                    Log.w("Rpc", "No response")
                }
            }
            28 -> {
                val t = target as CropImageView
                t.c(false, false)
            }
            else -> {
                val t = target as StatefulView
                // pendingAction is cleared before drawableStateChanged() runs, so that call sees
                // no pending action.
                t.pendingAction = null
                t.drawableStateChanged()
            }
        }
    }
}
