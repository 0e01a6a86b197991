package walk;

import java.util.List;

import json.JsonKey;

/**
 * Walk result cached per member under the walk result key. Its list is what recordPee and
 * recordPoop update.
 */
public class WalkResult {

    @JsonKey("walkGroupId")
    public long walkGroupId;

    @JsonKey("list")
    public List<WalkPetRecord> list;

    @JsonKey("distance")
    public Float distance;

    @JsonKey("gpsTrack")
    public List<Double[]> gpsTrack;

    @JsonKey("themeText")
    public String themeText;

    @JsonKey("themeImageUrl")
    public String themeImageUrl;

}
