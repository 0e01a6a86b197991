/*
 * Abstract base for form-row bindings: it passes a variable count of 1, the root view and the
 * component to BindingUtil2, and keeps three text views plus the bound view model in mData for
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.ObservableViewModel;

public abstract class AbstractFormBinding extends BindingUtil2 {

    public ObservableViewModel mData;
    public final TextView subtitleView;
    public final TextView valueView;
    public final AppCompatTextView titleView;

    public AbstractFormBinding(DataBindingComponent component, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView) {
        super(1, root, component);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * For the scan layout, the button becomes subtitleView, the edit text becomes valueView and
     * the text view becomes titleView, so callers read the same three fields for either layout.
     */
    public AbstractFormBinding(DataBindingComponent component, View root, AppCompatButton scanButton, AppCompatEditText subtitleView, AppCompatTextView valueView) {
        super(1, root, component);
        this.subtitleView = scanButton;
        this.valueView = subtitleView;
        this.titleView = valueView;
    }
}
