/*
 * Abstract base for bindings that show four values in two rows. It holds the view references that
 * subclasses fill in, plus the InviteViewModel they read.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.account2.InviteViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class StatsBindingBase extends BindingUtil2 {
   /**
    * Bound variable read by subclasses during executeBindings; it is not set by this constructor.
    */
   public InviteViewModel petInfo;
   public final LinearLayoutCompat leftRow;
   public final LinearLayoutCompat rightRow;
   public final AppCompatTextView firstValueView;
   public final AppCompatTextView secondValueView;
   public final AppCompatTextView thirdValueView;
   public final AppCompatTextView fourthValueView;

   public StatsBindingBase(DataBindingComponent component, View root, LinearLayoutCompat leftRow,
         LinearLayoutCompat rightRow, AppCompatTextView firstValueView, AppCompatTextView secondValueView,
         AppCompatTextView thirdValueView, AppCompatTextView fourthValueView) {
      // Passes 1, the root and the component to BindingUtil2, the same first argument the other
      // single-variable bindings here use.
      super(1, root, component);
      // The view references are final and assigned once, so subclasses can rely on them never
      // changing.
      this.leftRow = leftRow;
      this.rightRow = rightRow;
      this.firstValueView = firstValueView;
      this.secondValueView = secondValueView;
      this.thirdValueView = thirdValueView;
      this.fourthValueView = fourthValueView;
   }
}
