package app.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutAccess;

/**
 * Updates the TextInputLayout on text changes and restores the edit text's minimum height when
 * its line count drops.
 */
public final class LineCountWatcher implements TextWatcher {

  public int lineCount;
  public final TextInputLayout textInputLayout;
  public final EditText editText;

  public LineCountWatcher(
      TextInputLayout textInputLayout, EditText editText) {
    this.textInputLayout = textInputLayout;
    this.editText = editText;
    // Baseline count. It is 0 if the edit text has no layout yet.
    lineCount = editText.getLineCount();
  }
	
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Do nothing.
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {

    // Do nothing.
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Runs after every edit. The two later calls happen only when their flags are set.
    // The label animates, as it does for any edit outside a state restore.
    TextInputLayoutAccess.updateLabelState(textInputLayout, true);
    if (TextInputLayoutAccess.counterEnabled(textInputLayout)) {
      TextInputLayoutAccess.updateCounter(textInputLayout, editable);
    }
    if (textInputLayout.getPlaceholderText() != null) {
      TextInputLayoutAccess.updatePlaceholderText(textInputLayout);
    }

    int newLineCount = editText.getLineCount();
    if (newLineCount != this.lineCount) {
    	// The minimum height is restored only when the line count shrinks; growth just records the
    	// new count. The setter is skipped if the height already matches.
    	if (newLineCount<this.lineCount) {
	        if(editText.getMinimumHeight() != TextInputLayoutAccess.originalEditTextMinimumHeight(textInputLayout)) {
	        	editText.setMinimumHeight(TextInputLayoutAccess.originalEditTextMinimumHeight(textInputLayout));
	        }	
    	}
    	
    	this.lineCount = newLineCount;
    	
    }
  }
}
