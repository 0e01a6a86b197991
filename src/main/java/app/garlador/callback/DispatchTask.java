/*
 * Runs one small action chosen by an integer kind, using an untyped payload that each branch casts
 * to the type it expects. Callers build an instance and post or execute it; run() switches on
 * kind, performs the action and returns. Many branches first check that a view binding is still
 * non-null, so a post that lands after the view is torn down does nothing. Several branches are
 * repeating timer ticks: a game countdown, game tips and two text reveals. These cancel and null
 * their own Timer once their end condition holds. The default branch sets the flag that the kind
 * 28 reveal reads to finish.
 */
package app.garlador.callback;

import app.ui.binding.AbstractEditBinding;
import app.ui.binding.EventDetailBindingBase;
import app.ui.binding.ListWithEmptyBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.ListContentBinding;
import app.ui.binding.ToolbarPagerBinding;

import app.dispatch.PopupDialog;

import app.garlador.ui.ObtaRioViewModel;
import app.garlador.ui.GameTickTask;

import app.messaging.IntentDispatcher;
import app.messaging.ServiceRequest;

import app.db.query.ImageShareHelper;
import app.db.query.MultiRoleHolder;
import app.db.query.QueryAction;
import app.db.query.DatabaseTask;
import app.db.query.DatabaseQuery;

import app.share.KeyboardAwarePopup;

import app.textinput.DropdownEndIconDelegate;
import app.textinput.EndIconHelper;

import app.emoji.picker.BitmapReadyListener;

import app.moments.internal.PetMomentsViewModel;
import app.moments.internal.PreviewAnimatorListener;

import app.util3.AndroidUtils;
import app.util3.DensityUtil;

import app.paging.ui.DataBindingFragment;
import app.paging.ui.BasePopup;
import app.paging.ui.PresenterQueue;

import app.databinding.BindingUtil2;

import app.dateformat.LocationHelper;
import app.dateformat.SensorCache;

import app.sheet.SheetAnimator;

import androidx.customview.widget.ViewDragHelper;

import app.work.WorkController;
import app.executor.SerialExecutor;

import app.recreate.RecreateHelper;
import app.recreate.RecreateWatcher;

import app.post.PostedAction;

import app.binding.ColorPickerBinding;
import app.binding.ListBindingBase;


import app.notes.NoteListFragment;

import app.startup.StartupTask;

import app.ads.ViewPostTask;

import app.aichat.AnswerItem;
import app.aichat.AiChatViewModel;


import app.aichat2.AiChatPopupWindow;

import app.detail.CommentViewModel;


import app.activity.HostActivity;

import permission.PermissionRequest;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.hardware.Sensor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.room.util.DBUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.libmeitu.ui.MeituTextFragment;
import com.garlador.client.libmeitu.ui.ai.AIPhotoMainFragment;
import com.garlador.client.services.LocationService;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.SplashActivity;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.moments.ImagesPreviewActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.obtaRio.GameMainActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

public final class DispatchTask implements Runnable {

   /**
    * Selects the branch in run(). It is final, so each instance performs exactly one kind of
    * action however often it is run.
    */
   public final int kind;
   /**
    * If the payload's runtime type does not match what the branch for kind casts to, run() throws
    * ClassCastException.
    */
   public final Object payload;

   /**
    * Always builds kind 3. The dispatcher argument is not stored; only the intent is kept for the
    * static dispatch call.
    */
   public DispatchTask(IntentDispatcher dispatcher, Intent intent) {
      this.kind = 3;
      this.payload = intent;
   }

   /**
    * Kinds 0 to 28 have their own branches. Any other kind falls to the default branch, which
    * expects the comment stream's Dispatcher as payload.
    */
   public DispatchTask(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // Every case ends in return, so no branch falls through into the next.
      switch (this.kind) {
         case 0: {
            // Kind 0 replaces stored family rows: first the clear action, then an insert of the
            // payload list.
            ImageShareHelper clearDao = AppDatabase.getInstance().familyDao();
            DatabaseTask clearAction = new DatabaseTask(13);
            // Both database steps block the calling thread, so the insert below starts only
            // after this one has returned.
            DBUtil.performBlocking((AppDatabase_Impl) clearDao.view, false, true, clearAction);
            ImageShareHelper insertDao = AppDatabase.getInstance().familyDao();
            // The payload must be an ArrayList; the cast is raw, so element types are not checked
            // here.
            QueryAction insertTask = new QueryAction(18, insertDao, (ArrayList) this.payload);
            DBUtil.performBlocking((AppDatabase_Impl) insertDao.view, false, true, insertTask);
            return;
         }

         case 1: {
            // Kind 1 is the game countdown tick. With a null binding the tick does nothing, and
            // the timer is left to whoever owns it.
            GameTickTask tickTask = (GameTickTask) this.payload;
            GameMainActivity activity = tickTask.activity;
            if (activity.binding != null) {
               int state = ((ObtaRioViewModel) activity.viewModel).getGameState();
               // In state 1 the countdown is styled. Each marker found is shrunk to 47% of the
               // text size, and the whole text is set in a monospace typeface. The three markers
               // built with a trailing space also shrink that space.
               if (state == 1) {
                  String text = ((ObtaRioViewModel) activity.viewModel).getCountdownText();
                  SpannableString styled = new SpannableString(text);
                  String[] markers = {AndroidUtils.getString(2132017460) + " ", AndroidUtils.getString(2132017706) + " ",
                        AndroidUtils.getString(2132017791) + " ", AndroidUtils.getString(2132018095)};
                  // shrink each marker found in the text
                  for (int i = 0; i < 4; i++) {
                     String marker = markers[i];
                     // indexOf finds only the first occurrence, and -1 skips the marker. For
                     // example, a 4-character marker found at index 3 gets a span over 3 to 7.
                     // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                     int start = text.indexOf(marker);
                     if (start >= 0) {
                        styled.setSpan(new RelativeSizeSpan(0.47F), start, marker.length() + start, 33);
                     }
                  }
                  styled.setSpan(new TypefaceSpan("monospace"), 0, text.length(), 33);
                  ((EventDetailBindingBase) activity.binding).timeText.setText(styled);
               } else {
                  // States 5 and 3 stop the walk timer. Nulling the field keeps a later tick from
                  // cancelling it again. Every state other than 1 still shows the unstyled
                  // countdown text.
                  if (5 == state || 3 == state) {
                     Timer timer = activity.walkTimer;
                     if (timer != null) {
                        timer.cancel();
                        activity.walkTimer = null;
                     }
                  }
                  ((EventDetailBindingBase) activity.binding).timeText.setText(((ObtaRioViewModel) activity.viewModel).getCountdownText());
               }
            }
            return;
         }

         case 2: {
            // Kind 2 is the tip timer tick. If the binding is already gone, the tick cancels its
            // own timer, so it stops firing after the view is destroyed.
            GameTickTask tickTask = (GameTickTask) this.payload;
            GameMainActivity activity = tickTask.activity;
            if (activity.binding == null) {
               Timer timer = activity.tipTimer;
               if (timer != null) {
                  timer.cancel();
                  activity.tipTimer = null;
               }
            } else {
               int state = ((ObtaRioViewModel) activity.viewModel).getGameState();
               // State 4 reloads and keeps ticking. State 5 reloads once more and then stops the
               // timer. Any other state does nothing on this tick.
               if (state == 4) {
                  ((ObtaRioViewModel) activity.viewModel).reloadIfNeeded();
               } else if (state == 5) {
                  ((ObtaRioViewModel) activity.viewModel).reloadIfNeeded();
                  Timer timer = activity.tipTimer;
                  if (timer != null) {
                     timer.cancel();
                     activity.tipTimer = null;
                  }
               }
            }
            return;
         }

         case 3:
            IntentDispatcher.dispatch((Intent) this.payload);
            return;

         case 4: {
            // Kind 4 saves the whole queue as one preferences string under prefKey.
            LocationHelper queueOwner = (LocationHelper) this.payload;
            // Locking the queue itself blocks writers that take the same lock, so they cannot
            // change it during iteration.
            synchronized ((ArrayDeque) queueOwner.queue) {
               SharedPreferences.Editor editor = ((SharedPreferences) queueOwner.prefs).edit();
               String key = (String) queueOwner.prefKey;
               StringBuilder builder = new StringBuilder();
               // Each item is followed by the separator, so the result ends with one. For example,
               // items "a" and "b" with separator "," give "a,b,". An empty queue stores an empty
               // string.
               for (String item : (ArrayDeque<String>) queueOwner.queue) {
                  builder.append(item);
                  builder.append((String) queueOwner.separator);
               }
               // commit() writes synchronously on the current thread, so the value is on disk when
               // run() returns.
               editor.putString(key, builder.toString()).commit();
               return;
            }
         }

         case 5: {
            // Kind 5 is a timeout path. It logs the request's intent action and completes the
            // request with a null result instead of waiting longer.
            ServiceRequest request = (ServiceRequest) this.payload;
            Log.w("FirebaseMessaging",
                  "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
            request.completion.finish(null);
            return;
         }

         case 6:
            ((PopupDialog) this.payload).dismiss();
            return;

         case 7: {
            // Kind 7 opens the soft keyboard for the popup's input field. It does so only when the
            // binding exists and the weakly held activity is still alive. Flag 1 is
            // InputMethodManager.SHOW_IMPLICIT.
            BasePopup popup = (KeyboardAwarePopup) this.payload;
            if (popup.binding != null) {
               HostActivity activity = (HostActivity) popup.activityRef.get();
               if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                  ((InputMethodManager) activity.getSystemService("input_method"))
                        .showSoftInput(((AbstractEditBinding) popup.binding).inputField, 1);
               }
            }
            return;
         }

         case 8: {
            // Kind 8 is one settling step of a side sheet. Clearing posted first lets schedule()
            // post this animator again.
            SheetAnimator animator = (SheetAnimator) this.payload;
            animator.posted = false;
            SideSheetBehavior behavior = (SideSheetBehavior) animator.owner;
            ViewDragHelper dragHelper = SideSheetAccess.viewDragHelper(behavior);
            // While the drag helper is still settling, the step reschedules itself toward the same
            // target index. Once settling ends, and only if the sheet is still in state 2, the
            // target index is applied as the final state.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
               animator.schedule(animator.index);
            } else if (behavior.getState() == 2) {
               SideSheetAccess.setStateInternal(behavior, animator.index);
            }
            return;
         }

         case 9: {
            // Kind 9 paints the title text with a gradient from its left edge to its width and one
            // line height. getWidth() is 0 before layout, so this must run after the title is
            // measured.
            DataBindingFragment fragment = (HomeFragment) this.payload;
            int startColor = Color.parseColor("#FFFAFAE6");
            int endColor = Color.parseColor("#FFFBE19D");
            // REPEAT tiles the gradient again past the first line height, so lines below the first
            // repeat the same colour band.
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, ((CouponDetailsBinding) fragment.binding).titleText.getWidth(),
                  ((CouponDetailsBinding) fragment.binding).titleText.getLineHeight(), startColor, endColor, Shader.TileMode.REPEAT);
            ((CouponDetailsBinding) fragment.binding).titleText.getPaint().setShader(gradient);
            ((CouponDetailsBinding) fragment.binding).titleText.invalidate();
            return;
         }

         case 10: {
            // Kind 10 does not work inline. It wraps the controller in a kind 18 CallbackTask and
            // queues it on the controller's serial executor, which keeps it ordered with other
            // queued work.
            WorkController controller = (WorkController) this.payload;
            CallbackTask task = new CallbackTask(controller, 18);
            ((SerialExecutor) controller.taskExecutor).execute(task);
            return;
         }

         case 11:
            ((EndIconHelper) this.payload).animateIcon(true);
            return;

         case 12: {
            // Kind 12 syncs the end icon's checked state with whether the dropdown popup is
            // showing, and records the same flag on the delegate.
            DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) this.payload;
            boolean popupShowing = delegate.autoCompleteText.isPopupShowing();
            delegate.setEndIconChecked(popupShowing);
            delegate.dropdownPopupDirty = popupShowing;
            return;
         }

         case 13:
            ((TextInputLayout) this.payload).getEditText().requestLayout();
            return;

         case 14: {
            // Kind 14 recreates the activity unless it is finishing. From API 28 on, this is a
            // plain recreate().
            Activity activity = (Activity) this.payload;
            if (!activity.isFinishing()) {
               int sdk = Build.VERSION.SDK_INT;
               if (sdk >= 28) {
                  activity.recreate();
               } else {
                  // API 26 and 27 relaunch through the main thread by reflection
                  boolean legacyRelaunch = sdk == 26 || sdk == 27;
                  Method relaunchMethod = RecreateHelper.relaunchMethod;
                  // The reflective path needs, on API 26 and 27, the relaunch method, and on every
                  // pre-28 level at least one of the two stop methods. If either is missing,
                  // control drops to the plain recreate below.
                  if ((!legacyRelaunch || relaunchMethod != null)
                        && (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)) {
                     try {
                        // The token and main thread are read reflectively from the activity. If
                        // either is null, control also drops to the plain recreate.
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                           Object mainThread = RecreateHelper.mainThreadField.get(activity);
                           if (mainThread != null) {
                              Application application = activity.getApplication();
                              // The watcher is registered before the recreate starts, so it sees
                              // the lifecycle callbacks of the relaunch.
                              RecreateWatcher watcher = new RecreateWatcher(activity);
                              application.registerActivityLifecycleCallbacks(watcher);

                              Handler handler = RecreateHelper.mainHandler;
                              // Action 6 is queued on the main handler with the watcher and token.
                              // It runs only after this call has returned to the looper.
                              handler.post(new PostedAction(6, watcher, token));
                              try {
                                 if (legacyRelaunch) {
                                    // Only API 26 and 27 use the reflective relaunch. Other pre-28
                                    // levels get recreate() here, with the watcher in place.
                                    relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                 } else {
                                    activity.recreate();
                                 }
                              } finally {
                                 // Action 7 is posted in finally, so it is queued even if the
                                 // relaunch throws.
                                 handler.post(new PostedAction(7, application, watcher));
                              }
                              // Returning here skips the plain recreate at the end, so a
                              // successful path recreates only once.
                              return;
                           }
                        }
                     } catch (Throwable unused) {
                        // fall back to a plain recreate below
                     }
                  }
                  // This line is reached when a precondition fails, when the token or thread is
                  // null, or when anything in the block threw. A relaunch that threw can therefore
                  // be followed by this recreate.
                  activity.recreate();
               }
            }
            return;
         }

         case 15: {
            // Kind 15 raises the bottom margin above the keyboard, measured from the window's
            // visible frame. With no binding, nothing is measured.
            MeituTextFragment fragment = (MeituTextFragment) this.payload;
            if (fragment.binding != null) {
               int screenHeight = DensityUtil.metrics.heightPixels;
               Rect rect = new Rect();
               ((ColorPickerBinding) fragment.binding).layout.getWindowVisibleDisplayFrame(rect);
               // Keyboard height is screen height minus the visible frame height, plus
               // KEYBOARD_MARGIN. For example, 2400 - 1500 + 60 = 960 px at density 3.
               fragment.animateBottomMargin(screenHeight - (rect.bottom - rect.top) + MeituTextFragment.KEYBOARD_MARGIN, null);
            }
            return;
         }

         case 16: {
            // Kind 16 loads the image at the view model's imgPath into the avatar view through
            // Glide, with a kind 1 BitmapReadyListener. It is skipped when the binding is null.
            DataBindingFragment fragment = (AIPhotoMainFragment) this.payload;
            BindingUtil2 binding = (BindingUtil2) fragment.binding;
            if (binding != null) {
               com.bumptech.glide.b_2.e(((ListBindingBase) binding).avatarView).l()
                     .W(((app.pet.ai.AiStyleViewModel) fragment.viewModel).imgPath)
                     .L(new BitmapReadyListener(fragment, 1))
                     .Q(((ListBindingBase) fragment.binding).avatarView);
            }
            return;
         }

         case 17: {
            ImagesPreviewActivity activity = (ImagesPreviewActivity) this.payload;
            BindingUtil2 binding = activity.binding;
            if (binding != null) {
               View view = ((ToolbarPagerBinding) binding).toolbar;
               // Kind 17 slides the toolbar from its current translationY back to 0 over 300 ms.
               // The kind 0 listener receives the animation's events.
               ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                     new float[]{view.getTranslationY(), 0.0F}).setDuration(300L);
               animator.addListener(new PreviewAnimatorListener(activity, 0));
               animator.start();
            }
            return;
         }

         case 18: {
            // Kind 18 leaves immersive mode, but only while the activity still has a binding.
            PreviewAnimatorListener listener = (PreviewAnimatorListener) this.payload;
            ImagesPreviewActivity activity = listener.activity;
            if (activity.binding != null) {
               activity.setImmersive(false);
            }
            return;
         }

         case 19: {
            // Kind 19 moves the pager to a picked pet.
            PetHomeActivity activity = (PetHomeActivity) this.payload;
            BindingUtil2 binding = activity.binding;
            if (binding != null) {
               HomeBinding petHomeBinding = (HomeBinding) binding;
               // Moves the pager, with smooth scrolling, to the first pet picked in the panel.
               int index = ((PetMomentsViewModel) activity.viewModel)
                     .indexOfPet(((PetEntity) activity.popupWindow.getSelectedItems().get(0)).getPetId());
               petHomeBinding.pager.setCurrentItem(index, true);
            }
            return;
         }

         case 20: {
            // Kind 20 inserts the local moment and then runs query 12 with the moment's community
            // id. Both are blocking calls, so the query runs only after the insert has returned.
            MultiRoleHolder insertDao = AppDatabase.getInstance().multiRoleHolder();
            MomentEntity moment = (LocalMomentEntity) this.payload;
            QueryAction insertTask = new QueryAction(26, insertDao, moment);
            DBUtil.performBlocking((AppDatabase_Impl) insertDao.payload, false, true, insertTask);
            MultiRoleHolder deleteDao = AppDatabase.getInstance().multiRoleHolder();
            long momentId = moment.getCommunityId();
            DatabaseQuery deleteQuery = new DatabaseQuery(12, momentId);
            DBUtil.performBlocking((AppDatabase_Impl) deleteDao.payload, false, true, deleteQuery);
            return;
         }

         case 21: {
            // Kind 21 scrolls the note list to the top when the binding exists.
            BindingUtil2 binding = ((NoteListFragment) this.payload).binding;
            if (binding != null) {
               ((ListContentBinding) binding).recyclerView.scrollToPosition(0);
            }
            return;
         }

         case 22: {
            // Kind 22 turns the current thread into a looper thread for the service.
            // Looper.prepare() throws if the thread already has a looper, so this needs a thread
            // of its own.
            LocationService service = (LocationService) this.payload;
            Looper.prepare();
            // The looper is stored on the service so other code can reach this thread's message
            // loop.
            service.looper = Looper.myLooper();
            // Below API 29, activity recognition needs no runtime grant. From 29 on it must be
            // granted. The device must also report a step counter. Otherwise only the location
            // listener is added.
            if ((Build.VERSION.SDK_INT < 29 || PermissionRequest.isGranted("android.permission.ACTIVITY_RECOGNITION"))
                  && SensorCache.context.getPackageManager().hasSystemFeature("android.hardware.sensor.stepcounter")) {
               // Type 19 is Sensor.TYPE_STEP_COUNTER, and rate 2 is SensorManager.SENSOR_DELAY_UI.
               Sensor stepSensor = SensorCache.sensorManager.getDefaultSensor(19);
               SensorCache.sensorManager.registerListener(service.locationListener, stepSensor, 2);
            }
            LocationHelper.getInstance().addListener(service.callback);
            // loop() blocks until this looper is quit, so run() does not return before then.
            Looper.loop();
            return;
         }

         case 23: {
            // Kind 23 stores -1 under "first_start". It creates the startup task only once,
            // holding the activity through a weak reference, then enqueues it. A repeated run
            // enqueues the same task object again.
            MainActivity mainActivity = (MainActivity) this.payload;
            AppCache.getInstance().putInt(-1, "first_start");
            if (mainActivity.startupTask == null) {
               (mainActivity.startupTask = new StartupTask()).activityRef = new WeakReference<>(mainActivity);
            }
            PresenterQueue.enqueue(mainActivity.startupTask);
            return;
         }

         case 24:
            ((SplashActivity) this.payload).openNextPage();
            return;

         case 25: {
            // reveals the answer text five characters per tick
            ViewPostTask typewriter = (ViewPostTask) this.payload;
            if (((AiChatViewModel) typewriter.target).streamBuffer.length() != 0) {
               AiChatViewModel chat = (AiChatViewModel) typewriter.target;
               if (chat.botMessage != null) {
                  // The position grows by 5 and is clamped to the buffer length. For example, a
                  // 12-character buffer shows 5, then 10, then 12. The timer stops only when the
                  // end is reached and responseDone is set. Otherwise it keeps ticking at the end
                  // while more text streams in.
                  if ((typewriter.position += 5) >= chat.streamBuffer.length()) {
                     typewriter.position = ((AiChatViewModel) typewriter.target).streamBuffer.length();
                     if (((AiChatViewModel) typewriter.target).responseDone) {
                        Timer timer = ((AiChatViewModel) typewriter.target).typewriterTimer;
                        if (timer != null) {
                           timer.cancel();
                           ((AiChatViewModel) typewriter.target).typewriterTimer = null;
                        }
                        AiChatViewModel finished = (AiChatViewModel) typewriter.target;
                        // busy and fromHistory are flipped and notified only if not already
                        // changed, so repeated finishing ticks do not notify again.
                        if (finished.busy) {
                           finished.busy = false;
                           finished.notifyChange(1);
                        }
                        AnswerItem doneAnswer = ((AiChatViewModel) typewriter.target).botMessage;
                        if (!doneAnswer.fromHistory) {
                           doneAnswer.fromHistory = true;
                           doneAnswer.notifyChange(74);
                        }
                     }
                  }
                  // The prefix is published and notified with 78 only when it differs from the
                  // shown answer. A scroll event with Integer.MAX_VALUE is then emitted on every
                  // tick that gets this far.
                  String visible = ((AiChatViewModel) typewriter.target).streamBuffer.substring(0, typewriter.position);
                  AnswerItem shownAnswer = ((AiChatViewModel) typewriter.target).botMessage;
                  if (!Objects.equals(shownAnswer.answer, visible)) {
                     shownAnswer.answer = visible;
                     shownAnswer.notifyChange(78);
                  }
                  ((AiChatViewModel) typewriter.target).scrollEvents.emit(Integer.MAX_VALUE);
               }
            }
            return;
         }

         case 26: {
            // Kind 26 marks the chat response as finished. The reveal tick then stops its timer
            // once it reaches the end of the buffer.
            app.pet.ActionDispatcher handler = (app.pet.ActionDispatcher) this.payload;
            ((AiChatViewModel) handler.target).responseDone = true;
            AiChatViewModel chat = (AiChatViewModel) handler.target;
            // Once the response is done, the id of the streamed message is copied onto the answer.
            chat.botMessage.messageId = chat.chatClient.lastMessageId;
            // The loading state is set to true and then false, so it ends false.
            chat.loadingState.setValue(Boolean.TRUE);
            ((AiChatViewModel) handler.target).loadingState.setValue(Boolean.FALSE);
            return;
         }

         case 27: {
            // Kind 27 slides a panel in from the end edge. The anchor view is created and added
            // only on the first run; later runs just animate it again from its current offset.
            AiChatPopupWindow popup = (AiChatPopupWindow) this.payload;
            if (popup.anchorView == null) {
               HostActivity activity = (HostActivity) popup.activityRef.get();
               (popup.anchorView = new View(activity)).setBackgroundResource(2131100499);
               // The width is copied from the progress view's layout params, and -1 is
               // MATCH_PARENT height. Gravity 8388613 is Gravity.END.
               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(((ListWithEmptyBinding) popup.binding).mProgress.getLayoutParams().width,
                     -1);
               params.gravity = 8388613;
               activity.addContentView(popup.anchorView, params);
               // The view starts shifted by the root's width, then animates to 0 over 300 ms.
               popup.anchorView.setTranslationX(((ListWithEmptyBinding) popup.binding).root.getWidth());
            }
            popup.anchorView.animate().translationX(0.0F).setDuration(300L).start();
            return;
         }

         case 28: {
            // reveals the pending text five characters per tick
            ViewPostTask typewriter = (ViewPostTask) this.payload;
            // Kind 28 uses the same 5-character reveal on the comment buffer. For example, a
            // 7-character buffer shows 5 and then 7.
            if (((CommentViewModel) typewriter.target).buffer.length() != 0) {
               if ((typewriter.position += 5) >= ((CommentViewModel) typewriter.target).buffer.length()) {
                  typewriter.position = ((CommentViewModel) typewriter.target).buffer.length();
                  // When finished is set and the end is reached, the timer stops and the full
                  // buffer is formatted into content. The buffer is then nulled and the method
                  // returns, skipping the prefix update.
                  if (((CommentViewModel) typewriter.target).finished) {
                     Timer timer = ((CommentViewModel) typewriter.target).timer;
                     if (timer != null) {
                        timer.cancel();
                        ((CommentViewModel) typewriter.target).timer = null;
                     }
                     CommentViewModel finished = (CommentViewModel) typewriter.target;
                     finished.content = finished.formatContent(finished.buffer.toString());
                     finished.notifyChange(78);
                     ((CommentViewModel) typewriter.target).buffer = null;
                     return;
                  }
               }
               CommentViewModel assistant = (CommentViewModel) typewriter.target;
               // While the text is still revealing, or the end is reached but not finished, the
               // plain prefix is shown without formatting.
               assistant.content = assistant.buffer.substring(0, typewriter.position);
               assistant.notifyChange(78);
            }
            return;
         }

         default:
            ((CommentViewModel) ((app.dispatch3.Dispatcher) this.payload).target).finished = true;
            return;
      }
   }
}
