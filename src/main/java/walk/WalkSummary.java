package walk;

import java.util.List;

import json.JsonKey;

/**
 * 使用Json產生map對應用
 */
public class WalkSummary {
    /**
     * 群組id
     */
    @JsonKey("walkGroupId")
    public long walkGroupId;
    /**
     * 寵物列表
     */
    @JsonKey("list")
    public List<WalkPetRecord> list;
    /**
     * gps軌蹟
     */
    @JsonKey("gpsTrack")
    public List<Double[]> gpsTrack;
    /**
     * 開始時間
     */
    @JsonKey("timeStart")
    public long timeStart;
    /**
     * 結束時間
     */
    @JsonKey("timeEnd")
    public long timeEnd;
    /**
     * 持續時間
     */
    @JsonKey("duration")
    public int duration;
    /**
     * 相關註記
     */
    @JsonKey("notes")
    public String notes;

    /**
     * Boxed, so a missing distance stays null instead of becoming 0.
     */
    @JsonKey("distance")
    public Float distance;
}
