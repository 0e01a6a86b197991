/*
 * Abstract binding holding one title text view passed to its constructor; it declares no binding
 * logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextViewBinding2 extends e0.n_2 {
    public final AppCompatTextView titleView;


public TextViewBinding2(e0.d_2 dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
    super(1, view, dataBindingComponent);
    this.titleView = appCompatTextView;
}
}
