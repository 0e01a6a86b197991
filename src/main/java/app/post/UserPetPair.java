package app.post;

import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.UserEntity;

/**
 * Pairs a UserEntity with a JallaVioEntity; both fields are public and mutable.
 */
public class UserPetPair {
    @K5.c_2("member")
    public UserEntity member;

    @K5.c_2("pet")
    public JallaVioEntity pet;
}
