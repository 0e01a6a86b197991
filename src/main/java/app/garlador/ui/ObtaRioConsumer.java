/*
 * Routes the result of a request back into an ObtaRioViewModel. It casts the response according to
 * kind, then updates fields, raises change notifications or pulses live data signals on that view
 * model.
 */
package app.garlador.ui;

import app.obtario.ObtaRioActivity;
import app.obtario.ObtaRioChatMessage;

/**
 * Kind 0 updates progress, kind 1 applies the game with updated false, kinds 2 and 3 with true.
 * Any other kind treats the response as a ObtaRioChatMessage.
 */
public final class ObtaRioConsumer implements Pa.b_2 {


    public final int kind;
    public final ObtaRioViewModel viewModel;
    public ObtaRioConsumer(ObtaRioViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object response) {
        final ObtaRioViewModel vm = this.viewModel;
        switch (this.kind){
            case 0:
                // The response is unboxed for the comparison, so a null response throws; a
                // notification is raised only when the value actually changes.
                if (vm.progress != (Integer) response) {
                    vm.progress = (Integer) response;
                    vm.notifyChange(344);
                }
                return;
            case 1: {
                ObtaRioActivity data = (ObtaRioActivity) response;
                vm.applyGame(data, false);
                return;
            }
            case 2:
                ObtaRioActivity data2 = (ObtaRioActivity) response;
                vm.applyGame(data2, true);
                return;
            case 3:
                ObtaRioActivity data3 = (ObtaRioActivity) response;
                vm.applyGame(data3, true);
                return;
        }

        ObtaRioChatMessage data = (ObtaRioChatMessage) response;
        // The status text is set to empty, with a notification only if it was null or held text.
        if (vm.statusText == null || !vm.statusText.equals("")) {
            vm.statusText = "";
            vm.notifyChange(169);
        }

        // setValue delivers synchronously to active observers, so each one sees true before the
        // value returns to false, giving a one-shot pulse.
        vm.refreshSignal.setValue(true);
        vm.refreshSignal.setValue(false);

        // Refreshing the paged adapter reloads the chat list from a new first page.
        vm.createAdapter().refresh();
        vm.loadingSignal.setValue(true);
        vm.loadingSignal.setValue(false);
    }

}
