package app.garlador.callback;

import com.garlador.client.db.entity.FamilyEntity;

import java.util.List;

/**
 * Two JSON keys: the families joined and the user's own family.
 */
public class FamilyListData {

    @K5.c_2("joinedList")
    public List<FamilyEntity> joinedList;

    @K5.c_2("myFamily")
    public FamilyEntity myFamily;

}
