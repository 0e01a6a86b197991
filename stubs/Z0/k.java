// Stand-in for androidx.transition.ChangeBounds under its R8 name.
package Z0;

import androidx.transition.ChangeBounds;

public class k extends ChangeBounds {
}
