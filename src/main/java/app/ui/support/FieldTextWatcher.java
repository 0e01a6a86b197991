/*
 * One TextWatcher class reused across screens, where kind decides both the type of target and the
 * reaction. afterTextChanged pushes the text into a breed view model (2), toggles a button (4), or
 * updates a ListSheet title (5) or a TextSearchDialog keyword (any other unlisted value),
 * reloading only when the text differs. onTextChanged toggles the feedback title view (0), commits
 * a MeituTextFragment when a newline is typed (1), or calls an AttrChangeListener (3).
 * beforeTextChanged does nothing.
 */
package app.ui.support;

import android.text.Editable;
import android.text.TextWatcher;

import app.breed.BreedListViewModel;
import app.breed.BreedSearchPresenter;
import app.databinding.AttrChangeListener;
import app.dialog2.ItemListBase;
import app.dialog2.TextSearchDialog;
import app.dispatch.ActionPopup;
import app.fragment.ListSheet;
import app.fragment.ListSheetDialog;
import app.ui.binding.ButtonTextInputBinding;
import app.ui.binding.FormItemBinding;

import com.garlador.client.libmeitu.ui.MeituTextFragment;
import com.garlador.client.ui.feedback.FeedbackActivity;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Must match kind; a mismatched pair fails with ClassCastException on the first change that
     * casts it.
     */
    public final Object target;

    private void ignoreEditableA(Editable editable) {
    }

    private void ignoreEditableB(Editable editable) {
    }

    private void ignoreEditableC(Editable editable) {
    }

    private void ignoreChangeD(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeE(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeF(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeG(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeH(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeI(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeJ(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeK(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeL(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeM(int i2, int i3, int i4, CharSequence charSequence) {
    }

    private void ignoreChangeN(int i2, int i3, int i4, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            // Every edit pushes the name, even when the text is unchanged.
            case 2:
                ((BreedListViewModel) ((BreedSearchPresenter) this.target).viewModel).setBreedName(editable.toString());
                break;
            // The button is enabled only while the field holds at least one character.
            case 4:
                ((ButtonTextInputBinding) ((ActionPopup) this.target).binding).button.setEnabled(editable.length() > 0);
                // falls through
            case 3:
                return;
            case 5: {
                ListSheet viewModel = (ListSheet) ((ListSheetDialog) this.target).viewModel;
                String text = editable.toString();
                // Reloads only when the filter really changed, so setting the same text again
                // does not refresh.
                if (!text.equals(viewModel.title)) {
                    viewModel.title = text;
                    viewModel.reload();
                }
                return;
            }
            // Any kind above 5 expects a TextSearchDialog target.
            default: {
                // Negative kinds also land here.
                ItemListBase viewModel = (ItemListBase) ((TextSearchDialog) this.target).viewModel;
                String text = editable.toString();
                if (!text.equals(viewModel.keyword)) {
                    viewModel.keyword = text;
                    viewModel.refresh();
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // No kind reacts before a change.
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        Object target = this.target;
        switch (this.kind) {
            // Whitespace-only input, such as three spaces, leaves the title view disabled.
            case 0: {
                int i5 = FeedbackActivity.DEFAULT_VALUE;
                ((FormItemBinding) ((FeedbackActivity) target).binding).titleText.setEnabled(!charSequence.toString().trim().isEmpty());
                return;
            }
            case 1:
                // Start i2 is where the new text begins, so a typed newline sits at charAt(i2).
                // Typing Enter at the end of abc gives abc plus a newline with start 3, which
                // commits; deleting the last character of abc gives ab with start 2 equal to the
                // length, which the bounds check skips.
                if (charSequence.length() != 0 && i2 != charSequence.length() && charSequence.charAt(i2) == '\n') {
                    ((MeituTextFragment) target).commitText();
                }
                return;
            // Kind 2 and kinds above 3 ignore in-progress changes.
            case 2:
                break;
            case 3: {
                AttrChangeListener listener = (AttrChangeListener) target;
                // This kind tolerates a null target.
                if (listener != null) {
                    listener.onChange();
                }
                break;
            }
            default:
                return;
        }
    }

    public FieldTextWatcher(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
