/*
 * Selection adapter whose state is a PetDetailItemProvider built with itself as both of the first
 * two arguments and 5.
 */
package pages;

import app.dispatch.PetDetailItemProvider;

import app.paging.ui.PagedViewModel;

import adapter.SelectionAdapter;

public class PageFive extends SelectionAdapter {
   @Override
   public final PagedViewModel createState() {
      return new PetDetailItemProvider(this, this, 5);
   }
}
