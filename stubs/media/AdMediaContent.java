// Stand-in for Google Mobile Ads' MediaContent: a native ad's main image and video controller.
package media;

import android.graphics.drawable.Drawable;

import app.db.query.MessageHandler;

public final class AdMediaContent {
    /** Video controller. */
    public final MessageHandler videoController;
    /** Media content delegate. */
    public final com.google.android.gms.internal.ads.H8_2 content;
    public final Drawable mainImage;

    public AdMediaContent(com.google.android.gms.internal.ads.H8_2 content, MessageHandler videoController, Drawable mainImage) {
        this.content = content;
        this.videoController = videoController;
        this.mainImage = mainImage;
    }
}
