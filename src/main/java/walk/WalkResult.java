/*
 * Holds a walk result that WalkManager caches per user and that is filled from JSON. It carries
 * the group id, per-pet records, total distance, GPS track points, and a theme text and image URL.
 */
package walk;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WalkResult {

    @SerializedName("walkGroupId")
    public long walkGroupId;

    @SerializedName("list")
    public List<WalkPetRecord> list;

    @SerializedName("distance")
    public Float distance;

    @SerializedName("gpsTrack")
    public List<Double[]> gpsTrack;

    @SerializedName("themeText")
    public String themeText;

    @SerializedName("themeImageUrl")
    public String themeImageUrl;

}
