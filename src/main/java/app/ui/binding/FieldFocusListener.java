/*
 * When an edit field loses focus, parses its text with the view model's NumberFormat and writes
 * the result back, with mode choosing the field: 0 the note duration, 1 the note cost text, and
 * any other value the pet weight. The target must be set and must be the view model type its mode
 * expects, or the cast fails. Gaining focus, or null or empty text, leaves everything unchanged,
 * and a parse failure clears the value.
 */
package app.ui.binding;

import android.view.View;

import app.dateformat.UnitConverter;
import app.notes.NoteEditViewModel;
import app.breed.PetEditViewModel;
import app.paging.ui.ObservableViewModel;

import java.text.NumberFormat;
import java.text.ParseException;

public final class FieldFocusListener
implements View.OnFocusChangeListener {
    /**
     * Fixed at construction; selects which field and view model type onFocusChange handles.
     */
    public final int mode;
    public ObservableViewModel target;

    public FieldFocusListener(int n) {
        this.mode = n;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        switch (this.mode) {
            case 0: {
                NoteEditViewModel noteEditViewModel = (NoteEditViewModel) this.target;
                NumberFormat numberFormat = noteEditViewModel.numberFormat;
                // Only focus loss is handled; gaining focus does nothing.
                if (!bl) {
                    try {
                        String amountText = noteEditViewModel.amountText;
                        if (amountText != null && !amountText.isEmpty()) {
                            // NumberFormat.parse reads from the start of the text and may ignore
                            // trailing characters, so "12abc" yields 12; only text that cannot be
                            // parsed from its start throws ParseException.
                            Number number = numberFormat.parse(noteEditViewModel.amountText);
                            noteEditViewModel.note.setDuration(number.floatValue());
                            // Writing format(number) back puts the text in the format's own form,
                            // e.g. a format that reads "2.50" as 2.5 shows its own rendering of
                            // 2.5 afterwards.
                            noteEditViewModel.setAmountText(numberFormat.format(number));
                        }
                    }
                    catch (NullPointerException | ParseException throwable) {
                        noteEditViewModel.note.setDuration(null);
                        noteEditViewModel.setAmountText("");
                    }
                }
                return;
            }
            case 1: {
                NoteEditViewModel noteEditViewModel = (NoteEditViewModel) this.target;
                NumberFormat numberFormat = noteEditViewModel.numberFormat;
                if (!bl) {
                    try {
                        String costText = noteEditViewModel.costText;
                        if (costText != null && !costText.isEmpty()) {
                            noteEditViewModel.costText = numberFormat.format(numberFormat.parse(noteEditViewModel.costText));
                        }
                    }
                    catch (NullPointerException | ParseException throwable) {
                        // notifyChange(327) fires only when costText actually changes, so an
                        // already empty field raises no update.
                        if (!"".equals(noteEditViewModel.costText)) {
                            noteEditViewModel.costText = "";
                            noteEditViewModel.notifyChange(327);
                        }
                    }
                }
                return;
            }
            default: {
                PetEditViewModel petEditViewModel = (PetEditViewModel) this.target;
                if (!bl) {
                    try {
                        String weightText = petEditViewModel.weightText;
                        if (weightText != null && !weightText.isEmpty()) {
                            Number number = petEditViewModel.numberFormat.parse(petEditViewModel.weightText);
                            // The parsed value goes through UnitConverter.convertWeight before it
                            // is stored, so the pet holds the converted weight, not the typed
                            // number.
                            petEditViewModel.pet.setWeight(UnitConverter.convertWeight(number.floatValue()));
                        }
                    }
                    catch (NullPointerException | NumberFormatException | ParseException throwable) {
                        petEditViewModel.pet.setWeight(null);
                        petEditViewModel.onWeightChanged("");
                    }
                }
                return;
            }
        }
    }
}
