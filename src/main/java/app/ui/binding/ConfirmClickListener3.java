/*
 * Forwards each click to CameraViewModel.onMomentsClick on the assigned presenter, which must be
 * non-null when the click arrives.
 */
package app.ui.binding;

public final class ConfirmClickListener3 implements android.view.View.OnClickListener{
        public app.camera2.CameraViewModel presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.onMomentsClick(view);
        }
    }
