// Stand-in for androidx.emoji2's EmojiTextWatcher (package-private in the library): after each
// insertion into the field, the inserted text is scanned by EmojiCompat once it has loaded.
package emoji;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Emoji are only looked for in text that has been inserted.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deletions and the layout editor need no scan.
        if (editText.isInEditMode() || before > count || !(s instanceof Spannable)) {
            return;
        }
        if (EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + count, Integer.MAX_VALUE, 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The spans were set in onTextChanged.
    }
}
