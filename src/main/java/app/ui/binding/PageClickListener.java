/*
 * Forwards each click to RegisterViewModel.openPrivacy on the assigned presenter, which must be
 * non-null when the click arrives.
 */
package app.ui.binding;

public final class PageClickListener implements android.view.View.OnClickListener{
        public app.account.RegisterViewModel presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.openPrivacy(view);
        }
    }
