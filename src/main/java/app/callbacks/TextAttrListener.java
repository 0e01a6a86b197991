package app.callbacks;

import androidx.databinding.InverseBindingListener;

import app.notes.NoteEditViewModel;
import app.ui.binding.NoteFormBinding;
import app.util3.TextBindingAdapters;

/**
 * Text watcher of the note form's description field: each edit is written back as the note's
 * custom type name. kind tells which binding field it serves.
 */
public final class TextAttrListener implements InverseBindingListener {
    public final NoteFormBinding binding;
    public final int kind;

    public TextAttrListener(NoteFormBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        String text = TextBindingAdapters.getText(binding.descriptionInput);
        NoteEditViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            viewModel.setCustomTypeName(text);
        }
    }
}
