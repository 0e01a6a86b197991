/*
 * Forwards each click to the assigned WalkTaskPage's onClose, so presenter must be set before the
 * view is clicked.
 */
package app.ui.binding;

public final class CloseClickListener3 implements android.view.View.OnClickListener{
        public app.task.WalkTaskPage presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.onClose(view);
        }
    }
