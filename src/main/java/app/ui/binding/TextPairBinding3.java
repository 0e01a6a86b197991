/*
 * Abstract binding that stores a title and a message text view, taken in that order by the
 * constructor, and declares no view-model field of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextPairBinding3 extends e0.n_2 {
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    public TextPairBinding3(e0.d_2 dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, dataBindingComponent);
        this.titleText = appCompatTextView;
        this.messageText = appCompatTextView2;
    }
}
