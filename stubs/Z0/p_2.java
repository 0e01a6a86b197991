// Stand-in for androidx.transition.ChangeTransform under its R8 name.
package Z0;

import androidx.transition.ChangeTransform;

public class p_2 extends ChangeTransform {
}
