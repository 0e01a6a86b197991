/*
 * Runs the exposed-dropdown end icon of a text input layout. It binds to an AutoCompleteTextView
 * and opens or closes its popup from icon, touch and accessibility events. It also animates the
 * icon between its checked and unchecked states. setUp builds both fade animators and fetches the
 * AccessibilityManager, and onEditTextAvailable, onSendAccessibilityEvent and onEditTextChanged
 * all read that manager. So setUp must run before any of them. toggleDropdownPopup flips
 * endIconChecked through setEndIconChecked, which plays the fade-out. When the fade-out ends,
 * StateAnimatorListener type 0 refreshes the icon and starts the fade-in. The fields
 * dropdownPopupDirty and dropdownPopupActivatedAt let one toggle request be skipped if it arrives
 * within 300 ms after an accessibility-driven toggle.
 */
package app.textinput;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import app.garlador.callback.DispatchTask;
import app.garlador.callback.TaggedCallback;
import easing.MotionEasing;
import app.share.DialogClickListener;
import nodeinfo.NodeInfoWrapper;
import app.garlador.ui.AnimatorUpdateHandler;
import app.util3.AccessibilityUtils;
import viewcompat.ViewCompatHelper;
import app.view.ThemeUtils;

import java.util.WeakHashMap;

public final class DropdownEndIconDelegate extends EndIconDelegate {
    /**
     * Fallback durations in milliseconds, passed as the default values to ThemeUtils.resolveInt in
     * the constructor.
     */
    private static final int ANIMATION_FADE_IN_DURATION = 67;
    static final int ANIMATION_FADE_OUT_DURATION = 50;
    public AutoCompleteTextView autoCompleteText;
    public ValueAnimator fadeInAnimator;
    public final int fadeInDuration;
    public final TimeInterpolator fadeInterpolator;
    public ValueAnimator fadeOutAnimator;
    public final int fadeOutDuration;

    public boolean editable;
    public boolean dropdownPopupDirty;
    public boolean endIconChecked;
    /**
     * Starts at Long.MAX_VALUE, so before any accessibility activation the current time minus this
     * value is negative. isInTouchCooldown then returns true and the first toggle goes through.
     */
    public long dropdownPopupActivatedAt = Long.MAX_VALUE;
    public AccessibilityManager accessibilityManager;

    public final DialogClickListener iconClickListener =
            new DialogClickListener(this, 8);

    /**
     * Created once and returned by getFocusChangeListener, so every call yields the same object.
     * EndIconEditTextBinder relies on this when it checks by identity whether an old edit text
     * still holds this listener.
     */
    public final DropdownFocusListener focusChangeListener =
            new DropdownFocusListener(this, 1);

    public final TaggedCallback accessibilityDelegate =
            new TaggedCallback(this, 19);

    public DropdownEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        fadeInDuration =
                ThemeUtils.resolveInt(endIconLayout.getContext(), 2130969579, ANIMATION_FADE_IN_DURATION);
        fadeOutDuration =
                ThemeUtils.resolveInt(
                        endIconLayout.getContext(), 2130969579, ANIMATION_FADE_OUT_DURATION);
        fadeInterpolator =
                ThemeUtils.resolveInterpolator(
                        endIconLayout.getContext(),
                        2130969588,
                        MotionEasing.DEFAULT);
    }

    @Override
    public final void onEditTextAvailable(EditText editText) {
        // Any other EditText, null included, fails this instanceof check, so the delegate throws
        // and nothing is bound.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException(
                    "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        autoCompleteText = (AutoCompleteTextView) editText;
        autoCompleteText.setOnTouchListener(
                new DropdownTouchListener(this, 0));
        DropdownDismissListener onDismissListener =
                new DropdownDismissListener(this);
        autoCompleteText.setOnDismissListener(onDismissListener);

        // AutoCompleteTextView applies any threshold of 0 or below as 1.
        autoCompleteText.setThreshold(0);

        textInputLayout.setErrorIconDrawable(null);
        // If the field isn't popup compatible and touch exploration is on, the edit text is marked
        // IMPORTANT_FOR_ACCESSIBILITY_NO (value 2). This reads accessibilityManager, so setUp must
        // already have run.
        if (!AccessibilityUtils.isPopupCompatible(editText)
                && accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap tagMap = ViewCompatHelper.tagMap;
            editTextView.setImportantForAccessibility(2);
        }

        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(NodeInfoWrapper info) {
        // A field that isn't popup compatible is described to accessibility services as a Spinner
        // rather than by its own class.
        if (!AccessibilityUtils.isPopupCompatible(autoCompleteText)) {
            info.setClassName(Spinner.class.getName());
        }

        boolean isHintText;
        // From API 26 the node itself reports whether it shows hint text; older levels fall back
        // to a flag test through the wrapper. In either case a showing hint is removed from the
        // node.
        if (Build.VERSION.SDK_INT >= 26) {
            isHintText = info.nodeInfo.isShowingHintText();
        } else {
            isHintText = info.hasHintFlag(4);
        }
        if (isHintText) {
            info.setHintText(null);
        }
    }

    @Override
    public final void onSendAccessibilityEvent(AccessibilityEvent event) {
        if (accessibilityManager.isEnabled()) {
            if (!AccessibilityUtils.isPopupCompatible(autoCompleteText)) {
                // A focus event counts only while the icon is checked and the popup is closed, so
                // focusing moves the popup toward matching the icon's state.
                boolean isFocusEventWhileChecked =
                        (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                                || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
                                && endIconChecked
                                && !autoCompleteText.isPopupShowing();
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || isFocusEventWhileChecked) {
                    toggleDropdownPopup();
                    // The flag and timestamp are set after toggling. A further toggleDropdownPopup
                    // call within the next 300 ms is therefore consumed once, instead of flipping
                    // the popup straight back.
                    dropdownPopupDirty = true;
                    dropdownPopupActivatedAt = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public final boolean isSupportedMode(int mode) {
        // Accepts every mode except 0.
        return mode != 0;
    }

    @Override
    public final int getEndIconDrawableRes() {
        return 2131231510;
    }

    @Override
    public final int getEndIconContentDescriptionRes() {
        return 2132017523;
    }

    @Override
    public final View.OnClickListener getEndIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final TaggedCallback getAccessibilityDelegate() {
        return accessibilityDelegate;
    }

    @Override
    public final void setUp() {
        // The fade-out's StateAnimatorListener refreshes the icon and starts fadeInAnimator when
        // it ends, so a state change plays as fade out, swap, fade in. Both animators must exist
        // before setEndIconChecked is called.
        fadeInAnimator = getFadeAnimator(0f, 1f);
        fadeOutAnimator = getFadeAnimator(1f, 0f); // Flipped values for fade out.
        fadeOutAnimator.addListener(new StateAnimatorListener(this, 0));

        accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void tearDown() {
        // The null check lets tearDown run safely even if no edit text was ever bound.
        if (autoCompleteText != null) {
            autoCompleteText.setOnTouchListener(null);
            autoCompleteText.setOnDismissListener(null);
        }
    }

    @Override
    public final boolean isEditable() {
        return editable;
    }

    @Override
    public final boolean isEndIconChecked() {
        return endIconChecked;
    }

    public final void setEndIconChecked(boolean endIconChecked) {
        // Does nothing when the value is unchanged, so repeated calls don't restart the animation.
        // A running fade-in is cancelled so it doesn't overlap the new fade-out.
        if (this.endIconChecked != endIconChecked) {
            this.endIconChecked = endIconChecked;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }
    }

    private ValueAnimator getFadeAnimator(float startValue, float endValue) {
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setInterpolator(fadeInterpolator);
        // The direction picks the duration: 0→1 uses fadeInDuration and 1→0 uses fadeOutDuration.
        animator.setDuration(startValue < endValue ? fadeInDuration : fadeOutDuration);
        animator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        return animator;
    }

    /**
     * Does nothing until onEditTextAvailable has bound a view. Example: an accessibility toggle at
     * t=1000 sets the dirty flag. A call at t=1200 (200 ms elapsed) keeps the flag, takes the else
     * branch, clears it and doesn't toggle. A call at t=1400 (400 ms elapsed) clears the flag
     * first and toggles.
     */
    public final void toggleDropdownPopup() {
        if (autoCompleteText == null) {
            return;
        }

        if (isInTouchCooldown()) {
            dropdownPopupDirty = false;
        }

        if (!dropdownPopupDirty) {
            setEndIconChecked(!endIconChecked);

            // endIconChecked already holds the new state here. Checked focuses the field and shows
            // the dropdown; unchecked dismisses it.
            if (endIconChecked) {
                autoCompleteText.requestFocus();
                autoCompleteText.showDropDown();
            } else {
                autoCompleteText.dismissDropDown();
            }

        } else {

            dropdownPopupDirty = false;
        }
    }

    // True when the last activation lies outside the 0..300 ms window.
    private boolean isInTouchCooldown() {
        long elapsedSinceDropdownpopupActivatedMillis =
                System.currentTimeMillis() - dropdownPopupActivatedAt;
        return elapsedSinceDropdownpopupActivatedMillis < 0
                || elapsedSinceDropdownpopupActivatedMillis > 300;
    }

    @Override
    public final void onEditTextChanged() {
        // Under touch exploration, a popup-compatible field whose edit text has lost focus has its
        // dropdown dismissed.
        if (accessibilityManager.isTouchExplorationEnabled()) {
            if (AccessibilityUtils.isPopupCompatible(autoCompleteText)
                    && !editTextView.hasFocus()) {
                autoCompleteText.dismissDropDown();
            }
        }

        // The task is posted to the view's message queue, so it runs after this text-change
        // callback returns, not inline.
        autoCompleteText.post(
                new DispatchTask(this, 12));
    }
}
