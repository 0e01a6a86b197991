/*
 * Applies a successful (code 200) response for one tag to local storage, each time inside a
 * database transaction; any other code leaves the database untouched. Mode 0 runs TaskRunnable
 * mode 22 on the tag. Any other mode runs FetchStep mode 1 with both the response and the tag.
 */
package app.devices;

import app.detail.TaskRunnable;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.network.data.ResponseData;

public final class TagSaveResultHandler implements Pa.b_2 {
    public final int mode;
    public final TagEntity tag;

    public TagSaveResultHandler(TagEntity tag, int mode) {
        this.mode = mode;
        this.tag = tag;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;

        ResponseData resp = (ResponseData) obj;
        switch (i) {
            case 0:
                if (resp.getCode() == 200) {
                    AppDatabase appDb = AppDatabase.getInstance();
                    appDb.runInTransaction(new TaskRunnable(this.tag, 22));
                }
                break;
            default:
                if (resp.getCode() == 200) {
                    AppDatabase appDb = AppDatabase.getInstance();
                    appDb.runInTransaction(new FetchStep(1, resp, this.tag));
                }
        }
    }
}
