// Stand-in for Google Mobile Ads' native ad implementation (R8 name Cb_2): holds a native ad's assets.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import media.AdMediaContent;

public final class Cb_2 extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String price;
    private final String store;
    private final Double starRating;
    private final String advertiser;
    private AdMediaContent mediaContent;

    public Cb_2(String headline, String body, String callToAction, Image icon, String price, String store,
                Double starRating, String advertiser, AdMediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
        this.mediaContent = mediaContent;
    }

    /**
     * Destroy here only drops the media content, so the other assets stay readable afterwards; the
     * real destroy releases the whole ad.
     */
    @Override
    public void a() {
        mediaContent = null;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public AdMediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public Image getIcon() {
        return icon;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }
}
