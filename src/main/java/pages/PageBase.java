/*
 * Empty ObservableViewModel subclass that adds no state or behavior of its own.
 */
package pages;

import app.paging.ui.ObservableViewModel;

public class PageBase extends ObservableViewModel {
   public PageBase() {
   }
}
