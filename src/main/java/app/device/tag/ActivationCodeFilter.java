/*
 * Keeps each activation-code box to one upper-cased letter or digit and moves input focus to the
 * next field once a character is accepted. One instance is attached per box. The index picks which
 * field of the activity's form binding receives focus, and the returned text replaces what the
 * user typed.
 */
package app.device.tag;

import android.text.InputFilter;
import android.text.Spanned;

import app.ui.binding.FormEditBinding;

import com.garlador.client.ui.device.tag.TagActivationCodeActivity;

public final class ActivationCodeFilter implements InputFilter {

    public final TagActivationCodeActivity activity;
    public final int index;

    public ActivationCodeFilter(TagActivationCodeActivity tagActivationCodeActivity, int i) {
        this.index = i;
        this.activity = tagActivationCodeActivity;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A null or empty source is a deletion; returning null lets Android apply it unchanged, so
        // a box can still be cleared.
        if (source == null || source.length() == 0) {
            return null;
        }
        // Input is taken only into an empty box or when it replaces the whole content. Typing a
        // second character after "A" arrives with dstart 1, so it falls through to the
        // empty-string return and is rejected.
        if (dest.length() < 1 || (dstart == 0 && dend == dest.length())) {
            char c = source.charAt(0);
            if (Character.isLetterOrDigit(c)) {
                TagActivationCodeActivity tagActivationCodeActivity = this.activity;
                // Move focus on to the next code box.
                switch (this.index) {
                    case 1:
                        int i = TagActivationCodeActivity.defaultValue;
                        ((FormEditBinding) tagActivationCodeActivity.binding).passwordInput.requestFocus();
                        break;
                    case 2:
                        int i2 = TagActivationCodeActivity.defaultValue;
                        ((FormEditBinding) tagActivationCodeActivity.binding).nameInput.requestFocus();
                        break;
                    case 3:
                        int i5 = TagActivationCodeActivity.defaultValue;
                        ((FormEditBinding) tagActivationCodeActivity.binding).phoneInput.requestFocus();
                        break;
                    case 4:
                        int i6 = TagActivationCodeActivity.defaultValue;
                        ((FormEditBinding) tagActivationCodeActivity.binding).codeInput.requestFocus();
                        break;
                    case 5:
                        int i7 = TagActivationCodeActivity.defaultValue;
                        ((FormEditBinding) tagActivationCodeActivity.binding).confirmInput.requestFocus();
                        break;
                }
                // Only the first character survives, so pasting "ab3" yields "A". An index outside
                // 1 to 5 still accepts the character but moves no focus.
                return String.valueOf(Character.toUpperCase(c));
            }
        }
        return "";
    }
}
