/*
 * Gson-mapped VIP card with its type, title, start, end and added times, remaining and total
 * durations and an in-use flag; extending ObservableViewModel lets it serve as a bindable view
 * model.
 */
package app.vip;

import app.paging.ui.ObservableViewModel;

import com.google.gson.annotations.SerializedName;

public class VipCard extends ObservableViewModel {

    @SerializedName("cardId")
    public long cardId;

    @SerializedName("type")
    public int type;

    @SerializedName("title")
    public String title;

    @SerializedName("timeEnd")
    public long timeEnd;

    @SerializedName("timeStart")
    public long timeStart;

    @SerializedName("timeAdd")
    public long timeAdd;

    @SerializedName("durationRemain")
    public long durationRemain;

    @SerializedName("durationTotal")
    public long durationTotal;

    @SerializedName("using")
    public boolean using;

}
