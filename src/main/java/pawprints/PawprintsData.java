package pawprints;

import app.events2.PawprintInfo;
import app.paging.ui.ObservableViewModel;

/**
 * The task tip dialog's data: the pawprint reward of a finished task. Until a summary is set the
 * dialog shows its default text.
 */
public class PawprintsData extends ObservableViewModel {
    public PawprintInfo summary;
}
