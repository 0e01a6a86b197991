/*
 * Groups four WalkRankItem rows by period: today, week, month and all.
 */
package walk;

import com.google.gson.annotations.SerializedName;

public class WalkStatsSummary {

    @SerializedName("today")
    public WalkRankItem today;

    @SerializedName("week")
    public WalkRankItem week;

    @SerializedName("month")
    public WalkRankItem month;

    @SerializedName("all")
    public WalkRankItem all;
}
