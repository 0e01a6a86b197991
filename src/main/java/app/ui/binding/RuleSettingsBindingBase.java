/*
 * Abstract binding base for a settings screen with two RuleView scales, a confirm button, a
 * toolbar and four text labels, tied to a SetWeightViewModel held in model. The constructor passes
 * the component and root view to BindingUtil2 and stores each already-resolved view in a final
 * field, so the view references never change after construction. It declares no binding logic of
 * its own: model is a plain public field with no setter or change tracking here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bcs.SetWeightViewModel;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.zjun.widget.RuleView;

public abstract class RuleSettingsBindingBase extends BindingUtil2 {

    public SetWeightViewModel model;

    public final MaterialButton button;
    public final ConstraintLayout layout;
    public final RuleView ruleView;
    public final RuleView ruleViewSecond;

    public final Toolbar toolbar;
    public final AppCompatTextView labelView1;
    public final AppCompatTextView labelView2;
    public final AppCompatTextView labelView3;
    public final AppCompatTextView labelView4;

    public RuleSettingsBindingBase(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton button, final ConstraintLayout layout, final RuleView ruleView, final RuleView ruleViewSecond, final Toolbar toolbar, final AppCompatTextView labelView1, final AppCompatTextView labelView2, final AppCompatTextView labelView3, final AppCompatTextView labelView4) {
        super(1, view, dataBindingComponent);
        this.button = button;
        this.layout = layout;
        this.ruleView = ruleView;
        this.ruleViewSecond = ruleViewSecond;
        this.toolbar = toolbar;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;
        this.labelView4 = labelView4;
    }
}
