package app.vip;

import app.paging.ui.ObservableViewModel;

import app.json.JsonKey;

/**
 * View model for one VIP card, holding its times and durations as read from JSON.
 */
public class VipCard extends ObservableViewModel {

    @JsonKey("cardId")
    public long cardId;

    @JsonKey("type")
    public int type;

    @JsonKey("title")
    public String title;

    @JsonKey("timeEnd")
    public long timeEnd;

    @JsonKey("timeStart")
    public long timeStart;

    @JsonKey("timeAdd")
    public long timeAdd;

    @JsonKey("durationRemain")
    public long durationRemain;

    @JsonKey("durationTotal")
    public long durationTotal;

    @JsonKey("using")
    public boolean using;

}
