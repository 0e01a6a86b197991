package app.obtario;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

/**
 * propInfo, eventInfo and teamEffect stay null unless set. teamEffect entries reuse
 * PropEffect.TeamEffect.
 */
public class ObtaRioRecord {

    @K5.c_2("type")
    public int type;

    @K5.c_2("score")
    public int score;

    @K5.c_2("vip")
    public boolean vip;

    @K5.c_2("scoreImage")
    public String scoreImage;

    @K5.c_2("propInfo")
    public ObtaRioInventoryItemEntity propInfo;

    @K5.c_2("eventInfo")
    public GameEventInfo eventInfo;

    @K5.c_2("teamEffect")
    public PropEffect.TeamEffect[] teamEffect;
}
