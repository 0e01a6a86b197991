/*
 * View model for TitleDialog, holding the pet that DialogFactory.canShow copies in.
 */
package app.dialog2;

import app.paging.ui.ObservableViewModel;
import com.garlador.client.db.entity.PetDetail;

public class TitleDetailArgs extends ObservableViewModel {
    public PetDetail pet;
}
