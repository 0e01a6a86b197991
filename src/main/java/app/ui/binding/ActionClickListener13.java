/*
 * Forwards each click to the assigned ReminderItem's onItemClick, so presenter must be set before
 * any click arrives.
 */
package app.ui.binding;

public final class ActionClickListener13 implements android.view.View.OnClickListener{
        public app.reminder.ReminderItem presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.onItemClick(view);
        }
    }
