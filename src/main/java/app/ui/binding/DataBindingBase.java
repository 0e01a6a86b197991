/*
 * Abstract binding base that keeps an ObservableViewModel slot and four view or binding
 * references, filled by whichever constructor a subclass calls. The four constructors put
 * differently typed arguments into the same fields in different orders. Three of them pass 1 to
 * the superclass, while the text-input variant passes 3. The viewModel field is never assigned
 * here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.paging.ui.ObservableViewModel;

public abstract class DataBindingBase extends e0.n_2 {
   public ObservableViewModel viewModel;
   public final View firstView;
   public final View secondView;
   /**
    * Declared as Object because the text-input constructor stores a StatusTextBinding here, which
    * is not a View.
    */
   public final Object thirdView;
   public final Object fourthView;

   public DataBindingBase(e0.d_2 bindingComponent, View root, View view1, AppCompatImageView view2, AppCompatTextView view3, View view4) {
      super(1, root, bindingComponent);
      this.firstView = view1;
      this.secondView = view2;
      this.thirdView = view3;
      this.fourthView = view4;
   }

   /**
    * Here the first text view goes into thirdView, and the second and third go into firstView and
    * secondView.
    */
   public DataBindingBase(e0.d_2 bindingComponent, View root, AppCompatTextView view1, AppCompatTextView view2, AppCompatTextView view3, View view4) {
      super(1, root, bindingComponent);
      this.thirdView = view1;
      this.firstView = view2;
      this.secondView = view3;
      this.fourthView = view4;
   }

   /**
    * The two status bindings go into fourthView and thirdView, in that order.
    */
   public DataBindingBase(e0.d_2 bindingComponent, View root, TextInputEditText firstInput, TextInputEditText secondInput, StatusTextBinding firstStatus, StatusTextBinding secondStatus) {
      super(3, root, bindingComponent);
      this.firstView = firstInput;
      this.secondView = secondInput;
      this.fourthView = firstStatus;
      this.thirdView = secondStatus;
   }

   /**
    * The constraint layout goes into fourthView and the text view into thirdView.
    */
   public DataBindingBase(e0.d_2 bindingComponent, View root, MaterialButton button, AppCompatImageView imageView, ConstraintLayout layout, AppCompatTextView textView) {
      super(1, root, bindingComponent);
      this.firstView = button;
      this.secondView = imageView;
      this.fourthView = layout;
      this.thirdView = textView;
   }
}
