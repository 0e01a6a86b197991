/*
 * On click, owner is dereferenced through getClass() and then PoopBagsSubscribeActivity.open is
 * called with the clicked view, so a null owner throws first.
 */
package app.ui.binding;

public final class PoopBagsSubscribeClickListener implements android.view.View.OnClickListener{
        public app.home.HomeViewModel owner;
        
        @Override 
        public void onClick(android.view.View view) {
            
            owner.getClass();com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity.open(view);
        }
    }
