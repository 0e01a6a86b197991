// Stand-in for the ads SDK's bundled media VoiceSpan (R8 name qi): the voice name.
package com.google.android.gms.internal.ads;

public final class qi {
    public static final String b = Integer.toString(0, 36);

    public final String a;

    public qi(String name) {
        this.a = name;
    }
}
