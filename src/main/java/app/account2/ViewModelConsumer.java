/*
 * Routes RxJava results into an InviteViewModel, with the kind fixed at construction choosing how
 * each result is applied. Kinds 0 to 3 handle a holder-parent update, key choices, the share code
 * and a share-code failure. Any other kind treats the value as the full AddressHolder. Each branch
 * writes the view model's fields directly and then raises the property ids that depend on them.
 */
package app.account2;

import io.reactivex.functions.Consumer;

import app.address.AddressHolder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

public final class ViewModelConsumer implements Consumer {
    public final int kind;

    public final InviteViewModel viewModel;

    public ViewModelConsumer(InviteViewModel viewmodel, int kind) {

        this.kind = kind;
        this.viewModel = viewmodel;
    }

    @Override
    public final void accept(Object o) {

        switch (this.kind) {
            case 0: {
                ResponseData data = (ResponseData) o;
                // Kind 0 does nothing until the default branch has stored info, because it
                // replaces only the parent; a response without data leaves an empty ChildEntry as
                // the parent.
                if (viewModel.info == null) {
                    return;
                }
                if (data.getData() != null) {
                    viewModel.info.parent = ((AddressHolder) data.getData()).parent;
                } else {
                    viewModel.info.parent = new AddressHolder.ChildEntry();
                }
                viewModel.notifyChange(153);
                viewModel.notifyChange(223);
                viewModel.notifyChange(224);
                return;
            }
            case 1: {
                JsonArray array = (JsonArray) o;
                // Equal arrays are skipped, so property 290 fires only when the choices actually
                // differ.
                if (!array.equals(viewModel.choices)) {
                    viewModel.choices = array;
                    viewModel.notifyChange(290);
                }
                return;
            }
            case 2: {
                viewModel.inviteInfo = (JsonObject) o;
                viewModel.notifyChange(300);
                viewModel.loaded = true;
                return;
            }
            case 3: {
                // Clearing loaded lets the next onStart request the share code again.
                viewModel.loaded = false;
                return;
            }
            default: {
                AddressHolder data = (AddressHolder) o;
                viewModel.info = data;
                // childEmails keeps its old value when the list is empty. For children a@x and b@y
                // the builder holds "a@x\nb@y\n", and dropping the last character gives
                // "a@x\nb@y".
                if (!data.children.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (AddressHolder.ChildEntry child : viewModel.info.children) {
                        sb.append(child.email);
                        sb.append("\n");
                    }
                    viewModel.childEmails = sb.substring(0, sb.length() - 1);
                }
                viewModel.notifyChange(153);
                viewModel.notifyChange(223);
                viewModel.notifyChange(224);
                viewModel.notifyChange(56);
                viewModel.notifyChange(8);
                viewModel.notifyChange(9);
                viewModel.notifyChange(5);
                viewModel.notifyChange(10);
                return;
            }
        }
    }
}
