// Stand-in for Blankj PermissionUtils.FullCallback under its R8 name: j = onGranted, q = onDenied
// (denied forever, denied); the library's calls are handed on.
package D1;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public interface j_2 extends PermissionUtils.FullCallback {

    void j(ArrayList granted);

    void q(ArrayList deniedForever, ArrayList denied);

    @Override
    default void onGranted(List<String> granted) {
        j(new ArrayList<>(granted));
    }

    @Override
    default void onDenied(List<String> deniedForever, List<String> denied) {
        q(new ArrayList<>(deniedForever), new ArrayList<>(denied));
    }
}
