/*
 * Holds one family record read through Gson: its name, pet count and member list, each bound to
 * its JSON key.
 */
package app.garlador.callback;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.FamilyMemberEntity;

import java.util.List;

public class FamilyInfo {
    @SerializedName("familyName")
    public String familyName;

    @SerializedName("petCount")
    public int petCount;

    @SerializedName("memberList")
    public List<FamilyMemberEntity> memberList;
}
