/*
 * On a code-200 response, runs a TagUpdateTask for the same tag id and flag inside a database
 * transaction. The modes are crossed: mode 0 starts the task in mode 1 (the UpdatePrivacyDetail
 * write), and any other mode starts it in mode 0 (the Update write).
 */
package app.devices;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

public final class TagUpdateResultHandler implements Pa.b_2 {
    public final int mode;
    public final Long tagId;
    public final boolean privacy;

    public TagUpdateResultHandler(Long tagId, boolean privacy, int mode) {
        this.mode = mode;
        this.tagId = tagId;
        this.privacy = privacy;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        ResponseData data = (ResponseData) obj;

        switch (i) {
            case 0:
                if (data.getCode() == 200) {
                    AppDatabase appDb = AppDatabase.getInstance();
                    appDb.runInTransaction(new TagUpdateTask(this.tagId, this.privacy, 1));
                }
                break;

            default:
                if (data.getCode() == 200) {
                    AppDatabase appDb = AppDatabase.getInstance();
                    appDb.runInTransaction(new TagUpdateTask(this.tagId, this.privacy, 0));
                }
        }
    }
}
