package app.post;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.UserEntity;

/**
 * Pairs a UserEntity with a JallaVioEntity; both fields are public and mutable.
 */
public class UserPetPair {
    @SerializedName("member")
    public UserEntity member;

    @SerializedName("pet")
    public JallaVioEntity pet;
}
