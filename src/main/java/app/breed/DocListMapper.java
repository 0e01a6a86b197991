/*
 * Callback object for GroomingPresenter: accept stores a loaded holder and rebuilds the list, and
 * apply either starts a reload or refreshes, depending on index.
 */
package app.breed;

import app.moment.CallbackDispatcher;
import app.repository.GroomingRepositoryHolder;

public final class DocListMapper implements Pa.b_2, Pa.c_2 {
    public final GroomingPresenter presenter;
    public final int index;

    public DocListMapper(GroomingPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // obj must be a GroomingRepositoryHolder or the cast throws ClassCastException; accept
        // ignores index.
        presenter.entity = (GroomingRepositoryHolder) obj;
        presenter.refreshItems();
    }

    /**
     * Case 1 reloads the data in the background and feeds it back through this mapper;
     * other cases refresh the list.
     */
    @Override
    public Object apply(Object obj) {
        switch (index) {
            case 1: {
                CallbackDispatcher callable = new CallbackDispatcher(presenter, 12);
                Wa.e_2 result = new Va.C_2(callable, 1).g(eb.f_2.b).c(Ma.b_2.a());
                DocListMapper next = new DocListMapper(presenter, 2);
                return new Wa.c_2(result, next, 0);
            }
            default: {
                presenter.refreshItems();
                // The default case refreshes at once and returns Boolean.TRUE wrapped by La.k.b.
                return La.k.b(Boolean.TRUE);
            }
        }
    }
}
