/*
 * View model state for DialogProvider's id 0 popup: a count, an expanded flag and an ObtaRioRecord
 * host.
 */
package app.share;

import app.paging.ui.ObservableViewModel;

import app.obtario.ObtaRioRecord;

public class DialogParams extends ObservableViewModel {
  public Integer count;
  public boolean expanded;
  public ObtaRioRecord host;
}
