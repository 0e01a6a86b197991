package app.moment;

import app.json.JsonField;

import com.garlador.client.db.entity.MomentEntity;

import java.util.List;

/**
 * One page of moments. moreData, when present, matches the moreData field sent by requestMoments.
 */
public class MomentPageResponse {
    @JsonField("list")
    public List<MomentEntity> list;

    @JsonField("moreData")
    public String moreData;

    @JsonField("totalNumber")
    public int totalNumber;
}
