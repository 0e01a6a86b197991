/*
 * Selection adapter whose state is a PetDetailItemProvider built with itself as both of the first
 * two arguments and 6.
 */
package pages;

import app.dispatch.PetDetailItemProvider;

import app.paging.ui.PagedViewModel;

import adapter.SelectionAdapter;

public class PageSix extends SelectionAdapter {
   @Override
   public final PagedViewModel createState() {
      return new PetDetailItemProvider(this, this, 6);
   }
}
