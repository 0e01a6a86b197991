/*
 * Forwards each click to the assigned ActionItem's onClick, so presenter must be set before the
 * first click.
 */
package app.ui.binding;

public final class ItemClickListener7 implements android.view.View.OnClickListener{
        public app.ui.list.ActionItem presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.onClick(view);
        }
    }
