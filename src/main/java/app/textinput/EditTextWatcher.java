/*
 * Forwards text-change callbacks of the bound edit text to the owner layout's current end icon
 * delegate. Before a change it calls onEditTextBeforeChanged, and after a change it calls
 * onEditTextChanged. The delegate is looked up on every call, so a delegate swapped in later
 * receives the following events.
 */
package app.textinput;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

public final class EditTextWatcher extends TextWatcherAdapter {
    public final EndIconLayout owner;

    public EditTextWatcher(EndIconLayout endIconLayout) {
        this.owner = endIconLayout;
    }

    @Override // watchers.TextWatcherAdapter, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EndIconLayout endIconLayout = this.owner;
        endIconLayout.getEndIconDelegate().onEditTextChanged();
    }

    @Override // watchers.TextWatcherAdapter, android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.owner.getEndIconDelegate().onEditTextBeforeChanged();
    }
}
