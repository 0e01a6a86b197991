/*
 * Holds the selected tab index, starting at 0, and builds its paged state as a
 * PetDetailItemProvider.
 */
package app.dispatch;

import adapter.SelectionAdapter;

import app.paging.ui.PagedViewModel;

public class TabbedModel extends SelectionAdapter {
    public int selectedTab = 0;

    @Override
    public final PagedViewModel createState() {
        return new PetDetailItemProvider(this, this, 0);
    }
}
