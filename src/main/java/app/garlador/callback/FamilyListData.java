/*
 * Gson target holding the joinedList array and the myFamily object as FamilyEntity values; an
 * absent key leaves its field null.
 */
package app.garlador.callback;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.FamilyEntity;

import java.util.List;

public class FamilyListData {

    @SerializedName("joinedList")
    public List<FamilyEntity> joinedList;

    @SerializedName("myFamily")
    public FamilyEntity myFamily;

}
