package walk;

import json.JsonKey;

/**
 * Ranking rows for today, week, month and all time.
 */
public class WalkStatsSummary {

    @JsonKey("today")
    public WalkRankItem today;

    @JsonKey("week")
    public WalkRankItem week;

    @JsonKey("month")
    public WalkRankItem month;

    @JsonKey("all")
    public WalkRankItem all;
}
