package app.paging.ui;

import app.coupon.ActionDispatcher;

/**
 * Something PresenterQueue shows one at a time, after giving it a callback.
 */
public interface Presenter {
    void setCallback(ActionDispatcher callback);

    void show();
}
