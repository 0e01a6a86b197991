// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle under a cleaner name: bigText is
// handed to the real style when the notification is built.
package app.notify;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class BigTextStyle extends NotificationCompat.BigTextStyle {

    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigText(bigText);
        super.apply(builder);
    }
}
