// Stand-in for Blankj AndroidUtilCode (com.blankj:utilcodex, served) helpers under their R8 name,
// handing on to the library: c = Utils.getApp, u = ImageUtils.view2Bitmap, r = ImageUtils.save2Album,
// i = BarUtils.getStatusBarHeight.
package D1;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class c_2 {
    private c_2() {
    }

    public static Application c() {
        return Utils.getApp();
    }

    public static Bitmap u(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static File r(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return ImageUtils.save2Album(bitmap, format, quality);
    }

    public static int i() {
        return BarUtils.getStatusBarHeight();
    }
}
