/*
 * Forwards each click to PostViewModel.onShare on the assigned presenter, which must be non-null
 * when the click arrives.
 */
package app.ui.binding;

public final class ShareClickListener4 implements android.view.View.OnClickListener{
        public app.detail.PostViewModel presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.onShare(view);
        }
    }
