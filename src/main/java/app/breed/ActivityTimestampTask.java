package app.breed;

import com.garlador.client.activity.replacement.TagReplacementActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of the tag replacement page (kind 2) and the tag bind page (kind 1): when a
 * banner has loaded its time is kept, so the page shows the next banner only a minute later.
 */
public final class ActivityTimestampTask extends AdListener {
    public final int kind;

    public ActivityTimestampTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        // Kind 1 is the tag bind page, whose 60 s gate reads currentTagId.
        if (kind == 1) {
            IDTagBindActivity.currentTagId = System.currentTimeMillis();
            return;
        }
        TagReplacementActivity.lastUpdateTime = System.currentTimeMillis();
    }
}
