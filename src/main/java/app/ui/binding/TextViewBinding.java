/*
 * Abstract base for bindings over one AppCompatTextView, which it keeps in the final textView
 * field for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextViewBinding extends e0.n_2 {

    public final AppCompatTextView textView;

    public TextViewBinding(e0.d_2 bindingComponent, View root, final AppCompatTextView textView) {
        super(1, root, bindingComponent);
        this.textView = textView;
    }
}
