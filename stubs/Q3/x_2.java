// Stand-in for androidx.appcompat.content.res.AppCompatResources under an R8 name: a is getDrawable.
package Q3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class x_2 {
    private x_2() {
    }

    public static Drawable a(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
