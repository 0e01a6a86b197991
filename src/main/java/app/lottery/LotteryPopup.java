/*
 * Lottery popup bound to a LotteryViewModel. The constructor wires the click listeners and
 * LiveData observers, paints gold gradient text and a radial glow, starts the endless background
 * spin and requests data. Draw results come back through LotteryObserver, and property changes
 * come back through propertyCallback. onDismiss stops the animators, detaches the callback and
 * resets the view model so that the next popup starts empty.
 */
package app.lottery;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import app.activity.HostActivity;
import app.dispatch.LiveDataObserverSlot;
import app.paging.ui.ViewModelBinding;
import app.ui.binding.HeaderBindingBase;
import app.util3.DensityUtil;

import java.util.List;

public final class LotteryPopup extends ViewModelBinding {
    /**
     * Pixel height of one scrolling header item; DelayedTask animates from 0 to this value, and
     * RotationAnimListener mode 0 offsets the second child by it.
     */
    public static final int iconSize = DensityUtil.dpToPx(40.0f);
    /**
     * Created by DelayedTask's non-zero mode; onDismiss cancels it and sets it to null.
     */
    public ValueAnimator rotateAnimator;
    public int pendingIndex;
    public List rewardList;
    /**
     * Endless rotation created by startSpin, which replaces it on each call.
     */
    public ValueAnimator spinAnimator;
    public ValueAnimator fadeAnimator;
    /**
     * Added in the constructor and removed in onDismiss, so property changes reach the popup only
     * while it is open.
     */
    public final LiveDataObserverSlot propertyCallback = new LiveDataObserverSlot(this, 13);

    public LotteryPopup(HostActivity hostActivity) {
        super(hostActivity, null);
        setAnimationStyle(2132082702);
        ((HeaderBindingBase) binding).toggleDrawingSwitch.setOnClickListener(new LotteryClickListener(this, 0));
        ((HeaderBindingBase) binding).filterButton.setOnClickListener(new LotteryClickListener(this, 1));
        ((HeaderBindingBase) binding).giftIcon.setOnClickListener(new LotteryClickListener(this, 2));
        int i = 0;
        LotteryObserver lotteryObserver = new LotteryObserver(this, i);
        ((LotteryViewModel) viewModel).recordLiveData.observe(hostActivity, lotteryObserver);
        ((LotteryViewModel) viewModel).loadingLiveData.observe(hostActivity, new LotteryObserver(this, 1));
        ((LotteryViewModel) viewModel).addObserver(propertyCallback);
        int position = Color.rgb(255, 251, 239);
        int color = Color.rgb(235, 175, 1);
        // The gradient spans one line height from the top and repeats, so each line of text fades
        // the same way from pale to gold.
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, ((HeaderBindingBase) binding).suffixText.getLineHeight(), position, color, Shader.TileMode.REPEAT);
        ((HeaderBindingBase) binding).suffixText.getPaint().setShader(linearGradient);
        ((HeaderBindingBase) binding).suffixText.setTextColor(-1);
        applyGoldGradient(((HeaderBindingBase) binding).subtitleText);
        applyGoldGradient(((HeaderBindingBase) binding).messengerUnbind);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Five stops fade the glow from opaque gold down to fully transparent.
        int[] iArr = {Color.argb(255, 234, 173, 0), Color.argb(138, 255, 188, 0), Color.argb(46, 250, 185, 0), Color.argb(10, 250, 185, 0), Color.argb(0, 250, 185, 0)};
        // Color stop positions are only available from API 29.
        if (Build.VERSION.SDK_INT < 29) {
            gradientDrawable.setColors(iArr);
        } else {
            gradientDrawable.setColors(iArr, new float[]{0.0f, 0.14f, 0.6f, 0.87f, 1.0f});
        }
        // Type 1 is a radial gradient, here with a 160 dp radius.
        gradientDrawable.setGradientType(1);
        gradientDrawable.setGradientRadius(DensityUtil.dpToPx(160.0f));
        ((HeaderBindingBase) binding).welcomeImage.setBackgroundDrawable(gradientDrawable);
        // fetchData is skipped if the view model still holds a rewardList; onDismiss clears that
        // list.
        startSpin();
        ((LotteryViewModel) viewModel).fetchData();
    }

    /**
     * Paints text with a vertical gradient from light to deep gold, one line tall; the constructor
     * uses it for subtitleText and messengerUnbind.
     */
    public static void applyGoldGradient(AppCompatTextView textView) {
        textView.getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, textView.getLineHeight(), Color.rgb(255, 241, 199), Color.rgb(246, 197, 51), Shader.TileMode.REPEAT));
        textView.setTextColor(-1);
    }

    @Override // app.paging.ui.ViewModelBinding
    public final int getLayoutId() {
        return 2131558616;
    }

    @Override // app.paging.ui.ViewModelBinding
    public final void addBackground() {
        // Adds the full-screen backdrop only once; nothing happens if it already exists or if the
        // activity reference returns null.
        if (backgroundView == null) {
            HostActivity hostActivity = (HostActivity) activityRef.get();
            if (hostActivity != null) {
                View view = new View(hostActivity);
                this.backgroundView = view;
                view.setBackgroundColor(-872415232);
                hostActivity.addContentView(this.backgroundView, new ViewGroup.LayoutParams(-1, -1));
            }
        }
    }

    @Override // app.paging.ui.ViewModelBinding
    public final Class getViewModelClass() {
        return LotteryViewModel.class;
    }

    @Override
    public final void onDismiss() {
        ValueAnimator valueAnimator = this.spinAnimator;
        // spinAnimator is ended only while it is running, but fadeAnimator is ended whenever it
        // exists.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            this.spinAnimator.end();
        }
        ValueAnimator valueAnimator2 = this.fadeAnimator;
        if (valueAnimator2 != null) {
            valueAnimator2.end();
        }
        ValueAnimator valueAnimator3 = this.rotateAnimator;
        if (valueAnimator3 != null) {
            // The popup's own rewardList is cleared only when a rotateAnimator existed.
            this.rewardList = null;
            valueAnimator3.cancel();
            this.rotateAnimator = null;
        }
        ((LotteryViewModel) viewModel).removeObserver(propertyCallback);
        LotteryViewModel lotteryViewModel = (LotteryViewModel) viewModel;
        // Clearing the view model's state, and rewardList in particular, lets the next fetchData
        // request fresh data.
        lotteryViewModel.loadingLiveData.setValue(Boolean.FALSE);
        lotteryViewModel.recordLiveData.setValue(null);
        lotteryViewModel.rewardList = null;
        lotteryViewModel.currentRecord = null;
        super.onDismiss();
    }

    /**
     * Rotates messengerImage through RotationAnimListener mode 2 at a constant speed, one turn per
     * 50 seconds, repeating until onDismiss ends it.
     */
    public final void startSpin() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
        this.spinAnimator = ofFloat;
        ofFloat.addUpdateListener(new RotationAnimListener(this, 2));
        this.spinAnimator.setDuration(50000L);
        this.spinAnimator.setInterpolator(new LinearInterpolator());
        this.spinAnimator.setRepeatCount(-1);
        this.spinAnimator.start();
    }
}
