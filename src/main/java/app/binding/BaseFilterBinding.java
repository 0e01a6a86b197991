/*
 * Abstract holder of a MaterialButton, ConstraintLayout and RecyclerView that subclasses such as
 * FilterButtonBinding resolve and pass in, plus a PhotoEditorViewModel field that those subclasses
 * assign and read when refreshing views.
 */
package app.binding;

import app.emoji.picker.PhotoEditorViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class BaseFilterBinding extends e0.n_2 {
    public PhotoEditorViewModel viewModel;
    public final MaterialButton button;
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;

    /**
     * Child views arrive already cast by the subclass; the constant 1 is forwarded to the
     * superclass together with the view and component.
     */
    public BaseFilterBinding(e0.d_2 bindingComponent, View view, MaterialButton materialButton,
                             ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(1, view, bindingComponent);
        this.button = materialButton;
        this.layout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
