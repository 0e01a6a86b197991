package app.garlador.callback;

import app.json.JsonName;

import com.garlador.client.db.entity.FamilyMemberEntity;

import java.util.List;

/**
 * JSON model of a family; each field binds to its JsonName key.
 */
public class FamilyInfo {
    @JsonName("familyName")
    public String familyName;

    @JsonName("petCount")
    public int petCount;

    @JsonName("memberList")
    public List<FamilyMemberEntity> memberList;
}
