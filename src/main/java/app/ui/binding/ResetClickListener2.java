/*
 * Each click only calls getClass() on the assigned presenter, which throws NullPointerException
 * when presenter is null.
 */
package app.ui.binding;

public final class ResetClickListener2 implements android.view.View.OnClickListener{
        public app.notes.NoteEditViewModel presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.getClass();
        }
    }
