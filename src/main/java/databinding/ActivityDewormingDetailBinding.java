/*
 * Two-way binds a note form to a NoteEditViewModel. setVariable registers the model as observed
 * field 0 and schedules a pass. executeBindings then copies the pet name, brand, date, time and
 * custom type name into the views. The text watcher writes typed text back through
 * setCustomTypeName, and the save button calls the model's onSave. Property changes in the model
 * reach onFieldChange, which marks the whole form dirty.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.BindingUtil2;
import app.notes.NoteEditViewModel;

import com.garlador.client.R;

/**
 * Binding of activity_deworming_detail and activity_note_other_detail. It shows the note's date and time and, on the
 * deworming screen, its type and brand (the other-note screen has no such rows); typed text goes to the note, and the
 * save button saves it. The rows open their pickers by android:onClick.
 */
public final class ActivityDewormingDetailBinding extends BindingUtil2 {
    public NoteEditViewModel viewModel;
    public long mDirtyFlags = -1L;
    public final TextView typeText;
    public final TextView brandText;
    public final TextView dateText;
    public final TextView timeText;
    public final EditText noteInput;
    public final View saveButton;

    public ActivityDewormingDetailBinding(View view) {
        super(1, view, null);
        // The other-note layout has no type and brand rows, so findViewById returns null there,
        // and executeBindings checks typeText before filling them.
        this.typeText = view.findViewById(R.id.typeText);
        this.brandText = view.findViewById(R.id.brandText);
        this.dateText = view.findViewById(R.id.dateText);
        this.timeText = view.findViewById(R.id.timeText);
        this.noteInput = view.findViewById(R.id.noteInput);
        this.saveButton = view.findViewById(R.id.saveButton);
        this.noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before a model and its note are bound is not stored anywhere.
                if (viewModel != null && viewModel.note != null) {
                    viewModel.setCustomTypeName(s.toString());
                }
            }
        });
        // The lambda reads the field at click time, so it calls whichever model is bound at that
        // moment, including one set after construction.
        this.saveButton.setOnClickListener(v -> viewModel.onSave(v));
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        NoteEditViewModel model = this.viewModel;
        // Nothing is filled until both the model and its note exist. The flags are already
        // cleared, so a later change must mark the binding dirty again.
        if (model == null || model.note == null) {
            return;
        }
        if (typeText != null) {
            typeText.setText(model.getPetName());
            // brandText is covered by the typeText check: both rows exist on the deworming layout
            // and neither on the other one.
            brandText.setText(model.note.getBrand());
        }
        dateText.setText(model.getDateText());
        timeText.setText(model.getTimeText());
        String note = model.getCustomTypeName();
        // Only a changed text is set, so the cursor stays where the user types.
        if (note != null && !note.equals(noteInput.getText().toString())) {
            // setText fires the watcher, which writes the same text back to the model; the
            // equality check stops that from looping.
            noteInput.setText(note);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Any property change of the model marks the form dirty, whatever the fieldId, and the
        // next pass refills every view.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Other values are refused with false, and the current model stays bound.
        if (!(value instanceof NoteEditViewModel)) {
            return false;
        }
        // Registering under local id 0 routes the model's property changes to onFieldChange.
        updateRegistration(0, (NoteEditViewModel) value);
        this.viewModel = (NoteEditViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
