/*
 * Reacts to a server response about a pet card and does local work only when the response code is
 * 200. Mode 0 runs a FetchStep with the response and card inside a database transaction. Any other
 * mode stamps the card's warnTimeStart with the current time and saves the card through DeviceDao.
 */
package app.devices;

import app.db.query.DeviceDao;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.network.data.ResponseData;

public final class PetCardResultHandler implements Pa.b_2 {
    public final int mode;
    public final PetCardEntity card;

    public PetCardResultHandler(PetCardEntity card, int mode) {
        this.mode = mode;
        this.card = card;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        // Every mode casts its argument to ResponseData, so an argument of any other type throws
        // ClassCastException.
        ResponseData data = (ResponseData) obj;

        switch (i) {
            case 0:
                if (data.getCode() == 200) {
                    AppDatabase.getInstance().runInTransaction(new FetchStep(0, data, this.card));
                }
                break;

            default:
                if (data.getCode() == 200) {
                    PetCardEntity pet = this.card;

                    // The timestamp is set on the same card object passed to the constructor, so
                    // the caller's instance changes too.
                    pet.setWarnTimeStart(System.currentTimeMillis());

                    AppDatabase appDb = AppDatabase.getInstance();

                    DeviceDao dao = (DeviceDao) appDb.deviceDao();

                    dao.savePetCard(pet);
                }
        }
    }
}
