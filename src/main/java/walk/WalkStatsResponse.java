package walk;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;

import json.JsonKey;

/**
 * Pet and member details plus today, week and month ranking rows.
 */
public class WalkStatsResponse {

    @JsonKey("pet")
    public PetDetail pet;

    @JsonKey("member")
    public UserEntity member;

    @JsonKey("today")
    public WalkRankItem today;

    @JsonKey("week")
    public WalkRankItem week;

    @JsonKey("month")
    public WalkRankItem month;
}
