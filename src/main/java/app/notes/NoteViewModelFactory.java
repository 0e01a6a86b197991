/*
 * Creates the NoteDetailQuery for NoteListFragment from the note type and pets given at
 * construction.
 */
package app.notes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import java.util.ArrayList;

public final class NoteViewModelFactory implements b0_2 {
    public final Integer noteType;
    public final ArrayList pets;
    public NoteViewModelFactory(Integer noteType,ArrayList pets) {
        this.noteType = noteType;
        this.pets = pets;
    }

    @Override
    public final ViewModel a(Class cls) {
        // isAssignableFrom accepts NoteDetailQuery or any supertype of it; any other class throws.
        if ((cls.isAssignableFrom(NoteDetailQuery.class))) {

            return new NoteDetailQuery(noteType,pets);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
