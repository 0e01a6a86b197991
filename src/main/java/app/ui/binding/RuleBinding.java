package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.zjun.widget.RuleView;

import app.bcs.SetWeightViewModel;
import app.databinding.BindingUtil2;

/**
 * Base of the set-weight screen binding: the confirm button, the weight ruler, the hint and value
 * texts, and the bound SetWeightViewModel (local field 0).
 */
public abstract class RuleBinding extends BindingUtil2 {
    public final MaterialButton mConfirmButton;
    public final RuleView mRuleView;
    public final AppCompatTextView mRuleText;
    public final AppCompatTextView mValue;
    public SetWeightViewModel mViewModel;

    protected RuleBinding(Object bindingComponent, View root, MaterialButton confirmButton,
            RuleView ruleView, AppCompatTextView ruleText, AppCompatTextView value) {
        super(1, root, bindingComponent);
        this.mConfirmButton = confirmButton;
        this.mRuleView = ruleView;
        this.mRuleText = ruleText;
        this.mValue = value;
    }
}
