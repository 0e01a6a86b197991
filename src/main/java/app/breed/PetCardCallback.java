/*
 * Handles the result of a request made through BreedViewModel, updating its emptyState flag and
 * giving feedback anchored on a view. Code 0 receives a ResponseData: it always clears emptyState,
 * and on code 200 it also clears refreshing and shows a message, while any other code opens the
 * response error dialog. Every other code receives a Throwable, clears emptyState and shows a
 * fixed message.
 */
package app.breed;

import android.content.Context;
import android.view.View;

import com.garlador.client.network.data.ResponseData;

import dialogs.ErrorDialogs;
import util.ArrayIterators;
import io.reactivex.functions.Consumer;

public final class PetCardCallback implements Consumer {
    public final int action;
    public final BreedViewModel owner;
    public final View view;

    public PetCardCallback(BreedViewModel owner, View view, int action) {
        this.action = action;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ResponseData response = (ResponseData) obj;

                BreedViewModel owner = this.owner;
                Boolean isLoading = Boolean.FALSE;
                owner.emptyState.setValue(isLoading);

                int code = response.getCode();
                View anchor = this.view;
                if (code == 200) {
                    // refreshing is cleared only on success, so a failed request or an error
                    // leaves it set.
                    owner.refreshing = false;
                    ArrayIterators.showMessage(anchor, 2132018299, 0);
                } else {
                    Context ctx = anchor.getContext();
                    ErrorDialogs.showResponseError(response, ctx, 0);
                }
                return;

            default:
                Throwable th = (Throwable) obj;
                this.owner.emptyState.setValue(Boolean.FALSE);

                ArrayIterators.showMessage(this.view, 2132018193, 0);
                return;
        }
    }
}
