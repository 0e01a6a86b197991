/*
 * Holds the JSON mapping of one walk group: pet records, a GPS track of coordinate arrays, start
 * and end times, duration, notes and distance. Unlike the boxed distance, the times and duration
 * are primitives, so missing JSON values read as zero rather than null.
 */
package walk;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 使用Json產生map對應用
 */
public class WalkSummary {
    /**
     * 群組id
     */
    @SerializedName("walkGroupId")
    public long walkGroupId;
    /**
     * 寵物列表
     */
    @SerializedName("list")
    public List<WalkPetRecord> list;
    /**
     * gps軌蹟
     */
    @SerializedName("gpsTrack")
    public List<Double[]> gpsTrack;
    /**
     * 開始時間
     */
    @SerializedName("timeStart")
    public long timeStart;
    /**
     * 結束時間
     */
    @SerializedName("timeEnd")
    public long timeEnd;
    /**
     * 持續時間
     */
    @SerializedName("duration")
    public int duration;
    /**
     * 相關註記
     */
    @SerializedName("notes")
    public String notes;

    @SerializedName("distance")
    public Float distance;
}
