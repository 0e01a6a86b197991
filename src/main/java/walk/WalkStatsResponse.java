/*
 * Holds a response with a pet's details, a member, and ranking rows for today, the week and the
 * month, each a WalkRankItem.
 */
package walk;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;

import com.google.gson.annotations.SerializedName;

public class WalkStatsResponse {

    @SerializedName("pet")
    public PetDetail pet;

    @SerializedName("member")
    public UserEntity member;

    @SerializedName("today")
    public WalkRankItem today;

    @SerializedName("week")
    public WalkRankItem week;

    @SerializedName("month")
    public WalkRankItem month;
}
