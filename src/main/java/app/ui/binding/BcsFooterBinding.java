package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;

import app.bcs.FooterView;

/**
 * Footer of the BCS records screen: the weight button opens the weight screen and the BCS button
 * the BCS test, both for the pet of the bound FooterView.
 */
public final class BcsFooterBinding {
    public final MaterialButton weightButton;
    public final MaterialButton bcsButton;
    public final SetWeightClickListener weightClick = new SetWeightClickListener();
    public final BcsTestClickListener bcsClick = new BcsTestClickListener();

    public BcsFooterBinding(View root) {
        this.weightButton = root.findViewById(R.id.weight_button);
        this.bcsButton = root.findViewById(R.id.bcs_button);
    }

    public void setViewModel(FooterView viewModel) {
        weightClick.owner = viewModel;
        bcsClick.holder = viewModel;
        weightButton.setOnClickListener(viewModel == null ? null : weightClick);
        bcsButton.setOnClickListener(viewModel == null ? null : bcsClick);
    }
}
