/*
 * Hosts the list of notes of one type. The type comes from the fragment arguments, and the
 * NoteDetailQuery is created through a NoteViewModelFactory built from that type and pets.
 */
package app.notes;

import app.ui.binding.ListContentBinding;

import app.paging.ui.DataBindingFragment;

import android.os.Bundle;

import androidx.lifecycle.b0_2;

import java.util.ArrayList;

public class NoteListFragment  extends DataBindingFragment<ListContentBinding,NoteDetailQuery> {

    public NoteViewModelFactory viewModelFactory;
    public Integer noteType;
    public ArrayList pets;

    @Override
    public final void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            noteType = arg.getInt("noteType");
        }
    }
    @Override
    public final boolean usesOwnStore(){
        return false;
    }
    @Override
    public final b0_2 getViewModelFactory(){
        if(viewModelFactory==null){
            viewModelFactory = new NoteViewModelFactory(noteType,pets);
        }
        return viewModelFactory;
    }

    @Override
    public final Class getViewModelClass(){
        return NoteDetailQuery.class;
    }


    @Override
    public final int getLayoutResId(){
        return 2131558667;
    }
}
