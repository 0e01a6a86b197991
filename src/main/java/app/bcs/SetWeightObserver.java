/*
 * Observer for SetWeightActivity whose mode picks how it reacts to a Boolean live value. Mode 0
 * finishes the activity when the value is true. Any other mode, on true, parses the view model's
 * weightText with the activity's number format and moves the ruler view to that value, then
 * attaches a value-changed listener. Text that is empty or fails to parse leaves the ruler where
 * it is.
 */
package app.bcs;

import app.ui.binding.RuleBinding;

import androidx.lifecycle.G_2;

import com.garlador.client.ui.testing.SetWeightActivity;

import java.text.ParseException;

import app.garlador.callback.BillingCallback;

public final class SetWeightObserver implements G_2 {
    public final int mode;
    public final SetWeightActivity activity;

    public SetWeightObserver(SetWeightActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void d(Object object) {
        SetWeightActivity c = this.activity;
        switch (mode) {
            case 0:
                if ((Boolean) object) {
                    c.finish();
                }
                return;
            default:
                if ((Boolean) object) {
                    int i = SetWeightActivity.defaultIndex;
                    String weightText = ((SetWeightViewModel) c.viewModel).weightText;
                    if (weightText != null && !weightText.isEmpty()) {
                        // A parse failure is swallowed, so the listener below is still attached.
                        try {
                            Number num = c.numberFormat.parse(weightText);
                            if (num != null) {
                                ((RuleBinding) c.binding).mRuleView.setCurrentValue(num.floatValue());
                            }
                        } catch (ParseException e) {}
                    }
                    ((RuleBinding) c.binding).mRuleView.setOnValueChangedListener(new BillingCallback(this, 20));
                }
                return;
        }
    }
}
