/*
 * Holds the views of a screen with a save button, a list, a count label, a text input, title and
 * subtitle texts and three nested StatusTextBinding sections, together with the NoteEditViewModel
 * they show. The class is abstract, so an instance comes from a subclass that passes the views in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.notes.NoteEditViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding3
extends BindingUtil2 {
    public final MaterialButton saveButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView countLabel;
    /**
     * Not final; assigned after construction, unlike the view fields.
     */
    public NoteEditViewModel viewModel;
    public final StatusTextBinding sectionA;
    public final StatusTextBinding sectionB;
    public final StatusTextBinding sectionC;
    public final TextInputEditText inputText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order: the first MaterialTextView becomes titleText and
     * the second subtitleText, and the third StatusTextBinding comes after the count label rather
     * than with the other two.
     */
    public ListScreenBinding3(BindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialTextView materialTextView, TextInputEditText textInputEditText, MaterialTextView materialTextView2, RecyclerView recyclerView, StatusTextBinding statusTextBinding, StatusTextBinding statusTextBinding2, AppCompatTextView appCompatTextView, StatusTextBinding statusTextBinding3) {
        super(5, view, dataBindingComponent);
        this.saveButton = materialButton;
        this.titleText = materialTextView;
        this.inputText = textInputEditText;
        this.subtitleText = materialTextView2;
        this.recyclerView = recyclerView;
        this.sectionA = statusTextBinding;
        this.sectionB = statusTextBinding2;
        this.countLabel = appCompatTextView;
        this.sectionC = statusTextBinding3;
    }
}
