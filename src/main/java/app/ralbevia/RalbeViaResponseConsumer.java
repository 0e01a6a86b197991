/*
 * Handles the results of a request made for RalbeViaEditViewModel: kind 0 takes a response, and
 * any other kind takes a Throwable. Both paths set saving back to false, so the form leaves its
 * busy state whatever the outcome.
 */
package app.ralbevia;

import android.view.View;

import dialogs.ErrorDialogs;
import app.session.SessionManager;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.network.data.ResponseData;

public final class RalbeViaResponseConsumer implements Pa.b_2 {
    public final int kind;
    public final RalbeViaEditViewModel viewModel;
    public final View view;

    public RalbeViaResponseConsumer(RalbeViaEditViewModel ralbeViaEditViewModel, View view, int i) {
        this.kind = i;
        this.viewModel = ralbeViaEditViewModel;
        this.view = view;
    }

    @Override // Pa.b_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                RalbeViaEditViewModel ralbeViaEditViewModel = this.viewModel;
                ralbeViaEditViewModel.getClass();
                // Only code 200 counts as success. Any other code shows an error dialog and leaves
                // the url unchanged.
                if (responseData.getCode() == 200) {
                    String asString = ((JsonObject) responseData.getData()).get("url").getAsString();
                    // The url taken from the response's data object is stored and raised as
                    // property 163 only when it differs from the current one, which also reruns
                    // the form check.
                    if (!asString.equals(((RalbeViaEntity) ralbeViaEditViewModel.item).getUrl())) {
                        ((RalbeViaEntity) ralbeViaEditViewModel.item).setUrl(asString);
                        ralbeViaEditViewModel.notifyChange(163);
                    }
                } else {
                    ErrorDialogs.showError(responseData, this.view.getContext(), 0);
                }
                ralbeViaEditViewModel.saving.setValue(Boolean.FALSE);
                return;
            default:
                Throwable th = (Throwable) obj;
                // saving is cleared before the error is shown.
                this.viewModel.saving.setValue(Boolean.FALSE);
                SessionManager.showError(th, this.view.getContext(), 1);
                return;
        }
    }
}
