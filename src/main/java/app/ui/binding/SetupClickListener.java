/*
 * Forwards each click to the assigned NotificationItem's handleClick, so presenter must be set
 * before the first click.
 */
package app.ui.binding;

public final class SetupClickListener implements android.view.View.OnClickListener{
        public notifications.NotificationItem presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.handleClick(view);
        }
    }
