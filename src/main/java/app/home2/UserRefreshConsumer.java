/*
 * Callback that, whenever accept runs, asks its PetHomeFragment to subscribeToPet for the member
 * id of the user captured at construction.
 */
package app.home2;

import com.garlador.client.db.entity.UserEntity;

import Pa.b_2;

public final class UserRefreshConsumer implements b_2 {

    public final int kind;
    public final PetHomeFragment owner;
    public final UserEntity user;

    public UserRefreshConsumer(PetHomeFragment petHomeFragment, UserEntity userEntity, int kind) {
        this.kind = kind;
        this.owner = petHomeFragment;
        this.user = userEntity;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted value is ignored, and every kind makes the same call.
        UserEntity userEntity = this.user;
        PetHomeFragment petHomeFragment = this.owner;
        switch (this.kind) {
            case 0:
                petHomeFragment.subscribeToPet(userEntity.getMemberId());
                break;
            default:
                petHomeFragment.subscribeToPet(userEntity.getMemberId());
                break;
        }
    }
}
