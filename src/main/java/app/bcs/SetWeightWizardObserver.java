/*
 * Observer for SetWeightWizardActivity whose mode, set at construction, picks how it reacts to a
 * Boolean live value. Mode 0 finishes the activity when the value is true. Any other mode, on
 * true, attaches value-changed listeners to both ruler views of the binding, each built around the
 * activity. This means the rulers get their listeners only after that value has become true.
 */
package app.bcs;

import app.ui.binding.RuleSettingsBindingBase;

import androidx.lifecycle.G_2;

import com.garlador.client.ui.testing.SetWeightWizardActivity;

import app.version.DelegateHolder;
import app.feedback.TaskDispatcher;

public final class SetWeightWizardObserver implements G_2 {
    public final int mode;
    public final SetWeightWizardActivity activity;

    public SetWeightWizardObserver(SetWeightWizardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void d(Object object) {
        SetWeightWizardActivity c = this.activity;
        int mode = this.mode;
        // The value is cast once here because both modes expect a Boolean.
        Boolean bool = (Boolean)object;
        switch (mode) {
            case 0:
                int closeIndex = SetWeightWizardActivity.defaultIndex;
                if (bool) {
                    c.finish();
                }
                return;
            default:
                int bindIndex = SetWeightWizardActivity.defaultIndex;
                if (bool) {
                    ((RuleSettingsBindingBase) c.binding).ruleView.setOnValueChangedListener(new DelegateHolder(c, 18));
                    ((RuleSettingsBindingBase) c.binding).ruleViewSecond.setOnValueChangedListener(new TaskDispatcher(c, 20));
                }
                return;
        }
    }
}
