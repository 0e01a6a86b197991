/*
 * Gson model of one chat message in the game. It carries the sender, team, score, type and
 * content, plus event, prop-use and prop payloads as nested models. type is kept as a raw int with
 * no mapping in this class.
 */
package app.obtario;

import com.google.gson.annotations.SerializedName;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

public class ObtaRioChatMessage {

    @SerializedName("chatId")
    public long chatId;

    @SerializedName("member")
    public UserEntity member;

    @SerializedName("team")
    public ObtaRioActivity.TeamItem team;

    @SerializedName("score")
    public int score;

    @SerializedName("type")
    public int type;

    @SerializedName("content")
    public String content;

    @SerializedName("eventInfo")
    public GameEventInfo eventInfo;

    @SerializedName("propUse")
    public PropEffect propUse;

    @SerializedName("propInfo")
    public ObtaRioInventoryItemEntity propInfo;
}
