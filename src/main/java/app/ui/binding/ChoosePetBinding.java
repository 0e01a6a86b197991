/*
 * Abstract binding for a layout with a ChoosePetView, title and subtitle text views and a
 * FormWidget; it stores the views it is given and holds an ExportNotesPresenter in viewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;
import app.databinding.ViewDataBinding;
import app.notes.ExportNotesPresenter;

import com.garlador.client.ui.pet.ChoosePetView;
import com.garlador.client.widget.form.FormWidget;

public abstract class ChoosePetBinding extends ViewDataBinding {
    public ExportNotesPresenter viewModel;

    public final ChoosePetView petView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final FormWidget formWidget;

    public ChoosePetBinding(DataBindingComponent bindingComponent, View root, ChoosePetView petView, AppCompatTextView titleText, AppCompatTextView subtitleText, FormWidget formWidget) {
        // Reserves one observable local-field slot in the base binding; the view references are
        // stored after it.
        super(1, root, bindingComponent);
        this.petView = petView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.formWidget = formWidget;
    }
}
