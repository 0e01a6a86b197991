package app.textinput;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import app.util3.TextInputHelper;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import nodeinfo.NodeInfoWrapper;

/**
 * Base of the end-icon delegates. A mode overrides only the hooks it uses; the others keep the
 * plain behaviour: no icon resources or listeners, every box mode supported, not editable or
 * checked, and edit-text events ignored.
 */
public abstract class EndIconDelegate extends textfield.EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final EndIconLayout endLayout;
    public final Context context;
    /** The end icon button (same view as endIconView); delegates read its focus. */
    public final CheckableImageButton editTextView;

    public EndIconDelegate(EndIconLayout endLayout) {
        super(endLayout.endIconView);
        this.endLayout = endLayout;
        this.textInputLayout = endLayout.textInputLayout;
        this.context = endLayout.getContext();
        this.editTextView = endLayout.endIconView;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public int getEndIconDrawableRes() {
        return 0;
    }

    public int getEndIconContentDescriptionRes() {
        return 0;
    }

    public boolean isSupportedMode(int mode) {
        return true;
    }

    public boolean isEditable() {
        return false;
    }

    public boolean isEndIconChecked() {
        return false;
    }

    public View.OnClickListener getEndIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    /** The touch-exploration listener of the mode, null when it has none. */
    public Object getAccessibilityDelegate() {
        return null;
    }

    public void onEditTextAvailable(EditText editText) {
    }

    public void onEditTextChanged() {
    }

    public void onEditTextBeforeChanged() {
    }

    public void onInitializeAccessibilityNodeInfo(NodeInfoWrapper info) {
    }

    public void onSendAccessibilityEvent(AccessibilityEvent event) {
    }

    /** Re-applies the icon tint for the icon's current (checked) state. */
    public final void refreshIconState() {
        TextInputHelper.applyIconTintState(textInputLayout, endIconView, endLayout.iconTintList);
    }
}
