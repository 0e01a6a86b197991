/*
 * One listener class serves many unrelated animations, chosen by mode. first and second are
 * untyped and cast per mode, so each mode must receive the matching objects or a
 * ClassCastException is thrown. Mode 3 tracks running animators: each is added to first's J on
 * start, and on end removed from J and from a SimpleArrayMap passed as second. Modes 4 to 7 chain
 * a further animator when this one ends, and modes 8 to 11 react to the end with delays, scan
 * results or walk actions. Mode 1 forwards start, end and cancel to three separate calls on first.
 */
package app.ui;

import app.ui.binding.ButtonItemBinding;
import app.ui.binding.ListBindingBase;
import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.DetailLayoutBinding;

import app.textinput.StateAnimatorListener;

import U.b0_2;
import U.f0_2;
import U.j0_2;

import Z0.F_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.libmeitu.widget.ToolBar;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.question.MoodQuestionActivity;
import com.garlador.client.ui.question.PetDocQuestionActivity;
import com.garlador.client.ui.question.WeightQuestionActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;
import com.garlador.client.ui.walk.WalkMainActivity;

import app.anim.MultiUpdateListener;

import app.post.ListenerRunnable;

import app.tarot.ShuffleCallback;

import app.gartavio.WalkViewModel;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;

    public final Object first;

    public final Object second;

    public MultiAnimatorListener(int mode, Object arg1, Object arg2) {
        this.mode = mode;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public void onAnimationEnd(Animator transition) {
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 1:
                ((b0_2) first).c();
                break;
            case 2:
                ((j0_2) first).a.d(1f);
                f0_2.e((View) second, (j0_2) first);
                break;
            case 3:
                ((androidx.collection.SimpleArrayMap) second).remove(transition);
                ((F_2) first).J.remove(transition);
                break;
            case 4: {
                // first is a StateAnimatorListener, and the activity is read from its target.
                MoodQuestionActivity activity = (MoodQuestionActivity) ((StateAnimatorListener) first).target;
                if (activity.binding != null) {
                    // Chains a fade on the tertiary text. Its end listener carries this listener
                    // with mode 12, and the other question activities use 14 and 16 the same way.
                    // If binding is null, nothing is started and the chain stops here.
                    ValueAnimator animator = activity.createFadeAnimator(((ActionButtonsBinding) activity.binding).viewState.tertiaryText);
                    animator.addListener(new StateAnimatorListener(this, 12));
                    ((ValueAnimator) second).setDuration(800);
                    animator.start();
                }
                break;
            }
            case 5: {
                PetDocQuestionActivity activity = (PetDocQuestionActivity) ((StateAnimatorListener) first).target;
                if (activity.binding != null) {
                    ValueAnimator animator = activity.createFadeAnimator(((ListBindingBase) activity.binding).taskPageListHeader.tertiaryText);
                    animator.addListener(new StateAnimatorListener(this, 14));
                    ((ValueAnimator) second).setDuration(800);
                    animator.start();
                }
                break;
            }
            case 6: {
                WeightQuestionActivity activity = (WeightQuestionActivity) ((StateAnimatorListener) first).target;
                if (activity.binding != null) {
                    ValueAnimator animator = activity.createFadeAnimator(((ButtonItemBinding) activity.binding).icon.tertiaryText);
                    animator.addListener(new StateAnimatorListener(this, 16));
                    ((ValueAnimator) second).setDuration(800);
                    animator.start();
                }
                break;
            }
            case 7: {
                // Runs 0 to 1 linearly for 300 ms after a 200 ms delay, so each update's value is
                // proportional to elapsed time. The whole step finishes 500 ms after this
                // animation ends.
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.addUpdateListener(new MultiUpdateListener(6, ((TarotShuffleView) first), (ShuffleCallback) second));
                animator.setInterpolator(new LinearInterpolator());
                animator.addListener(new StateAnimatorListener((TarotShuffleView) first, (ShuffleCallback) second));
                animator.setStartDelay(200);
                animator.setDuration(300);
                animator.start();
                break;
            }
            case 8: {
                // Handler() binds to the calling thread's Looper. The ListenerRunnable with mode 2
                // runs 800 ms after the end.
                new Handler().postDelayed(new ListenerRunnable(this, 2), 800);
                break;
            }
            case 9: {
                w1.g_2 target = ((w1.g_2) first);
                // While s is true, an empty result calls setOneShotPreviewCallback on a again. A
                // non-empty result sets s to false first, so only one result ever reaches
                // onScanQRCodeSuccess. Exceptions from either call are printed and swallowed, so
                // they never escape the animation callback.
                if (target.s) {
                    String result = (String) second;

                    if (TextUtils.isEmpty(result)) {
                        try {
                            if (target.a != null) {
                                target.a.setOneShotPreviewCallback(target);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        target.s = false;

                        try {
                            if (target.q != null) {
                                target.q.onScanQRCodeSuccess(result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 10: {
                super.onAnimationEnd(transition);

                long now = System.currentTimeMillis();
                WalkMainActivity activity = (WalkMainActivity) first;
                // Acts only when at least 1000 ms have passed since lastTouchTime. Example: a
                // touch at 10,000 and an end at 10,800 does nothing, while an end at 11,000
                // vibrates for 200 ms, resets both icons to full scale and calls onWalkToggle with
                // second as the view.
                if (now - activity.lastTouchTime >= 1000) {
                    Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(200);
                    }

                    ((DetailLayoutBinding) activity.binding).closeIcon.setScaleX(1.0f);
                    ((DetailLayoutBinding) activity.binding).closeIcon.setScaleY(1.0f);
                    ((DetailLayoutBinding) activity.binding).loadingIndicator.setScaleX(1.0f);
                    ((DetailLayoutBinding) activity.binding).loadingIndicator.setScaleY(1.0f);

                    ((WalkViewModel) activity.viewModel).onWalkToggle((View) second, 1, 0.0, 0.0);
                }
                break;
            }
            case 11:
                super.onAnimationEnd(transition);

                ((ViewGroup) ((DetailLayoutBinding) ((WalkMainActivity) first).binding).s).removeView((AppCompatTextView) second);
                break;
            default:
                super.onAnimationEnd(transition);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 1:
                ((b0_2) first).a();
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator transition) {
        Object first = this.first;
        switch (this.mode) {
            case 0: {
                ToolBar toolBar = (ToolBar) first;
                if (toolBar.listener != null) {
                    View view = (View) this.second;
                    // The tag must be a non-null String, because a String switch throws
                    // NullPointerException on null. Tags other than "0", "1", "2" and "4" call no
                    // listener method.
                    switch ((String) view.getTag()) {
                        case "0":
                            toolBar.listener.onFilter(view);
                            break;
                        case "1":
                            toolBar.listener.onSticker(view);
                            break;
                        case "2":
                            toolBar.listener.onText(view);
                            break;
                        case "4":
                            toolBar.listener.onCrop(view);
                            break;
                    }
                }

                super.onAnimationStart(transition);
                break;
            }
            case 1:
                ((b0_2) first).b();
                break;
            case 3: {
                ((F_2) first).J.add(transition);
                break;
            }
            default:
                super.onAnimationStart(transition);
                break;
        }
    }
}
