/*
 * Holds three int values, boxed into final Integer fields at construction, as an observable
 * view-model object.
 */
package app.ads;

import app.paging.ui.ObservableViewModel;

public final class IntTriple extends ObservableViewModel {
    public final Integer first;
    public final Integer second;
    public final Integer third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
