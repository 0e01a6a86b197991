package actions;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.AddressFormBinding;
import app.ui.binding.RalbeViaFormBinding;

import com.garlador.client.db.entity.RalbeViaEntity;

/**
 * Two-way binding of an input: kind 1 writes the city of an address form back, kind 2 the contact
 * e-mail of a lost-pet form. Kind 6 only holds a context for the shared cache holder.
 */
public final class ActionListener implements InverseBindingListener {

    public final Object target;

    public final int kind;

    public ActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 1: {
                AddressFormBinding form = (AddressFormBinding) target;
                String city = form.cityInput.getText() == null ? null : form.cityInput.getText().toString();
                if (form.viewModel != null && !city.equals(form.viewModel.address.city)) {
                    form.viewModel.address.city = city;
                    form.viewModel.notifyChange(57);
                }
                return;
            }
            case 2: {
                RalbeViaFormBinding form = (RalbeViaFormBinding) target;
                String email = form.nameText.getText() == null ? null : form.nameText.getText().toString();
                if (form.liveModel != null && form.liveModel.item != null) {
                    ((RalbeViaEntity) form.liveModel.item).setContactEmail(email);
                    form.liveModel.notifyChange(247);
                }
                return;
            }
            default:
                // A context holder has no view to read.
                return;
        }
    }
}
