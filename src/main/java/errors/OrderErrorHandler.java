package errors;

import android.view.View;

/**
 * The error callback of an order request: the order button is enabled again and the error is
 * shown. kind tells which order flow it belongs to.
 */
public final class OrderErrorHandler implements Pa.b_2 {
    public final int kind;
    public final Object owner;
    public final View view;

    public OrderErrorHandler(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void accept(Object error) {
        view.setEnabled(true);
        ErrorHandler.showError((Throwable) error, view.getContext(), 0);
    }
}
