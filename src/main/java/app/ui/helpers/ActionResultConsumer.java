/*
 * Handles the outcome of an image save on the given view. Mode 0 expects a Boolean: true shows a
 * success message and sets the view model's imageSaved to TRUE, while false shows a different
 * message and leaves imageSaved alone. Any other mode expects the saved File, and its arrival
 * counts as success.
 */
package app.ui.helpers;

import util.ArrayIterators;

import android.view.View;

import java.io.File;

import io.reactivex.functions.Consumer;

public final class ActionResultConsumer implements Consumer {

    public final int mode;
    public final PagerAdapter viewModel;
    public final View view;

    public ActionResultConsumer(PagerAdapter viewModel, View v, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.view = v;
    }

    @Override
    public final void accept(Object result) {
        switch (this.mode) {
            case 0: {
                boolean saved = (Boolean) result;
                PagerAdapter vm = this.viewModel;
                if (saved) {
                    ArrayIterators.showMessage(this.view, 2132018299, 0);
                    // setValue must run on the main thread, so this consumer has to receive
                    // results after an observeOn to the main scheduler.
                    vm.imageSaved.setValue(Boolean.TRUE);
                } else {
                    ArrayIterators.showMessage(this.view, 2132018193, 1);
                }
                return;
            }
            default: {
                File outputFile = (File) result;
                PagerAdapter vm = this.viewModel;
                ArrayIterators.showMessage(this.view, 2132018299, 0);
                vm.imageSaved.setValue(Boolean.TRUE);
            }
        }
    }
}
