// Stand-in for Google Mobile Ads' AdRequestParcel (R8 name U2.Z0_2): what an ad request asks for.
package U2;

import android.os.Bundle;

public final class Z0_2 {
    public final Bundle extras;
    public final String contentUrl;

    public Z0_2(Bundle extras, String contentUrl) {
        this.extras = extras;
        this.contentUrl = contentUrl;
    }
}
