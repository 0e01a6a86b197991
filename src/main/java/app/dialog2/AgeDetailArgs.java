/*
 * Holds the pet plus a day count and a whole-year count for the age dialog; DialogFactory.canShow
 * fills them.
 */
package app.dialog2;

import app.paging.ui.ObservableViewModel;
import com.garlador.client.db.entity.PetDetail;

public class AgeDetailArgs extends ObservableViewModel {
    public PetDetail pet;
    public int days = 0;
    public int yearsDiff = 0;
}
