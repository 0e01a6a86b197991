/*
 * Holds the views of an edit form for subclasses to bind: a back button and a submit button, two
 * constraint layouts, a text input, an included badge binding, two lists and three text views,
 * plus a PagedSource variable. The constructor sets every view field once; it does not set the
 * view model field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.dialog2.PagedSource;

public abstract class EditFormBinding3 extends e0.n_2 {

    public final AppCompatImageButton backButton;

    public final ConstraintLayout contentLayout;

    /**
     * The constructor does not assign this, so it is null until a caller or subclass stores a
     * source.
     */
    public PagedSource viewModel;

    public final AppCompatTextView errorText;

    public final TextInputEditText inputField;

    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    public final ItemBadgeBinding includedLayout;

    public final RecyclerView listView;

    public final ConstraintLayout headerLayout;

    public final MaterialButton submitButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView hintText;

    public final RecyclerView secondaryList;

    /**
     * The parameter names differ from the fields they fill: constraintLayout2 goes to
     * headerLayout, listLayout to listView and listLayout2 to secondaryList. Callers must pass
     * views in this parameter order, not in the field order.
     */
    public EditFormBinding3(e0.d_2 component, View rootView, AppCompatImageButton backButton, MaterialButton submitButton, ConstraintLayout constraintLayout2, ConstraintLayout contentLayout, TextInputEditText inputField, ItemBadgeBinding includedLayout, RecyclerView listLayout, RecyclerView listLayout2, AppCompatTextView titleText, AppCompatTextView hintText, AppCompatTextView errorText) {
        super(2, rootView, component);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.headerLayout = constraintLayout2;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.includedLayout = includedLayout;
        this.listView = listLayout;
        this.secondaryList = listLayout2;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
