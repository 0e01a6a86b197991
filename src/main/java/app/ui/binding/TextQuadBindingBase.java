/*
 * Base for bindings over a layout with four text views, kept in final fields that subclasses bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class TextQuadBindingBase extends BindingUtil2 {

    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;

    /**
     * The views are taken in order, first to fourth; the component and root view go to
     * BindingUtil2 along with 0.
     */
    public TextQuadBindingBase(DataBindingComponent component, View view, AppCompatTextView first, AppCompatTextView second, AppCompatTextView third, AppCompatTextView fourth) {
        super(0, view, component);
        textFirst = first;
        textSecond = second;
        textThird = third;
        textFourth = fourth;
    }
}
