// Stand-in for Google Mobile Ads' NativeAd: the assets of a loaded native ad. No ad service is in
// this build, so no native ad is ever loaded; the subclass Cb_2 carries the assets.
package com.google.android.gms.ads.nativead;

import media.AdMediaContent;

public abstract class NativeAd {
    /** destroy */
    public abstract void a();

    public abstract String getHeadline();

    public abstract AdMediaContent getMediaContent();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    /** An image asset: p holds the drawable. */
    public static final class Image {
        public final Object p;

        public Image(Object drawable) {
            this.p = drawable;
        }
    }
}
