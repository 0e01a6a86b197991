/*
 * Gson model of a prop's effect. It extends the inventory item with a luck value and per-team
 * score changes, and TeamEffect reuses TeamItem's team fields while adding scoreChange.
 */
package app.obtario;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

public class PropEffect extends ObtaRioInventoryItemEntity {

    /**
     * Boxed, so a missing luckValue stays null instead of becoming 0.
     */
    @SerializedName("luckValue")
    public Integer luckValue;

    @SerializedName("teamEffect")
    public TeamEffect[] teamEffect;

    public static class TeamEffect extends ObtaRioActivity.TeamItem {

        @SerializedName("scoreChange")
        public int scoreChange; // 影响team得分
    }
}
