/*
 * Exposes a single loading value that starts as false.
 */
package app.device.ui;

import androidx.lifecycle.F_2;

import app.paging.ui.ObservableViewModel;

public class StateViewModel extends ObservableViewModel {
    public final F_2 loading = new F_2(false);
}
