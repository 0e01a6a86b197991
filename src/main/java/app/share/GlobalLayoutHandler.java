/*
 * Reacts to a global layout pass in one of several unrelated ways, picked by kind, on the target
 * given at construction. Kinds 0 and 3 track the soft keyboard for a popup, 1 sizes and loads a
 * banner over a pager, and 2 shows a guide overlay with a circular hole. Kind 4 centres a card
 * deck and starts its spin, 5, 6 and 8 keep anchored popups in step with their anchor, 7 passes
 * text direction on, and the default loads a banner into a screen's container. Kinds 1, 2, 4, 7
 * and the default remove the listener once they act; 0, 3, 5, 6 and 8 stay registered and run on
 * every layout.
 */
package app.share;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AutoSlideActivity;
import app.breed.ActivityTimestampTask;
import device.DeviceUtil;
import app.dispatch.NavigationClickListener;
import app.dispatch3.Dispatcher;
import app.dispatch4.AppState;
import app.garlador.ui.AnimatorUpdateHandler;
import app.tarot.ShuffleCallback;
import app.ui.binding.MainNavBinding;
import app.ui.binding.PrivacyPolicyBase;
import app.util3.DensityUtil;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import com.garlador.client.activity.replacement.TagReplacementActivity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.tarot.widget.TarotShuffleView;

import O2.e_2;
import O2.f_2;
import O2.g_2;
import O2.i_2;

import o.A_2;
import o.d_2;

import p.E_2;
import p.H_2;
import p.u0_2;

import java.util.ArrayList;
import java.util.Collections;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order here is target first, then kind.
     */
    public GlobalLayoutHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch(this.kind) {
            case 0: {
                KeyboardAwarePopup popup = (KeyboardAwarePopup) this.target;
                Activity activity = (AppCompatActivity) popup.activityRef.get();
                if (activity != null) {
                    View decorView = activity.getWindow().getDecorView();
                    Rect rect = new Rect();
                    popup.getContentView().getWindowVisibleDisplayFrame(rect);
                    // The gap is the height covered below the visible frame: a decor bottom of
                    // 2400 px and a visible bottom of 1500 px give 900, which marks the keyboard
                    // shown whenever the threshold is below 900.
                    int bottom = decorView.getBottom() - rect.bottom;
                    // The popup is dismissed only after the keyboard has been seen open and then
                    // closes, so a popup shown before the keyboard rises is not closed on its
                    // first layout.
                    if (bottom <= DeviceUtil.getKeyboardThreshold() && popup.keyboardShown) {
                        popup.dismiss();
                        popup.keyboardShown = false;
                        break;
                    } else if (bottom > DeviceUtil.getKeyboardThreshold()) {
                        popup.keyboardShown = true;
                        break;
                    }
                }
                break;
            }
            case 1: {
                AutoSlideActivity topAdapter = (AutoSlideActivity) this.target;
                // Layout can run before the pager is measured; with a zero side the listener stays
                // registered and waits for a later pass.
                if (topAdapter.viewPager.getWidth() == 0 || topAdapter.viewPager.getHeight() == 0) {
                    break;
                } else {
                    topAdapter.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (topAdapter.adView != null) {
                        // Width is the pager's inner width less dp2px(16): 1080 px with 24 px
                        // padding on each side and dp2px(16) = 48 gives 984 px, which px2dp then
                        // converts.
                        int width = topAdapter.viewPager.getWidth() - topAdapter.viewPager.getPaddingLeft() - topAdapter.viewPager.getPaddingRight() - DensityUtil.dp2px(16.0f);
                        int height = topAdapter.viewPager.getHeight();
                        topAdapter.adView.setAdSize(f_2.a((int) DensityUtil.px2dp(width),(int) DensityUtil.px2dp(height)));
                    }

                    i_2 bannerAd = topAdapter.adView;
                    if (bannerAd != null) {
                        Dispatcher dispatcher = new Dispatcher(8);
                        bannerAd.b(new e_2(dispatcher));
                    }
                    break;
                }
            }
            case 2: {
                app.databinding.BindingUtil2 viewBinding = ((MainActivity) this.target).binding;
                // Nothing happens until the binding exists, and the listener stays registered
                // until then.
                if (viewBinding != null) {
                    ((MainNavBinding) viewBinding).s.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ((MainNavBinding) viewBinding).badgeText.setVisibility(View.VISIBLE);
                    ((MainNavBinding) viewBinding).guideView.setVisibility(View.VISIBLE);
                    ((MainNavBinding) viewBinding).subtitleText.setVisibility(View.VISIBLE);
                    // 引导层中高亮的圆形区域
                    float centerY = ((MainNavBinding) viewBinding).s.getHeight() - DensityUtil.dp2px(172.0F);
                    // The hole's centre sits 46 dp in from the right edge and 172 dp up from the
                    // bottom of the measured view, with a 32 dp radius; at 3 px per dp on a 1080
                    // by 2340 view that is (942, 1824) with radius 96.
                    float centerX = ((MainNavBinding) viewBinding).s.getWidth() - DensityUtil.dp2px(46.0F);
                    Path path = new Path();
                    path.addCircle(centerX, centerY, DensityUtil.dp2px(32.0F), Path.Direction.CW);
                    ((MainNavBinding) viewBinding).guideView.setHoles(Collections.singletonList(path));
                    ((MainNavBinding) viewBinding).guideView.setOnClickListener(new NavigationClickListener(1));
                    ((MainNavBinding) viewBinding).badgeText.setOnClickListener(new DialogClickListener(this, 14));
                }
                break;
            }
            case 3: {
                // Same keyboard check as kind 0, registered by the popup's art detail constructor.
                KeyboardAwarePopup popup = (KeyboardAwarePopup) this.target;
                Activity activity = (AppCompatActivity) popup.activityRef.get();
                if (activity != null) {
                    View decorView = activity.getWindow().getDecorView();
                    Rect rect = new Rect();
                    popup.getContentView().getWindowVisibleDisplayFrame(rect);
                    int bottom = decorView.getBottom() - rect.bottom;
                    if (bottom <= DeviceUtil.getKeyboardThreshold() && popup.keyboardShown) {
                        popup.dismiss();
                        popup.keyboardShown = false;
                        break;
                    } else if (bottom > DeviceUtil.getKeyboardThreshold()) {
                        popup.keyboardShown = true;
                        break;
                    }
                }
                break;
            }
            case 4: {
                TarotShuffleView shuffleView = (TarotShuffleView) this.target;
                // Removed first, so the centring and the animator start run once per registration.
                shuffleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 计算牌堆中心
                shuffleView.centerX = shuffleView.getWidth() / 2f;
                // The centre sits 20 dp above the view's middle; the next line sets maxAngle to 70
                // degrees minus atan((centerX - backWidth/2) / 3000), so centerX 540 and backWidth
                // 200 give atan(0.1467), about 8.3 degrees, and a maxAngle near 61.7.
                shuffleView.centerY = shuffleView.getHeight() / 2f - DensityUtil.dp2px(20f);

                // 更新旋转角度
                shuffleView.maxAngle = (float) 70f - (float) Math.toDegrees(Math.atan(((shuffleView.centerX - shuffleView.backWidth / 2f) / 3000f)));

                shuffleView.initialized = true;
                // 初始化牌堆中的卡牌位置
                if (shuffleView.cards.isEmpty()) {
                    // With no cards yet, one card is placed at the centre and a linear 0 to 360
                    // animator repeats forever on a 3000 ms cycle, its updates going to
                    // AnimatorUpdateHandler kind 10.
                    shuffleView.cards.add(new ShuffleCallback(shuffleView.centerX, shuffleView.centerY));
                    shuffleView.animator = ValueAnimator.ofFloat(0f, 360f);
                    shuffleView.animator.setDuration(3000);
                    shuffleView.animator.setRepeatCount(ValueAnimator.INFINITE);
                    shuffleView.animator.setInterpolator(new LinearInterpolator());
                    shuffleView.animator.addUpdateListener(new AnimatorUpdateHandler(shuffleView, 10));
                    shuffleView.animator.start();
                } else {
                    // Cards that already exist are moved onto the new centre, and no second
                    // animator is started.
                    for (ShuffleCallback card : (ArrayList<ShuffleCallback>) shuffleView.cards) {
                        card.x = shuffleView.centerX;
                        card.y = shuffleView.centerY;
                    }
                }
                break;
            }
            case 5: {
                o.e_2 menuPopup = (o.e_2) this.target;
                // Work happens only when a() holds and the first entry of z has U unset, so an
                // empty z does nothing; then, if K is non-null and shown, b() runs on every entry,
                // otherwise the popup is dismissed.
                if (menuPopup.a()) {
                    if (menuPopup.z.size() > 0 && !((d_2) menuPopup.z.get(0)).a.U) {
                        if (menuPopup.K != null && menuPopup.K.isShown()) {
                            for (d_2 info : (ArrayList<d_2>) menuPopup.z) {
                                info.a.b();
                            }
                            break;
                        } else {
                            menuPopup.dismiss();
                            break;
                        }
                    }
                }
                break;
            }
            case 6: {
                A_2 layoutObserverDelegate = (A_2) this.target;
                if (layoutObserverDelegate.a()) {
                    u0_2 popupWindow = layoutObserverDelegate.z;
                    if (!popupWindow.U) {
                        if (layoutObserverDelegate.I == null || !layoutObserverDelegate.I.isShown()) {
                            layoutObserverDelegate.dismiss();
                        } else {
                            popupWindow.b();
                        }
                    }
                }
                break;
            }
            case 7: {
                H_2 webBindingTextView = (H_2) this.target;
                // Direction and alignment reach x.n only while the internal popup's a() is false;
                // the listener is removed either way, unless the observer comes back null.
                if (!webBindingTextView.getInternalPopup().a()) {
                    int textDirection = webBindingTextView.getTextDirection();
                    int textAlignment = webBindingTextView.getTextAlignment();
                    webBindingTextView.x.n(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = webBindingTextView.getViewTreeObserver();
                if (viewTreeObserver == null) {
                    break;
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                break;
            }
            case 8: {
                E_2 dropdownPopup = (E_2) this.target;
                View anchorView = dropdownPopup.c0;
                // getGlobalVisibleRect fills a0 and returns false when no part of the anchor is on
                // screen, so a detached or fully hidden anchor dismisses the dropdown; otherwise
                // s() then b() run again.
                if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(dropdownPopup.a0)) {
                    dropdownPopup.s();
                    dropdownPopup.b();
                    break;
                } else {
                    dropdownPopup.dismiss();
                    break;
                }
            }
            default: {
                TagReplacementActivity activity = (TagReplacementActivity) this.target;
                // Loading waits until AppState is ready and at least 60000 ms have passed since
                // lastUpdateTime, a static field read through the class and so shared by every
                // instance. The listener is removed afterwards whether or not loading ran.
                if (AppState.getInstance().ready && System.currentTimeMillis() - TagReplacementActivity.lastUpdateTime >= 60000) {
                    activity.lifecycleHelper = new g_2(activity);
                    activity.lifecycleHelper.setAdUnitId("YOUR_AD_UNIT_ID");
                    // The width is the scroll view's width converted by px2dp; the height is fixed
                    // at 50.
                    activity.lifecycleHelper.setAdSize(f_2.a((int) DensityUtil.px2dp(((PrivacyPolicyBase) activity.binding).scrollView.getWidth()), 50));
                    activity.lifecycleHelper.setAdListener(new ActivityTimestampTask(2));
                    i_2 bannerAd = activity.lifecycleHelper;
                    Dispatcher dispatcher = new Dispatcher(8);
                    bannerAd.b(new e_2(dispatcher));
                    ((PrivacyPolicyBase) activity.binding).container.addView(activity.lifecycleHelper);
                }

                ((PrivacyPolicyBase) ((TagReplacementActivity) this.target).binding).scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            }
        }
    }
}
