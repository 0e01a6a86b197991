/*
 * Abstract data-binding holder for a ruler-style value picker with a confirm button and min and
 * max labels, bound to a SetWeightGoalViewModel. Subclasses supply the inflated views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.bcs.SetWeightGoalViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.zjun.widget.RuleView;

public abstract class RuleViewBinding extends BindingUtil2 {
    public final MaterialButton confirmButton;
    public final RuleView ruleView;
    public final AppCompatTextView minLabel;
    public final AppCompatTextView maxLabel;
    public SetWeightGoalViewModel ruleViewModel;

    public RuleViewBinding(DataBindingComponent bindingComponent, View root, MaterialButton confirmButton, RuleView ruleView, AppCompatTextView minLabel, AppCompatTextView maxLabel) {
        // Passes 1 and the root to the binding base; ruleViewModel stays null until assigned.
        super(1, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.ruleView = ruleView;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }
}
