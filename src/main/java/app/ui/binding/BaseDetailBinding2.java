/*
 * Holds the views of a detail form as final fields, plus a mutable NoteEditViewModel slot, on top
 * of BindingUtil2. Two constructors fill the same fields from arguments in different orders and
 * with different concrete types. A subclass calls the one that matches the views it has found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.notes.NoteEditViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseDetailBinding2 extends BindingUtil2 {
    /**
     * The only non-final field, and neither constructor assigns it, so it is null right after
     * construction.
     */
    public NoteEditViewModel viewModel;

    public final MaterialButton primaryButton;

    public final MaterialTextView titleText;

    public final TextInputEditText descriptionInput;

    public final TextInputEditText petsContainer;

    /**
     * Declared as TextView so it can hold the MaterialTextView from the first constructor or the
     * TextInputEditText from the second.
     */
    public final TextView dateText;

    public final MaterialTextView subtitleText;

    /**
     * Widened like dateText: the first constructor passes a MaterialTextView, the second a
     * TextInputEditText.
     */
    public final TextView timeView;

    public final RecyclerView teamList;

    /**
     * The first constructor fills this and the other five FormFieldState fields with
     * FormFieldState arguments, the second with StatusTextBinding arguments.
     */
    public final FormFieldState imageView;

    public final FormFieldState contentLayout;

    public final FormFieldState recyclerView;

    public final FormFieldState dateRow;

    public final AppCompatTextView priceText;

    public final FormFieldState timeText;

    public final FormFieldState countText;

    /**
     * Order here: the title and subtitle text views, then the date, description, time and pets
     * inputs, the list, six FormFieldState slots, and priceText last.
     */
    public BaseDetailBinding2(DataBindingComponent component,
            View root,
            MaterialButton primaryButton,
            MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView dateText, TextInputEditText descriptionInput, MaterialTextView timeView, TextInputEditText petsContainer, RecyclerView teamList, FormFieldState imageView,
            FormFieldState contentLayout,
            FormFieldState recyclerView, FormFieldState dateRow, FormFieldState timeText, FormFieldState countText,
            AppCompatTextView priceText) {
        // Both constructors pass the same 8 to the base together with root and component, so a
        // change here must be made in both.
        super(8, root, component);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.descriptionInput = descriptionInput;
        this.timeView = timeView;
        this.petsContainer = petsContainer;
        this.teamList = teamList;
        this.imageView =
                imageView;
        this.contentLayout =
                contentLayout;
        this.recyclerView =
                recyclerView;
        this.dateRow =
                dateRow;
        this.timeText =
                timeText;
        this.countText =
                countText;
        this.priceText = priceText;
    }

    /**
     * Positions differ from the first constructor: descriptionInput and petsContainer come before
     * dateText, and priceText sits between dateRow and timeText, so callers must match this exact
     * list.
     */
    public BaseDetailBinding2(DataBindingComponent component,
            View root,
            MaterialButton primaryButton,
            MaterialTextView titleText, TextInputEditText descriptionInput,
            TextInputEditText petsContainer, TextInputEditText dateText, MaterialTextView subtitleText, TextInputEditText timeView, RecyclerView teamList, StatusTextBinding imageView,
            StatusTextBinding contentLayout,
            StatusTextBinding recyclerView, StatusTextBinding dateRow, AppCompatTextView priceText, StatusTextBinding timeText,
            StatusTextBinding countText) {
        super(8, root, component);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.descriptionInput = descriptionInput;
        this.petsContainer = petsContainer;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.timeView = timeView;
        this.teamList = teamList;
        this.imageView =
                imageView;
        this.contentLayout =
                contentLayout;
        this.recyclerView =
                recyclerView;
        this.dateRow =
                dateRow;
        this.priceText = priceText;
        this.timeText =
                timeText;
        this.countText =
                countText;
    }
}
