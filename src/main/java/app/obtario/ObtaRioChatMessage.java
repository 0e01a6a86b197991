package app.obtario;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

/**
 * Reference fields stay null unless set, and score and type are primitives that default to 0.
 */
public class ObtaRioChatMessage {

    @K5.c_2("chatId")
    public long chatId;

    @K5.c_2("member")
    public UserEntity member;

    @K5.c_2("team")
    public ObtaRioActivity.TeamItem team;

    @K5.c_2("score")
    public int score;

    @K5.c_2("type")
    public int type;

    @K5.c_2("content")
    public String content;

    @K5.c_2("eventInfo")
    public GameEventInfo eventInfo;

    @K5.c_2("propUse")
    public PropEffect propUse;

    @K5.c_2("propInfo")
    public ObtaRioInventoryItemEntity propInfo;
}
