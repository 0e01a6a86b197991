package app.breed;

import com.garlador.client.activity.replacement.TagReplacementActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of the tag replacement page (kind 2): when a banner has loaded its time is
 * kept, so the page shows the next banner only a minute later.
 */
public final class ActivityTimestampTask extends AdListener {
    public final int kind;

    public ActivityTimestampTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        TagReplacementActivity.lastUpdateTime = System.currentTimeMillis();
    }
}
