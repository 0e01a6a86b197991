// Stand-in for androidx.transition.ChangeImageTransform under its R8 name.
package Z0;

import androidx.transition.ChangeImageTransform;

public class g_2 extends ChangeImageTransform {
}
