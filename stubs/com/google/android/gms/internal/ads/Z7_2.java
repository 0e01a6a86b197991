// Stand-in for Google Mobile Ads' content-fetch flags (R8 name Z7_2): b.p() = content fetching enabled.
// No flag service is in this build, so the default (off) applies.
package com.google.android.gms.internal.ads;

public final class Z7_2 {
    public static final Flag b = new Flag(Boolean.FALSE);

    private Z7_2() {
    }

    public static final class Flag {
        private final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object p() {
            return defaultValue;
        }
    }
}
