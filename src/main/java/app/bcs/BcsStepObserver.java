/*
 * Observes a Boolean for the second BCS step fragment and acts only on true; a false value does
 * nothing in either mode. Mode 0 makes a call with the fragment's e0() result and fixed ids. Any
 * other mode moves the slider to the view model's formatted weight and then attaches a new
 * value-change listener to it.
 */
package app.bcs;

import app.ui.binding.SliderPanelBinding;

import androidx.lifecycle.Observer;

import com.garlador.client.R;
import com.garlador.client.ui.testing.BCSStep2Fragment;

import java.text.ParseException;

import app.base.BaseOrderGoodsBinding;

public final class BcsStepObserver implements Observer {
    public final int mode;
    public final BCSStep2Fragment fragment;

    public BcsStepObserver(BCSStep2Fragment step2Fragment, int i2) {
        this.mode = i2;
        this.fragment = step2Fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                BCSStep2Fragment fragment = this.fragment;
                if (((Boolean) obj).booleanValue()) {
                    P3.Y_2.a(fragment.e0(), 2131362482).j(R.id.include, null, null);
                    return;
                }
                return;
            default:
                BCSStep2Fragment step2Fragment = this.fragment;
                if (((Boolean) obj).booleanValue()) {
                    String str = ((BcsStepViewModel) step2Fragment.viewModel).formattedValue;
                    // A null or empty formattedValue skips the preset and leaves the slider where
                    // it is; the listener below is still attached. The listener is set after
                    // setCurrentValue, so that initial call cannot reach it.
                    if (str != null && !str.isEmpty()) {
                        try {
                            ((SliderPanelBinding) step2Fragment.binding).ruleView.setCurrentValue(step2Fragment.numberFormat.parse(str).floatValue());
                        } catch (NullPointerException | ParseException e2) {
                            // an unparsable value leaves the slider at its current position
                        }
                    }
                    ((SliderPanelBinding) step2Fragment.binding).ruleView.setOnValueChangedListener(new BaseOrderGoodsBinding(step2Fragment, 4));
                    return;
                }
                return;
        }
    }
}
