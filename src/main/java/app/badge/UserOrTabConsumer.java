/*
 * Feeds UserProfileViewModel from two streams, chosen by kind. Kind 0 passes non-null users to
 * setUser. Any other kind treats the value as a tab index, storing it and calling notifyChange(24)
 * only when it differs from the current one.
 */
package app.badge;

import com.garlador.client.db.entity.UserEntity;

import io.reactivex.functions.Consumer;

public final class UserOrTabConsumer  implements Consumer
{
    public final int kind;
    public final UserProfileViewModel target;

    public UserOrTabConsumer(UserProfileViewModel receiver, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final void accept( Object it) {
        switch(kind) {
            case 0:
                UserEntity user = (UserEntity)it;
                if (user != null) {
                    target.setUser(user);
                }
                return;
            default:
                Integer tab = (Integer)it;
                if (tab.intValue() != target.selectedIndex) {
                    target.selectedIndex = tab;
                    target.notifyChange(24);
                }
                return;
        }
    }
}
