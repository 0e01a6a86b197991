/*
 * Builds the end-icon row of a TextInputLayout: a horizontal strip with an icon button and a
 * prefix text view, configured from the attribute array carried by the ResourceHelper. Whenever
 * the icon appears or disappears, the prefix padding and the row's visibility are recomputed, and
 * onMeasure refreshes the padding from the edit text on each measure. An EndIconDelegate can be
 * attached to supply the icon's click, focus and accessibility behaviour, and the previous
 * delegate is torn down first.
 */
package app.textinput;

import app.db.query.ResourceHelper;

import app.tint.TintModes;
import app.util3.BaseCameraBinding;
import app.util3.TextInputHelper;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutAccess;

import app.garlador.callback.TaggedCallback;

public final class EndIconLayout extends LinearLayout {

  public final TextInputLayout textInputLayout;
  public final AppCompatTextView prefixTextView;
  public final CheckableImageButton endIconView;
  /**
   * Starts at 0, so a configured size of 0 never changes the icon's minimum width or height.
   */
  public int iconSize;
  public ImageView.ScaleType iconScaleType;

  /**
   * Kept so it can be passed to setIconClickable when the listeners are removed, after which it is
   * cleared.
   */
  public View.OnLongClickListener longClickListener;

  public ColorStateList iconTintList;
  public PorterDuff.Mode iconTintMode;
  
  public CharSequence prefixText;
  /**
   * While true, any prefix text counts as absent in updateVisibility.
   */
  public boolean hintHidden;

  /** The edit text the end icon serves; EndIconEditTextBinder keeps it in step with the layout. */
  public EditText editText;
  public final EditTextWatcher editTextWatcher = new EditTextWatcher(this);
  public AccessibilityManager accessibilityManager;
  /** The delegate's touch-exploration listener, registered while the layout is attached. */
  public TaggedCallback touchCallback;
  public EndIconDelegate endIconDelegate;

  public EndIconLayout(
      TextInputLayout textInputLayout, ResourceHelper payloadHelper) {
    super(textInputLayout.getContext());
    this.textInputLayout = textInputLayout;

    // Starts hidden, and updateVisibility at the end of the constructor decides the real state.
    setVisibility(GONE);
    setOrientation(HORIZONTAL);
    setLayoutParams(
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.START));

    endIconView =
        (CheckableImageButton)
            LayoutInflater.from(getContext())
                .inflate(2131558591, this, false);
    prefixTextView = new AppCompatTextView(getContext(), null);

    // In right-to-left layouts, the icon's end margin is set to 0, so it also adds no margin in
    // getPrefixWidth.
    if (BaseCameraBinding.isRtl(getContext())) {
      MarginLayoutParams endIconParams = (MarginLayoutParams) endIconView.getLayoutParams();
      endIconParams.setMarginEnd(0);
    }
    // Remove the click listener, then the long click listener.
    View.OnLongClickListener currentLongClickListener = longClickListener;
    endIconView.setOnClickListener(null);
    TextInputHelper.setIconClickable(endIconView, currentLongClickListener);
    longClickListener = null;
    endIconView.setOnLongClickListener(null);
    TextInputHelper.setIconClickable(endIconView, null);
    // The helper's payload is cast to a TypedArray, and the integers passed below are indexes into
    // it.
    TypedArray typedArray = (TypedArray) payloadHelper.payload;
    if (typedArray.hasValue(69)) {
      // Tint list and mode are read before the drawable is set, because setEndIconDrawable applies
      // them at once.
      iconTintList = BaseCameraBinding.resolveColorStateList(getContext(), payloadHelper, 69);
    }
    if (typedArray.hasValue(70)) {
      iconTintMode =
          TintModes.parseTintMode(typedArray.getInt(70, -1), null);
    }
    if (typedArray.hasValue(66)) {
      // A non-null drawable shows the icon through setEndIconVisible. prefixText is still null at
      // this point, so only the icon counts toward the row's visibility here.
      setEndIconDrawable(payloadHelper.getDrawable(66));
      if (typedArray.hasValue(65)) {
        CharSequence endIconContentDescription = typedArray.getText(65);
        // The comparison is by reference, so the description is set unless it is the very same
        // object.
        if (endIconView.getContentDescription() != endIconContentDescription) {
          endIconView.setContentDescription(endIconContentDescription);
        }
      }
      // The icon is checkable unless the attribute says otherwise, and this is left untouched when
      // there is no drawable attribute.
      endIconView.setCheckable(typedArray.getBoolean(64, true));
    }
    // Falls back to a dimension resource when the attribute is missing, and a negative result
    // throws.
    int endIconSize =
        typedArray.getDimensionPixelSize(
            67, getResources().getDimensionPixelSize(2131165904));
    if (endIconSize < 0) {
      throw new IllegalArgumentException("startIconSize cannot be less than 0");
    }
    // Only a change from the current iconSize is applied. For example, with iconSize 0, a size of
    // 48 sets both minimums to 48, while 0 leaves them as they were.
    if (endIconSize != iconSize) {
      iconSize = endIconSize;
      endIconView.setMinimumWidth(endIconSize);
      endIconView.setMinimumHeight(endIconSize);      
    }
    if (typedArray.hasValue(68)) {
      iconScaleType = TextInputHelper.toScaleType(typedArray.getInt(68, -1));
      endIconView.setScaleType(iconScaleType);
    }

    prefixTextView.setVisibility(GONE);
    prefixTextView.setId(2131362751);
    prefixTextView.setLayoutParams(
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    prefixTextView.setAccessibilityLiveRegion(1);
    prefixTextView.setTextAppearance(typedArray.getResourceId(60, 0));
    if (typedArray.hasValue(61)) {
      prefixTextView.setTextColor(payloadHelper.getColorStateList(61));
    }
    // Empty text is stored as null, so updateVisibility treats it as no prefix, though the view
    // still receives the raw text.
    CharSequence prefixText = typedArray.getText(59);
    this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
    prefixTextView.setText(prefixText);
    // Runs before the children are added, using the icon visibility left by setEndIconDrawable.
    updateVisibility();

    addView(endIconView);
    addView(prefixTextView);
  }

  /**
   * Sums the row's start padding, the icon's measured width plus end margin when it is visible,
   * and the prefix view's start padding. For example, padding 8, icon 48 with margin 4 and prefix
   * padding 12 give 72, and 20 with the icon gone. The result is meaningful only after a measure
   * pass.
   */
  public final int getPrefixWidth() {
    int endIconSize = 0;
    if (endIconView.getVisibility() == VISIBLE) {
      int iconWidth = endIconView.getMeasuredWidth();
      MarginLayoutParams params = (MarginLayoutParams) endIconView.getLayoutParams();
      endIconSize = iconWidth + params.getMarginEnd();
    }
    return getPaddingStart()
        + endIconSize
        + prefixTextView.getPaddingStart();
  }

  /**
   * A null drawable hides the icon and strips its click and long-click listeners and its content
   * description. A non-null drawable is tinted, then shown, then given the tint for its current
   * state.
   */
  public final void setEndIconDrawable(Drawable endIconDrawable) {
    endIconView.setImageDrawable(endIconDrawable);
    if (endIconDrawable != null) {
      TextInputHelper.applyIconTint(
          textInputLayout,
          endIconView,
          iconTintList,
          iconTintMode);
      setEndIconVisible(true);
      TextInputHelper.applyIconTintState(
          textInputLayout, endIconView, iconTintList);
    } else {
      setEndIconVisible(false);
      View.OnLongClickListener currentLongClickListener = longClickListener;
      endIconView.setOnClickListener(null);
      TextInputHelper.setIconClickable(endIconView, currentLongClickListener);
      longClickListener = null;
      endIconView.setOnLongClickListener(null);
      TextInputHelper.setIconClickable(endIconView, null);
      if (endIconView.getContentDescription() != null) {
        endIconView.setContentDescription(null);
      }
    }
  }

  /**
   * Does nothing when the visibility already matches. Otherwise the padding and the row's
   * visibility follow the new state.
   */
  public final void setEndIconVisible(boolean visible) {
    boolean wasVisible = endIconView.getVisibility() == VISIBLE;
    if (visible != wasVisible) {
      endIconView.setVisibility(visible ? VISIBLE : GONE);
      updatePrefixPadding();
      updateVisibility();
    }
  }

  /**
   * Does nothing until the TextInputLayout has an edit text. The start padding is 0 while the icon
   * is visible and otherwise copies the edit text's start padding. The top and bottom padding copy
   * the edit text's compound padding, and the end padding comes from a dimension resource.
   */
  public final void updatePrefixPadding() {
    EditText editText = TextInputLayoutAccess.editText(textInputLayout);
    if (editText == null) {
      return;
    }
    int paddingStart =
        (endIconView.getVisibility() == VISIBLE)
            ? 0
            : editText.getPaddingStart();
    prefixTextView.setPaddingRelative(
        paddingStart,
        editText.getCompoundPaddingTop(),
        getContext().getResources()
            .getDimensionPixelSize(2131165774),
		editText.getCompoundPaddingBottom());
  }

  /**
   * The row shows when the icon is visible, or when there is prefix text and the hint is not
   * hidden, while the prefix view shows only in the second case. The TextInputLayout is then asked
   * to update its dummy drawables.
   */
  public final void updateVisibility() {
    boolean hasPrefixText = prefixText != null && !hintHidden;
    boolean shouldBeVisible =
        (endIconView.getVisibility() == VISIBLE) || hasPrefixText;
    setVisibility(shouldBeVisible ? VISIBLE : GONE);
    prefixTextView.setVisibility(hasPrefixText ? VISIBLE : GONE);
    TextInputLayoutAccess.updateDummyDrawables(textInputLayout);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    updatePrefixPadding();
  }

  public final EndIconDelegate getEndIconDelegate() {
    return endIconDelegate;
  }

  /**
   * A new delegate replaces the old one, which is torn down first, and takes over the icon's click
   * and touch-exploration listeners. Setting the same delegate again only hands its focus
   * listener to the current edit text.
   */
  public final void setEndIconDelegate(EndIconDelegate delegate) {
    if (endIconDelegate != delegate) {
      if (endIconDelegate != null) {
        endIconDelegate.tearDown();
      }
      endIconDelegate = delegate;
      // setUp runs before the click listener and accessibility delegate are read from the new
      // delegate.
      delegate.setUp();
      endIconView.setOnClickListener(delegate.getEndIconClickListener());
      touchCallback = (TaggedCallback) delegate.getAccessibilityDelegate();
      // The accessibility manager is looked up once and reused for later delegates.
      if (accessibilityManager == null) {
        accessibilityManager =
            (AccessibilityManager) getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
      }
    }
    // Skipped while there is no edit text or while the delegate supplies no focus listener.
    if (editText != null && delegate.getFocusChangeListener() != null) {
      editText.setOnFocusChangeListener(delegate.getFocusChangeListener());
    }
  }
}
