// Stand-in for Google Mobile Ads' AdRequest (real name): the extras and test devices of a request.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public final Bundle networkExtras;
    public final Set<String> testDevices;

    AdRequest(Builder builder) {
        this.networkExtras = new Bundle(builder.networkExtras);
        this.testDevices = new HashSet<>(builder.testDevices);
    }

    public static class Builder {
        final Bundle networkExtras = new Bundle();
        final Set<String> testDevices = new HashSet<>();

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
