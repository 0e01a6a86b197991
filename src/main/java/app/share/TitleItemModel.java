/*
 * Observable item model whose only state is a public title string.
 */
package app.share;

import app.paging.ui.ObservableViewModel;

public class TitleItemModel extends ObservableViewModel {
    public String title;
}
