/*
 * Gson model of one game record. It holds the record type, score, vip flag and score image, plus a
 * prop, an event and per-team score effects that reuse PropEffect.TeamEffect.
 */
package app.obtario;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

public class ObtaRioRecord {

    @SerializedName("type")
    public int type;

    @SerializedName("score")
    public int score;

    @SerializedName("vip")
    public boolean vip;

    @SerializedName("scoreImage")
    public String scoreImage;

    @SerializedName("propInfo")
    public ObtaRioInventoryItemEntity propInfo;

    @SerializedName("eventInfo")
    public GameEventInfo eventInfo;

    @SerializedName("teamEffect")
    public PropEffect.TeamEffect[] teamEffect;
}
