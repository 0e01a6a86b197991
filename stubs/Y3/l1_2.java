// Stand-in for Google Analytics for Firebase's event listener interface under an R8 name: B = an event
// reported from the client side (origin, name, params).
package Y3;

import android.os.Bundle;

public interface l1_2 {
    void B(String origin, String name, Bundle params);
}
