package app.handlers;

import androidx.databinding.InverseBindingListener;

import com.garlador.client.db.entity.NoteEntity;

import app.notes.NoteEditViewModel;
import app.ui.binding.NoteFormBinding;
import app.util3.TextBindingAdapters;

/**
 * Text watcher of the note form's type field: each edit is written back to the note's memo type
 * name. kind tells which binding field it serves.
 */
public final class InputAttrListener implements InverseBindingListener {
    public final NoteFormBinding binding;
    public final int kind;

    public InputAttrListener(NoteFormBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        String text = TextBindingAdapters.getText(binding.petsContainer);
        NoteEditViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            NoteEntity note = viewModel.note;
            if (note != null) {
                note.setMemoTypeName(text);
            }
        }
    }
}
