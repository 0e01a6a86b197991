package app.obtario;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

public class PropEffect extends ObtaRioInventoryItemEntity {

    /**
     * luckValue is an Integer, so unlike scoreChange it can be null.
     */
    @K5.c_2("luckValue")
    public Integer luckValue;

    @K5.c_2("teamEffect")
    public TeamEffect[] teamEffect;

    public static class TeamEffect extends ObtaRioActivity.TeamItem {

        @K5.c_2("scoreChange")
        public int scoreChange; // 影响team得分
    }
}
