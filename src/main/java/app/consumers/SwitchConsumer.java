package app.consumers;

import android.view.View;

import app.share.InventoryListViewModel;
import io.reactivex.functions.Consumer;

/**
 * Success half of a request made for an inventory list; kind picks what follows. Kind 6: a prop
 * was used, so the inventory is read again and the used prop's count follows the server.
 */
public final class SwitchConsumer implements Consumer<Object> {
    public final int kind;
    public final InventoryListViewModel owner;
    public final View view;

    public SwitchConsumer(int kind, InventoryListViewModel owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
            default:
                owner.refresh();
                return;
        }
    }
}
