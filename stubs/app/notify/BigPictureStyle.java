// Stand-in for androidx.core.app.NotificationCompat.BigPictureStyle under a cleaner name:
// bigPicture, bigLargeIcon (used when largeIconSet) are handed to the real style when the
// notification is built.
package app.notify;

import android.content.Context;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class BigPictureStyle extends NotificationCompat.BigPictureStyle {

    public IconCompat bigPicture;
    public IconCompat bigLargeIcon;
    public boolean largeIconSet;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        Context context = mBuilder != null ? mBuilder.mContext : null;
        if (bigPicture != null) {
            bigPicture(bigPicture.toIcon(context));
        }
        if (largeIconSet) {
            bigLargeIcon(bigLargeIcon == null ? null : bigLargeIcon.toIcon(context));
        }
        super.apply(builder);
    }
}
