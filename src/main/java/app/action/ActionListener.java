package app.action;

import android.view.View;

import app.databinding.Refreshable;
import app.dateformat.ConfirmCallback;
import app.ui.binding.PetCardSettingBinding;

import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.ui.vip.VIPActivity;

/**
 * Kind 5: the daily-usage quantity control of the pet-card settings form (target is the
 * PetCardSettingBinding); a changed value is written to the card being edited. Kind 10: the
 * confirm callback of the "memo limit reached" dialog (target is the tapped view); confirming
 * opens the premium screen.
 */
public final class ActionListener implements ConfirmCallback, Refreshable {
    public final Object target;
    public final int kind;

    public ActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 5: the second quantity control has changed. */
    @Override
    public void refresh() {
        PetCardSettingBinding binding = (PetCardSettingBinding) target;
        int value = binding.quantityTwo.getValue();
        if (binding.viewModel != null) {
            PetCardEntity card = binding.viewModel.cardEntity;
            if (card != null) {
                card.setDailyUsage(value);
            }
        }
    }

    @Override
    public void onPositive() {
        VIPActivity.open((View) target);
    }

    @Override
    public void onNegative() {
        // Cancel only closes the dialog, which the dialog does itself.
    }
}
