/*
 * Writes one boolean setting for a tag into Room through DeviceDao_Impl and blocks until the write
 * is done. Mode 0 fills a TagEntity.Update with deviceId and privacy and runs QueryAction 15. Any
 * other mode fills a TagEntity.UpdatePrivacyDetail with the same values and runs QueryAction 13.
 */
package app.devices;

import androidx.room.util.DBUtil;

import app.db.query.DeviceDao_Impl;
import app.db.query.QueryAction;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.TagEntity;

public final class TagUpdateTask implements Runnable {
    public final int mode;
    /**
     * Holds a device id: both branches write it into the update object's deviceId.
     */
    public final Long tagId;
    public final boolean privacy;

    public TagUpdateTask(Long tagId, boolean privacy, int mode) {
        this.mode = mode;
        this.tagId = tagId;
        this.privacy = privacy;
    }

    @Override
    public final void run() {
        int i = this.mode;

        switch (i) {
            case 0: {
                Long tagId = this.tagId;
                boolean privacy = this.privacy;
                TagEntity.Update update = new TagEntity.Update();
                update.deviceId = tagId;
                update.privacy = privacy;
                DeviceDao_Impl dao = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
                QueryAction action = new QueryAction(15, dao, update);
                // The false and true arguments are Room's read-only and in-transaction flags, so
                // the update runs as a read-write transaction on the calling thread.
                DBUtil.performBlocking(dao.database, false, true, action);
                break;
            }

            default: {
                Long deviceId = this.tagId;
                boolean wanderDisplayMode = this.privacy;
                TagEntity.UpdatePrivacyDetail detail = new TagEntity.UpdatePrivacyDetail();
                detail.deviceId = deviceId;
                detail.privacyDetail = wanderDisplayMode;
                DeviceDao_Impl dao = (DeviceDao_Impl) AppDatabase.getInstance().deviceDao();
                QueryAction action = new QueryAction(13, dao, detail);
                DBUtil.performBlocking(dao.database, false, true, action);
                break;
            }
        }
    }
}
